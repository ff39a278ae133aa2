/*
 * Collects a driver's vehicle details and document photos, fills them from a server record, checks
 * them and sends them back as a multipart update. onCreate adapts the form to the stored service
 * type and to the caller tag in the intent, wires the listeners and requests the current record.
 * populateVehicleInfo fills spinners, text, images and expiry dates from a VehicleInfoModel and
 * stores each document id in the static AppConstants.PlaceholderStrings fields. Tapping a document
 * image opens showDocumentChooser, which hands a request code from getRequestCode to the
 * permission listeners, and onActivityResult maps results under codes 1 to 12 back to one document
 * slot. The save control validates in a fixed order and only then builds the request from the
 * inputs, the chosen files, the dates and the stored ids.
 */
package com.rennevio.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.rennevio.driver.databinding.VehicleDetailsBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.Bands;
import com.rennevio.driver.model.VehicleInfoModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.DateTypeConversion;
import com.rennevio.driver.utilities.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Implements OnClickListener itself, so one onClick handles both the document image taps and the
 * save control.
 */
public class VehicleInformationActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = VehicleInformationActivity.class.getSimpleName();
    VehicleDetailsBinding binding;
    String userType = "";
    /**
     * Expiry dates come from the picker or are parsed from the server. Null means no date is set,
     * which the Clear button restores, and the save step sends a date only when its field is
     * non-null.
     */
    Date registrationExpiry, fitnessExpiry, insuranceExpiry, taxTokenExpiry;
    /**
     * Set true when a photo is accepted from the camera or the gallery, or when the server already
     * holds a document URL. Validation reads these flags, not the files, so a copy already on the
     * server meets the requirement without a local file.
     */
    boolean insurancePicked = false;
    boolean taxTokenPicked = false;
    boolean fitnessPicked = false;
    /**
     * Brand records from the server, in the same order as the brand spinner without its leading
     * hint, so spinner position p corresponds to brands.get(p - 1).
     */
    ArrayList<Bands> brands = new ArrayList<>();
    boolean brandPreselected = false;
    /**
     * Documents chosen on this device, null until a pick is accepted. At save time each non-null
     * file is attached as a part; a document that only came from the server keeps a null file and
     * is not sent again.
     */
    private File registrationFile, fitnessFile, insuranceFile, taxTokenFile, enlistmentFile, agreementFile;
    private PrefsCache session;
    private RideApiInterface apiService;
    /**
     * Camera target file. The camera result cases call length() on it directly, so it must be set
     * before a camera request returns. Its path is kept across recreation by onSaveInstanceState
     * and onCreate.
     */
    public File captureFile;

    /**
     * Wraps the base context before the activity is attached, so resources resolve in the locale
     * that LocaleHelper supplies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * Routes a finished camera or gallery pick to its document slot. Odd codes from getRequestCode
     * are camera captures read from captureFile, and even codes are gallery picks resolved through
     * getFileFromIntent. Every branch rejects a file over the size limit with a toast and keeps
     * the previous file. An accepted file replaces the slot and is previewed with Glide, with the
     * file drawable as placeholder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled or failed pick leaves every slot and flag
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Integer division turns the byte length into whole KiB, so the cut-off is
                    // 5120 KiB. A file of 5,243,903 bytes gives 5120 and passes; a file of
                    // 5,243,904 bytes gives 5121 and is rejected.
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        registrationFile = captureFile;
                        Glide.with(this).load(Uri.fromFile(registrationFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.registrationCertificateImage);
                    }
                    break;
                case 2:
                    try {
                        // getFileFromIntent runs twice here, once for the size check and once for
                        // the assignment. When it cannot resolve a path it returns null, length()
                        // then throws, and the catch below shows the generic error toast.
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            registrationFile = getFileFromIntent(data);
                            Glide.with(this).load(Uri.fromFile(registrationFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.registrationCertificateImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Fitness, insurance and tax token picks also set their picked flag because
                // validation checks those flags. Registration, enlistment and agreement picks set
                // no flag.
                case 3:
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        fitnessFile = captureFile;
                        fitnessPicked = true;
                        Glide.with(this).load(Uri.fromFile(fitnessFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.fitnessCertificateImage);
                    }
                    break;
                case 4:
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            fitnessFile = getFileFromIntent(data);
                            fitnessPicked = true;
                            Glide.with(this).load(Uri.fromFile(fitnessFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.fitnessCertificateImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 5:
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        insuranceFile = captureFile;
                        insurancePicked = true;
                        Glide.with(this).load(Uri.fromFile(insuranceFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.insuranceCertificateImage);
                    }
                    break;

                case 6:
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            insuranceFile = getFileFromIntent(data);
                            insurancePicked = true;
                            Glide.with(this).load(Uri.fromFile(insuranceFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.insuranceCertificateImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 7:
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        taxTokenFile = captureFile;
                        taxTokenPicked = true;
                        Glide.with(this).load(Uri.fromFile(taxTokenFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.taxTokenImage);
                    }
                    break;

                case 8:
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            taxTokenFile = getFileFromIntent(data);
                            taxTokenPicked = true;
                            Glide.with(this).load(Uri.fromFile(taxTokenFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.taxTokenImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Codes 9 and 10 fill the enlistment slot shown in the deposit receipt image;
                // codes 11 and 12 fill the agreement slot.
                case 9:
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        enlistmentFile = captureFile;
                        Glide.with(this).load(Uri.fromFile(enlistmentFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.freeDepositReceiptImage);
                    }
                    break;
                case 10:
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            enlistmentFile = getFileFromIntent(data);
                            Glide.with(this).load(Uri.fromFile(enlistmentFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.freeDepositReceiptImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 11:
                    if (captureFile.length() / 1024 > 5120) {
                        Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        agreementFile = captureFile;
                        Glide.with(this).load(Uri.fromFile(agreementFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.tripartiteAgreementImage);
                    }
                    break;
                case 12:
                    try {
                        if (getFileFromIntent(data).length() / 1024 > 5120) {
                            Toast.makeText(this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            agreementFile = getFileFromIntent(data);
                            Glide.with(this).load(Uri.fromFile(agreementFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.tripartiteAgreementImage);
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }

    /**
     * Image taps pass the bound view's id to showDocumentChooser, and getRequestCode matches that
     * id against the same imageView_* resource ids. Those bound views must keep these ids, or no
     * request code is found.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imageView_registration_certificate: {
                showDocumentChooser(binding.registrationCertificateImage.getId());
                break;
            }
            case R.id.imageView_fitness_certificate: {
                showDocumentChooser(binding.fitnessCertificateImage.getId());
                break;
            }
            case R.id.imageView_insurance_certificate: {
                showDocumentChooser(binding.insuranceCertificateImage.getId());
                break;
            }
            case R.id.imageView_tax_token: {
                showDocumentChooser(binding.taxTokenImage.getId());
                break;
            }
            case R.id.imageView_free_deposit_receipt: {
                showDocumentChooser(binding.freeDepositReceiptImage.getId());
                break;
            }
            case R.id.imageView_triparaite_agreement: {
                showDocumentChooser(binding.tripartiteAgreementImage.getId());
                break;
            }
            // Save path: validation stops at the first failing check and reports it by toast,
            // field error or snackbar. isValid becomes 1 only when every check passes, and the
            // request is built only after that.
            case R.id.tvSave: {
                int isValid = 0;
                boolean valid = true;
                String message = "";

                // Position 0 of each spinner is the hint entry that populateVehicleInfo inserts
                // first, so position 0 means nothing was chosen.
                if (binding.brandSpinner.getSelectedItemPosition() == 0) {
                    message = getString(R.string.brand_name_is_required);
                    valid = false;
                    binding.getRoot();
                    showToast2(message);
                } else if (binding.modelSpinner.getSelectedItemPosition() == 0) {
                    message = getString(R.string.model_is_required);
                    valid = false;
                    binding.getRoot();
                    showToast2(message);
                } else {
                    // Clears any earlier error first, so a corrected colour no longer shows the
                    // old message.
                    binding.colorInput.setError(null);
                    if (TextUtils.isEmpty(binding.colorInput.getText().toString().trim())) {
                        binding.colorInput.setError(getString(R.string.color_is_required));
                        binding.colorInput.requestFocus();
                        valid = false;
                    } else if (binding.registrationNumberSpinner.getSelectedItemPosition() == 0) {
                        message = getString(R.string.please_choose_metropolitan_area);
                        valid = false;
                        binding.getRoot();
                        showToast2(message);
                    } else if (binding.serialNumberSpinner.getSelectedItemPosition() == 0) {
                        message = getString(R.string.please_select_serial_number);
                        valid = false;
                        binding.getRoot();
                        showToast2(message);
                    } else if (binding.registrationNumberPartAInput.getText().toString().length() < 2) {
                        valid = false;
                        binding.licenseNumberError.setVisibility(View.VISIBLE);
                        binding.licenseNumberError.setText(getResources().getString(R.string.registration_number_is_required_part_a));
                        binding.registrationNumberPartAInput.requestFocus();
                    } else {
                        binding.licenseNumberError.setVisibility(View.GONE);
                        if (binding.registrationNumberPartBInput.getText().toString().length() < 4) {
                            valid = false;
                            binding.licenseNumberError.setVisibility(View.VISIBLE);
                            binding.licenseNumberError.setText(getResources().getString(R.string.registration_number_is_required_part_b));
                            binding.registrationNumberPartBInput.requestFocus();
                        } else {
                            binding.licenseNumberError.setVisibility(View.GONE);
                            // Service type "4" must supply a fitness photo and its expiry date;
                            // other types skip this block. A failure here leaves valid false for
                            // the next block.
                            if ("4".equals(userType)) {
                                if (!fitnessPicked) {
                                    valid = false;
                                    message = getString(R.string.fitness_certificate_is_required);
                                    showSnackbar(message);
                                } else if (fitnessExpiry == null) {
                                    valid = false;
                                    message = getString(R.string.fitness_certificate_expiry_date_is_required);
                                    showSnackbar(message);
                                }
                            }
                            // Only the first missing document is reported
                            if (valid) {
                                // The insurance photo and its expiry are required for every
                                // service type; the tax token photo and expiry follow only for
                                // type "4". A photo counts as present when its picked flag is set,
                                // either by a pick on this device or by a server URL.
                                if (!insurancePicked) {
                                    valid = false;
                                    message = getString(R.string.vehicle_insurance_photo_is_required);
                                    showSnackbar(message);
                                } else if (insuranceExpiry == null) {
                                    valid = false;
                                    message = getString(R.string.vehicle_insurance_expiry_date_is_required);
                                    showSnackbar(message);
                                } else if ("4".equals(userType)) {
                                    if (!taxTokenPicked) {
                                        valid = false;
                                        message = getString(R.string.tax_token_is_required);
                                        showSnackbar(message);
                                    } else if (taxTokenExpiry == null) {
                                        valid = false;
                                        message = getString(R.string.tax_token_expiry_date_is_required);
                                        showSnackbar(message);
                                    }
                                }
                            }
                            if (valid)
                                isValid = 1;
                        }
                    }

                }
                // Without a network the save does nothing and shows no message.
                if (isValid != 0) {
                    if (AppHelper.isNetworkAvailable(this)) {
                        try {
                            RequestBody file;
                            // Keys are the server's form field names; nested documents use bracket
                            // keys such as vehicle_insurance[id] and
                            // vehicle_insurance[expires_at].
                            HashMap<String, RequestBody> map = new HashMap<>();
                            HashMap<String, String> map2 = new HashMap<>();
                            if (binding.brandSpinner.getSelectedItemPosition() > 0) {
                                map.put("brand_name", Utilities.getRequestBody(binding.brandSpinner.getSelectedItem().toString()));
                                map2.put("brand_name", binding.brandSpinner.getSelectedItem().toString());
                            }
                            // Model is added without a position guard because validation has
                            // already rejected position 0.
                            map.put("model_name", Utilities.getRequestBody(binding.modelSpinner.getSelectedItem().toString()));
                            map2.put("model_name", binding.modelSpinner.getSelectedItem().toString());

                            // Colour is trimmed before it is sent, matching the emptiness test in
                            // validation.
                            map.put("color", Utilities.getRequestBody(binding.colorInput.getText().toString().trim()));
                            map2.put("color", binding.colorInput.getText().toString().trim());

                            if (binding.registrationNumberSpinner.getSelectedItemPosition() > 0) {
                                map.put("registration_city", Utilities.getRequestBody(binding.registrationNumberSpinner.getSelectedItem().toString()));
                                map2.put("registration_city", binding.registrationNumberSpinner.getSelectedItem().toString());
                            }
                            if (binding.serialNumberSpinner.getSelectedItemPosition() > 0) {
                                map.put("registration_serial", Utilities.getRequestBody(binding.serialNumberSpinner.getSelectedItem().toString()));
                                map2.put("registration_serial", binding.serialNumberSpinner.getSelectedItem().toString());
                            }
                            // Parts A and B are trimmed and joined with a hyphen, so "AB" and
                            // "1234" are sent as "AB-1234". populateVehicleInfo splits on that
                            // hyphen when it loads the record.
                            RequestBody right = Utilities.getRequestBody(binding.registrationNumberPartAInput.getText().toString().trim() + "-" +
                                    binding.registrationNumberPartBInput.getText().toString().trim());
                            map.put("registration_number", right);
                            map2.put("registration_number", binding.registrationNumberPartAInput.getText().toString().trim() + "-" + binding.registrationNumberPartBInput.getText().toString().trim());
                            String logValue = "map.put: " + right;
                            String s = binding.registrationNumberPartAInput.getText().toString().trim();
                            String s2 = binding.registrationNumberPartBInput.getText().toString().trim();

                            // Chassis number is sent only for service type "4". The engine number
                            // is sent for every type, even when its card is hidden in the
                            // registration flow, carrying whatever text the field holds.
                            if ("4".equals(userType)) {
                                map.put("chassis_number", Utilities.getRequestBody(binding.chassisNumberInput.getText().toString().trim()));
                                map2.put("chassis_number", binding.chassisNumberInput.getText().toString().trim());
                            }
                            map.put("engine_number", Utilities.getRequestBody(binding.engineNumberInput.getText().toString().trim()));
                            map2.put("engine_number", binding.engineNumberInput.getText().toString().trim());
                            // Each document block attaches the chosen file together with the id
                            // that populateVehicleInfo last stored in
                            // AppConstants.PlaceholderStrings. Those ids are static fields, so
                            // they hold the values from the most recent load in this process.
                            if (registrationFile != null &&
                                    (!registrationFile.getPath().startsWith("http") || !registrationFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.registrationCertificateId);
                                file = Utilities.getRequestBody(registrationFile);
                                map.put("registration_certificate[id]", id);
                                // The key ends with a quoted filename fragment, so this part's
                                // name carries both the field name and the file name image.png.
                                map.put("registration_certificate[document]\"; filename=\"image.png\" ", file);
                                map2.put("registration_certificate[id]", AppConstants.PlaceholderStrings.registrationCertificateId);
                                map2.put("registration_certificate[document]\"; filename=\"image.png\" ", registrationFile.getAbsolutePath());
                            }
                            // An expiry can be sent without a new file, because this block adds
                            // the id and expires_at on its own. When both blocks run, the id key
                            // is written twice with the same value, and the HashMap keeps a single
                            // entry.
                            if (registrationExpiry != null) {
                                map.put("registration_certificate[id]", Utilities.getRequestBody(AppConstants.PlaceholderStrings.registrationCertificateId));
                                map2.put("registration_certificate[id]", AppConstants.PlaceholderStrings.registrationCertificateId);
                                map.put("registration_certificate[expires_at]", Utilities.getRequestBody(DateTypeConversion.getDate(registrationExpiry)));
                                map2.put("registration_certificate[expires_at]", DateTypeConversion.getDate(registrationExpiry));
                            }

                            // Fitness, tax token and insurance follow the same file-then-expiry
                            // pattern, each with its own stored id and bracket prefix.
                            if (fitnessFile != null &&
                                    (!fitnessFile.getPath().startsWith("http") || !fitnessFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.fitnessCertificateId);
                                file = Utilities.getRequestBody(fitnessFile);
                                map.put("fitness_certificate[id]", id);
                                map.put("fitness_certificate[document]\"; filename=\"image.png\" ", file);
                                map2.put("fitness_certificate[id]", AppConstants.PlaceholderStrings.fitnessCertificateId);
                                map2.put("fitness_certificate[document]\"; filename=\"image.png\" ", fitnessFile.getAbsolutePath());

                            }
                            if (fitnessExpiry != null) {
                                map.put("fitness_certificate[id]", Utilities.getRequestBody(AppConstants.PlaceholderStrings.fitnessCertificateId));
                                map2.put("fitness_certificate[id]", AppConstants.PlaceholderStrings.fitnessCertificateId);
                                map.put("fitness_certificate[expires_at]", Utilities.getRequestBody(DateTypeConversion.getDate(fitnessExpiry)));
                                map2.put("fitness_certificate[expires_at]", DateTypeConversion.getDate(fitnessExpiry));
                            }

                            if (taxTokenFile != null &&
                                    (!taxTokenFile.getPath().startsWith("http") || !taxTokenFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.taxTokenId);
                                file = Utilities.getRequestBody(taxTokenFile);
                                map.put("vehicle_tax_token[id]", id);
                                map.put("vehicle_tax_token[document]\"; filename=\"image.png\" ", file);
                                map2.put("vehicle_tax_token[id]", AppConstants.PlaceholderStrings.taxTokenId);
                                map2.put("vehicle_tax_token[document]\"; filename=\"image.png\" ", taxTokenFile.getAbsolutePath());

                            }
                            if (taxTokenExpiry != null) {
                                map.put("vehicle_tax_token[id]", Utilities.getRequestBody(AppConstants.PlaceholderStrings.taxTokenId));
                                map2.put("vehicle_tax_token[id]", AppConstants.PlaceholderStrings.taxTokenId);
                                map.put("vehicle_tax_token[expires_at]", Utilities.getRequestBody(DateTypeConversion.getDate(taxTokenExpiry)));
                                map2.put("vehicle_tax_token[expires_at]", DateTypeConversion.getDate(taxTokenExpiry));
                            }

                            if (insuranceFile != null &&
                                    (!insuranceFile.getPath().startsWith("http") || !insuranceFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.insuranceId);
                                file = Utilities.getRequestBody(insuranceFile);
                                map.put("vehicle_insurance[id]", id);
                                map.put("vehicle_insurance[document]\"; filename=\"image.png\" ", file);
                                map2.put("vehicle_insurance[id]", AppConstants.PlaceholderStrings.insuranceId);
                                map2.put("vehicle_insurance[document]\"; filename=\"image.png\" ", insuranceFile.getAbsolutePath());

                            }
                            if (insuranceExpiry != null) {
                                map.put("vehicle_insurance[id]", Utilities.getRequestBody(AppConstants.PlaceholderStrings.insuranceId));
                                map2.put("vehicle_insurance[id]", AppConstants.PlaceholderStrings.insuranceId);
                                map.put("vehicle_insurance[expires_at]", Utilities.getRequestBody(DateTypeConversion.getDate(insuranceExpiry)));
                                map2.put("vehicle_insurance[expires_at]", DateTypeConversion.getDate(insuranceExpiry));
                            }
                            // Enlistment and agreement have no expiry date, so they have only the
                            // file block.
                            if (enlistmentFile != null &&
                                    (!enlistmentFile.getPath().startsWith("http") || !enlistmentFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.enlistmentCertificateId);
                                file = Utilities.getRequestBody(enlistmentFile);
                                map.put("motor_vehicle_enlistment_certificate[id]", id);
                                map.put("motor_vehicle_enlistment_certificate[document]\"; filename=\"image.png\" ", file);
                                map2.put("motor_vehicle_enlistment_certificate[id]", AppConstants.PlaceholderStrings.enlistmentCertificateId);
                                map2.put("motor_vehicle_enlistment_certificate[document]\"; filename=\"image.png\" ", enlistmentFile.getAbsolutePath());

                            }
                            if (agreementFile != null &&
                                    (!agreementFile.getPath().startsWith("http") || !agreementFile.getPath().startsWith("https"))) {
                                RequestBody id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.agreementId);
                                file = Utilities.getRequestBody(agreementFile);
                                map.put("tripatraite_agreement[id]", id);
                                map.put("tripatraite_agreement[document]\"; filename=\"image.png\" ", file);
                                map2.put("tripatraite_agreement[id]", AppConstants.PlaceholderStrings.agreementId);
                                map2.put("tripatraite_agreement[document]\"; filename=\"image.png\" ", agreementFile.getAbsolutePath());
                            }
                            map2.toString();
                            // The access token from the session is sent as a Bearer value, and the
                            // response goes to VehicleInfoUpdateCallback, which is built with this
                            // activity. An exception while building the parts, for example while
                            // reading a file, is caught and printed, and in that case no request
                            // is sent.
                            apiService.saveVehicleInfo("XMLHttpRequest", String.format("Bearer %s",
                                    session.getString(AppConstants.keyAccessToken)), map).enqueue(new VehicleInfoUpdateCallback(VehicleInformationActivity.this, this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                break;
            }
        }
    }

    /**
     * Order matters here. captureFile is restored first, the binding must exist before any view is
     * touched, and session must be ready before userType drives visibility. The intent extras must
     * contain AppConstants.keyWhereFrom, as start and startForResult provide, because getExtras()
     * and source are used below without null checks.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Restores the camera target saved in onSaveInstanceState, so a capture that finishes
        // after the activity was recreated still finds its file.
        if (savedInstance != null && savedInstance.getString("camera_file_path") != null)
            captureFile = new File(savedInstance.getString("camera_file_path"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_information);
        session = PrefsCache.getInstance(this);
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        // Service type id from preferences. "1" hides the fitness, tax token and chassis inputs,
        // and "4" marks them required. Any other value leaves them visible but optional.
        userType = session.getString(AppConstants.keyServiceTypeId);
        source = getIntent().getExtras().getString(AppConstants.keyWhereFrom);
        if("1".equals(userType)) {
            binding.cardFitnessCertificate.setVisibility(View.GONE);
            binding.fitnessCertificateTitle.setVisibility(View.GONE);
            binding.fitnessCertificateImage.setVisibility(View.GONE);
            binding.fitnessExpiryInput.setVisibility(View.GONE);
            binding.cardTaxToken.setVisibility(View.GONE);
            binding.taxTokenTitle.setVisibility(View.GONE);
            binding.taxTokenImage.setVisibility(View.GONE);
            binding.taxTokenExpiryInput.setVisibility(View.GONE);
            binding.chassisNumberInput.setVisibility(View.GONE);

        }

        setupToolbar(getResources().getString(R.string.upload_vehicle_information), true, true);

        // Selection listeners for the brand, registration area and serial spinners each receive
        // this activity.
        binding.brandSpinner.setOnItemSelectedListener(new ModelSpinnerListener(this));
        binding.registrationNumberSpinner.setOnItemSelectedListener(new VehicleTypeListener(this));
        binding.serialNumberSpinner.setOnItemSelectedListener(new FieldVisibilityListener(this));
        // Appends a styled asterisk to the label or hint of each field treated as required.
        applyRequiredMarker(binding.colorInputLayout);
        applyRequiredMarker(binding.registrationNumberLayout);
        applyRequiredMarker(binding.insuranceCertificateTitle);
        applyRequiredMarker(binding.insuranceExpiryLayout);
        applyRequiredMarker(binding.brandHints);
        applyRequiredMarker(binding.modelHints);
        applyRequiredMarker(binding.registrationAreaHints);
        if("4".equals(userType)) {
            applyRequiredMarker(binding.fitnessCertificateTitle);
            applyRequiredMarker(binding.fitnessExpiryLayout);
            applyRequiredMarker(binding.taxTokenTitle);
            applyRequiredMarker(binding.taxTokenExpiryLayout);
        }

        // When called from the registration flow, the button reads "next", and the registration
        // certificate, deposit receipt, engine, registration expiry and agreement sections are
        // hidden. Any other caller shows them and labels the button as save.
        if(source.equals(AppConstants.keyFromRegistration)){
            binding.saveButton.setText(getResources().getString(R.string.next));
            binding.registrationCertificateLayout.setVisibility(View.GONE);
            binding.cardFreeDepositReceipt.setVisibility(View.GONE);
            binding.cardEngine.setVisibility(View.GONE);
            binding.registrationExpiryLayout.setVisibility(View.GONE);
            binding.cardTripartiteAgreement.setVisibility(View.GONE);
        } else {
            binding.saveButton.setText(getResources().getString(R.string.save_));
            binding.registrationCertificateLayout.setVisibility(View.VISIBLE);
            binding.cardFreeDepositReceipt.setVisibility(View.VISIBLE);
            binding.cardEngine.setVisibility(View.VISIBLE);
            binding.registrationExpiryLayout.setVisibility(View.VISIBLE);
            binding.cardTripartiteAgreement.setVisibility(View.VISIBLE);
        }
        // Register click listeners
        binding.registrationCertificateImage.setOnClickListener(this);
        // Expiry inputs open their date picker through the touch listener from setupDatePicker,
        // which populateVehicleInfo installs only when the server returns that document object.
        binding.registrationExpiryInput.setOnClickListener(this);
        binding.fitnessCertificateImage.setOnClickListener(this);
        binding.fitnessExpiryInput.setOnClickListener(this);
        binding.insuranceCertificateImage.setOnClickListener(this);
        binding.insuranceExpiryInput.setOnClickListener(this);
        binding.taxTokenImage.setOnClickListener(this);
        binding.taxTokenExpiryInput.setOnClickListener(this);
        binding.freeDepositReceiptImage.setOnClickListener(this);
        binding.tripartiteAgreementImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.registrationNumberPartAInput.addTextChangedListener(new RegistrationNumberPartAWatcher(this));
        binding.registrationNumberPartBInput.addTextChangedListener(new RegistrationNumberPartBWatcher(this));

        // Fetches the stored vehicle record with the session's Bearer token. The result goes to
        // VehicleInfoCallback, which is built with this activity; a failure while starting the
        // call is only printed.
        try {
            apiService.getVehicleInfo("XMLHttpRequest",
                    "Bearer " + session.getString(AppConstants.keyAccessToken)).enqueue(new VehicleInfoCallback(this, this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Only the camera target path goes into the bundle. Other picked files and chosen dates are
     * not kept there.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null)
            outState.putString("camera_file_path", captureFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Each resume attaches the no-internet snackbar to the root layout again.
        noInternetSnackBar.setListener(binding.rootLayout, null);
    }

    /**
     * Shows a two-option dialog for one document slot. Each option first dismisses the dialog,
     * then takes the request code for viewId from getRequestCode (odd for camera, even for
     * gallery) and asks Dexter for the permissions that path needs. The listener receives the
     * request code and handles the outcome; onSameThread makes Dexter deliver its callbacks on the
     * calling thread.
     */
    private void showDocumentChooser(int viewId) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_document_chooser);

        final TextView cameraOption = (TextView) dialog.findViewById(R.id.textView_camera);
        final TextView fileOption = (TextView) dialog.findViewById(R.id.textView_file);

        cameraOption.setOnClickListener((view) -> {
            dialog.dismiss();
            final int requestCode = getRequestCode(viewId, true);
            // The camera path asks for camera and external-storage write access together.
            Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new VehicleCameraPermissionListener(this, requestCode)).onSameThread().check();
        });

        // The gallery path asks only for external-storage read access.
        fileOption.setOnClickListener((view) -> {
            dialog.dismiss();
            final int requestCode = getRequestCode(viewId, false);
            Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new FilePermissionListener(this, requestCode)).onSameThread().check();
        });

        dialog.show();
    }

    /**
     * Starts this screen and expects a result under requestCode. calledFrom is stored as
     * AppConstants.keyWhereFrom and decides the registration-flow layout in onCreate.
     */
    public static void startForResult(Activity from, int requestCode, String calledFrom) {
        final Intent intent = new Intent(from, VehicleInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, calledFrom);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Like startForResult but expects no result. The extra must still be set, because onCreate
     * reads it without a check.
     */
    public static void start(Activity activity, String calledFrom) {
        final Intent intent = new Intent(activity, VehicleInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, calledFrom);
        activity.startActivity(intent);
    }

    /**
     * Caller tag read from the intent and compared with AppConstants.keyFromRegistration in
     * onCreate.
     */
    String source;

    /**
     * Fills the form from a server record and decides which inputs stay editable. Each spinner
     * list starts with a hint entry at position 0, which the position-0 checks in validation rely
     * on. An "approved" status disables the inputs it fills, and some document images also lock on
     * their own ACTIVE status. Each document object present also stores its id in
     * AppConstants.PlaceholderStrings for the save request. A null model leaves the form
     * untouched.
     */
    static void populateVehicleInfo(VehicleInformationActivity activity, VehicleInfoModel model) {
        if (model != null) {
            // getStatus() is used without a null check, so the record must carry a status.
            boolean approved = model.getStatus().equalsIgnoreCase("approved");
            activity.brands.addAll(model.getBrand());
            // Labels start with the hint, so brand i in the server list appears at spinner
            // position i + 1.
            ArrayList<String> brandNames = new ArrayList<>();
            brandNames.add(activity.getString(R.string.brand));
            for (int i = 0; i < model.getBrand().size(); i++) {
                brandNames.add(model.getBrand().get(i).getName());
            }
            ArrayList<String> modelNames = new ArrayList<>();
            activity.binding.brandSpinner.setAdapter(new SpinnerAdapter(activity, brandNames));
            // The model spinner gets a list only when the server names a brand; that list is the
            // brand's models after a hint.
            if (!TextUtils.isEmpty(model.getBrandName())) {
                activity.binding.modelSpinnerLayout.setVisibility(View.VISIBLE);
                activity.brandPreselected = true;
                activity.binding.brandSpinner.setSelection(Utilities.getPositionFromList(brandNames, model.getBrandName()));
                modelNames.add(activity.getResources().getString(R.string.model));
                // Worked example: labels [hint, A, B] with saved brand B give position 2 and
                // brands.get(1). If the position falls outside the list, the exception is
                // swallowed and the model list keeps only the hint.
                try {
                    // Brand positions are shifted by one because of the hint entry
                    modelNames.addAll(activity.brands.get(Utilities.getPositionFromList(brandNames, model.getBrandName()) - 1)
                            .getModel());
                } catch (Exception e) {
                    e.getMessage();
                }
                activity.binding.modelSpinner.setAdapter(new SpinnerAdapter(activity, modelNames));
                // Locks the brand only when the record is approved and the selection landed on a
                // real entry rather than the hint.
                if (approved && activity.binding.brandSpinner.getSelectedItemPosition() != 0) {
                    activity.binding.brandSpinner.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getModelName())) {
                activity.binding.modelSpinner.setSelection(Utilities.getPositionFromList(modelNames, model.getModelName()));
                if (approved && activity.binding.modelSpinner.getSelectedItemPosition() != 0) {
                    activity.binding.modelSpinner.setEnabled(false);
                }
            }
            // Colour is disabled only when approved and the text placed in the field is non-blank
            // after trimming.
            if (!TextUtils.isEmpty(model.getColor())) {
                activity.binding.colorInput.setText(model.getColor());
                if (approved && !activity.binding.colorInput.getText().toString().trim().isEmpty()) {
                    activity.binding.colorInput.setEnabled(false);
                }
            }
            // Registration areas and serials always get a fresh list with the hint first, even
            // when nothing is saved, so a new record still has usable spinners.
            ArrayList<String> regions = new ArrayList<>();
            regions.add(activity.getString(R.string.registration_area));
            regions.addAll(model.getRegions());
            activity.binding.registrationNumberSpinner.setAdapter(new SpinnerAdapter(activity, regions));
            if (!TextUtils.isEmpty(model.getRegistrationCity())) {
                activity.binding.registrationNumberSpinner.setSelection(Utilities.getPositionFromList(regions, model.getRegistrationCity()));
                if (approved && activity.binding.registrationNumberSpinner.getSelectedItemPosition() != 0) {
                    activity.binding.registrationNumberSpinner.setEnabled(false);
                }
            }
            ArrayList<String> serials = new ArrayList<>();
            serials.add(activity.getString(R.string.serial_number));
            serials.addAll(model.getSerialNumberList());
            activity.binding.serialNumberSpinner.setAdapter(new SpinnerAdapter(activity, serials));
            if (!TextUtils.isEmpty(model.getRegistrationSerial())) {
                activity.binding.serialNumberSpinner.setSelection(Utilities.getPositionFromList(serials, model.getRegistrationSerial()));
                if (approved && activity.binding.serialNumberSpinner.getSelectedItemPosition() != 0) {
                    activity.binding.serialNumberSpinner.setEnabled(false);
                }
            }
            // Splits the stored number across the two inputs. With a hyphen, "AB-1234" gives "AB"
            // and "1234". Without one, characters 0 to 1 go to part A and characters 2 to 5 go to
            // part B, so "AB1234" also gives "AB" and "1234". A shorter value makes substring or
            // the parts index throw, and the swallowed exception leaves part B, or both parts,
            // empty.
            if (!TextUtils.isEmpty(model.getRegistrationNumber())) {
                try {
                    if (model.getRegistrationNumber().contains("-")) {
                        String[] parts = model.getRegistrationNumber().split("-");
                        activity.binding.registrationNumberPartAInput.setText(parts[0]);
                        activity.binding.registrationNumberPartBInput.setText(parts[1]);
                    } else {
                        activity.binding.registrationNumberPartAInput.setText(model.getRegistrationNumber().substring(0, 2));
                        activity.binding.registrationNumberPartBInput.setText(model.getRegistrationNumber().substring(2, 6));
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                // Editing the number is allowed only while the status is "onboarding"; "approved"
                // and every other status disable both inputs.
                if (model.getStatus().equalsIgnoreCase("onboarding")) {
                    activity.binding.registrationNumberPartAInput.setEnabled(true);
                    activity.binding.registrationNumberPartBInput.setEnabled(true);
                } else if (model.getStatus().equalsIgnoreCase("approved")) {
                    activity.binding.registrationNumberPartAInput.setEnabled(false);
                    activity.binding.registrationNumberPartBInput.setEnabled(false);
                } else {
                    activity.binding.registrationNumberPartAInput.setEnabled(false);
                    activity.binding.registrationNumberPartBInput.setEnabled(false);
                }
            }
            if (model.getRegistrationCertificate() != null) {
                // The id is stored even when no URL is present, so a save that sends only an
                // expiry still refers to this document.
                AppConstants.PlaceholderStrings.registrationCertificateId = String.valueOf(model.getRegistrationCertificate().getId());
                if (!TextUtils.isEmpty(model.getRegistrationCertificate().getUrl())) {
                    Glide.with(activity).load(model.getRegistrationCertificate().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.registrationCertificateImage);
                    // An image locks when the vehicle is approved or when this document alone is
                    // ACTIVE, so an active document cannot be replaced even before approval.
                    if (approved || "ACTIVE".equalsIgnoreCase(model.getRegistrationCertificate().getStatus())) {
                        activity.binding.registrationCertificateImage.setEnabled(false);
                    }
                }
                // The server expiry string is parsed into registrationExpiry and shown exactly as
                // received. The date picker is attached only when the record is not approved, so
                // an approved date stays fixed.
                if (!TextUtils.isEmpty(model.getRegistrationCertificate().getExpiresAt())) {
                    activity.registrationExpiry = DateTypeConversion.getFormattedDateFromString(model.getRegistrationCertificate()
                            .getExpiresAt());
                    activity.binding.registrationExpiryInput.setText(model.getRegistrationCertificate().getExpiresAt());
                    if (approved) {
                        activity.binding.registrationExpiryInput.setEnabled(false);
                    } else {
                        activity.setupDatePicker(activity.binding.registrationExpiryInput);
                    }
                } else {
                    // With no stored expiry the picker is always attached, whatever the status.
                    activity.setupDatePicker(activity.binding.registrationExpiryInput);
                }
            }
            if (model.getFitnessCertificate() != null) {
                AppConstants.PlaceholderStrings.fitnessCertificateId = String.valueOf(model.getFitnessCertificate().getId());
                if (!TextUtils.isEmpty(model.getFitnessCertificate().getUrl())) {
                    // A server URL counts as a picked fitness document, so validation passes
                    // without a new upload; the tax token and insurance blocks below do the same.
                    activity.fitnessPicked = true;
                    Glide.with(activity).load(model.getFitnessCertificate().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.fitnessCertificateImage);
                    if (approved || "ACTIVE".equalsIgnoreCase(model.getFitnessCertificate().getStatus())) {
                        activity.binding.fitnessCertificateImage.setEnabled(false);
                    }
                }
                if (!TextUtils.isEmpty(model.getFitnessCertificate().getExpiresAt())) {
                    activity.fitnessExpiry = DateTypeConversion.getFormattedDateFromString(model.getFitnessCertificate()
                            .getExpiresAt());
                    activity.binding.fitnessExpiryInput.setText(model.getFitnessCertificate().getExpiresAt());
                    if (approved) {
                        activity.binding.fitnessExpiryInput.setEnabled(false);
                    } else {
                        activity.setupDatePicker(activity.binding.fitnessExpiryInput);
                    }
                } else {
                    activity.setupDatePicker(activity.binding.fitnessExpiryInput);
                }
            }
            // The tax token and insurance blocks repeat the fitness logic: store the id, mark the
            // document picked when a URL exists, lock on approval or ACTIVE, and attach a picker
            // unless an approved date is present.
            if (model.getVehicleTaxToken() != null) {
                AppConstants.PlaceholderStrings.taxTokenId = String.valueOf(model.getVehicleTaxToken().getId());
                if (!TextUtils.isEmpty(model.getVehicleTaxToken().getUrl())) {
                    activity.taxTokenPicked = true;
                    Glide.with(activity).load(model.getVehicleTaxToken().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.taxTokenImage);
                    if (approved || "ACTIVE".equalsIgnoreCase(model.getVehicleTaxToken().getStatus())) {
                        activity.binding.taxTokenImage.setEnabled(false);
                    }
                }
                if (!TextUtils.isEmpty(model.getVehicleTaxToken().getExpiresAt())) {
                    activity.taxTokenExpiry = DateTypeConversion.getFormattedDateFromString(model.getVehicleTaxToken().getExpiresAt());
                    activity.binding.taxTokenExpiryInput.setText(model.getVehicleTaxToken().getExpiresAt());
                    if (approved) {
                        activity.binding.taxTokenExpiryInput.setEnabled(false);
                    } else {
                        activity.setupDatePicker(activity.binding.taxTokenExpiryInput);
                    }
                } else {
                    activity.setupDatePicker(activity.binding.taxTokenExpiryInput);
                }
            }
            if (model.getVehicleInsurance() != null) {
                AppConstants.PlaceholderStrings.insuranceId = String.valueOf(model.getVehicleInsurance().getId());
                if (!TextUtils.isEmpty(model.getVehicleInsurance().getUrl())) {
                    activity.insurancePicked = true;
                    Glide.with(activity).load(model.getVehicleInsurance().getUrl())
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.insuranceCertificateImage);
                    if (approved || "ACTIVE".equalsIgnoreCase(model.getVehicleInsurance().getStatus())) {
                        activity.binding.insuranceCertificateImage.setEnabled(false);
                    }
                }
                if (!TextUtils.isEmpty(model.getVehicleInsurance().getExpiresAt())) {
                    activity.insuranceExpiry = DateTypeConversion.getFormattedDateFromString(model.getVehicleInsurance()
                            .getExpiresAt());
                    activity.binding.insuranceExpiryInput.setText(model.getVehicleInsurance().getExpiresAt());
                    if (approved) {
                        activity.binding.insuranceExpiryInput.setEnabled(false);
                    } else {
                        activity.setupDatePicker(activity.binding.insuranceExpiryInput);
                    }
                } else {
                    activity.setupDatePicker(activity.binding.insuranceExpiryInput);
                }
            }
            if (model.getMotorVehicleEnlistmentCertificate() != null) {
                AppConstants.PlaceholderStrings.enlistmentCertificateId = String.valueOf(model.getMotorVehicleEnlistmentCertificate()
                        .getId());
                Glide.with(activity).load(model.getMotorVehicleEnlistmentCertificate().getUrl())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.freeDepositReceiptImage);
                // These two images lock only when the vehicle is approved and the document status
                // is ACTIVE together; a null status leaves them editable.
                if (approved && model.getMotorVehicleEnlistmentCertificate().getStatus() != null
                        && model.getMotorVehicleEnlistmentCertificate().getStatus().equalsIgnoreCase("ACTIVE")) {
                    activity.binding.freeDepositReceiptImage.setEnabled(false);
                }
            }
            // Engine number is filled only when non-empty, while the chassis number below is
            // filled whenever it is non-null, so an empty chassis string still replaces the field
            // text.
            if (!TextUtils.isEmpty(model.getEngineNumber())) {
                activity.binding.engineNumberInput.setText(model.getEngineNumber());
                if (approved) {
                    activity.binding.engineNumberInput.setEnabled(false);
                }
            }
            if (model.getTripatraiteAgreement() != null) {
                AppConstants.PlaceholderStrings.agreementId = String.valueOf(model.getTripatraiteAgreement().getId());
                Glide.with(activity).load(model.getTripatraiteAgreement().getUrl())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(activity.binding.tripartiteAgreementImage);
                if (approved && model.getTripatraiteAgreement().getStatus() != null
                        && model.getTripatraiteAgreement().getStatus().equalsIgnoreCase("ACTIVE")) {
                    activity.binding.tripartiteAgreementImage.setEnabled(false);
                }
            }
            if (model.getChassisNumber() != null) {
                activity.binding.chassisNumberInput.setText(model.getChassisNumber());
                if (approved) {
                    activity.binding.chassisNumberInput.setEnabled(false);
                }
            }
        }
    }

    /**
     * Appends an asterisk to an AppCompatTextView's text or a TextInputLayout's hint and styles
     * only that final character at 1.5 times size in black. Any other view type is left unchanged.
     * Each call adds one more asterisk, so a view should be passed only once.
     */
    private void applyRequiredMarker(View v) {
        if (v instanceof AppCompatTextView) {
            AppCompatTextView txt = ((AppCompatTextView) v);
            SpannableString ss = new SpannableString(txt.getText() + "*");
            ss.setSpan(new RelativeSizeSpan(1.5f), ss.length() - 1, ss.length(), 0); // set size
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), ss.length() - 1, ss.length(), 0);// set color
            txt.setText(ss);

        } else if (v instanceof TextInputLayout) {
            TextInputLayout txt = ((TextInputLayout) v);
            SpannableString ss = new SpannableString(txt.getHint() + "*");
            ss.setSpan(new RelativeSizeSpan(1.5f), ss.length() - 1, ss.length(), 0); // set size
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), ss.length() - 1, ss.length(), 0);// set color
            txt.setHint(ss);

        }
    }

    /**
     * Turns an expiry input into a date picker trigger. The touch listener reacts only to
     * finger-up and returns false, so the touch is not consumed and normal focus and click
     * handling still follow. The view's tag must equal one of the four expiry-date strings for the
     * picker to open; a null tag would throw on toString. Any other tag falls back to
     * showDocumentChooser with the input's id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupDatePicker(AppCompatEditText editText) {
        editText.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                String tagText = editText.getTag().toString();

                ArrayList<String> validTags = new ArrayList<>();
                validTags.add(getString(R.string.registration_expiry_date));
                validTags.add(getString(R.string.fitness_certificate_expiry_date));
                validTags.add(getString(R.string.vehicle_insurance_expiry_date));
                validTags.add(getString(R.string.tax_token_expiry_date));
                boolean isDateField = validTags.contains(tagText);
                if (isDateField) {
                    int viewId = editText.getId();
                    // The picker opens on the date already stored for this field, or on today when
                    // none is set; the view id selects which of the four fields applies.
                    Calendar c = Calendar.getInstance();
                    switch (viewId) {
                        case R.id.etRegistrationExpiryDate:
                            if (registrationExpiry != null) {
                                c.setTime(registrationExpiry);
                            }
                            break;
                        case R.id.etFitnessCertificateExpiryDate:
                            if (fitnessExpiry != null) {
                                c.setTime(fitnessExpiry);
                            }
                            break;
                        case R.id.etVehicleInsuranceExpiryDate:
                            if (insuranceExpiry != null) {
                                c.setTime(insuranceExpiry);
                            }
                            break;
                        case R.id.etTaxTokenExpiryDate:
                            if (taxTokenExpiry != null) {
                                c.setTime(taxTokenExpiry);
                            }
                            break;
                        default:
                            break;
                    }
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    LocaleHelper.applyLocale(this, "en");
                    // On confirm, the chosen day is set on a new Calendar that keeps the current
                    // time of day. The result is stored in the matching Date field and displayed
                    // through DateTypeConversion.getDate, the same formatter the save request
                    // uses.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(selectedYear, selectedMonth, selectedDay);
                        switch (viewId) {
                            case R.id.etRegistrationExpiryDate:
                                registrationExpiry = calendar.getTime();
                                binding.registrationExpiryInput.setText(DateTypeConversion.getDate(registrationExpiry));
                                break;
                            case R.id.etFitnessCertificateExpiryDate:
                                fitnessExpiry = calendar.getTime();
                                binding.fitnessExpiryInput.setText(DateTypeConversion.getDate(fitnessExpiry));
                                break;
                            case R.id.etVehicleInsuranceExpiryDate:
                                insuranceExpiry = calendar.getTime();
                                binding.insuranceExpiryInput.setText(DateTypeConversion.getDate(insuranceExpiry));
                                break;
                            case R.id.etTaxTokenExpiryDate:
                                taxTokenExpiry = calendar.getTime();
                                binding.taxTokenExpiryInput.setText(DateTypeConversion.getDate(taxTokenExpiry));
                                break;
                            default:
                                break;
                        }
                    }, year, month, day);
                    try {
                        // The minimum is the current moment, so past dates cannot be chosen. A
                        // failure while setting it is swallowed, and the dialog still opens.
                        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // The neutral Clear button sets the field's date back to null and empties its
                    // text, so a required insurance or tax token date then fails validation until
                    // one is picked again.
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "Clear", (dialog, which) -> {
                        switch (viewId) {
                            case R.id.etRegistrationExpiryDate:
                                registrationExpiry = null;
                                binding.registrationExpiryInput.setText("");
                                break;
                            case R.id.etFitnessCertificateExpiryDate:
                                fitnessExpiry = null;
                                binding.fitnessExpiryInput.setText("");
                                break;
                            case R.id.etVehicleInsuranceExpiryDate:
                                insuranceExpiry = null;
                                binding.insuranceExpiryInput.setText("");
                                break;
                            case R.id.etTaxTokenExpiryDate:
                                taxTokenExpiry = null;
                                binding.taxTokenExpiryInput.setText("");
                                break;
                            default:
                                break;
                        }
                    });
                    datePickerDialog.show();
                } else
                    showDocumentChooser(editText.getId());
            }
            return false;
        });
    }

    /**
     * Maps a document image id to its request code: 1-2 registration, 3-4 fitness, 5-6 insurance,
     * 7-8 tax token, 9-10 deposit receipt, 11-12 agreement, with camera taking the odd value.
     * onActivityResult relies on the same numbers, so both must change together.
     */
    private int getRequestCode(int viewId, Boolean isCamera) {
        switch (viewId) {
            case R.id.imageView_registration_certificate:
                return isCamera ? 1 : 2;

            case R.id.imageView_fitness_certificate:
                return isCamera ? 3 : 4;

            case R.id.imageView_insurance_certificate:
                return isCamera ? 5 : 6;

            case R.id.imageView_tax_token:
                return isCamera ? 7 : 8;

            case R.id.imageView_free_deposit_receipt:
                return isCamera ? 9 : 10;

            case R.id.imageView_triparaite_agreement:
                return isCamera ? 11 : 12;

        }
        // Any other id yields -1, which onActivityResult has no case for, so that result is
        // dropped.
        return -1;
    }

    /**
     * Resolves a gallery result to a File through Utilities.getRealPath on the returned URI. Any
     * exception, such as a null intent or an unresolvable path, is printed and null is returned.
     * Callers then fail on length() and fall into their own catch.
     */
    private File getFileFromIntent(Intent data) {
        try {
            final String realPath = Utilities.getRealPath(this, data.getData());
            return new File(realPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
