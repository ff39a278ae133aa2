/*
 * Driver profile screen that shows which profile sections are complete and lets the driver open
 * each section's editor, switch app language or log out. onCreate builds the cards, drawer header
 * and drawer menu from cached preferences. fetchProfile then pulls server state to mark the
 * section cards, fill in the header and save the approval status back into preferences.
 * fetchProfile re-runs when a section editor returns OK, when a local broadcast for the FCM action
 * arrives, and on the no-internet retry. A language change relaunches the screen so the new locale
 * takes effect.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.AppHelper;
import com.google.android.material.snackbar.Snackbar;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EditProfileBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.AccountInfoModel;
import com.rennevio.driver.model.DriverInfoModel;
import com.rennevio.driver.model.EditProfileResponse;
import com.rennevio.driver.model.OwnerInfoModel;
import com.rennevio.driver.model.PersonalInfoModel;
import com.rennevio.driver.model.VehicleInfoModel;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.CustomProgressDialog;
import com.rennevio.driver.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EditProfileActivity.class.getSimpleName();
    private EditProfileBinding binding;

    private Menu menu;
    private View headerView;
    private TextView usernameText;
    private TextView statusText;
    private ImageView profileImage;
    private ImageView statusImage;
    private ImageButton editButton;
    Button banglaButton;
    Button englishButton;
    private PrefsCache preferenceManager;
    private CustomProgressDialog progressDialog;
    /**
     * Service type id cached from preferences. "1", "4" and "5" pick the bike, car and bicycle
     * labels in fetchProfile, and "5" also hides three of the four section cards in onCreate.
     */
    private String vehicleType = "";

    /**
     * The five request codes (100 to 104) must stay distinct, because onActivityResult tells the
     * returning editor apart only by comparing against them.
     */
    private int requestCodeAccountInfo = 100;
    private int requestCodePersonalInfo = 101;
    private int requestCodeDriverInfo = 102;
    private int requestCodeVehicleInfo = 103;
    private int requestCodeOwnerInfo = 104;
    /**
     * Chooses what the toolbar home button does in onOptionsItemSelected. It stays false, so home
     * acts as back, until a fetch sees an empty or "onboarding" status.
     */
    private boolean drawerEnabled = false;
    /**
     * Value of the "from" extra. It decides whether a verified driver is forwarded to
     * MainActivity, and it is passed on when the screen relaunches for a language change.
     */
    private String launchSource = "";

    /**
     * One timestamp shared by all four section cards, so a tap on any card also blocks taps on the
     * other three for two seconds.
     */
    private long mLastClickTime = 0;

    private RideApiInterface apiInterface;

    /**
     * Does nothing, with no request and no snackbar, when AppHelper.isNetworkAvailable(this) is false.
     */
    private void fetchProfile() {
        if (!AppHelper.isNetworkAvailable(this)) {
            return;
        }
        try {
            // Sends the stored access token with a "Bearer " prefix. The call is asynchronous, and
            // on Android Retrofit runs the callbacks on the main thread, which is why they can
            // touch views directly.
            Call<EditProfileResponse> call = apiInterface.getEditInfo("XMLHttpRequest", "Bearer " + preferenceManager.getString(AppConstants.keyAccessToken));
            call.enqueue(new ApiCallback<EditProfileResponse>(this) {
                @Override
                public void onResponse(@NonNull Call<EditProfileResponse> call, @NonNull Response<EditProfileResponse> response) {
                    // The progress dialog is hidden first, so it goes away whether the body is
                    // used, ignored or an error is shown.
                    hidePDialog();
                    if (response.isSuccessful()) {
                        assert response.body() != null;
                        // A successful response without data changes nothing on screen and shows
                        // no message.
                        if (response.body().getData() != null) {
                            // For each of the four section flags, only a value of exactly 1 marks
                            // its card selected; 0, 2 or any other value clears it. For example,
                            // personal = 1 and vehicle = 0 selects the personal card and deselects
                            // the vehicle card.
                            if (response.body().getData().getPersonalInfoStatus() == 1) {
                                binding.cvPersonAndAccountingInfo.setSelected(true);
                            } else {
                                binding.cvPersonAndAccountingInfo.setSelected(false);
                            }
                            if (response.body().getData().getDrivingInfoStatus() == 1) {
                                binding.cvUpdateDriverInfo.setSelected(true);
                            } else {
                                binding.cvUpdateDriverInfo.setSelected(false);
                            }
                            if (response.body().getData().getVehicleInfoStatus() == 1) {
                                binding.cvUploadVehicleInfo.setSelected(true);
                            } else {
                                binding.cvUploadVehicleInfo.setSelected(false);
                            }
                            if (response.body().getData().getOwnerInfoStatus() == 1) {
                                binding.cvUploadOwnerInfo.setSelected(true);
                            } else {
                                binding.cvUploadOwnerInfo.setSelected(false);
                            }
                            EditProfileResponse.Data data = response.body().getData();
                            if (data != null) {
                                // Any exception in this block, for example from a null gender,
                                // skips every later step in it, including the status save and the
                                // redirect, with nothing shown to the driver.
                                try {
                                    EditProfileActivity activity = EditProfileActivity.this;
                                    String imageUrl = preferenceManager.getString(AppConstants.keyDriverProfileImage);
                                    // A gender of "FEMALE" in any case picks the female
                                    // placeholder; any other value uses the generic one. A null
                                    // avatar loads the placeholder drawable itself.
                                    if (data.getGender().equalsIgnoreCase("FEMALE")) {
                                        com.bumptech.glide.Glide.with(activity)
                                                .load(data.getAvatar() != null ? data.getAvatar() : R.drawable.ic_female_avatar)
                                                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_female_avatar).error(R.drawable.ic_female_avatar))
                                                .into(activity.binding.ivProfile);
                                    } else {
                                        com.bumptech.glide.Glide.with(activity)
                                                .load(data.getAvatar() != null ? data.getAvatar() : R.drawable.ic_dummy_user)
                                                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user))
                                                .into(activity.binding.ivProfile);
                                    }
                                    if (data.getBrtaVerified()) {
                                        activity.binding.ivBrtaVerified.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.binding.ivBrtaVerified.setVisibility(View.GONE);
                                    }
                                    // Whether the badge shows depends on the response's badge
                                    // text. The image comes from the verified-logo URL in
                                    // preferences, falling back to the compliance drawable.
                                    boolean badgeVisible = !TextUtils.isEmpty(data.getBadge());
                                    activity.binding.ivBadge.setVisibility(badgeVisible ? View.VISIBLE : View.GONE);

                                    if (badgeVisible) {
                                        com.bumptech.glide.Glide.with(activity)
                                                .load(activity.preferenceManager.getString(AppConstants.keyBrtaVerifiedLogo) != null ? activity.preferenceManager.getString(AppConstants.keyBrtaVerifiedLogo) : R.drawable.ic_badge_compliance)
                                                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_badge_compliance).error(R.drawable.ic_badge_compliance))
                                                .into(activity.binding.ivBadge);
                                    }

                                    activity.binding.tvFullName.setText(data.getFullName());
                                    // The mobile number is taken from preferences, not from the
                                    // response.
                                    String mobile = activity.preferenceManager.getString(AppConstants.keyMobile);
                                    activity.binding.tvMobile.setText(mobile);
                                    activity.binding.tvEmail.setText(data.getEmail());
                                    // Uses the service type cached in onCreate. Codes other than
                                    // 1, 4 and 5 leave the label as the layout set it.
                                    if ("1".equals(activity.vehicleType)) {
                                        activity.binding.tvVehicleType.setText(activity.getString(R.string.bike));
                                    } else if ("4".equals(activity.vehicleType)) {
                                        activity.binding.tvVehicleType.setText(activity.getString(R.string.car));
                                    } else if ("5".equals(activity.vehicleType)) {
                                        activity.binding.tvVehicleType.setText(activity.getString(R.string.bicycle));
                                    }
                                    // The status is written under two keys. onCreate reads
                                    // "approval_status" for the drawer header the next time the
                                    // screen is built.
                                    activity.preferenceManager.putString(AppConstants.prefProviderStatus, data.getStatus());
                                    activity.preferenceManager.putString("approval_status", data.getStatus());

                                    // Any non-empty status other than "onboarding" counts as
                                    // verified: back arrow, drawer locked closed and home acting
                                    // as back. An empty or "onboarding" status shows the menu icon
                                    // and lets home open the drawer.
                                    if (!TextUtils.isEmpty(data.getStatus()) && !data.getStatus().equals("onboarding")) {
                                        activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow);
                                        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                        activity.binding.tvVerificationStatus.setText(activity.getResources().getString(R.string.verfied));
                                        activity.binding.tvVerificationStatus.setBackground(activity.getResources().getDrawable(R.drawable.green_corner_7dp));
                                        activity.drawerEnabled = false;
                                    } else {
                                        activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_icon);
                                        activity.binding.tvVerificationStatus.setText(activity.getResources().getString(R.string.unverified));
                                        activity.binding.tvVerificationStatus.setBackground(activity.getResources().getDrawable(R.drawable.red_corner_7dp));
                                        activity.drawerEnabled = true;
                                    }

                                    // drivers coming from the sign-up flow go straight to the main screen once verified
                                    if ((activity.launchSource.equals(AppConstants.keyFromRegistration)
                                            || activity.launchSource.equals("login_otp")
                                            || activity.launchSource.equals("password")
                                            || activity.launchSource.equals("splash"))
                                            && !TextUtils.isEmpty(data.getStatus())
                                            && !data.getStatus().equals("onboarding")) {
                                        // Example: launched with "splash" and the status
                                        // "approved", the screen opens MainActivity with CLEAR_TOP
                                        // and closes itself. Launched from the edit-profile flow,
                                        // it stays.
                                        MainActivity.launch(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                                        activity.finish();
                                    }
                                } catch (Exception e) {
                                    // errors while filling in the profile are ignored
                                }
                            }
                        }
                    } else {
                        // HTTP 401 logs the driver out and closes the app. Every other
                        // unsuccessful code shows the generic error snackbar.
                        if (response.code() == 401) {
                            Utilities.logOutAndCloseApp(EditProfileActivity.this);
                        } else {
                            showSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EditProfileResponse> call, Throwable t) {
                    // A transport failure, such as a timeout or no connection mid-request, shows
                    // the same generic message as a server error.
                    hidePDialog();
                    showSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            });
        }catch (Exception e)
        {
            // An exception while building or queuing the call is only printed; the driver sees
            // nothing.
            e.printStackTrace();
        }

    }

    @Override
    public void showSnackbar(String message) {
        try {
            // The snackbar is anchored to whatever view has focus. If making it fails, for example
            // because no view has focus, the catch shows the same text as a Toast.
            Snackbar snackbar = Snackbar.make(getCurrentFocus(), message, Snackbar.LENGTH_SHORT)
                    .setAction("Action", null);
            snackbar.show();
        }catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved locale. Because this only runs when an activity is
        // created, a language change needs the relaunch in showLanguageProgress.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    public void showLanguageProgress() {
        // Shows a progress dialog, then after 1000 ms starts this screen again with CLEAR_TOP and
        // the same launch source, so a fresh instance is built under the new locale.
        progressDialog = new CustomProgressDialog(this, getResources().getString(R.string.language_update));
        progressDialog.show();
        new Handler().postDelayed(
                () -> {
                    launch(EditProfileActivity.this, true, launchSource);
                },
                1000);
    }

    public void showBanglaSelected() {
        // Gives the Bangla button the "on" background and white text and the English button the
        // "off" background and dark text. showEnglishSelected does the mirror image.
        banglaButton.setBackgroundResource(R.drawable.switch_on);
        englishButton.setBackgroundResource(R.drawable.switch_off);
        englishButton.setTextColor(Color.parseColor("#212121"));
        banglaButton.setTextColor(Color.parseColor("#FFFFFF"));
        banglaButton.setClickable(false);
    }


    public void showEnglishSelected() {
        banglaButton.setBackgroundResource(R.drawable.switch_off);
        englishButton.setBackgroundResource(R.drawable.switch_on);
        englishButton.setTextColor(Color.parseColor("#FFFFFF"));
        banglaButton.setTextColor(Color.parseColor("#212121"));
        englishButton.setClickable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results do nothing. Each matched request code with RESULT_OK ends in
        // fetchProfile, so the cards always reflect the server's state rather than the returned
        // extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeAccountInfo) {
                AccountInfoModel accountInfo = (AccountInfoModel) data.getSerializableExtra("data");
                fetchProfile();
            } else if (requestCode == requestCodePersonalInfo) {
                PersonalInfoModel personalInfo = (PersonalInfoModel) data.getSerializableExtra("data");
                fetchProfile();
            } else if (requestCode == requestCodeDriverInfo) {
                DriverInfoModel driverInfo = (DriverInfoModel) data.getSerializableExtra("data");
                fetchProfile();
            } else if (requestCode == requestCodeVehicleInfo) {
                VehicleInfoModel vehicleInfo = (VehicleInfoModel) data.getSerializableExtra("data");
                fetchProfile();
            } else if (requestCode == requestCodeOwnerInfo) {
                OwnerInfoModel ownerInfo = (OwnerInfoModel) data.getSerializableExtra("data");
                fetchProfile();
            }
        }
    }

    /**
     * Any local broadcast with the FCM action refreshes the profile. It is registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchProfile();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_bangla:
                // The preference is written first because the locale is applied from the value
                // read back from it. The button styling changes after the relaunch has been
                // scheduled one second later.
                preferenceManager.putString(AppConstants.keyLanguage, "bn");
                LocaleHelper.saveAndApplyLocale(this, preferenceManager.getString(AppConstants.keyLanguage));
                showLanguageProgress();
                showBanglaSelected();
                break;
            case R.id.button_english:
                preferenceManager.putString(AppConstants.keyLanguage, "en");
                LocaleHelper.saveAndApplyLocale(this, preferenceManager.getString(AppConstants.keyLanguage));
                showLanguageProgress();
                showEnglishSelected();
                break;
            case R.id.card_basic_info:
                // The basic-info card, the drawer header's edit button and the edit icon all open
                // the same account editor with the account request code.
                EditAccountActivity.start(EditProfileActivity.this, 0, requestCodeAccountInfo);
                break;
            case R.id.cvPersonAndAccountingInfo:
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                // Example: a tap on the personal card at 10.0 s sets the timestamp, a tap on the
                // vehicle card at 11.5 s is ignored, and one at 12.1 s opens the vehicle editor.
                mLastClickTime = SystemClock.elapsedRealtime();
                PersonalInformationActivity.startForResult(EditProfileActivity.this, requestCodePersonalInfo, AppConstants.keyFromEditProfile);
                break;
            case R.id.cvUploadOwnerInfo:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                OwnerInformationActivity.startForResult(EditProfileActivity.this, requestCodeOwnerInfo, AppConstants.keyFromEditProfile);
                break;
            case R.id.cvUpdateDriverInfo:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                DriverInformationActivity.startForResult(EditProfileActivity.this, requestCodeDriverInfo, AppConstants.keyFromEditProfile);
                break;
            case R.id.cvUploadVehicleInfo:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                VehicleInformationActivity.startForResult(EditProfileActivity.this, requestCodeVehicleInfo, AppConstants.keyFromEditProfile);
                break;
            case R.id.imageButton_edit:
                EditAccountActivity.start(EditProfileActivity.this, 0, requestCodeAccountInfo);
                break;
            case R.id.ivEdit:
                EditAccountActivity.start(EditProfileActivity.this, 0, requestCodeAccountInfo);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so broadcasts trigger refreshes only
        // while this instance exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(AppConstants.keyIntentFcm));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        preferenceManager = PrefsCache.getInstance(this);

        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);

        // Read before the cards' visibility is set below, and reused later by fetchProfile for the
        // vehicle label.
        vehicleType = preferenceManager.getString(AppConstants.keyServiceTypeId);
        // Requires the starting intent to carry extras. launch always adds "from"; a missing key
        // gives an empty source.
        launchSource = getIntent().getExtras().getString("from", "");
        setupToolbar(getString(R.string.edit_account), true, true);
        // "5" hides the driver, vehicle and owner cards. Every other value, "1" included, shows
        // all four.
        if ("1".equals(vehicleType)) {
            binding.cvPersonAndAccountingInfo.setVisibility(View.VISIBLE);
            binding.cvUpdateDriverInfo.setVisibility(View.VISIBLE);
            binding.cvUploadVehicleInfo.setVisibility(View.VISIBLE);
            binding.cvUploadOwnerInfo.setVisibility(View.VISIBLE);
        } else if ("5".equals(vehicleType)) {
            binding.cvPersonAndAccountingInfo.setVisibility(View.VISIBLE);
            binding.cvUpdateDriverInfo.setVisibility(View.GONE);
            binding.cvUploadVehicleInfo.setVisibility(View.GONE);
            binding.cvUploadOwnerInfo.setVisibility(View.GONE);
        } else {
            binding.cvPersonAndAccountingInfo.setVisibility(View.VISIBLE);
            binding.cvUpdateDriverInfo.setVisibility(View.VISIBLE);
            binding.cvUploadVehicleInfo.setVisibility(View.VISIBLE);
            binding.cvUploadOwnerInfo.setVisibility(View.VISIBLE);
        }
        // The drawer header views come from the navigation view's first header. The language and
        // edit buttons there share this activity's click handler.
        headerView = binding.navigationView.getHeaderView(0);
        usernameText = headerView.findViewById(R.id.usernameTxt);
        statusText = headerView.findViewById(R.id.status_txt);
        profileImage = headerView.findViewById(R.id.img_profile);
        statusImage = headerView.findViewById(R.id.status);
        editButton = headerView.findViewById(R.id.imageButton_edit);
        banglaButton = headerView.findViewById(R.id.button_bangla);
        englishButton = headerView.findViewById(R.id.button_english);
        menu = binding.navigationView.getMenu();
        // Of the items set here, only help is shown. Logout is not touched here and is handled in
        // the listener below.
        menu.findItem(R.id.nav_referral).setVisible(false);
        menu.findItem(R.id.nav_topper).setVisible(false);
        menu.findItem(R.id.nav_quest).setVisible(false);
        menu.findItem(R.id.nav_earnings).setVisible(false);
        menu.findItem(R.id.nav_help).setVisible(true);
        menu.findItem(R.id.nav_payment_history).setVisible(false);
        menu.findItem(R.id.nav_term_condition).setVisible(false);
        menu.findItem(R.id.notification).setVisible(false);
        menu.findItem(R.id.nav_yourtrips).setVisible(false);
        menu.findItem(R.id.nav_doctor).setVisible(false);
        menu.findItem(R.id.nav_home).setVisible(false);
        menu.findItem(R.id.nav_leaderboard).setVisible(false);
        menu.findItem(R.id.nav_edit_profile).setVisible(false);
        menu.findItem(R.id.nav_set_destination).setVisible(false);

        // Returns true for every item, so any tap is reported as handled, even one that does
        // nothing.
        binding.navigationView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.nav_help:
                    HelpActivity.start(EditProfileActivity.this, false);
                    break;
                case R.id.nav_logout:
                    binding.drawerLayout.closeDrawers();

                    // Skips the confirmation dialog when the activity is already finishing.
                    if (!isFinishing()) {
                        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
                        customAlertDialog.setTitle(getResources().getString(R.string.logout));
                        customAlertDialog.setCancelable(false);
                        customAlertDialog.setMessage(getResources().getString(R.string.exit_confirm));
                        customAlertDialog.setPositveButton("", view -> {
                            customAlertDialog.dismiss();
                            // Logging out stores the False string resource as the logged-in flag,
                            // then opens the welcome screen in a new, cleared task.
                            preferenceManager.putString(AppConstants.keyLoggedIn, getString(R.string.False));
                            WelcomeScreenActivity.start(this, Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                        });
                        customAlertDialog.setNegativeButton("", view -> customAlertDialog.dismiss());
                        customAlertDialog.show();
                    }
                    break;
                default:
                    break;
            }
            return true;
        });

        // Plain concatenation, so a missing first or last name shows up as the text "null".
        String username = preferenceManager.getString(AppConstants.keyFirstName) +
                " " +
                preferenceManager.getString(AppConstants.keyLastName);
        usernameText.setText(username);
        String status = preferenceManager.getString("approval_status");
        // "new" and "onboarding" both show as waiting and "banned" as banned; any other stored
        // value shows as approved. This reads "approval_status", which fetchProfile refreshes
        // together with prefProviderStatus.
        switch (status) {
            case "new":
            case "onboarding":
                statusText.setTextColor(Color.YELLOW);
                statusText.setText(getText(R.string.waiting_for_approval));
                statusImage.setImageResource(R.drawable.newuser);
                break;
            case "banned":
                statusText.setTextColor(Color.RED);
                statusText.setText(getText(R.string.banned));
                statusImage.setImageResource(R.drawable.banned);
                break;
            default:
                statusText.setTextColor(Color.GREEN);
                statusText.setText(getText(R.string.approved));
                statusImage.setImageResource(R.drawable.approved);
                break;
        }
        // The header avatar is loaded only when a stored image URL is non-empty; otherwise the
        // layout's own image stays.
        if (!preferenceManager.getString(AppConstants.keyDriverProfileImage).equalsIgnoreCase("") && preferenceManager.getString(AppConstants.keyDriverProfileImage) != null) {
            try {
                String imageUrl = preferenceManager.getString(AppConstants.keyDriverProfileImage);
                // The stored gender only chooses the placeholder and error image; the URL loaded
                // is the same in both branches.
                if (preferenceManager.getString(AppConstants.keyGender).equalsIgnoreCase("FEMALE")) {

                    com.bumptech.glide.Glide.with(EditProfileActivity.this)
                            .load(preferenceManager.getString(AppConstants.keyDriverProfileImage))
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_female_avatar).error(R.drawable.ic_female_avatar))
                            .into(profileImage);

                } else {
                    com.bumptech.glide.Glide.with(EditProfileActivity.this)
                            .load(preferenceManager.getString(AppConstants.keyDriverProfileImage))
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user))
                            .into(profileImage);

                }
            } catch (Exception ex) {
                // a failed avatar load leaves the placeholder in place
            }
        }
        // Only the stored code "bn" selects Bangla; an empty or any other value shows English as
        // selected.
        if (preferenceManager.getString(AppConstants.keyLanguage).equals("bn")) {
            showBanglaSelected();
        } else {
            showEnglishSelected();
        }
        binding.tvVersion.setText("3.0.2");

        // All these views send their clicks to onClick, which tells them apart by view id.
        binding.ivEdit.setOnClickListener(this);
        binding.cvPersonAndAccountingInfo.setOnClickListener(this);
        binding.cvUpdateDriverInfo.setOnClickListener(this);
        binding.cvUploadVehicleInfo.setOnClickListener(this);
        binding.cvUploadOwnerInfo.setOnClickListener(this);
        binding.cardBasicInfo.setOnClickListener(this);
        banglaButton.setOnClickListener(this);
        englishButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive this instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer only when the last fetch saw an unverified status.
        // Otherwise, and before any fetch has finished, it acts as back.
        if (item.getItemId() == android.R.id.home) {
            if (drawerEnabled)
                binding.drawerLayout.openDrawer(Gravity.START);
            else
                onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static String getTag() {
        return TAG;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Set again on every resume, so the retry action always re-runs fetchProfile on this
        // instance.
        noInternetSnackBar.setListener(binding.retryLayout, () -> fetchProfile());
    }

    /**
     * clearCurrent adds CLEAR_TOP, which removes activities above an existing instance in the
     * task. The language relaunch relies on this.
     */
    public static void launch(Activity activity, boolean clearCurrent, String from) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        if (clearCurrent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }
}
