/*
 * Lets a driver view and edit license details: category, number, expiry date and photos of both
 * license sides. onCreate wires up the form and, when a network is available, asks the server for
 * the current driver info; populateDriverInfo then fills the spinner, fields and images, and locks
 * data that is approved or active. Tapping a photo opens a camera-or-file chooser that asks for
 * permissions through Dexter, and onActivityResult keeps the returned file after a size check.
 * onClick validates the form in a fixed order and, if every check passes, sends the text fields
 * and any newly chosen photos as one multipart request. The document ids of both photos are held
 * in static fields of AppConstants.PlaceholderStrings between the fetch and the save.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.login.AppHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.SpinnerAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.AddressEntryBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.DriverInfoModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.RequestBody;

public class DriverInformationActivity extends BaseActivity implements View.OnClickListener {


    AddressEntryBinding binding;

    /**
     * Each of the four request codes encodes both the license side and the source (camera or
     * file). onActivityResult routes on them, and getRequestCode produces them.
     */
    private static final int REQUEST_CAPTURE_FRONT_IMAGE = 1;
    private static final int REQUEST_PICK_FRONT_IMAGE = 2;
    private static final int REQUEST_CAPTURE_BACK_IMAGE = 3;
    private static final int REQUEST_PICK_BACK_IMAGE = 4;

    /**
     * This holds the AppConstants.keyWhereFrom extra. Comparing it with keyFromRegistration picks
     * the submit label: "Next" for registration, "Save" otherwise.
     */
    String requestType;
    /**
     * The expiry date is set from the server string, from the date picker, or back to null by the
     * picker's Clear button. When it is null, saving is blocked.
     */
    Date expiryDate = null;
    /**
     * frontFile and backFile hold only locally chosen images. A photo already on the server sets
     * the matching uploaded flag but leaves the file null, so it is not sent again on save.
     */
    private File frontFile;
    private File backFile;
    /**
     * Maps each spinner position to a server category id. Position 0 is the hint, so ids start at
     * key 1; for example, the third category from the server is stored under key 3.
     */
    HashMap<Integer, Integer> licenseCategoryIds = new HashMap<>();
    /**
     * frontUploaded and backUploaded become true once the side has either a server URL or a
     * locally accepted file. Validation checks only these flags, not the files.
     */
    boolean frontUploaded = false;
    boolean backUploaded = false;
    private RideApiInterface apiInterface;
    private PrefsCache prefHelper;
    /**
     * The camera output file. It is saved in onSaveInstanceState and restored in onCreate, so a
     * capture result can still find its file after the activity is recreated.
     */
    public File photoFile;

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before any resources load, so strings and layouts resolve in
        // the locale LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageIntent) {
        super.onActivityResult(requestCode, resultCode, imageIntent);
        // Cancelled or failed results are ignored, so an earlier chosen image and its flag stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CAPTURE_FRONT_IMAGE:
                    // The size is in whole kilobytes, using integer division, and is checked
                    // against 5120 KB. A 6,000,000-byte file gives 5859 KB and is rejected. A file
                    // of 5,243,903 bytes gives exactly 5120 and is accepted. A rejected image
                    // leaves the previous file and flag unchanged.
                    if (photoFile.length() / 1024 > 5 * 1024) {
                        showToast2(getResources().getString(R.string.image_size_large));
                        return;
                    }
                    frontFile = photoFile;
                    frontUploaded = true;
                    Glide.with(this).load(Uri.fromFile(frontFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.imageView2);
                    break;
                case REQUEST_CAPTURE_BACK_IMAGE:
                    if (photoFile.length() / 1024 > 5 * 1024) {
                        showToast2(getResources().getString(R.string.image_size_large));
                        return;
                    }
                    backFile = photoFile;
                    backUploaded = true;
                    Glide.with(this).load(Uri.fromFile(backFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.imageView1);
                    break;

                case REQUEST_PICK_FRONT_IMAGE:
                    try {
                        // If the URI cannot be resolved to a path, getFileFromIntent returns null.
                        // The length call then throws, and the catch shows the generic error
                        // toast. The intent is resolved twice, once for the check and once for the
                        // stored file.
                        if (getFileFromIntent(imageIntent).length() / 1024 > 5 * 1024) {
                            showToast2(getResources().getString(R.string.image_size_large));
                            return;
                        }
                        frontFile = getFileFromIntent(imageIntent);
                        frontUploaded = true;
                        if (frontFile != null) {
                            Glide.with(this).load(Uri.fromFile(frontFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.imageView2);
                        }
                    } catch (Exception ex) {
                        showToast2(getResources().getString(R.string.something_went_wrong));
                    }
                    break;

                case REQUEST_PICK_BACK_IMAGE:
                    try {
                        if (getFileFromIntent(imageIntent).length() / 1024 > 5 * 1024) {
                            showToast2(getResources().getString(R.string.image_size_large));
                            return;
                        }
                        backFile = getFileFromIntent(imageIntent);
                        backUploaded = true;
                        if (backFile != null) {
                            Glide.with(this).load(Uri.fromFile(backFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.imageView1);
                        }
                    } catch (Exception ex) {
                        showToast2(getResources().getString(R.string.something_went_wrong));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // photoFile is restored before the layout is set, so it already exists when a pending
        // camera result is delivered.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null)
            photoFile = new File(savedInstanceState.getString("camera_file_path"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_information);
        prefHelper = PrefsCache.getInstance(this);
        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        // This requires the keyWhereFrom extra. Both start and startForResult always put it.
        requestType = getIntent().getExtras().getString(AppConstants.keyWhereFrom);
        setupToolbar(getResources().getString(R.string.update_driver_information), true, true);
        // Five labels get the required-field asterisk. markRequiredLabel changes only
        // AppCompatTextView and TextInputLayout instances.
        markRequiredLabel(binding.textInputLayout2);
        markRequiredLabel(binding.textInputLayout1);
        markRequiredLabel(binding.textView2);
        markRequiredLabel(binding.textView1);
        markRequiredLabel(binding.textView3);
        if (requestType.equals(AppConstants.keyFromRegistration)) {
            binding.textView4.setText(getResources().getString(R.string.next));
        } else {
            binding.textView4.setText(getResources().getString(R.string.save_));
        }
        binding.editText1.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);

        // Driver info is fetched only when AppHelper.isNetworkAvailable(this) is true. Otherwise the form starts empty.
        if (AppHelper.isNetworkAvailable(this)) {
            try {
                // The first argument fills the request-type header, and the access token from
                // PrefsCache is sent as a bearer token. DriverInfoFetchCallback receives the
                // response. A failure while building the call is only printed.
                apiInterface.getDriverInfo("XMLHttpRequest", "Bearer " + prefHelper.getString(AppConstants.keyAccessToken)).enqueue(new DriverInfoFetchCallback(this, this));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is stored only if a camera file exists. When it is absent, onCreate restores
        // nothing.
        if (photoFile != null)
            outState.putString("camera_file_path", photoFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The no-internet snackbar is bound to this layout's root on each resume, with no extra
        // callback.
        noInternetSnackBar.setListener(binding.rootLayout, null);
    }

    /**
     * startForResult and start put the same extra, so onCreate's read of keyWhereFrom succeeds for
     * both entry points.
     */
    public static void startForResult(Activity activity, int requestCode, String requestType) {
        Intent intent = new Intent(activity, DriverInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, requestType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, String requestType) {
        Intent intent = new Intent(activity, DriverInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, requestType);
        activity.startActivity(intent);
    }

    // Fills the form from the fetched driver info; approved data is locked against editing.
    static void populateDriverInfo(DriverInformationActivity activity, DriverInfoModel model) {
        if (model != null) {
            // model.getStatus() is compared ignoring case. When it says "approved", every filled
            // field and uploaded photo below is disabled.
            boolean isApproved = model.getStatus().equalsIgnoreCase("approved");
            ArrayList<String> categoryNames = new ArrayList<>();
            categoryNames.add(activity.getResources().getString(R.string.license_category));
            // spinner position 0 is the hint, so category ids are keyed from position 1
            for (int i = 0; i < model.getLicenseCatagoryList().size(); i++) {
                categoryNames.add(model.getLicenseCatagoryList().get(i).getName());
                activity.licenseCategoryIds.put(i + 1, model.getLicenseCatagoryList().get(i).getId());
            }
            activity.binding.spinner.setAdapter(new SpinnerAdapter(activity, categoryNames));
            // The stored license category value is used directly as the spinner position. If
            // setSelection throws, the hint at position 0 is selected instead. A null or zero
            // value also leaves the hint selected.
            if (model.getLicenseCategory() != null && model.getLicenseCategory().intValue() != 0) {
                try {
                    activity.binding.spinner.setSelection(model.getLicenseCategory().intValue(), true);
                } catch (Exception ex) {
                    activity.binding.spinner.setSelection(0, true);
                }
                if (isApproved) {
                    activity.binding.spinner.setEnabled(false);
                }
            } else {
                activity.binding.spinner.setSelection(0, true);
            }
            if (!TextUtils.isEmpty(model.getDrivingLicense())) {
                activity.binding.editText2.setText(model.getDrivingLicense());
                if (isApproved) {
                    activity.binding.editText2.setEnabled(false);
                }
            }
            // The expiry string is both parsed into expiryDate, which validation and the picker
            // use, and shown as-is. The date picker is attached only when the field stays
            // editable.
            if (!TextUtils.isEmpty(model.getExpiryDate())) {
                activity.expiryDate = DateTypeConversion.getFormattedDateFromString(model.getExpiryDate());
                activity.binding.editText1.setText(model.getExpiryDate());
                if (isApproved) {
                    activity.binding.editText1.setEnabled(false);
                } else {
                    AppCompatEditText expiryField = activity.binding.editText1;
                    expiryField.setOnTouchListener((view, event) -> activity.onFieldTouch(expiryField, view, event));
                }
            } else {
                // With no stored expiry, the field always stays editable, and its touch opens the
                // picker.
                AppCompatEditText expiryField = activity.binding.editText1;
                expiryField.setOnTouchListener((view, event) -> activity.onFieldTouch(expiryField, view, event));
            }
            if (model.getDrivingLicenseFront() != null) {
                // The document id is stored statically whether or not a URL exists. onClick later
                // sends it with a new front photo.
                AppConstants.PlaceholderStrings.frontDocumentId = String.valueOf(model.getDrivingLicenseFront().getId());
                if (!TextUtils.isEmpty(model.getDrivingLicenseFront().getUrl())) {
                    activity.frontUploaded = true;
                    Glide.with(activity).load(model.getDrivingLicenseFront().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageView2);
                    // Because && binds tighter than ||, the photo is locked when the record is
                    // approved, or when this document's own status is "ACTIVE" ignoring case.
                    if (isApproved || model.getDrivingLicenseFront().getStatus() != null
                            && model.getDrivingLicenseFront().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageView2.setEnabled(false);
                    }
                }
            }
            // The back side mirrors the front: its id goes to backDocumentId, and a URL marks
            // backUploaded and loads imageView1.
            if (model.getDrivingLicenseBack() != null) {
                AppConstants.PlaceholderStrings.backDocumentId = String.valueOf(model.getDrivingLicenseBack().getId());
                if (!TextUtils.isEmpty(model.getDrivingLicenseBack().getUrl())) {
                    activity.backUploaded = true;
                    Glide.with(activity).load(model.getDrivingLicenseBack().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageView1);
                    if (isApproved || model.getDrivingLicenseBack().getStatus() != null
                            && model.getDrivingLicenseBack().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageView1.setEnabled(false);
                    }
                }
            }
        }
    }

    private void markRequiredLabel(View view) {
        if (view instanceof AppCompatTextView) {
            AppCompatTextView getNumberButton = (AppCompatTextView) view;
            // An asterisk is appended, and only that last character is made 1.5 times larger and
            // black. For example, "Expiry Date" becomes "Expiry Date*", with spans over index 11
            // to 12.
            SpannableString spannableString = new SpannableString(getNumberButton.getText() + "*");
            spannableString.setSpan(new RelativeSizeSpan(1.5f), spannableString.length() - 1, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.length() - 1, spannableString.length(), 0);
            getNumberButton.setText(spannableString);
        } else if (view instanceof TextInputLayout) {
            TextInputLayout getNumberButton = (TextInputLayout) view;
            // For a TextInputLayout, the floating hint is changed instead of the text. The field's
            // content is untouched.
            SpannableString spannableString = new SpannableString(getNumberButton.getHint() + "*");
            spannableString.setSpan(new RelativeSizeSpan(1.5f), spannableString.length() - 1, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), spannableString.length() - 1, spannableString.length(), 0);
            getNumberButton.setHint(spannableString);
        }
    }

    public boolean onFieldTouch(AppCompatEditText view, View v, MotionEvent event) {
        // The handler acts only on ACTIVITY_UP-style release, that is MotionEvent.ACTION_UP, and
        // always returns false, so the touch is not consumed and the view's own handling still
        // runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The view's tag must not be null. A tag equal to the expiry_date string opens the
            // date picker; any other tag opens the document chooser for that view.
            if (view.getTag().toString().equals(getString(R.string.expiry_date))) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the current expiry date if one is set, and on today
                // otherwise.
                if (expiryDate != null) {
                    calendar.setTime(expiryDate);
                }
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // The "en" locale is applied before the dialog is built, so the picker is created
                // under that locale.
                LocaleHelper.applyLocale(this, "en");

                DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year1, month1, dayOfMonth) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year1, month1, dayOfMonth);
                    // Only the date parts are replaced, so the time of day comes from the moment
                    // of selection. DateTypeConversion.getDate formats the date for both display
                    // and upload.
                    expiryDate = cal.getTime();
                    binding.editText1.setText(DateTypeConversion.getDate(expiryDate));
                }, year, month, day);

                try {
                    // The minimum date is now, so past expiry dates cannot be picked. A failure
                    // here leaves the picker without a lower bound.
                    dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // The neutral "Clear" button empties both the text and expiryDate, so validation
                // will ask for the date again.
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", (dialogInterface, i) -> {
                    binding.editText1.setText("");
                    expiryDate = null;
                });
                dialog.show();
            } else {
                showDocumentChooser(view.getId());
            }
        }
        return false;
    }

    private void showDocumentChooser(int id) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_document_chooser);
        TextView camera = (TextView) dialog.findViewById(R.id.textView_camera);
        TextView file = (TextView) dialog.findViewById(R.id.textView_file);
        camera.setOnClickListener(view -> {
            dialog.dismiss();
            // The request code is fixed before the permission check. The listener gets it, so the
            // eventual result comes back tagged with the right side and source. Camera capture
            // asks for both camera and storage write permission.
            int requestCode = getRequestCode(id, true);
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new DriverInformationCameraPermissionListener(this, requestCode))
                    .onSameThread()
                    .check();
        });
        file.setOnClickListener(view -> {
            dialog.dismiss();
            // Picking from files needs only read-storage permission.
            int requestCode = getRequestCode(id, false);
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new DriverInformationGalleryPermissionListener(this,
                            requestCode)
                    )
                    .onSameThread()
                    .check();
        });
        dialog.show();
    }

    /**
     * The view id selects the side and isCamera selects the source. For example, the front image
     * with isCamera false gives REQUEST_PICK_FRONT_IMAGE (2). Any other id gives -1, which
     * onActivityResult does not handle.
     */
    private int getRequestCode(int id, Boolean isCamera) {

        switch (id) {
            case R.id.imageView_license_back:
                return isCamera ? REQUEST_CAPTURE_BACK_IMAGE : REQUEST_PICK_BACK_IMAGE;
            case R.id.imageView_license_front:
                return isCamera ? REQUEST_CAPTURE_FRONT_IMAGE : REQUEST_PICK_FRONT_IMAGE;
        }
        return -1;
    }

    private File getFileFromIntent(Intent data) {
        try {
            // The content URI is turned into a filesystem path by Utilities.getRealPath. Any
            // exception, including a missing URI, is printed and yields null.
            String realPath = Utilities.getRealPath(this, data.getData());
            return new File(realPath);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        boolean validResult = true;
        switch (v.getId()) {
            case R.id.tvSave:
                if (AppHelper.isNetworkAvailable(this)) {
                    // The checks run in a fixed order and only the first failure is reported: hint
                    // still selected, no id for the position, empty license number, no expiry
                    // date, no front photo, then no back photo.
                    if (binding.spinner.getSelectedItemPosition() == 0) {
                        validResult = false;
                        String errorReq = getResources().getString(R.string.driving_license_category_is_required);
                        showToast2(errorReq);
                    } else if (licenseCategoryIds.get(binding.spinner.getSelectedItemPosition()) == null) {
                        validResult = false;
                        String errorReq = getResources().getString(R.string.driving_license_category_is_required);
                        showToast2(errorReq);
                    } else {
                        // An old error on the license number is cleared first, so a corrected
                        // value no longer shows it.
                        binding.editText2.setError(null);
                        if (DateFormatUtil.isEmpty(binding.editText2)) {
                            validResult = false;
                            binding.editText2.setError(getString(R.string.driving_license_number_is_required));
                        } else {
                            if (expiryDate == null) {
                                validResult = false;
                                String errorReq = getResources().getString(R.string.license_expiry_date_is_required);
                                showToast2(errorReq);
                            } else if (!frontUploaded) {
                                validResult = false;
                                String errorReq = getResources().getString(R.string.license_front_side_photo_is_required);
                                showToast2(errorReq);
                            } else if (!backUploaded) {
                                validResult = false;
                                String errorReq = getResources().getString(R.string.license_back_side_photo_is_required);
                                showToast2(errorReq);
                            } else {
                                validResult = true;
                            }
                        }
                    }
                    if (validResult == true) {
                        if (AppHelper.isNetworkAvailable(this)) {
                            try {
                                // Text parts carry the category id looked up by spinner position,
                                // the trimmed license number, and the formatted expiry date.
                                RequestBody licenceCategory = Utilities.getRequestBody(String.valueOf(licenseCategoryIds.get(binding.spinner.getSelectedItemPosition())));
                                RequestBody licenseNumber = Utilities.getRequestBody(binding.editText2.getText().toString().trim());
                                RequestBody expiry = Utilities.getRequestBody(DateTypeConversion.getDate(expiryDate));
                                HashMap<String, RequestBody> paramsMap = new HashMap<>();
                                paramsMap.put("license_catagory", licenceCategory);
                                paramsMap.put("driving_license", licenseNumber);
                                paramsMap.put("expiry_date", expiry);
                                // photos as multi parts
                                // front image document id
                                if (frontFile != null) {
                                    RequestBody frontPhotoType = Utilities.getRequestBody(AppConstants.PlaceholderStrings.frontDocumentId);
                                    RequestBody frontPhoto = Utilities.getRequestBody(frontFile);
                                    paramsMap.put("driving_license_front[id]", frontPhotoType);
                                    // The quote characters in this key end the part name early and
                                    // add filename="image.png" when it is written into a form-data
                                    // Content-Disposition name. This lets the part be sent as a
                                    // file. Each side's id and file are added only when a new
                                    // local file was chosen.
                                    paramsMap.put("driving_license_front[document]\"; filename=\"image.png\" ", frontPhoto);
                                }
                                // back image document id
                                if (backFile != null) {
                                    RequestBody backPhotoType = Utilities.getRequestBody(AppConstants.PlaceholderStrings.backDocumentId);
                                    RequestBody backPhoto = Utilities.getRequestBody(backFile);
                                    paramsMap.put("driving_license_back[id]", backPhotoType);
                                    paramsMap.put("driving_license_back[document]\"; filename=\"image.png\" ", backPhoto);
                                }
                                // The token is formatted as a bearer value. DriverInfoSaveCallback
                                // receives the response. Exceptions while building the parts or
                                // the call are only printed, and the user sees nothing.
                                apiInterface.saveDriverInfo("XMLHttpRequest",
                                        String.format("Bearer %s", prefHelper.getString(AppConstants.keyAccessToken)),
                                        paramsMap)
                                        .enqueue(new DriverInfoSaveCallback(this, this));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                break;

            case R.id.imageView_license_back:
                // Tapping either photo opens the chooser only when a network is available. Offline
                // taps do nothing.
                if (AppHelper.isNetworkAvailable(this)) {
                    showDocumentChooser(binding.imageView1.getId());
                }
                break;

            case R.id.imageView_license_front:
                if (AppHelper.isNetworkAvailable(this)) {
                    showDocumentChooser(binding.imageView2.getId());
                }
                break;
        }
    }
}
