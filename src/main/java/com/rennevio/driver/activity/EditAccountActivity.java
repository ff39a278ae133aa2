/*
 * Lets a signed-in driver view and edit their profile: it loads the account from the server on
 * create, fills the form, checks the edits on save and sends them as a multipart request. The
 * loaded data and the user's picks share the avatarFile and dateOfBirth fields; save reads both
 * and requires both to be set. A new photo comes from the camera (request code 1) or the gallery
 * (request code 2), each started after a permission check. The result handler takes the photo only
 * if it is within the size limit. The camera file path is kept in saved state so a photo taken
 * while the activity is recreated can still be read back.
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
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.AppHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.SpinnerAdapter;
import com.rennevio.driver.databinding.DriverRegistrationBinding2;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.EditAccountResponse;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.utilities.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

public class EditAccountActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = EditAccountActivity.class.getName();
    DriverRegistrationBinding2 binding;

    PrefsCache prefManager;
    Date dateOfBirth;
    Utilities utilities = new Utilities();
    public File avatarFile, cameraFile;
    List<String> profileList = new ArrayList<>();

    RideApiInterface apiInterface;
    /**
     * Characters the name filter refuses. It compares the whole inserted text against this string.
     */
    private String blockedCharacters = "~#^|$%&*!()_-*.,@/";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * A flag of 0 adds no intent flags. A request code of 0 starts the screen plainly; any other
     * value starts it for a result, so the caller gets onActivityResult.
     */
    public static void start(Activity activity, int flag, int requestCode) {
        Intent intent = new Intent(activity, EditAccountActivity.class);
        if (flag != 0) {
            intent.addFlags(flag);
        }
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void displayMessage(String string) {
        utilities.print("displayMessage", string + "");
        // Snackbar.make needs a view to attach to. If nothing has focus, or the bar can't be
        // built, the same message is shown as a toast instead.
        try {
            Snackbar snackbar = Snackbar.make(getCurrentFocus(), string, Snackbar.LENGTH_SHORT);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            try {
                Toast.makeText(EditAccountActivity.this, "" + string, Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the avatar shown before stays in place.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // The size is in whole kilobytes after integer division, and anything over
                    // 5120 KB is refused. For example, 6,000,000 bytes gives 5859, which is
                    // refused, while 5,242,880 bytes gives exactly 5120 and is kept.
                    if (cameraFile.length() / 1024 > 5120) {
                        Toast.makeText(EditAccountActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        avatarFile = cameraFile;
                        Glide.with(EditAccountActivity.this).load(avatarFile)
                                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_image)
                                        .error(R.drawable.placeholder_image)
                                ).into(binding.pickerImage);
                    }
                    break;

                case 2:
                    // getFileFromIntent returns null when the URI can't be resolved. The length
                    // call then throws, and this catch shows the generic error.
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(EditAccountActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            // The URI is resolved a second time here, and the file from that
                            // second call is the one stored and shown.
                            avatarFile = getFileFromIntent(data);
                            Glide.with(EditAccountActivity.this).load(avatarFile)
                                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_image)
                                            .error(R.drawable.placeholder_image)
                                    ).into(binding.pickerImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(EditAccountActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    }


    /**
     * Rebuilt on every save; they keep only the most recent check.
     */
    Pattern pattern;
    Matcher matcher, lastNameMatcher;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each action below needs a network connection. Without one, the click does nothing,
            // and any id not listed here falls through as well.
            case R.id.tvChangePassword: {
                if (AppHelper.isNetworkAvailable(EditAccountActivity.this))
                    ChangePasswordActivity.start(EditAccountActivity.this, false);
            }
            break;

            case R.id.ivPicker: {
                if (AppHelper.isNetworkAvailable(EditAccountActivity.this)) {
                    final Dialog dialog;
                    dialog = new Dialog(EditAccountActivity.this);
                    dialog.setContentView(R.layout.dialog_document_chooser);
                    TextView cameraTV = dialog.findViewById(R.id.textView_camera);
                    TextView galleryTV = dialog.findViewById(R.id.textView_file);
                    // Both choices close the dialog first and then ask for permissions. The
                    // listener gets the same request code that onActivityResult later switches on.
                    cameraTV.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        Dexter.withActivity(EditAccountActivity.this)
                                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(new EditAccountCameraPermissionListener(EditAccountActivity.this, 1)).onSameThread().check();

                    });
                    galleryTV.setOnClickListener(v12 -> {
                        dialog.dismiss();
                        Dexter.withActivity(EditAccountActivity.this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .withListener(new EditAccountGalleryPermissionListener(EditAccountActivity.this, 2)).onSameThread().check();
                    });
                    dialog.show();

                }
                break;
            }

            case R.id.btnSave: {
                if (!AppHelper.isNetworkAvailable(EditAccountActivity.this)) break;
                boolean isValid = true;

                // Matches any text that contains at least one digit. "John2" matches and is
                // refused, while "John" does not match.
                pattern = Pattern.compile(".*[0-9].*");
                matcher = pattern.matcher(binding.firstNameInput.getText().toString());
                lastNameMatcher = pattern.matcher(binding.lastNameInput.getText().toString());


                // The checks form a chain that stops at the first failure, so only one error is
                // shown per press. Their order is avatar, first name, last name, email, gender,
                // then birth date. The avatar passes either when a photo was picked or when the
                // server supplied one.
                if (avatarFile == null) {
                    isValid = false;
                    displayMessage(getString(R.string.profile_photo_is_required));
                } else {
                    binding.firstNameInput.setError(null);
                    if (TextUtils.isEmpty(binding.firstNameInput.getText().toString().trim())) {
                        binding.firstNameInput.setError(getString(R.string.first_name_empty));
                        isValid = false;
                    } else if (matcher.matches()) {
                        binding.firstNameInput.setError(getString(R.string.first_name_no_number));
                        isValid = false;
                    } else {
                        binding.lastNameInput.setError(null);
                        if (TextUtils.isEmpty(binding.lastNameInput.getText().toString().trim())) {
                            binding.lastNameInput.setError(getString(R.string.last_name_empty));
                            isValid = false;
                        } else if (lastNameMatcher.matches()) {
                            binding.lastNameInput.setError(getString(R.string.last_name_no_number));
                            isValid = false;
                        } else {
                            binding.emailInput.setError(null);
                            // Email is optional. An empty field passes, and only text that is
                            // present must be a valid address.
                            if (!TextUtils.isEmpty(binding.emailInput.getText().toString()) && !Utilities.isValidEmail(binding.emailInput.getText().toString())) {
                                binding.emailInput.setError(getString(R.string.not_valid_email));
                                isValid = false;
                            } else {
                                if (!binding.maleButton.isChecked() && !binding.femaleButton.isChecked()) {
                                    isValid = false;
                                    displayMessage(getString(R.string.please_select_gender));
                                } else {
                                    if (dateOfBirth == null) {
                                        isValid = false;
                                        displayMessage(getString(R.string.dateof_birth_is_required));
                                    }
                                }
                            }
                        }
                    }

                }
                if (isValid) {
                    // Connectivity is checked again right before the request is built.
                    if (AppHelper.isNetworkAvailable(EditAccountActivity.this)) {

                        RequestBody firstName = Utilities.getRequestBody(binding.firstNameInput.getText().toString().trim());
                        RequestBody lastName = Utilities.getRequestBody(binding.lastNameInput.getText().toString().trim());
                        RequestBody email = Utilities.getRequestBody(binding.emailInput.getText().toString().trim());
                        RequestBody dob = Utilities.getRequestBody(DateTypeConversion.getDate(dateOfBirth));
                        RequestBody p = Utilities.getRequestBody(binding.bkashNumberInput.getText().toString().trim());
                        // The gender value is a fixed uppercase constant, so what is sent does not
                        // depend on the locale in use. Male is the default unless female is
                        // checked.
                        String g = "MALE";
                        if (binding.femaleButton.isChecked()) {
                            g = "FEMALE";
                        }

                        RequestBody gender = Utilities.getRequestBody(g);
                        Map<String, RequestBody> params = new HashMap<>();
                        // An avatar loaded from the server wraps a URL whose path starts with
                        // "http". In that case no image part is sent, so only a newly picked local
                        // photo is uploaded.
                        if (avatarFile != null && (!avatarFile.getPath().startsWith("http") && !avatarFile.getPath().startsWith("https"))) {
                            // The key puts a quoted filename clause after the field name, so the
                            // part is sent as a file named image.png.
                            params.put("avatar" + "\"; filename=\"" + "image.png" + "\" ", Utilities.getRequestBody(avatarFile));
                        }
                        params.put("first_name", firstName);
                        params.put("last_name", lastName);
                        params.put("email", email);
                        params.put("gender", gender);
                        params.put("dob", dob);
                        params.put("bkash_mobile", p);

                        // Both this call and the initial load send the same two headers: an
                        // XMLHttpRequest marker and a bearer token read from prefs.
                        apiInterface.editProviderProfileInfo("XMLHttpRequest", "Bearer " + prefManager.getString(AppConstants.keyAccessToken), params)
                                .enqueue(new AccountInfoCallback(EditAccountActivity.this, EditAccountActivity.this));
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a camera result that arrives after recreation finds its
        // target file.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null)
            cameraFile = new File(savedInstanceState.getString("camera_file_path"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account);

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Utilities.fireBasePageEventLog(firebaseAnalytics, EditAccountActivity.class.getName());
        } catch (Exception e) {
            e.getStackTrace();
        }

        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        // Appends a black, slightly larger asterisk to each of these labels or hints.
        applyRequiredMarker(binding.emailLayout);
        applyRequiredMarker(binding.firstNameLayout);
        applyRequiredMarker(binding.genderLabel);
        applyRequiredMarker(binding.birthDateLayout);
        applyRequiredMarker(binding.bkashNumberLayout);
        applyRequiredMarker(binding.driverTypeHints);
        applyRequiredMarker(binding.paymentMethodHints);

        setupToolbar(getResources().getString(R.string.edit_account), true, true);
        prefManager = PrefsCache.getInstance(this);


        // Both spinners only display values; their positions come from showAccountInfo and the
        // user can't change them.
        binding.driverTypeSpinner.setEnabled(false);
        binding.driverTypeSpinner.setClickable(false);
        binding.paymentMethodSpinner.setEnabled(false);
        binding.paymentMethodSpinner.setClickable(false);

        // Both name fields share one filter instance.
        binding.firstNameInput.setFilters(new InputFilter[]{nameFilter});
        binding.lastNameInput.setFilters(new InputFilter[]{nameFilter});

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        binding.driverTypeSpinner.setAdapter(new SpinnerAdapter(EditAccountActivity.this, Arrays.asList(getResources().getStringArray(R.array.driver_ype))));
        binding.driverTypeSpinner.setOnItemSelectedListener(new EmptyItemSelectedListener(EditAccountActivity.this));

        binding.paymentMethodSpinner.setAdapter(new SpinnerAdapter(EditAccountActivity.this, Arrays.asList(getResources().getStringArray(R.array.payment_method))));
        // 1 for bKash
        binding.paymentMethodSpinner.setSelection(1);
        binding.paymentMethodSpinner.setOnItemSelectedListener(new AccountTypeSpinnerListener(this));


        binding.pickerImage.setOnClickListener(this);
        binding.birthDateInput.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.changePasswordText.setOnClickListener(this);


        // Opens the date picker when the finger lifts. Returning false lets the event continue to
        // normal handling.
        binding.birthDateInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Calendar calDate = Calendar.getInstance();
                if (dateOfBirth != null) {
                    calDate.setTime(dateOfBirth);
                }

                /* start the picker at the chosen birth date, or today if none is set */
                int year = calDate.get(Calendar.YEAR);
                int month = calDate.get(Calendar.MONTH);
                int day = calDate.get(Calendar.DAY_OF_MONTH);

                LocaleHelper.applyLocale(this, "en");
                // Calendar months and the picker's months both count from zero, so values pass
                // between them without adjustment. The new date keeps the current time of day.
                DatePickerDialog dialog = new DatePickerDialog(this, (view, newDateFromPicker, newMonthFromPicker, newDayFromPicker) -> {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(newDateFromPicker, newMonthFromPicker, newDayFromPicker);

                    dateOfBirth = newDate.getTime();
                    binding.birthDateInput.setText(DateTypeConversion.getDate(dateOfBirth));

                }, year, month, day);

                // The upper limit is this moment, so a birth date in the future can't be chosen.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

                // Clearing empties the field and nulls dateOfBirth, so the next save fails the
                // birth-date check until a date is picked again.
                dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "Clear", (dialog1, which) -> {
                    binding.birthDateInput.setText("");
                    dateOfBirth = null;
                });

                dialog.show();
            }
            return false;
        });


        //user's data
        if (AppHelper.isNetworkAvailable(EditAccountActivity.this)) {
            try {
                // The request runs asynchronously; the form stays empty or at its defaults until
                // the callback fills it.
                apiInterface.getEditAccountInfo("XMLHttpRequest", "Bearer " + prefManager.getString(AppConstants.keyAccessToken))
                        .enqueue(new EditAccountCallback(EditAccountActivity.this, EditAccountActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; onCreate turns it back into a File.
        if (cameraFile != null)
            outState.putString("camera_file_path", cameraFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home button acts, by going back.
        int i = item.getItemId();//noinspection SimplifiableIfStatement
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Attaches the base class's no-connection bar to this screen's root layout.
        noInternetSnackBar.setListener(binding.rootLayout, null);
    }

    // Fills the form with the account info returned by the server.
    static void showAccountInfo(EditAccountActivity activity, EditAccountResponse.Data data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getAvatar())) {
                // The avatar URL is wrapped in a File so the save check sees a photo. The save
                // step later skips uploading it because its path starts with "http".
                activity.avatarFile = new File(data.getAvatar());
                Glide.with(activity).load(data.getAvatar())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_dummy_user)
                                .error(R.drawable.ic_dummy_user)
                        ).into(activity.binding.pickerImage);
            }
            if (!TextUtils.isEmpty(data.getFirstName())) {
                activity.binding.firstNameInput.setText(data.getFirstName());
            }
            if (!TextUtils.isEmpty(data.getLastName())) {
                activity.binding.lastNameInput.setText(data.getLastName());
            }
            if (!TextUtils.isEmpty(data.getMobile())) {
                activity.binding.mobileInput.setText(data.getMobile());
            }
            if (!TextUtils.isEmpty(data.getEmail())) {
                activity.binding.emailInput.setText(data.getEmail());
            }
            if (!TextUtils.isEmpty(data.getGender())) {
                // Any gender other than "MALE", compared ignoring case, checks female; for example
                // "female" or "other" both do.
                if (data.getGender().equalsIgnoreCase("MALE")) {
                    activity.binding.maleButton.setChecked(true);
                } else {
                    activity.binding.femaleButton.setChecked(true);
                }
            }
            // A birth date already on the server locks the field, so it can only be set once,
            // while a missing date leaves the field editable.
            if (!TextUtils.isEmpty(data.getDob())) {
                activity.dateOfBirth = DateTypeConversion.getFormattedDateFromString(data.getDob());
                activity.binding.birthDateInput.setText(data.getDob());
                activity.binding.birthDateInput.setEnabled(false);
            } else {
                activity.binding.birthDateInput.setEnabled(true);
            }
            // Any non-null bKash number, even an empty one, locks that field. Its text is filled
            // in only in payment mode "1" below.
            if (data.getBkashMobile() != null) {
                activity.binding.bkashNumberInput.setEnabled(false);
            } else {
                activity.binding.bkashNumberInput.setEnabled(true);
            }
            if (!TextUtils.isEmpty(data.getServiceTypeId())) {
                // Service type ids are mapped to spinner positions: "1" gives 1, "4" gives 2, and
                // "5" gives 3. Any other non-empty id gives 0, and an empty id leaves the spinner
                // untouched.
                if (data.getServiceTypeId().equalsIgnoreCase("1")) {
                    activity.binding.driverTypeSpinner.setSelection(1);
                } else if (data.getServiceTypeId().equalsIgnoreCase("4")) {
                    activity.binding.driverTypeSpinner.setSelection(2);
                } else if (data.getServiceTypeId().equalsIgnoreCase("5")) {
                    activity.binding.driverTypeSpinner.setSelection(3);
                } else {
                    activity.binding.driverTypeSpinner.setSelection(0);
                }
            }
            // Mode "1" selects position 1 and shows the bKash field. Mode "2" selects position 2,
            // the bank. Any other non-empty mode selects position 0 and hides both the bKash and
            // bank fields.
            if (!TextUtils.isEmpty(data.getPaymentMode())) {
                if (data.getPaymentMode().equalsIgnoreCase("1")) {
                    activity.binding.paymentMethodSpinner.setSelection(1);
                    activity.binding.bkashNumberLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getBkashMobile())) {
                        activity.binding.bkashNumberInput.setText(data.getBkashMobile());
                    }
                    activity.binding.bankNameLayout.setVisibility(View.GONE);
                    activity.binding.branchNameLayout.setVisibility(View.GONE);
                    activity.binding.accountNameLayout.setVisibility(View.GONE);
                    activity.binding.accountNumberLayout.setVisibility(View.GONE);
                } else if (data.getPaymentMode().equalsIgnoreCase("2")) {
                    activity.binding.paymentMethodSpinner.setSelection(2);
                } else {
                    activity.binding.paymentMethodSpinner.setSelection(0);
                    activity.binding.bkashNumberLayout.setVisibility(View.GONE);
                    activity.binding.bankNameLayout.setVisibility(View.GONE);
                    activity.binding.branchNameLayout.setVisibility(View.GONE);
                    activity.binding.accountNameLayout.setVisibility(View.GONE);
                    activity.binding.accountNumberLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    private void applyRequiredMarker(View label) {
        // Label views get the asterisk added to their text at 1.2 times the size. Edit fields get
        // it added to their hint at 1.3 times. Views of other types are left unchanged.
        if (label instanceof AppCompatTextView) {
            AppCompatTextView tv = (AppCompatTextView) label;
            SpannableString sb = new SpannableString(tv.getText() + "*");

            // The span covers only the last character, which is the added asterisk; the original
            // text keeps its own style.
            sb.setSpan(new RelativeSizeSpan(1.2f), sb.length() - 1, sb.length(), 0);
            sb.setSpan(new ForegroundColorSpan(Color.BLACK), sb.length() - 1, sb.length(), 0);
            tv.setText(sb);
        } else if (label instanceof AppCompatEditText) {
            AppCompatEditText tv = (AppCompatEditText) label;
            SpannableString sb = new SpannableString(tv.getHint() + "*");

            sb.setSpan(new RelativeSizeSpan(1.3f), sb.length() - 1, sb.length(), 0);
            sb.setSpan(new ForegroundColorSpan(Color.BLACK), sb.length() - 1, sb.length(), 0);
            tv.setHint(sb);
        }
    }

    /**
     * Returning "" drops the inserted text, while null keeps it as typed. The input is dropped
     * only when the whole insertion appears as a contiguous run inside blockedCharacters. Typing
     * "#" is blocked, and typing "a" passes.
     */
    private InputFilter nameFilter = (source, start, end, dest, dstart, dend) -> {
        if (source != null && blockedCharacters.contains(("" + source))) {
            return "";
        }
        return null;
    };

    /**
     * Resolves the picked URI to a path on disk. Any failure is logged and yields null, which the
     * caller treats as an error.
     */
    private File getFileFromIntent(Intent data) {
        File file = null;
        try {
            String path = Utilities.getRealPath(EditAccountActivity.this, data.getData());
            file = new File(path);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return file;
    }

}
