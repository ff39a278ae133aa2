/*
 * Signs a driver in through the app's own Retrofit login call and then writes the returned profile
 * into PrefsCache, so the screens behind sign-in find a logged-in driver. The call runs
 * synchronously on the test thread. It always uses PASSWORD and KNOWN_DEVICE, which is why no
 * device code is asked for.
 */
package com.rennevio.driver;

import android.app.Application;

import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;

import java.io.IOException;

import retrofit2.Response;

/**
 * A signed-in driver for tests of the screens behind the sign-in: the app's own login call against the stand-in
 * from a device it knows, then what PasswordViewModel.onLoginSuccess stores. The sign-in itself is tested in
 * activity/password.
 */
public final class Session {

    /** The seed's approved bike driver and food driver, and the device the stand-in knows for both. */
    public static final String BIKE_DRIVER = "01711000001";
    public static final String FOOD_DRIVER = "01711000003";
    public static final String PASSWORD = "secret12";
    /**
     * The same id is also stored as deviceUdid, so the app's later calls present the device the
     * login used.
     */
    public static final String KNOWN_DEVICE = "0123456789abcdef";

    private Session() {
    }

    /**
     * Precondition: the mobile must belong to a driver the server accepts with PASSWORD, because
     * the response body is used without a check. Returns that body.
     */
    public static SignInResponseModel signIn(Application app, String mobile) {
        SignInRequestModel request = new SignInRequestModel();
        request.setMobile(mobile);
        request.setPassword(PASSWORD);
        request.setDeviceId(KNOWN_DEVICE);
        request.setDeviceType("android");
        try {
            // execute() blocks until the answer arrives, so the body can be read at once without
            // idling any looper.
            Response<SignInResponseModel> response = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class)
                    .login("XMLHttpRequest", "en", request).execute();
            SignInResponseModel model = response.body();
            // The one status value fills three keys: approval_status, the driver control status
            // and the provider status. service_type_id is stored as its decimal string.
            PrefsCache prefs = PrefsCache.getInstance(app);
            prefs.putString2(AppConstants.deviceUdid, KNOWN_DEVICE);
            prefs.putString2(AppConstants.keyLanguage, "en");
            prefs.putString2(AppConstants.keyAccessToken, model.getAccessToken());
            prefs.putString2(AppConstants.blankSecond, model.getId());
            prefs.putString2(AppConstants.keyFirstName, model.getFirstName());
            prefs.putString2(AppConstants.keyLastName, model.getLastName());
            prefs.putString2(AppConstants.keyGender, model.getGender());
            prefs.putString2(AppConstants.keyMobile, model.getMobile());
            prefs.putString2("approval_status", model.getStatus());
            prefs.putString2(AppConstants.keyReferralCode, model.getReferral_code());
            prefs.putString2(AppConstants.prefDriverControlStatus, model.getStatus());
            prefs.putString2(AppConstants.keyServiceTypeId, String.valueOf(model.getService_type_id()));
            prefs.putString2(AppConstants.keyService, model.getService_type_name());
            prefs.putString2(AppConstants.prefProviderStatus, model.getStatus());
            prefs.putString2(AppConstants.keyCurrency, model.getCurrency());
            prefs.putString2(AppConstants.keyDriverProfileImage, model.getAvatar());
            // The first and last names are joined by one space; a first name A and a last name B
            // give "A B".
            prefs.putString2(AppConstants.keyDriverName, model.getFirstName() + " " + model.getLastName());
            prefs.putString2(AppConstants.keyLoginBy, "manual");
            // The logged-in flag is stored as the app's own True string resource rather than a
            // literal.
            prefs.putString2(AppConstants.keyLoggedIn, app.getString(R.string.True));
            return model;
        } catch (IOException e) {
            // A network failure ends the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
