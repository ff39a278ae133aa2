/*
 * Holds the password screen's behaviour. bindLayout sets up analytics, the push token, the terms
 * link and the consent checkbox. onClick checks the typed password and builds the sign-in request
 * for PasswordPresenter. onLoginSuccess saves the returned profile to preferences and picks the
 * next screen. The presenter is injected by a component that this constructor builds itself.
 * fcmToken, analytics and cleverTap stay null until bindLayout runs, so bindLayout must come
 * before any click or login result.
 */
package com.rennevio.driver.activity.password.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.ActivityLoginOTP;
import com.rennevio.driver.activity.ActivityQuest;
import com.rennevio.driver.activity.EditProfileActivity;
import com.rennevio.driver.activity.HelpActivity;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.NotificationActivity;
import com.rennevio.driver.activity.ReferralActivity;
import com.rennevio.driver.activity.SplashScreen;
import com.rennevio.driver.activity.earnings.EarningsActivity;
import com.rennevio.driver.activity.forgetPassword.ForgetPasswordActivity;
import com.rennevio.driver.activity.password.PasswordActivity;
import com.rennevio.driver.activity.password.di.DaggerPasswordComponent;
import com.rennevio.driver.activity.password.di.PasswordModule;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.PasswordBinding;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PasswordViewModel {

    private PasswordBinding binding;
    /**
     * Package-visible so TermsSpan can start activities and read colors through it.
     */
    PasswordActivity activity;
    /**
     * Set during construction by PasswordViewModelMembersInjector.
     */
    PasswordPresenter presenter;

    private FirebaseAnalytics analytics;
    private CustomDialog loadingDialog;
    private CleverTap cleverTap;

    /**
     * Push token sent with sign-in. It is null until bindLayout sets it; when no token is stored,
     * it is set only once the async Firebase callback runs.
     */
    private String fcmToken;

    /**
     * Read in onClick, where a null value is treated as an empty password.
     */
    public MutableLiveData<String> password = new MutableLiveData<>();

    public PasswordViewModel(final PasswordActivity activity) {
        this.activity=activity;
        // Builds a component separate from the one that created this object, so the presenter,
        // data source and CompositeDisposable here are not shared with it.
        DaggerPasswordComponent.PasswordComponentBuilder builder = DaggerPasswordComponent.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setModule(new PasswordModule(activity));
        ((DaggerPasswordComponent) builder.build()).injectViewModel(this);
    }

    /**
     * Picks the screen after a completed login. When keyFromDeeplink matches keyDeeplink, ignoring
     * case, the keyDeeplinkTag selects one of the listed screens, the terms page, or sign-out.
     * Otherwise MainActivity opens with keyLocale set to keySetLocale. Every path finishes this
     * activity.
     */
    private void redirectAfterLogin() {
        if (activity.preferences.matchesIgnoreCase(AppConstants.keyFromDeeplink, AppConstants.keyDeeplink)) {
            if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyNotification))
                NotificationActivity.launch(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyHistory))
                HistoryActivity.start(activity, true, "", "", "");
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyEarnings))
                EarningsActivity.start(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyPayment))
                PaymentHistoryActivity.start(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyShare))
                ReferralActivity.startReferral(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyQuest))
                ActivityQuest.start(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyHelp))
                HelpActivity.start(activity, true);
            else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keyTerms)) {
                // Opens termsUrl with ACTION_VIEW in whichever app handles the link.
                Uri webpage = Uri.parse(ApiUrls.termsUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                activity.startActivity(intent);
            } else if (activity.preferences.matchesIgnoreCase(AppConstants.keyDeeplinkTag, AppConstants.keySignout)) {
                // Logs out and clears the deeplink flag so the next start does not repeat it. The
                // splash screen then restarts in a new task that replaces the old one.
                Utilities.logOutAndCloseApp(activity);
                activity.preferences.putString2(AppConstants.keyFromDeeplink, "");
                SplashScreen.launchSplash(activity, Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                // Unknown deeplink tag: clear it and fall through to the main screen
                activity.preferences.putString2(AppConstants.keyFromDeeplink, "");
                // With the flag now cleared, this recursive call takes the MainActivity branch, so
                // the recursion stops after one level.
                redirectAfterLogin();
            }
            // Runs after every deeplink branch, so pressing back on the target screen does not
            // return here.
            activity.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.keyLocale, AppConstants.keySetLocale);
            // CLEAR_TOP removes any activities above an existing MainActivity instance.
            MainActivity.launch(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
            activity.finish();
        }
    }

    public void showLoading() {
        // Creates a new dialog on every call. The field keeps only the latest one, and that is the
        // one hideLoading dismisses.
        loadingDialog = new CustomDialog(activity);
        // Touches outside do not close it; it stays open until hideLoading.
        loadingDialog.setCanceledOnTouchOutside(false);

        // Not shown once the activity is finishing, so no dialog is opened over a screen that is
        // going away.
        if (!activity.isFinishing())
            loadingDialog.show();
    }

    public void onClick(View v) {
        // The keyboard is hidden on every click, before the view id is checked.
        Utilities.hideKeyboard(activity);

        switch (v.getId()) {
            case R.id.forgetPassword:
                // The forget-password and register paths both clear the stored password before
                // leaving, so it is not carried into those screens.
                activity.preferences.putString2(AppConstants.keyPassword, "");
                ForgetPasswordActivity.start(activity,0,null);
                break;

            case R.id.register:
                activity.preferences.putString2(AppConstants.keyPassword, "");
                PhoneActivity.start(activity, 0, null);
                break;

            case R.id.button_next:
                // Without network the click does nothing: no message and no request.
                if (com.facebook.login.AppHelper.isNetworkAvailable(activity)) {
                    String pass = password.getValue();
                    if (pass == null) {
                        pass = "";
                    }
                    // Checks run in this order. An empty password, or one equal to the
                    // password_txt string ignoring case, shows password_validation. Fewer than 6
                    // characters shows password_size. For example, "abc12" has 5 characters and
                    // gets the size message, while "abc123" moves on to the proxy check.
                    if (pass.equals("") || pass.equalsIgnoreCase(activity.getString(R.string.password_txt))) {
                        activity.showSnackbarResource(R.string.password_validation);
                    } else if (pass.length() < 6) {
                        activity.showSnackbarResource(R.string.password_size);
                    } else {
                        // When Utilities.isProxy reports true, proxy_internet is shown and nothing
                        // is sent.
                        if (Utilities.isProxy(activity)) {
                            activity.showSnackbarResource(R.string.proxy_internet);
                        } else {
                            // Stored first because the request below reads the password back from
                            // preferences rather than from pass.
                            activity.preferences.putString2(AppConstants.keyPassword, pass);
                            // Combines stored values (screen size, email, password, subscriber
                            // id), the activity's device ids, fcmToken, the build manufacturer and
                            // model, and the app's accept flag. The platform is fixed as
                            // "android".
                            SignInRequestModel model = new SignInRequestModel(activity.preferences.
                                    getString(AppConstants.keyDeviceScreenSize), "android",
                                    activity.deviceUdid, activity.deviceAdsId, activity.deviceImeiId,
                                    fcmToken, activity.preferences.getString(AppConstants.keyEmail),
                                    activity.preferences.getString(AppConstants.keyPassword),
                                    activity.preferences.getString(AppConstants.prefSubscriberId),
                                    Build.MANUFACTURER, Build.MODEL, BaseAppController.getInstance().getAcceptFlag());

                            presenter.signIn(model);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Saves the signed-in profile to preferences, logs analytics and CleverTap events, stamps the
     * token time and routes on. A new device goes to ActivityLoginOTP without setting keyLoggedIn.
     * A status of new, onboarding or banned, in any case, goes to EditProfileActivity. Any other
     * status goes to redirectAfterLogin. Only the last two branches set keyLoggedIn to
     * R.string.True.
     */
    public void onLoginSuccess(SignInResponseModel model){
        activity.preferences.putString2(AppConstants.keyAccessToken, model.getAccessToken());
        activity.preferences.putString2(AppConstants.blankSecond, model.getId());
        activity.preferences.putString2(AppConstants.keyFirstName, model.getFirstName());
        activity.preferences.putString2(AppConstants.keyLastName, model.getLastName());
        activity.preferences.putString2(AppConstants.keyGender, model.getGender());
        activity.preferences.putString2(AppConstants.keyMobile,model.getMobile());
        // The same status value is also written under prefDriverControlStatus and
        // prefProviderStatus below.
        activity.preferences.putString2("approval_status", model.getStatus());
        activity.preferences.putString2(AppConstants.keyReferralCode, model.getReferral_code());
        activity.preferences.putString2(AppConstants.prefDriverControlStatus, model.getStatus());
        activity.preferences.putString2(AppConstants.keyServiceTypeId, String.valueOf(model.getService_type_id()));
        activity.preferences.putString2(AppConstants.keyService, model.getService_type_name());
        activity.preferences.putString2(AppConstants.prefProviderStatus, model.getStatus());
        String currencyValue = model.getCurrency();

        // A null or empty currency becomes "$", so keyCurrency is never stored empty.
        if (currencyValue == null || currencyValue.equalsIgnoreCase(""))
            currencyValue = "$";

        activity.preferences.putString2(AppConstants.keyCurrency, currencyValue);

        // A missing avatar is stored as "?" rather than as null.
        String profileImg = model.getAvatar() != null ? model.getAvatar() : "?";
        activity.preferences.putString2(AppConstants.keyDriverProfileImage, profileImg);

        Utilities.fireBaseEventLog(analytics, "driver_login", model.getId());
        Utilities.fireBaseEventLog(analytics, "DRIVER_LOGIN_LOG", model.getId(), model.getFirstName() + " " + model.getLastName(), model.getMobile(),
                "driver_successfully_logged_in");

        activity.preferences.putString2(AppConstants.keyDriverName, model.getFirstName() + " " + model.getLastName());

        // A CleverTap failure is caught and only printed, so it cannot stop the navigation below.
        try {
            cleverTap.userProfile(model.getMobile(), model.getAvatar());
            cleverTap.cleverTapLoginEvent(model.getMobile());
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        // Locale.ENGLISH keeps ASCII digits whatever the device locale, so the stamp is always 19
        // characters in this pattern.
        String tokenTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        activity.preferences.putString2(AppConstants.keyTokenTime, tokenTime);

        activity.preferences.putString2(AppConstants.keyLoginBy, "manual");

        if (model.isNewDevice()) {

            ActivityLoginOTP.start(activity, false);
            activity.finish();

        } else {
            // The literal is on the left of equalsIgnoreCase, so a null status does not throw and
            // falls through to redirectAfterLogin.
            if ("new".equalsIgnoreCase(model.getStatus()) || "onboarding".equalsIgnoreCase(model.getStatus())
                    || "banned".equalsIgnoreCase(model.getStatus())) {
                activity.preferences.putString2(AppConstants.keyLoggedIn, activity.getString(R.string.True));
                EditProfileActivity.launch(activity, false, "password");
                activity.finish();
            } else {
                activity.preferences.putString2(AppConstants.keyLoggedIn, activity.getString(R.string.True));
                redirectAfterLogin();
            }
        }
    }

    /**
     * Called once from the activity's onCreate after injection. It fills fcmToken, analytics and
     * cleverTap, which onClick and onLoginSuccess depend on.
     */
    public void bindLayout(PasswordBinding binding) {
        this.binding=binding;
        analytics = FirebaseAnalytics.getInstance(activity);
        Utilities.fireBasePageEventLog(analytics, "PasswordView");

        try {
            if (activity.preferences.getString(AppConstants.keyDeviceToken).isEmpty()) {
                // When no token is stored, the token is requested asynchronously. The listener is
                // scoped to the activity, so it runs only while the activity is active.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(activity, (OnSuccessListener<InstanceIdResult>) instanceIdResult -> {
                            String newToken = instanceIdResult.getToken();
                            CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(activity.getApplicationContext());
                            cleverTapAPI.pushFcmRegistrationId(newToken, true);
                            // The "" + prefix turns a null token into the text "null" instead of a
                            // null reference.
                            fcmToken = "" + newToken;

                            activity.preferences.putString2(AppConstants.keyDeviceToken, "" + newToken);
                        });
            } else {
                String sDeviceToken = activity.preferences.getString(AppConstants.keyDeviceToken);
                CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(activity.getApplicationContext());
                cleverTapAPI.pushFcmRegistrationId(sDeviceToken, true);
                fcmToken = sDeviceToken;
            }
        } catch (Exception e) {
            // Any exception in the token steps leaves this fixed marker text, which is then sent
            // with sign-in in place of a token.
            fcmToken = "COULD NOT GET FCM TOKEN";
        }

        cleverTap = new CleverTap(activity);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Link
        final SpannableString s = new SpannableString(activity.getString(R.string.term_and_condition));
        TermsSpan termsSpan = new TermsSpan(this);
        // The span covers the whole terms string, so a tap anywhere on the footer opens the terms.
        // LinkMovementMethod is what routes taps to the ClickableSpan.
        s.setSpan(termsSpan, 0, activity.getString(R.string.term_and_condition).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.footerText.setLinksClickable(true);
        binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.footerText.setText(s, TextView.BufferType.SPANNABLE);

        // submitButton is visible only while the checkbox is checked. Before the first change, it
        // keeps the visibility set by the layout.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.submitButton.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        binding.setPasswordModel(this);
    }

    /**
     * Does nothing when no dialog exists or it is already hidden. Exceptions from dismiss are
     * caught and dropped.
     */
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (final Exception e) {
            e.getStackTrace();
        }
    }
}
