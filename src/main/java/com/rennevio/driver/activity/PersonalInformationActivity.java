/*
 * Lets the driver view and update personal details: father's name, present address, NID number and
 * photos of both sides of the NID. onCreate fetches the saved profile, and showProfileInfo writes
 * it into the form, locking fields once approved. Tapping a photo opens a camera-or-gallery
 * chooser; after a permission check, the result returns to onActivityResult under request codes 1
 * to 4, which stores the file and sets hasFrontPhoto or hasBackPhoto. Saving validates the form,
 * then sends the text and any newly picked photos as a multipart map with a bearer token read from
 * preferences.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.login.AppHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.SignInFormBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.PersonalInfoModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Collects the driver's personal details: father's name, present address,
 * NID number and photos of the front and back side of the NID.
 */

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = PersonalInformationActivity.class.getSimpleName();
    /**
     * Both flags gate saving; each becomes true when a new photo is accepted or when the saved
     * profile already has a document URL for that side.
     */
    boolean hasFrontPhoto = false, hasBackPhoto = false;
    SignInFormBinding binding;
    private PrefsCache preferenceHelper;
    /**
     * Only onActivityResult sets these; null means no new photo was picked this session, and
     * saving then omits that side's id and file.
     */
    private File nidFrontFile, nidBackFile;
    /**
     * Copied from the keyWhereFrom extra in onCreate and compared there against
     * keyFromRegistration to choose the form layout.
     */
    String flowType;
    /**
     * Read as the captured photo under request codes 1 and 3, and carried across activity
     * recreation through onSaveInstanceState.
     */
    public File cameraFile;
    RideApiInterface apiService;
    String accessToken = "";

    /**
     * The caller receives a result under requestFor; where is stored as keyWhereFrom and decides
     * in onCreate which fields are shown.
     */
    public static void startForResult(Activity activity, int requestFor, String where) {
        Intent intent = new Intent(activity, PersonalInformationActivity.class);
        intent.putExtra(AppConstants.keyWhereFrom, where);
        activity.startActivityForResult(intent, requestFor);
    }

    /**
     * With isNewTack the new screen replaces the whole current task, so back does not return to
     * the caller.
     */
    public static void startNewTask(Activity activity, boolean isNewTack, String where) {
        Intent intent = new Intent(activity, PersonalInformationActivity.class);

        if (isNewTack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(AppConstants.keyWhereFrom, where);
        activity.startActivity(intent);
    }

    /**
     * Appends a star to a label's text or a field's hint, drawn 1.5 times larger and in black;
     * views of any other type are left unchanged. The spans cover only the added last character,
     * so the original text keeps its style.
     */
    private void applyRequiredMark(View coordinatorLayout) {
        if (coordinatorLayout instanceof AppCompatTextView) {
            AppCompatTextView v = (AppCompatTextView) coordinatorLayout;
            SpannableString ss = new SpannableString(v.getText() + "*");
            ss.setSpan(new RelativeSizeSpan(1.5f), ss.length() - 1, ss.length(), 0); // set size
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), ss.length() - 1, ss.length(), 0);// set color
            v.setText(ss);
        } else if (coordinatorLayout instanceof AppCompatEditText) {
            AppCompatEditText v = (AppCompatEditText) coordinatorLayout;
            SpannableString ss = new SpannableString(v.getHint() + "*");
            ss.setSpan(new RelativeSizeSpan(1.5f), ss.length() - 1, ss.length(), 0); // set size
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), ss.length() - 1, ss.length(), 0);// set color
            v.setHint(ss);
        } else if (coordinatorLayout instanceof TextInputLayout) {
            TextInputLayout v = (TextInputLayout) coordinatorLayout;
            SpannableString ss = new SpannableString(v.getHint() + "*");
            ss.setSpan(new RelativeSizeSpan(1.5f), ss.length() - 1, ss.length(), 0); // set size
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), ss.length() - 1, ss.length(), 0);// set color
            v.setHint(ss);
        }
    }

    // 1/2: NID front from camera/gallery, 3/4: NID back from camera/gallery
    private int getRequestCode(int id, Boolean isCamera) {
        // Any other id yields -1, which matches no case in onActivityResult, so an image returned
        // under it is not stored.
        switch (id) {
            case R.id.imageView_nid_back:
                if (isCamera)
                    return 3;
                else
                    return 4;

            case R.id.imageView_nid_front:

                if (isCamera)
                    return 1;
                else
                    return 2;

            default:
                return -1;
        }
    }

    /**
     * Resolves the returned content URI to a path through Utilities.getRealPath; any exception,
     * including a null data intent, yields null, which callers must allow for.
     */
    private File getFileFromIntent(Intent intent) {
        try {
            String path = Utilities.getRealPath(this, intent.getData());
            return new File(path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each option closes the dialog, turns the view id into a request code and asks for
     * permissions through Dexter, handing that code to a listener that handles the outcome.
     */
    private void showDocumentChooser(int id) {
        final Dialog myDialog;
        TextView cameraTextView, fileTextView;
        myDialog = new Dialog(PersonalInformationActivity.this);
        myDialog.setContentView(R.layout.dialog_document_chooser);

        cameraTextView = myDialog.findViewById(R.id.textView_camera);

        fileTextView = myDialog.findViewById(R.id.textView_file);
        cameraTextView.setOnClickListener(view -> {
            myDialog.dismiss();
            int requestCode = getRequestCode(id, true);
            // Camera capture asks for both camera and storage write access.
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PersonalInformationCameraPermissionListener(PersonalInformationActivity.this, requestCode))
                    .onSameThread()
                    .check();
        });
        fileTextView.setOnClickListener(view -> {
            myDialog.dismiss();
            // Picking from files asks only for read access.
            int requestCode = getRequestCode(id, false);
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new PersonalInformationGalleryPermissionListener(PersonalInformationActivity.this, requestCode))
                    .onSameThread()
                    .check();
        });
        myDialog.show();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's default locale so resources load in that language.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, leaving the earlier photo and flags as they were.
        if (resultCode == Activity.RESULT_OK) {

            // images larger than 5120 KB are rejected
            File taskFile;
            // Codes 1 and 3 take the photo from cameraFile; codes 2 and 4 resolve the returned URI
            // to a file.
            switch (requestCode) {

                case 1:

                    // Integer division rounds down. For example, 5,243,903 bytes gives 5120 KB and
                    // is accepted, while 5,243,904 bytes gives 5121 and is rejected.
                    if ((cameraFile.length() / 1024) > 5120L) {
                        Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                    } else {
                        nidFrontFile = cameraFile;
                        hasFrontPhoto = true;
                        // The front preview goes into iconClear and the back preview into
                        // iconShow, with the file icon shown while loading.
                        Glide.with(this).load(Uri.fromFile(nidFrontFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.iconClear);
                    }

                    break;
                case 2:
                    try {
                        // If the path cannot be resolved, taskFile is null and length() throws;
                        // the catch then shows the generic error toast.
                        taskFile = getFileFromIntent(data);
                        if ((taskFile.length() / 1024) > 5120L) {
                            Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();
                        } else {
                            nidFrontFile = getFileFromIntent(data);
                            hasFrontPhoto = true;
                            Glide.with(this).load(Uri.fromFile(nidFrontFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.iconClear);
                        }
                    } catch (Exception e) {
                        Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Codes 3 and 4 mirror 1 and 2 for the back side.
                case 3:
                    if ((cameraFile.length() / 1024) > 5120L) {
                        Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();

                    } else {
                        nidBackFile = cameraFile;
                        hasBackPhoto = true;
                        Glide.with(this).load(Uri.fromFile(nidBackFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.iconShow);
                    }
                    break;

                case 4:
                    try {
                        taskFile = getFileFromIntent(data);
                        if ((taskFile.length() / 1024) > 5120L) {
                            Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.image_size_large), Toast.LENGTH_SHORT).show();

                        } else {
                            nidBackFile = getFileFromIntent(data);
                            hasBackPhoto = true;
                            Glide.with(this).load(Uri.fromFile(nidBackFile)).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file)).into(binding.iconShow);
                        }
                    } catch (Exception e) {
                        Toast.makeText(PersonalInformationActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                    }
                    break;


            }
        }
    }

    @Override
    public void onClick(View v) {
        // Photo taps and saving each require the network check to pass; otherwise the click does
        // nothing.
        switch (v.getId()) {
            case R.id.imageView_nid_back:
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.iconShow.getId());
                break;
            case R.id.imageView_nid_front:
                if (AppHelper.isNetworkAvailable(this))
                    showDocumentChooser(binding.iconClear.getId());
                break;
            case R.id.tvSave:
                if (AppHelper.isNetworkAvailable(this)) {

                    // Checks run in order and only the first failure is shown: empty NID, wrong
                    // NID length, missing front photo, then missing back photo.
                    boolean canProceed = true;
                    // Clears any earlier error before validating again.
                    binding.inputEmail.setError(null);
                    if (DateFormatUtil.isEmpty(binding.inputEmail)) {
                        canProceed = false;
                        showSnackbarResource(R.string.nid_number_is_required);
                    } else if (binding.inputEmail.getText().toString().length() != 10 &&
                            binding.inputEmail.getText().toString().length() != 13 &&
                            binding.inputEmail.getText().toString().length() != 17) {
                        // Reached when the length is not 10, 13 or 17; a 12-character NID, for
                        // example, is rejected here.
                        canProceed = false;
                        showSnackbarResource(R.string.nid_number_not_valid);
                    } else if (!hasFrontPhoto) {
                        canProceed = false;
                        showToast2(getResources().getString(R.string.nid_front_side_page_photo_is_required));
                    } else if (!hasBackPhoto) {
                        canProceed = false;
                        showToast2(getResources().getString(R.string.nid_back_side_page_photo_is_required));
                    }
                    if (canProceed) {
                        if (AppHelper.isNetworkAvailable(PersonalInformationActivity.this)) {

                            try {

                                // Name and address are sent even when onCreate hid their fields,
                                // carrying whatever text they hold, such as values filled in from
                                // the saved profile.
                                RequestBody father_name = Utilities.getRequestBody(binding.inputName.getText().toString().trim());
                                RequestBody present_address = Utilities.getRequestBody(binding.inputPhone.getText().toString().trim());
                                // The field bound as inputEmail holds the NID number and is sent
                                // under the nid key.
                                RequestBody nid = Utilities.getRequestBody(binding.inputEmail.getText().toString().trim());

                                HashMap<String, RequestBody> params = new HashMap<>();
                                params.put("father_name", father_name);
                                params.put("present_address", present_address);
                                params.put("nid", nid);


                                // A side's id and file are sent only when a new photo was picked
                                // for it; a photo known only from the saved profile sends nothing
                                // for that side.
                                if (nidFrontFile != null) {
                                    // The id is the static value that showProfileInfo set from the
                                    // saved profile's front document, so it reflects the last
                                    // profile loaded.
                                    RequestBody nid_front_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.placeholderA);
                                    RequestBody signatureImageBody = Utilities.getRequestBody(nidFrontFile);
                                    params.put("nid_front[id]", nid_front_id);
                                    // The map key carries a quoted filename of image.png after the
                                    // part name nid_front[document].
                                    params.put("nid_front[document]\"; filename=\"image.png\" ", signatureImageBody);
                                }
                                if (nidBackFile != null) {
                                    RequestBody nid_back_id = Utilities.getRequestBody(AppConstants.PlaceholderStrings.placeholderB);
                                    RequestBody tinyImageBody = Utilities.getRequestBody(nidBackFile);


                                    params.put("nid_back[id]", nid_back_id);
                                    params.put("nid_back[document]\"; filename=\"image.png\" ", tinyImageBody);

                                }

                                // Reads the access token from preferences at this moment rather
                                // than using the accessToken field; PersonalInfoUpdateCallback
                                // receives the reply.
                                apiService.saveProfileInfo("XMLHttpRequest", String.format("Bearer %s", preferenceHelper.getString(AppConstants.keyAccessToken)), params)
                                        .enqueue(new PersonalInfoUpdateCallback(PersonalInformationActivity.this, PersonalInformationActivity.this));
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
        // Restores the camera output path saved by onSaveInstanceState, so a photo taken while the
        // activity was recreated can still be read under codes 1 and 3.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file_path") != null)
            cameraFile = new File(savedInstanceState.getString("camera_file_path"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_information);
        preferenceHelper = PrefsCache.getInstance(this);

        // The service and preferences must exist before the profile request below and before any
        // save.
        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        accessToken = preferenceHelper.getString(AppConstants.keyServiceTypeId);

        // Throws if the screen is started without extras; both start methods put this extra.
        flowType = getIntent().getExtras().getString(AppConstants.keyWhereFrom);
        setupToolbar(getResources().getString(R.string.update_personal_information), true, true);
        applyRequiredMark(binding.inputLayout);
        applyRequiredMark(binding.requiredLabel);
        applyRequiredMark(binding.labelTitle);


        // In the registration flow the name and address fields are hidden and the button reads
        // next; otherwise they are shown and the button reads save.
        if (flowType.equals(AppConstants.keyFromRegistration)) {
            binding.inputName.setVisibility(View.GONE);
            binding.inputPhone.setVisibility(View.GONE);
            binding.actionLabel.setText(getResources().getString(R.string.next));
        } else {
            binding.inputName.setVisibility(View.VISIBLE);
            binding.inputPhone.setVisibility(View.VISIBLE);
            binding.actionLabel.setText(getResources().getString(R.string.save_));
        }

        binding.iconShow.setOnClickListener(this);
        binding.iconClear.setOnClickListener(this);
        binding.actionLabel.setOnClickListener(this);

        if (AppHelper.isNetworkAvailable(PersonalInformationActivity.this)) {

            try {
                // Loads the saved profile asynchronously; PersonalInfoCallback receives the reply.
                apiService.getProfileInfo("XMLHttpRequest", "Bearer " + preferenceHelper.getString(AppConstants.keyAccessToken))
                        .enqueue(new PersonalInfoCallback(this, this));

            } catch (Exception ex) {

                ex.printStackTrace();

            }
        }

        applyRequiredMark(binding.coordinatorLayout);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; the file itself stays on disk.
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
        // Binds the no-internet snackbar to this layout with no action.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    // Fills the form from the saved profile; fields of an approved profile become read-only.
    static void showProfileInfo(PersonalInformationActivity activity, PersonalInfoModel model) {
        // A null model leaves the form as is; otherwise the status must be non-null, since
        // equalsIgnoreCase is called on it.
        if (model != null) {
            boolean isApproved = model.getStatus().equalsIgnoreCase("approved");
            if (!TextUtils.isEmpty(model.getFatherName())) {
                activity.binding.inputName.setText(model.getFatherName());
                if (isApproved) {
                    activity.binding.inputName.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getPresentAddress())) {
                activity.binding.inputPhone.setText(model.getPresentAddress());
                if (isApproved) {
                    activity.binding.inputPhone.setEnabled(false);
                }
            }
            if (!TextUtils.isEmpty(model.getNid())) {
                activity.binding.inputEmail.setText(model.getNid());
                if (isApproved) {
                    activity.binding.inputEmail.setEnabled(false);
                }
            }
            if (model.getNidFront() != null) {
                // Stores the document id in a shared static field even when the URL is empty, so
                // the next save sends this id with a newly picked front photo.
                AppConstants.PlaceholderStrings.placeholderA = String.valueOf(model.getNidFront().getId());
                if (!TextUtils.isEmpty(model.getNidFront().getUrl())) {
                    // Marking the photo present lets saving pass validation without picking a new
                    // one.
                    activity.hasFrontPhoto = true;
                    Glide.with(activity).load(model.getNidFront().getUrl()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file))
                            .into(activity.binding.iconClear);
                    // The image stays tappable only when the profile is not approved and the
                    // document type is not ACTIVE; the type must be non-null to reach the second
                    // test.
                    if (isApproved || model.getNidFront().getType().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.iconClear.setEnabled(false);
                    }
                }
            }
            if (model.getNidBack() != null) {
                // Same as the front side, with placeholderB feeding nid_back[id] on save.
                AppConstants.PlaceholderStrings.placeholderB = String.valueOf(model.getNidBack().getId());
                if (!TextUtils.isEmpty(model.getNidBack().getUrl())) {
                    activity.hasBackPhoto = true;
                    Glide.with(activity).load(model.getNidBack().getUrl()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.file))
                            .into(activity.binding.iconShow);
                    if (isApproved || model.getNidBack().getType().equalsIgnoreCase("ACTIVE")) {
                        activity.binding.iconShow.setEnabled(false);
                    }
                }
            }
        }
    }


}
