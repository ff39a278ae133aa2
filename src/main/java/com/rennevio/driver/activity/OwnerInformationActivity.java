/*
 * Runs a form for a vehicle owner's details and identity documents, fetching any record the server
 * already has and sending edits back as a multipart request. onCreate sets up the mode and fires
 * the fetch, and showOwnerInfo fills and locks fields from the returned model. Tapping a document
 * image goes through showDocumentChooser, getActivityRequestCode and a permission check, and the
 * picked or captured image returns through onActivityResult into setImage. The save button
 * validates the form in onClick, then builds a map of text and file parts that also carries
 * document ids kept in AppConstants.PlaceholderStrings by showOwnerInfo.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.AppHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.R;
import com.rennevio.driver.databinding.ActivityOwnerInformationBinding;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.OwnerInfoModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * Handles clicks for its own views. Request codes 1 to 8 link each chooser launch to its result:
 * odd codes are camera captures and even codes are gallery picks.
 */
public class OwnerInformationActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OwnerInformationActivity.class.getSimpleName();

    /**
     * Set in onCreate by DataBindingUtil.setContentView. Every other method and showOwnerInfo
     * reach the views through it, so none of them may run before onCreate.
     */
    ActivityOwnerInformationBinding binding;
    /**
     * Public and not assigned by any method here except the restore in onCreate. Camera results
     * read the capture from this file, not from the result intent, so it must point at the capture
     * target before a camera request code comes back.
     */
    public File cameraFile;

    /**
     * Each holds the last accepted local image for one document slot and stays null until an image
     * is picked. At save, a non-null file adds both a document part and an id part to the request.
     */
    private File nidFrontFile, nidBackFile, tinCertificateFile, signatureFile;

    /**
     * Supplies the access token for both requests and the service type id held in userType.
     */
    private PrefsCache session;
    private RideApiInterface apiService;
    /**
     * The keyWhereFrom extra from the launching intent. Matching keyFromRegistration switches the
     * screen to its shorter form with a Next button.
     */
    String ownerType;
    /**
     * Set true when setImage accepts a local NID image or when showOwnerInfo sees a server image
     * URL, and never cleared here. The type 4 validation checks these flags, not the file fields,
     * so an image already on the server counts as present.
     */
    boolean hasNidFront = false, hasNidBack = false;

    /**
     * Service type id read from the session in onCreate. The value "4" turns on required NID and
     * registration address fields, both in the labels and in the save checks.
     */
    private String userType = "";

    /**
     * Regex pattern for phone
     **/
    private final Pattern phonePattern = Pattern.compile("^(?:\\+?88)?01[0-9]\\d{8}$");

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before super gets it, so resources and strings for this
        // activity resolve in the locale LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * this method will check and request image/file from camera and gallery
     *
     * @param whereFrom viewId of imageView
     */
    private void showDocumentChooser(int whereFrom) {
        // A plain Dialog with two choices. Each choice dismisses the dialog first, then starts a
        // permission check carrying the request code for this image view and source.
        final Dialog dialog = new Dialog(OwnerInformationActivity.this);
        dialog.setContentView(R.layout.dialog_document_chooser);
        TextView textViewCamera = dialog.findViewById(R.id.textView_camera);
        TextView textViewFile = dialog.findViewById(R.id.textView_file);
        textViewCamera.setOnClickListener(v -> {
            dialog.dismiss();
            // Camera choice: the NID front view gives 1, NID back 3, TIN certificate 5 and
            // signature 7.
            int requestCode = getActivityRequestCode(whereFrom, true);
            // Camera capture asks for both camera and storage write access. onSameThread makes
            // Dexter call the listener on the thread that started the check, here the main thread.
            Dexter.withActivity(OwnerInformationActivity.this)
                    .withPermissions(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new OwnerCameraPermissionListener(OwnerInformationActivity.this, requestCode))
                    .onSameThread().check();
        });
        textViewFile.setOnClickListener(v -> {
            dialog.dismiss();
            // Gallery choice: the same views give the even codes 2, 4, 6 and 8, which
            // onActivityResult passes to getFileFromIntent.
            int requestCode = getActivityRequestCode(whereFrom, false);
            // A gallery pick only needs read access to storage.
            Dexter.withActivity(OwnerInformationActivity.this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new OwnerGalleryPermissionListener(OwnerInformationActivity.this, requestCode))
                    .onSameThread().check();
        });
        dialog.show();
    }

    /**
     * this method will set file source to relative ImageView
     *
     * @param file  source
     * @param index requestCode
     */
    private void setImage(File file, int index) {
        // The index is the request code. Each odd/even pair (camera/gallery) fills the same slot:
        // 1 or 2 is the NID front, 3 or 4 the NID back, 5 or 6 the TIN certificate, and 7 or 8 the
        // signature. Any other index changes nothing.
        switch (index) {
            case 1:
                nidFrontFile = file;
                // Raising the flag here lets a type 4 save pass the NID front check even when the
                // server held no image before.
                hasNidFront = true;
                // The preview comes from the local file URI, with the generic file drawable shown
                // until Glide has loaded it.
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(nidFrontFile))
                        .apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewNidFront);
                break;
            case 2:
                nidFrontFile = file;
                hasNidFront = true;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(nidFrontFile))
                        .apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewNidFront);
                break;
            case 3:
                nidBackFile = file;
                hasNidBack = true;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(nidBackFile))
                        .apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewNidBack);
                break;
            case 4:
                nidBackFile = file;
                hasNidBack = true;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(nidBackFile)).apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewNidBack);
                break;
            case 5:
                // The TIN certificate and signature slots keep no flag. At save they are checked
                // only through their file fields and in the at least one field rule.
                tinCertificateFile = file;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(tinCertificateFile)).apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewOwnerTinCertificate);
                break;
            case 6:
                tinCertificateFile = file;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(tinCertificateFile)).apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewOwnerTinCertificate);
                break;
            case 7:
                signatureFile = file;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(signatureFile)).apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewOwnerSignature);
                break;
            case 8:
                signatureFile = file;
                Glide.with(OwnerInformationActivity.this)
                        .load(Uri.fromFile(signatureFile)).apply(RequestOptions.placeholderOf(R.drawable.file))
                        .into(binding.imageViewOwnerSignature);
                break;
        }
    }

    /**
     * get file from given intent
     *
     * @param data onActivityResult intent
     */
    private File getFileFromIntent(Intent data) {
        // Resolves the picked content URI to a file system path through Utilities.getRealPath. Any
        // exception, including a null intent, is printed and turned into a null return.
        try {
            String path = Utilities.getRealPath(this, data.getData());
            return new File(path);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers call length() on the result inside their own try, so a null here ends as the
            // something went wrong toast instead of a crash.
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves every slot and preview as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Integer division turns bytes into kilobytes, and the limit is 5 × 1024 =
                    // 5120 KB. A file of 5,243,903 bytes gives 5120 and is accepted. One of
                    // 5,243,904 bytes gives 5121 and gets the image too large toast.
                    if (cameraFile.length() / 1024 > 5 * 1024) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        setImage(cameraFile, 1);
                    }
                    break;
                case 2:
                    try {
                        // getFileFromIntent runs twice, once for the size check and once for the
                        // file passed on. Both calls resolve the same data URI.
                        if ((getFileFromIntent(data).length() / 1024) > 5 * 1024)
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        else setImage(getFileFromIntent(data), 2);
                    } catch (Exception e) {
                        // Also reached when the path could not be resolved, because length() on
                        // the null file throws.
                        Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    if (cameraFile.length() / 1024 > 5 * 1024) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        setImage(cameraFile, 3);
                    }
                    break;
                case 4:
                    try {
                        if ((getFileFromIntent(data).length() / 1024) > 5 * 1024)
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        else setImage(getFileFromIntent(data), 4);
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 5:
                    if (cameraFile.length() / 1024 > 5 * 1024) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        setImage(cameraFile, 5);
                    }
                    break;
                case 6:
                    try {
                        if ((getFileFromIntent(data).length() / 1024) > 5 * 1024)
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        else setImage(getFileFromIntent(data), 6);
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 7:
                    if (cameraFile.length() / 1024 > 5 * 1024) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        setImage(cameraFile, 7);
                    }
                    break;
                case 8:
                    try {
                        if ((getFileFromIntent(data).length() / 1024) > 5 * 1024)
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        else setImage(getFileFromIntent(data), 8);
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The four image views open the chooser only while a network is available. Offline, a tap
        // does nothing.
        switch (v.getId()) {
            case R.id.imageView_nid_front:
                // The view's own id is what getActivityRequestCode switches on to pick the request
                // code.
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.imageViewNidFront.getId());
                break;
            case R.id.imageView_nid_back:
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.imageViewNidBack.getId());
                break;
            case R.id.imageView_owner_tin_certificate:
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.imageViewOwnerTinCertificate.getId());
                break;
            case R.id.imageView_owner_signature:
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.imageViewOwnerSignature.getId());
                break;

            // Validation runs in three stages: the required field rules, then the format checks,
            // and only then the upload. A false result at any stage skips the later stages.
            case R.id.tvSave:
                boolean validation = true;
                // For service type 4 the checks go in order: NID number, front image, back image,
                // registration address. Only the first failure is reported, so a form missing both
                // images shows only the front image message.
                if ("4".equals(userType)) {
                    binding.editTextNidNumber.setError(null);
                    if (DateFormatUtil.isEmpty(binding.editTextNidNumber)) {
                        binding.editTextNidNumber.setError(getString(R.string.nid_number_is_required));
                        validation = false;
                    } else if (!hasNidFront) {
                        String msg = getResources().getString(R.string.nid_front_side_page_photo_is_required);
                        binding.getRoot();
                        showMessage(msg);
                        validation = false;
                    } else if (!hasNidBack) {
                        String msg = getResources().getString(R.string.nid_back_side_page_photo_is_required);
                        binding.getRoot();
                        showMessage(msg);
                        validation = false;
                    } else {
                        // The previous error on the address field is cleared first, so a corrected
                        // field no longer shows a stale message.
                        binding.editTextRegistrationAddress.setError(null);
                        if (DateFormatUtil.isEmpty(binding.editTextRegistrationAddress)) {
                            binding.editTextRegistrationAddress.setError(getString(R.string.address_of_motor_vehicle_owner_is_required));
                            validation = false;
                        }
                    }
                } else if (Utilities.isNullOrEmpty(binding.editTextOwnerName) &&
                        Utilities.isNullOrEmpty(binding.editTextNidNumber) &&
                        nidFrontFile == null && nidBackFile == null &&
                        Utilities.isNullOrEmpty(binding.editTextTinNumber) &&
                        tinCertificateFile == null &&
                        signatureFile == null &&
                        Utilities.isNullOrEmpty(binding.editTextEmail) &&
                        Utilities.isNullOrEmpty(binding.editTextMobile) &&
                        Utilities.isNullOrEmpty(binding.editTextPresentAddress) &&
                        Utilities.isNullOrEmpty(binding.editTextRegistrationAddress)) {
                    // For other service types, saving is refused only when every text field is
                    // empty and all four document files are null. Any single value is enough to go
                    // on.
                    String str = getString(R.string.at_leat_one_field_value_is_required);
                    binding.getRoot();
                    showMessage(str);
                    validation = false;
                }
                if (validation) {
                    try {
                        // The phone pattern runs only on a non-empty trimmed mobile field, so an
                        // empty mobile field passes this check.
                        Matcher phNumber = phonePattern.matcher(binding.editTextMobile.getText().toString());
                        if (!TextUtils.isEmpty(binding.editTextMobile.getText().toString().trim()) && !phNumber.find()) {
                            String msg = getResources().getString(R.string.wrong_number);
                            binding.getRoot();
                            showMessage(msg);
                            validation = false;
                        } else if (!binding.editTextNidNumber.getText().toString().trim().isEmpty() &&
                                binding.editTextNidNumber.getText().toString().length() != 10 && binding.editTextNidNumber.getText().toString().length() != 13 &&
                                        binding.editTextNidNumber.getText().toString().length() != 17) {
                            // A non-empty NID number must be 10, 13 or 17 characters long. For
                            // example, 12 characters sets this error and 13 passes.
                            binding.editTextNidNumber.setError(getString(R.string.nid_number_not_valid));
                            validation = false;
                        }
                    } catch (Exception e) {
                        // An exception during the format checks leaves the form treated as valid,
                        // and the upload goes ahead.
                        e.fillInStackTrace();
                        validation = true;
                    }
                }
                if (validation) {
                    if (AppHelper.isNetworkAvailable(this)) {
                        if (AppHelper.isNetworkAvailable(this)) {
                            try {
                                // All seven text fields are sent trimmed every time, including
                                // empty ones and those hidden in registration mode.
                                RequestBody ownerName = Utilities.getRequestBody(binding.editTextOwnerName.getText().toString().trim());
                                RequestBody nidNumber = Utilities.getRequestBody(binding.editTextNidNumber.getText().toString().trim());
                                RequestBody tinNumber = Utilities.getRequestBody(binding.editTextTinNumber.getText().toString().trim());
                                RequestBody email = Utilities.getRequestBody(binding.editTextEmail.getText().toString().trim());
                                RequestBody mobile = Utilities.getRequestBody(binding.editTextMobile.getText().toString().trim());
                                RequestBody presentAddress = Utilities.getRequestBody(binding.editTextPresentAddress.getText().toString().trim());
                                RequestBody registration = Utilities.getRequestBody(binding.editTextRegistrationAddress.getText().toString().trim());
                                // Multipart parts keyed by field name. The map is passed as the
                                // body of saveOwnerInfo.
                                HashMap<String, RequestBody> map = new HashMap<>();
                                map.put("owner_name", ownerName);
                                map.put("owner_nid_number", nidNumber);
                                map.put("owner_tin_number", tinNumber);
                                map.put("owner_email", email);
                                map.put("owner_mobile_no", mobile);
                                map.put("owner_present_address", presentAddress);
                                map.put("owner_registration_address", registration);
                                // Each document file that is set adds two parts: the id that
                                // showOwnerInfo stored in AppConstants.PlaceholderStrings from the
                                // server record, and the image itself.
                                if (signatureFile != null)
                                    if (!signatureFile.getPath().startsWith("http") ||
                                            !signatureFile.getPath().startsWith("https")) {
                                        RequestBody owner_signature_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.ownerSignatureId);
                                        RequestBody owner_signature_document = Utilities.getRequestBody(signatureFile);
                                        map.put("owner_signature[id]", owner_signature_id);
                                        // The key closes the part name with a quote and adds
                                        // filename="image.png", so the header written from this
                                        // key names a file for the part.
                                        map.put("owner_signature[document]\"; filename=\"image.png\" ", owner_signature_document);
                                    }
                                if (nidFrontFile != null)
                                    if (!nidFrontFile.getPath().startsWith("http") ||
                                            !nidFrontFile.getPath().startsWith("https")) {
                                        RequestBody owner_nid_front_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.ownerNidFrontId);
                                        RequestBody owner_nid_front_document = Utilities.getRequestBody(nidFrontFile);
                                        map.put("owner_nid_front[id]", owner_nid_front_id);
                                        map.put("owner_nid_front[document]\"; filename=\"image.png\" ", owner_nid_front_document);
                                    }
                                if (nidBackFile != null)
                                    if (!nidBackFile.getPath().startsWith("http") ||
                                            !nidBackFile.getPath().startsWith("https")) {
                                        RequestBody owner_nid_back_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.ownerNidBackId);
                                        RequestBody owner_nid_back_document = Utilities.getRequestBody(nidBackFile);
                                        map.put("owner_nid_back[id]", owner_nid_back_id);
                                        map.put("owner_nid_back[document]\"; filename=\"image.png\" ", owner_nid_back_document);
                                    }
                                if (tinCertificateFile != null)
                                    if (!tinCertificateFile.getPath().startsWith("http") ||
                                            !tinCertificateFile.getPath().startsWith("https")) {
                                        RequestBody owner_tin_certificate_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.ownerTinCertificateId);
                                        RequestBody owner_tin_certificate_document = Utilities.getRequestBody(tinCertificateFile);
                                        map.put("owner_tin_certificate[id]", owner_tin_certificate_id);
                                        map.put("owner_tin_certificate[document]\"; filename=\"image.png\" ", owner_tin_certificate_document);
                                    }
                                map.toString();
                                // The same request header value and bearer token are sent as in
                                // the fetch from onCreate; a token "abc" becomes "Bearer abc". The
                                // response goes to OwnerUpdateCallback with this activity.
                                apiService.saveOwnerInfo("XMLHttpRequest", String.format("Bearer %s",
                                        session.getString(AppConstants.keyAccessToken)),
                                        map).enqueue(new OwnerUpdateCallback(OwnerInformationActivity.this, this));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState. The activity can be recreated
        // while the camera app is in front, and the camera request codes need this path when the
        // result returns.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null)
            cameraFile = new File(savedInstanceState.getString("camera_file_path"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_owner_information);
        // One Retrofit service serves both the fetch and the save.
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        session = PrefsCache.getInstance(this);
        userType = session.getString(AppConstants.keyServiceTypeId);
        // Calls getExtras() without a null check, so the activity must be launched through start
        // or startForResult, which put this extra.
        ownerType = getIntent().getExtras().getString(AppConstants.keyWhereFrom);

        setupToolbar(getResources().getString(R.string.upload_owner_s_information), true, true);

        // Adds the required-field star to the four type 4 labels. The save checks in onClick apply
        // the same rule.
        if ("4".equals(userType)) {
            markRequiredField(binding.registrationAddressLabel);
            markRequiredField(binding.nidFrontLabel);
            markRequiredField(binding.nidBackLabel);
            markRequiredField(binding.nidNumberLabel);
        }

        // In registration mode the owner name, address and contact sections are hidden and the
        // button reads Next. Every other value of the extra shows the full form with a Save
        // button.
        if (ownerType.equals(AppConstants.keyFromRegistration)) {
            binding.tvSave.setText(getResources().getString(R.string.next));
            binding.editTextOwnerName.setVisibility(View.GONE);
            binding.ownerNameSection.setVisibility(View.GONE);
            binding.ownerAddressSection.setVisibility(View.GONE);
            binding.ownerContactSection.setVisibility(View.GONE);
            binding.editTextEmail.setVisibility(View.GONE);
            binding.editTextMobile.setVisibility(View.GONE);
            binding.editTextPresentAddress.setVisibility(View.GONE);
        } else {
            binding.tvSave.setText(getResources().getString(R.string.save_));
            binding.editTextOwnerName.setVisibility(View.VISIBLE);
            binding.ownerNameSection.setVisibility(View.VISIBLE);
            binding.ownerAddressSection.setVisibility(View.VISIBLE);
            binding.ownerContactSection.setVisibility(View.VISIBLE);
            binding.editTextEmail.setVisibility(View.VISIBLE);
            binding.editTextMobile.setVisibility(View.VISIBLE);
            binding.editTextPresentAddress.setVisibility(View.VISIBLE);
        }

        // The four images and the save button share the single onClick switch.
        binding.imageViewNidFront.setOnClickListener(this);
        binding.imageViewNidBack.setOnClickListener(this);
        binding.imageViewOwnerTinCertificate.setOnClickListener(this);
        binding.imageViewOwnerSignature.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        // The form is pre-filled only when a network is available at creation. Offline, it starts
        // empty, and no retry happens in the code shown.
        if (AppHelper.isNetworkAvailable(this))
            try {
                apiService.getOwnerInfo("XMLHttpRequest", "Bearer " + session.getString(AppConstants.keyAccessToken))
                        .enqueue(new OwnerInfoCallback(this, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null camera target is saved, so onCreate restores nothing when no capture was
        // set up.
        if (cameraFile != null)
            outState.putString("camera_file_path", cameraFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // The no-internet snackbar from BaseActivity is pointed at this screen's retry layout,
        // with no retry listener.
        noInternetSnackBar.setListener(binding.retryLayout, null);
    }

    /**
     * The caller gets a result for requestCode, and whereFrom picks between the registration and
     * full form modes.
     */
    public static void startForResult(Activity activity, int requestCode, String whereFrom) {
        Intent intent = new Intent(activity, OwnerInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, whereFrom);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch as startForResult, but without a result.
     */
    public static void start(Activity activity, String whereFrom) {
        Intent intent = new Intent(activity, OwnerInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, whereFrom);
        activity.startActivity(intent);
    }

    /**
     * fills the form with the owner information received from the server,
     * locking the fields once the owner is approved
     */
    static void showOwnerInfo(OwnerInformationActivity activity, OwnerInfoModel model) {
        // Static, and takes the activity as a parameter so code outside an instance can fill its
        // form. A null model changes nothing. model.getStatus() must not be null, because it is
        // compared without a check.
        if (model != null) {
            // An approved record disables every text field that gets a non-blank value. A document
            // image is disabled if the record is approved or if that document's own status is
            // ACTIVE.
            boolean approved = model.getStatus().equalsIgnoreCase("approved");
            if (!TextUtils.isEmpty(model.getOwnerName())) {
                activity.binding.editTextOwnerName.setText(model.getOwnerName());
                if (approved) {
                    activity.binding.editTextOwnerName.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerNidNumber())) {
                activity.binding.editTextNidNumber.setText(model.getOwnerNidNumber());
                if (approved) {
                    activity.binding.editTextNidNumber.setEnabled(false);
                }
            }
            if (model.getOwnerNidFront() != null) {
                // The document id is stored in shared static state even when the URL is empty.
                // onClick later sends it with any replacement image for this slot.
                AppConstants.PlaceholderStrings.ownerNidFrontId = String.valueOf(model.getOwnerNidFront().getId());
                if (!TextUtils.isEmpty(model.getOwnerNidFront().getUrl())) {
                    // A server image counts as present for the type 4 check in onClick, so the
                    // owner does not have to upload it again.
                    activity.hasNidFront = true;
                    Glide.with(activity).load(model.getOwnerNidFront().getUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageViewNidFront);
                    // && binds tighter than ||, so this reads as approved, or (status non-null and
                    // ACTIVE). An ACTIVE document locks even on an unapproved record.
                    if (approved || model.getOwnerNidFront().getStatus() != null
                            && model.getOwnerNidFront().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageViewNidFront.setEnabled(false);
                    }
                }
            }
            if (model.getOwnerNidBack() != null) {
                AppConstants.PlaceholderStrings.ownerNidBackId = String.valueOf(model.getOwnerNidBack().getId());
                if (!TextUtils.isEmpty(model.getOwnerNidBack().getUrl())) {
                    activity.hasNidBack = true;
                    Glide.with(activity).load(model.getOwnerNidBack().getUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageViewNidBack);
                    if (approved || model.getOwnerNidBack().getStatus() != null
                            && model.getOwnerNidBack().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageViewNidBack.setEnabled(false);
                    }
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerTinNumber())) {
                activity.binding.editTextTinNumber.setText(model.getOwnerTinNumber());
                // After setText, the field is checked again with whitespace trimmed. A value of
                // only spaces is shown but stays editable even when approved.
                if (approved && !activity.binding.editTextTinNumber.getText().toString().trim().isEmpty()) {
                    activity.binding.editTextTinNumber.setEnabled(false);
                }
            }
            // The TIN certificate and signature follow the same id, preview and lock steps as the
            // NID images but set no flag, since the save rules do not require them.
            if (model.getOwnerTinCertificate() != null) {
                AppConstants.PlaceholderStrings.ownerTinCertificateId = String.valueOf(model.getOwnerTinCertificate().getId());
                if (!TextUtils.isEmpty(model.getOwnerTinCertificate().getUrl())) {
                    Glide.with(activity).load(model.getOwnerTinCertificate().getUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageViewOwnerTinCertificate);
                    if (approved || model.getOwnerTinCertificate().getStatus() != null
                            && model.getOwnerTinCertificate().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageViewOwnerTinCertificate.setEnabled(false);
                    }
                }
            }
            if (model.getOwnerSignature() != null) {
                AppConstants.PlaceholderStrings.ownerSignatureId = String.valueOf(model.getOwnerSignature().getId());
                if (!TextUtils.isEmpty(model.getOwnerSignature().getUrl())) {
                    Glide.with(activity).load(model.getOwnerSignature().getUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.imageViewOwnerSignature);
                    if (approved || model.getOwnerSignature().getStatus() != null
                            && model.getOwnerSignature().getStatus().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.imageViewOwnerSignature.setEnabled(false);
                    }
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerEmail())) {
                activity.binding.editTextEmail.setText(model.getOwnerEmail());
                if (approved && !activity.binding.editTextEmail.getText().toString().trim().isEmpty()) {
                    activity.binding.editTextEmail.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerMobileNo())) {
                activity.binding.editTextMobile.setText(model.getOwnerMobileNo());
                if (approved && !activity.binding.editTextMobile.getText().toString().trim().isEmpty()) {
                    activity.binding.editTextMobile.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerPresentAddress())) {
                activity.binding.editTextPresentAddress.setText(model.getOwnerPresentAddress());
                if (approved && !activity.binding.editTextPresentAddress.getText().toString().trim().isEmpty()) {
                    activity.binding.editTextPresentAddress.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getOwnerRegistrationAddress())) {
                activity.binding.editTextRegistrationAddress.setText(model.getOwnerRegistrationAddress());
                if (approved && !activity.binding.editTextRegistrationAddress.getText().toString().trim().isEmpty()) {
                    activity.binding.editTextRegistrationAddress.setEnabled(false);
                }
            }
        }
    }

    /**
     * Works only on AppCompatTextView text or TextInputLayout hints. Any other view is left as it
     * is, and each call appends another star.
     */
    private void markRequiredField(View v) {
        if (v instanceof AppCompatTextView) {
            AppCompatTextView editText = (AppCompatTextView) v;
            // A label such as "NID Number" becomes "NID Number*". The two spans then cover only
            // the last character, index 10 to 11 in this example.
            SpannableString ss1 = new SpannableString(editText.getText() + "*");
            // The star is drawn at 1.5 times the text size and in black, so it stands out from the
            // label text.
            ss1.setSpan(new RelativeSizeSpan(1.5f), ss1.length() - 1, ss1.length(), 0);
            ss1.setSpan(new ForegroundColorSpan(Color.BLACK), ss1.length() - 1, ss1.length(), 0);
            editText.setText(ss1);
        } else if (v instanceof TextInputLayout) {
            TextInputLayout editText = (TextInputLayout) v;
            // The TextInputLayout branch changes the floating hint, not the typed text. The hint
            // is joined through string concatenation before the star is added.
            SpannableString ss1 = new SpannableString((editText.getHint()) + "*");
            ss1.setSpan(new RelativeSizeSpan(1.5f), ss1.length() - 1, ss1.length(), 0);
            ss1.setSpan(new ForegroundColorSpan(Color.BLACK), ss1.length() - 1, ss1.length(), 0);
            editText.setHint(ss1);
        }
    }


    /**
     * this method will return activityRequestCode on different cases
     *
     * @param whichImageView viewId of imageView
     * @param camera         is camera or not
     * @return requestCode
     */
    private int getActivityRequestCode(int whichImageView, Boolean camera) {
        // Maps a view id and a source to request codes 1 to 8: the NID front gives 1 or 2, the NID
        // back 3 or 4, the TIN certificate 5 or 6, and the signature 7 or 8. The camera source
        // takes the odd code.
        switch (whichImageView) {
            case R.id.imageView_nid_front:
                return camera ? 1 : 2;
            case R.id.imageView_nid_back:
                return camera ? 3 : 4;
            case R.id.imageView_owner_tin_certificate:
                return camera ? 5 : 6;
            case R.id.imageView_owner_signature:
                return camera ? 7 : 8;
            // Any other view id gives -1. setImage and onActivityResult have no case for -1, so
            // such a result changes nothing.
            default:
                return -1;
        }
    }
}
