/*
 * Drives a driver sign-up form: it collects a profile photo, personal details, city, vehicle
 * service, payout method and password, checks them, and posts them as a multipart registration
 * request. The city list comes from JSON saved in preferences, and choosing a city fills the
 * service spinner through refreshServiceList. validate walks the fields in a fixed order and calls
 * submitRegistration only when all pass. submitRegistration first makes sure a push token and a
 * device id exist, fetching and retrying itself when one is missing. After a successful
 * registration it logs in at once with the same mobile number and password, and RegisterCallback
 * handles that result.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.login.AppHelper;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.adapter.SpinnerAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RegistrationFormBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.utilities.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = RegisterActivity.class.getName();
    RideApiInterface apiService;
    RegistrationFormBinding binding;
    CleverTap cleverTap;
    public File profileImage, cameraFile;
    /**
     * Characters that nameInputFilter refuses in the first and last name fields.
     */
    private String invalidChars = "~#^|$%&*!()_-*.,@/";
    /**
     * Accepts an optional "+88" or "88" prefix, then "01", one digit and eight more digits; for
     * example "01712345678" matches, and so does "+8801712345678". It checks the payout mobile
     * number when payment mode 1 is chosen.
     */
    private final Pattern phonePattern = Pattern.compile("^(?:\\+?88)?01[0-9]\\d{8}$");
    Utilities utilities = new Utilities();
    /**
     * Parsed in onCreate from the JSON stored under AppConstants.keyCities. Spinner1 shows these
     * cities in the same order, after one placeholder entry.
     */
    ArrayList<HandShakeResponse.Data.Cities> cities = new ArrayList<>();
    /**
     * Services of the selected city. refreshServiceList rebuilds this list, and its order matches
     * vehicleTypes after the placeholder entry.
     */
    List<HandShakeResponse.Data.Cities.Services> services = new ArrayList<>();
    /**
     * "0" means no city is chosen yet; refreshServiceList disables the service spinner while it
     * holds that value. Both ids are sent as plain strings in the form.
     */
    String selectedCityId = "0", selectedServiceId = "";
    /**
     * Set only by the date picker in onCreate; validate refuses to submit while it is still null.
     */
    private Date dateOfBirth = null;
    /**
     * Filled by refreshFcmToken from preferences or from Firebase; submitRegistration does not
     * send anything while it is empty.
     */
    private String deviceToken;
    SpinnerAdapter serviceAdapter;
    /**
     * Returning "" drops the inserted text and returning null keeps it. The test is a substring
     * check against invalidChars, so a single typed "#" is dropped, but pasted text such as "ab#"
     * is kept because "ab#" is not a run inside the list.
     */
    private InputFilter nameInputFilter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && invalidChars.contains("" + String.valueOf(source))) {
            return "";
        }
        return null;
    };
    /**
     * Items of the service spinner: a prompt at index 0, then one name per entry in services.
     * serviceAdapter is built over this same list, so it must be changed in place and never
     * replaced.
     */
    private ArrayList<String> vehicleTypes = new ArrayList<>();

    /**
     * Builds the multipart form and posts it. It returns early without sending when the network is
     * down. When the token or device id is missing, it resolves that value and calls itself again,
     * so it can be re-entered several times before the request goes out.
     */
    private void submitRegistration() {
        if (!AppHelper.isNetworkAvailable(this)) return;
        // With no token, refreshFcmToken(true) calls this method again once the token is known, so
        // the current call stops here.
        if (TextUtils.isEmpty(deviceToken)) {
            refreshFcmToken(true);
            return;
        } else if (TextUtils.isEmpty(deviceUdid)) {
            try {
                deviceUdid = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                preferences.set(AppConstants.deviceUdid, deviceUdid);
                submitRegistration();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        RequestBody image_Body = Utilities.getRequestBody(profileImage);
        RequestBody deviceId_body = Utilities.getRequestBody(deviceUdid);
        RequestBody deviceType_body = Utilities.getRequestBody("android");
        RequestBody deviceToken_body = Utilities.getRequestBody(deviceToken);
        // Text fields are trimmed before sending, matching the trimmed checks in validate.
        RequestBody firstName_body = Utilities.getRequestBody(binding.editText8.getText().toString().trim());
        RequestBody lastName_body = Utilities.getRequestBody(binding.editText9.getText().toString().trim());
        RequestBody email_body = Utilities.getRequestBody(binding.editText7.getText().toString().trim());
        // The mobile number is taken from preferences under keyRegisterMobileNo, not from any
        // field on this form.
        RequestBody phNo_body = Utilities.getRequestBody(preferences.get(AppConstants.keyRegisterMobileNo));
        RequestBody password_body = Utilities.getRequestBody(binding.editText10.getText().toString().trim());
        RequestBody rePassword_body = Utilities.getRequestBody(binding.editText6.getText().toString().trim());
        RequestBody city_body = Utilities.getRequestBody(selectedCityId);
        RequestBody vehicle_body = Utilities.getRequestBody(selectedServiceId);
        RequestBody dob_body = Utilities.getRequestBody(DateTypeConversion.getDate(dateOfBirth));
        // validate has already required one of the two gender radio buttons, so anything other
        // than radioButton1 is sent as MALE.
        RequestBody gender_body = Utilities.getRequestBody(binding.radioButton1.isChecked() ? "FEMALE" : "MALE");
        // The payment mode sent is the spinner's position, not its label: 0 is the placeholder
        // that validate rejects, 1 adds the single mobile field below, and 2 adds the four bank
        // fields.
        String paymentMode = String.valueOf(binding.spinner3.getSelectedItemPosition());
        RequestBody paymentDetails_body = Utilities.getRequestBody(paymentMode);

        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        // The key carries the file name so the part is sent as a file upload
        requestBodyMap.put("avatar\"; filename=\"image.png\" ", image_Body);
        requestBodyMap.put("device_id", deviceId_body);
        requestBodyMap.put("device_type", deviceType_body);
        requestBodyMap.put("device_token", deviceToken_body);
        requestBodyMap.put("first_name", firstName_body);
        requestBodyMap.put("last_name", lastName_body);
        requestBodyMap.put("email", email_body);
        requestBodyMap.put("mobile", phNo_body);
        requestBodyMap.put("password", password_body);
        requestBodyMap.put("password_confirmation", rePassword_body);
        requestBodyMap.put("city_id", city_body);
        requestBodyMap.put("service_type_id", vehicle_body);
        requestBodyMap.put("dob", dob_body);
        requestBodyMap.put("gender", gender_body);
        requestBodyMap.put("payment_mode", paymentDetails_body);

        if (paymentMode.equalsIgnoreCase("1")) {
            RequestBody bkash_body = Utilities.getRequestBody(binding.editText12.getText().toString().trim());
            requestBodyMap.put("bkash_mobile", bkash_body);
        }
        if (paymentMode.equalsIgnoreCase("2")) {
            RequestBody bankId_body = Utilities.getRequestBody(binding.editText4.getText().toString().trim());
            RequestBody branchId_body = Utilities.getRequestBody(binding.editText3.getText().toString().trim());
            RequestBody accountNumber_body = Utilities.getRequestBody(binding.editText2.getText().toString().trim());
            RequestBody accountName_body = Utilities.getRequestBody(binding.editText1.getText().toString().trim());
            requestBodyMap.put("bank_id", bankId_body);
            requestBodyMap.put("bank_branch_id", branchId_body);
            requestBodyMap.put("account_no", accountNumber_body);
            requestBodyMap.put("account_name", accountName_body);
        }

        // The referral code is optional and is added only when it is not blank after trimming.
        if (!TextUtils.isEmpty(binding.editText11.getText().toString().trim())) {
            RequestBody referralBody_ = Utilities.getRequestBody(binding.editText11.getText().toString().trim());
            requestBodyMap.put("referrer_code", referralBody_);
        }

        // ApiCallback receives this activity. Both overrides below close the progress dialog
        // before acting on the result.
        apiService.registration("XMLHttpRequest", requestBodyMap).enqueue(new ApiCallback<SignInResponseModel>(this) {
            @Override
            public void onFailure(@NonNull Call<SignInResponseModel> call, @NonNull Throwable t) {
                hidePDialog();
                // NoConnectionError and NetworkError show no message here; a timeout gets its own
                // text, and any other throwable shows the generic error.
                if (t instanceof NoConnectionError || t instanceof NetworkError) {
                    // No message for connectivity errors
                } else if (t instanceof TimeoutError) {
                    showMessage(getResources().getString(R.string.connection_timeout));
                } else {
                    showMessage(getString(R.string.something_went_wrong));
                }
                t.getMessage();
            }

            @Override
            public void onResponse(@NonNull Call<SignInResponseModel> call, @NonNull Response<SignInResponseModel> response) {
                hidePDialog();
                // On success the response body is not read beyond its null check. A second request
                // logs in with the device id, token, stored mobile number and the password just
                // entered. If the body is null or the network is gone, nothing more happens.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        SignInRequestModel signInRequestModel = new SignInRequestModel();
                        signInRequestModel.setDeviceId(deviceUdid);
                        signInRequestModel.setDeviceType("android");
                        signInRequestModel.setDeviceToken(deviceToken);
                        signInRequestModel.setMobile(preferences.get(AppConstants.keyRegisterMobileNo));
                        signInRequestModel.setPassword(binding.editText10.getText().toString().trim());
                        if (AppHelper.isNetworkAvailable(RegisterActivity.this)) {
                            apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
                            apiService.login("XMLHttpRequest", preferences.get(AppConstants.keyLanguage), signInRequestModel)
                                    .enqueue(new RegisterCallback(RegisterActivity.this, RegisterActivity.this));
                        }
                    }
                } else {
                    // The error body is parsed as ErrorResponse. For codes 400, 403, 405, 413 and
                    // 422 the server's message is shown, or the generic one if it is null. 401
                    // shows invalid credentials, and any other code, or a body that fails to
                    // parse, shows the generic message. A failed response with no error body shows
                    // nothing.
                    if (response.errorBody() != null) {
                        try {
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (response.code() == 400 || response.code() == 405 || response.code() == 422 || response.code() == 413 || response.code() == 403) {
                                if (errorResponse.getMessage() != null) {
                                    showMessage(errorResponse.getMessage());
                                } else {
                                    showMessage(getString(R.string.something_went_wrong));
                                }
                            } else if (response.code() == 401) {
                                showMessage(getString(R.string.invalid_credentials));
                            } else if (response.code() == 500) {
                                showMessage(getString(R.string.something_went_wrong));
                            } else {
                                showMessage(getString(R.string.something_went_wrong));
                            }
                        } catch (Exception e) {
                            showMessage(getString(R.string.something_went_wrong));
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds vehicleTypes for the current selectedCityId and refreshes serviceAdapter. onCreate
     * calls it after serviceAdapter is created, because notifyDataSetChanged on a null adapter
     * would throw.
     */
    final void refreshServiceList() {
        System.out.println(selectedCityId);
        services.clear();
        vehicleTypes.clear();
        // The prompt at index 0 changes with the city state, so the spinner shows "select city
        // first" until a city is chosen.
        String message = (!selectedCityId.equals("0")) ? getResources().getString(R.string.select_vehicle_type) : getResources().getString(R.string.please_select_city_first);
        vehicleTypes.add(message);
        binding.spinner2.setEnabled(!selectedCityId.equals("0"));
        if (!selectedCityId.equals("0")) {
            // Matches by comparing the string id with the city's id turned into a string; for
            // example, selectedCityId "3" matches a city whose getCityId() is 3. The loop stops at
            // the first match.
            for (HandShakeResponse.Data.Cities city : cities) {
                if (selectedCityId.equals("" + city.getCityId())) {
                    services.addAll(city.getServices());
                    break;
                }
            }
            for (HandShakeResponse.Data.Cities.Services service : services) {
                vehicleTypes.add(service.getName());
                System.out.println(service.toString());
            }
        }
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * Loads the push token into deviceToken, from preferences when one is stored and otherwise
     * from Firebase, and passes it to CleverTap in both cases. When submit is true, registration
     * resumes once a token is available.
     */
    public void refreshFcmToken(boolean submit) {
        try {
            if (preferences.get(AppConstants.keyDeviceToken).equals("") || preferences.get(AppConstants.keyDeviceToken) == null) {
                // The fetch is asynchronous, and the listener is tied to this activity. The new
                // token is saved to preferences, so later calls take the stored branch.
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(RegisterActivity.this, (OnSuccessListener<InstanceIdResult>) instanceIdResult -> {
                    String newToken = instanceIdResult.getToken();
                    CleverTapAPI cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                    cleverTapDefaultInstance.pushFcmRegistrationId(newToken, true);
                    deviceToken = newToken + "";
                    preferences.set(AppConstants.keyDeviceToken, newToken + "");
                    if (submit)
                        submitRegistration();
                });
            } else {
                deviceToken = preferences.get(AppConstants.keyDeviceToken);
                CleverTapAPI cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                cleverTapDefaultInstance.pushFcmRegistrationId(deviceToken, true);
                utilities.print(TAG, "GCM Registration Token: " + deviceToken);
            }
            // submit is true only when submitRegistration() asked for the token, so that the
            // submission resumes; a token still being fetched resumes it from the listener.
            if (submit && !TextUtils.isEmpty(deviceToken))
                submitRegistration();
        } catch (Exception e) {
            // Any exception, such as a missing preference value, is logged and swallowed, so
            // registration simply does not resume.
            utilities.print(TAG, "Failed to complete token refresh");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the camera capture into cameraFile, and 2 is a file picked from
        // storage. Both codes match the ones given to the permission listeners in onClick.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Division by 1024 gives whole kilobytes, and the limit is 5120 KB. For
                    // example, a 6,000,000-byte file gives 5859 and is rejected, while 5,000,000
                    // bytes gives 4882 and is accepted.
                    double imageSize = cameraFile.length() / 1024;
                    if (imageSize > 5120) {
                        Toast.makeText(RegisterActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only an accepted file becomes profileImage, and validate requires that
                        // file. Glide shows the placeholder drawable while loading and on error.
                        this.profileImage = cameraFile;
                        com.bumptech.glide.Glide.with(RegisterActivity.this)
                                .load(profileImage)
                                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.placeholder_image)
                                        .error(R.drawable.placeholder_image)
                                ).into(binding.imageView);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        // getFileFromIntent returns null when the path cannot be resolved. Calling
                        // length() on null then throws, which the catch turns into the generic
                        // error toast.
                        double imageSize = getFileFromIntent(data).length() / 1024;
                        if (imageSize > 5120) {
                            Toast.makeText(RegisterActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            this.profileImage = getFileFromIntent(data);
                            com.bumptech.glide.Glide.with(RegisterActivity.this)
                                    .load(profileImage)
                                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.placeholder_image)
                                            .error(R.drawable.placeholder_image)
                                    ).into(binding.imageView);
                        }
                    } catch (Exception e) {
                        Toast.makeText(RegisterActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Turns the picked content URI into a File through Utilities.getRealPath. Any exception is
     * printed and null is returned.
     */
    private File getFileFromIntent(Intent data) {
        File mainFile = null;
        try {
            String realPath = Utilities.getRealPath(RegisterActivity.this, data.getData());
            mainFile = new File(realPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mainFile;
    }

    @Override
    public void onBackPressed() {
        PhoneActivity.start(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Form submission always goes through validate, which calls submitRegistration
                // only when every check passes.
                validate();
                break;
            case R.id.ivPicker:
                // Like the other entry points, the picker does nothing while offline.
                if (!AppHelper.isNetworkAvailable(this)) return;

                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_document_chooser);
                TextView tvCamera = dialog.findViewById(R.id.textView_camera);
                TextView tvDocument = dialog.findViewById(R.id.textView_file);
                // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE, while the file picker
                // only needs READ_EXTERNAL_STORAGE. Each listener receives the request code that
                // onActivityResult later uses to tell the two sources apart.
                tvCamera.setOnClickListener(v -> {
                    dialog.dismiss();
                    Dexter.withActivity(this)
                            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new CameraPermissionListener(this, 1))
                            .onSameThread()
                            .check();
                });
                tvDocument.setOnClickListener(v -> {
                    dialog.dismiss();
                    Dexter.withActivity(this)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new GalleryPermissionListener(this, 2))
                            .onSameThread()
                            .check();

                });
                dialog.show();

                break;
        }

    }

    /**
     * Checks the fields in screen order and stops at the first failure. That failure is shown
     * either as an error on the field or as a message. isValid becomes true only at the innermost
     * branch, after the password confirmation matches.
     */
    private void validate() {
        if (!AppHelper.isNetworkAvailable(this)) return;
        // matches() needs the whole text to fit, and ".*" on both sides lets one digit anywhere
        // fail the name. For example, "Ann3" is rejected and "Ann" passes.
        Pattern pattern = Pattern.compile(".*[0-9].*");
        Matcher matcher = pattern.matcher(binding.editText8.getText().toString());
        Matcher matcher1 = pattern.matcher(binding.editText9.getText().toString());
        boolean isValid = false;
        if (profileImage == null) {
            showMessage(getString(R.string.profile_photo_is_required));
        } else {
            binding.editText8.setError(null);
            if (TextUtils.isEmpty(binding.editText8.getText().toString().trim())) {
                binding.editText8.setError(getString(R.string.first_name_empty));
                binding.editText8.requestFocus();
            } else if (matcher.matches()) {
                binding.editText8.setError(getString(R.string.first_name_no_number));
                binding.editText8.requestFocus();
            } else {
                binding.editText9.setError(null);
                if (TextUtils.isEmpty(binding.editText9.getText().toString().trim())) {
                    binding.editText9.setError(getString(R.string.last_name_empty));
                    binding.editText9.requestFocus();
                } else if (matcher1.matches()) {
                    binding.editText9.setError(getString(R.string.last_name_no_number));
                } else {
                    binding.editText7.setError(null);
                    // Email is optional: an empty field passes, and only non-empty text is checked
                    // with Utilities.isValidEmail.
                    if (!TextUtils.isEmpty(binding.editText7.getText().toString()) && !Utilities.isValidEmail(binding.editText7.getText().toString())) {
                        binding.editText7.setError(getString(R.string.not_valid_email));
                        binding.editText7.requestFocus();
                    } else if (binding.radioButton2.isChecked() || binding.radioButton1.isChecked()) {
                        if (dateOfBirth == null) {
                            showMessage(getString(R.string.dateof_birth_is_required));
                        } else {
                            // Position 0 of each spinner is its placeholder prompt, so choosing it
                            // counts as no selection.
                            if (binding.spinner1.getSelectedItemPosition() == 0) {
                                showMessage(getString(R.string.please_select_city));
                            } else {
                                if (binding.spinner2.getSelectedItemPosition() == 0) {
                                    showMessage(getResources().getString(R.string.select_vehicle_type));
                                } else {
                                    if (binding.spinner3.getSelectedItemPosition() == 0) {
                                        showMessage(getResources().getString(R.string.payment_mode_not_valid));
                                    } else {
                                        String paymentMode = String.valueOf(binding.spinner3.getSelectedItemPosition());
                                        if (paymentMode.equalsIgnoreCase("1")) {
                                            binding.editText12.setError(null);
                                            Matcher phoneMatcher = phonePattern.matcher(binding.editText12.getText().toString());
                                            boolean phoneNumberValid = phoneMatcher.find();
                                            // The payout mobile number must be present and match
                                            // phonePattern. Failing either check returns from
                                            // validate at once, so the password checks below are
                                            // not reached.
                                            if (TextUtils.isEmpty(binding.editText12.getText().toString().trim())) {
                                                binding.editText12.setError(getString(R.string.bkash_number_is_required));
                                                binding.editText12.requestFocus();
                                                return;
                                            } else if ((binding.editText12.toString().trim().length() < 11) || !phoneNumberValid) {
                                                binding.editText12.setError(getString(R.string.bkash_validation_number));
                                                binding.editText12.requestFocus();
                                                return;
                                            }
                                        } else if (paymentMode.equals("2")) {
                                            // The four bank fields are checked in turn: bank id,
                                            // branch id, account number and account name. The
                                            // first empty one gets the error, and validate returns
                                            // there.
                                            binding.editText4.setError(null);
                                            if (TextUtils.isEmpty(binding.editText4.getText().toString().trim())) {
                                                binding.editText4.setError(getString(R.string.bank_id_is_required));
                                                return;
                                            } else {
                                                binding.editText3.setError(null);
                                                if (TextUtils.isEmpty(binding.editText3.getText().toString().trim())) {
                                                    binding.editText3.setError(getString(R.string.bank_branch_id_is_required));
                                                    return;
                                                } else {
                                                    binding.editText2.setError(null);
                                                    if (TextUtils.isEmpty(binding.editText2.getText().toString().trim())) {
                                                        binding.editText2.setError(getString(R.string.account_number_is_required));
                                                        return;
                                                    } else {
                                                        binding.editText1.setError(null);
                                                        if (TextUtils.isEmpty(binding.editText1.getText().toString().trim())) {
                                                            binding.editText1.setError(getString(R.string.account_name_is_required));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        binding.editText10.setError(null);
                                        if (TextUtils.isEmpty(binding.editText10.getText().toString().trim())) {
                                            binding.editText10.setError(getString(R.string.password_validation));
                                            binding.editText10.requestFocus();
                                        } else if (binding.editText10.length() < 6 || binding.editText10.length() > 16) {
                                            binding.editText10.setError(getString(R.string.password_validation1));
                                            binding.editText10.requestFocus();
                                        } else {
                                            binding.editText6.setError(null);
                                            if (TextUtils.isEmpty(binding.editText6.getText().toString().trim())) {
                                                binding.editText6.setError(getResources().getString(R.string.confirm_password_is_required));
                                                binding.editText6.requestFocus();
                                            } else {
                                                // Both passwords are compared after trimming, the
                                                // same way submitRegistration sends them.
                                                if (!binding.editText10.getText().toString().trim().equals(binding.editText6.getText().toString().trim())) {
                                                    binding.editText6.setError(getResources().getString(R.string.confirm_password_validation));
                                                    binding.editText6.requestFocus();
                                                } else {
                                                    isValid = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showMessage(getString(R.string.please_select_gender));
                    }
                }
            }
        }

        if (isValid)
            submitRegistration();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path saved in onSaveInstanceState. Without it, a camera
        // result that arrives after the activity is recreated would find cameraFile null.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null)
            cameraFile = new File(savedInstanceState.getString("camera_file_path"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        cleverTap = new CleverTap(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utilities.fireBasePageEventLog(mFirebaseAnalytics, TAG);
        // Each call appends a black "*" to a label or hint. Views of any other type are left as
        // they are.
        applyRequiredMark(binding.textInputLayout4);
        applyRequiredMark(binding.textInputLayout5);
        applyRequiredMark(binding.textInputLayout6);
        applyRequiredMark(binding.textInputLayout3);
        applyRequiredMark(binding.textView3);
        applyRequiredMark(binding.textInputLayout1);
        applyRequiredMark(binding.textInputLayout2);
        applyRequiredMark(binding.textView1);
        applyRequiredMark(binding.textView2);
        applyRequiredMark(binding.textView4);
        setupToolbar(getResources().getString(R.string.register), true, true);
        binding.editText8.setFilters(new InputFilter[]{nameInputFilter});
        binding.editText9.setFilters(new InputFilter[]{nameInputFilter});
        applyRequiredMark(binding.coordinatorLayout);
        // The city JSON is parsed with the type given by CityListType. The city spinner list then
        // gets a "select city" entry at index 0, followed by the city names in the same order as
        // cities.
        cities = new Gson().fromJson(preferences.get(AppConstants.keyCities),
                new CityListType(this).getType());
        // Called without submit, so the token is only loaded early and nothing is sent.
        refreshFcmToken(false);

        ArrayList<String> cityList = new ArrayList<>();
        cityList.add(getString(R.string.select_city));
        for (int i = 0; i < cities.size(); i++) {
            cityList.add(cities.get(i).getCityName());
        }

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SpinnerAdapter cityAdapter = new SpinnerAdapter(this, cityList);
        binding.spinner1.setAdapter(cityAdapter);
        binding.spinner1.setOnItemSelectedListener(new CitySpinnerListener(this));

        // serviceAdapter wraps vehicleTypes itself, and refreshServiceList later refills that list
        // in place.
        serviceAdapter = new SpinnerAdapter(this, vehicleTypes);
        binding.spinner2.setAdapter(serviceAdapter);
        binding.spinner2.setOnItemSelectedListener(new AreaSpinnerListener(this));
        refreshServiceList();
        binding.spinner3.setAdapter(new SpinnerAdapter(this, Arrays.asList(getResources().
                getStringArray(R.array.payment_method))));
        // Position 1 preselects the first real payment method instead of the placeholder.
        binding.spinner3.setSelection(1);
        binding.spinner3.setOnItemSelectedListener(new VehicleTypeSpinnerListener(this));
        binding.spinner3.setSelection(1);

        // The whole terms text is one clickable span. LinkMovementMethod is needed for the
        // TextView to pass taps to it.
        SpannableString ss = new SpannableString(getResources().getString(R.string.term_and_condition));
        ClickableSpan clickableSpan1 = new TermsClickableSpan(this);
        ss.setSpan(clickableSpan1, 0, getResources().getString(R.string.term_and_condition).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView5.setLinksClickable(true);
        binding.textView5.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textView5.setText(ss, TextView.BufferType.SPANNABLE);

        binding.editText5.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // The submit button is shown only while the terms checkbox is checked.
        binding.checkBoxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.buttonSubmit.setVisibility(View.VISIBLE);
            } else {
                binding.buttonSubmit.setVisibility(View.GONE);
            }
        });

        // The picker opens on the finger-up event. It starts on the chosen birth date, or on today
        // if none has been chosen yet.
        binding.editText5.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Calendar calendar = Calendar.getInstance();
                if (dateOfBirth != null) {
                    calendar.setTime(dateOfBirth);
                }
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                String languageToLoad = "en";
                // The "en" locale is applied to this activity before the dialog is built.
                LocaleHelper.applyLocale(RegisterActivity.this, languageToLoad);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year1, monthOfYear1, dayOfMonth1) -> {
                    Calendar c = Calendar.getInstance();
                    // Only the date fields are set, so the hour and minute of the moment the user
                    // picked are kept in dateOfBirth.
                    c.set(year1, monthOfYear1, dayOfMonth1);
                    dateOfBirth = c.getTime();
                    binding.editText5.setText(DateTypeConversion.getDate(dateOfBirth));
                }, year, monthOfYear, dayOfMonth);
                // The maximum date is the current moment, so future birth dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
            }
            // Returning false lets the touch continue to the view's normal handling, including its
            // click listener.
            return false;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the camera file path only when one exists; onCreate reads the same key.
        super.onSaveInstanceState(outState);
        if (cameraFile != null)
            outState.putString("camera_file_path", cameraFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow follows the same route as the back button. The method returns
        // true for every item, so none goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the coordinator layout to the inherited noInternetSnackBar each time the screen
        // resumes.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Opens this screen from another activity. A flags value of 0 adds no flags to the intent.
     */
    public static void start(Activity activity, int flags) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        activity.startActivity(intent);
    }

    /**
     * A TextView gets the star added to its text, and a TextInputLayout gets it added to its hint.
     * In both cases only the last character, the star, is enlarged and coloured.
     */
    private void applyRequiredMark(View view) {
        if (view instanceof AppCompatTextView) {
            AppCompatTextView textView = (AppCompatTextView) view;
            // The span indexes point at the added star. For example, "Email" becomes "Email*" with
            // length 6, so both spans cover range 5 to 6.
            SpannableString spannableString = new SpannableString(textView.getText() + "*");
            spannableString.setSpan(new RelativeSizeSpan(1.2f), spannableString.length() - 1, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.length() - 1, spannableString.length(), 0);
            textView.setText(spannableString);
        } else if (view instanceof TextInputLayout) {
            TextInputLayout textView = (TextInputLayout) view;
            SpannableString spannableString = new SpannableString(textView.getHint() + "*");
            spannableString.setSpan(new RelativeSizeSpan(1.3f), spannableString.length() - 1, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.length() - 1, spannableString.length(), 0);
            textView.setHint(spannableString);
        }
    }
}
