/*
 * Hosts the driver app's main screen: a navigation drawer around one content fragment, with the
 * fragment, menu items and earnings or history screens all chosen by whether the stored service
 * type id is "5" (food) or not. onCreate builds everything in a fixed order. It starts or binds
 * location tracking, inflates the layout and drawer header, then shows the fragment. After that it
 * fills the header from stored profile data, prunes the menu, wires the menu and header clicks,
 * and starts tracking. A language change is sent to the server first and only then saved locally,
 * followed by a full task restart so the new locale is applied from attachBaseContext. The base
 * class's location and permission callbacks, the locationRequested flag, and the resume and pause
 * pairing of the FCM receiver tie this activity to the tracking service and to incoming
 * notifications.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.facebook.login.AppHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.earnings.EarningsActivity;
import com.rennevio.driver.activity.leaderBoard.LeaderBoardActivity;
import com.rennevio.driver.callback.ActivityResultCallback;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.DrawerBaseBinding;
import com.rennevio.driver.databinding.ProfileBaseBinding;
import com.rennevio.driver.food.map.FoodMapFragment;
import com.rennevio.driver.food.view.activity.EarningActivity;
import com.rennevio.driver.food.view.activity.OrderHistoryActivity;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.listeners.ListenerRegistry;
import com.rennevio.driver.location.service.LocationTrackService;
import com.rennevio.driver.retrofit.ApiCallback;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.presenter.DriverHomePresenter;
import com.rennevio.driver.ride.mvp.RidesMapView;
import com.rennevio.driver.tracking.LocationObserver;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.CustomProgressDialog;
import com.rennevio.driver.utilities.Utilities;
import com.rennevio.driver.zoho.AppFlavor;

import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener, LocationObserver {
    /**
     * Set to the newest instance in onCreate and returned by getInstance, so it is null until the
     * first onCreate runs.
     */
    private static MainActivity instance;
    /**
     * Rebuilt from the rides Retrofit client right before each call (logout, locale change, mail
     * lookup) rather than being created once.
     */
    RideApiInterface apiInterface;
    Context context;
    ActionBarDrawerToggle drawerToggle;
    /**
     * Only one of homeFragment and currentFragment is assigned per onCreate: homeFragment for the
     * driver flow, currentFragment when the service type id is "5".
     */
    Fragment homeFragment;
    Fragment currentFragment;
    GoogleApiClient googleApiClient;
    public Menu navMenu;
    private NotificationManager notificationManager;
    CustomProgressDialog progressDialog;
    /**
     * localReceiver forwards every FCM broadcast to whatever handler is held in this public field
     * at the moment the broadcast arrives.
     */
    public ActivityResultCallback notificationHandler;
    Runnable pendingRunnable;
    private MainActivityListener registryListener;
    /**
     * handler and pendingRunnable are created together near the end of onCreate, and onDestroy
     * removes pendingRunnable from this handler.
     */
    Handler handler;
    DrawerBaseBinding binding;

    private Utilities utilities = new Utilities();

    private ProfileBaseBinding navHeaderBinding;

    /**
     * Written by the base class through setLocationRequested, passed to
     * requestRequiredPermissions, and reset to false on either a permission grant or a denial.
     */
    private boolean locationRequested = false;

    public static synchronized MainActivity getInstance() {
        return instance;
    }

    /**
     * Puts the stored first and last name, joined by one space, into ratingText, and puts the
     * approval status text, colour and badge into nameText and driverImage. Then it loads the
     * profile photo. It reads only preferences, so it must run after navHeaderBinding has been
     * inflated in onCreate.
     */
    final void updateHeader() {
        this.navHeaderBinding.ratingText.setText(String.format(Locale.getDefault(), "%s %s",
                preferences.getString(AppConstants.keyFirstName),
                preferences.getString(AppConstants.keyLastName)));
        String str = preferences.getString("approval_status");
        // 0 = new, 1 = onboarding, 2 = banned, anything else counts as approved
        char c = 65535;
        // Each case label is the hash code of the string its branch compares; the equals check
        // inside the case stops a different string with the same hash from being taken as a match.
        switch (str.hashCode()) {
            case -1396343010:
                if (str.equals("banned")) {
                    c = 2;
                }
                break;
            case 108960:
                if (str.equals("new")) {
                    c = 0;
                }
                break;
            case 21116443:
                if (str.equals("onboarding")) {
                    c = 1;
                }
                break;
            default:
                break;
        }
        // Both "new" and "onboarding" show the same waiting-for-approval text and image.
        if (c == 0 || c == 1) {
            this.navHeaderBinding.nameText.setTextColor(Color.YELLOW);
            this.navHeaderBinding.nameText.setText(getText(R.string.waiting_for_approval));
            this.navHeaderBinding.driverImage.setImageResource(R.drawable.newuser);
        } else if (c != 2) {
            this.navHeaderBinding.nameText.setTextColor(Color.GREEN);
            this.navHeaderBinding.nameText.setText(getText(R.string.approved));
            this.navHeaderBinding.driverImage.setImageResource(R.drawable.approved);
        } else {
            this.navHeaderBinding.nameText.setTextColor(Color.RED);
            this.navHeaderBinding.nameText.setText(getText(R.string.banned));
            this.navHeaderBinding.driverImage.setImageResource(R.drawable.banned);
        }
        // The photo is requested only when the stored image path is non-empty; otherwise the
        // header keeps whatever image the layout supplies.
        if (!preferences.getString(AppConstants.keyDriverProfileImage).equalsIgnoreCase("") &&
                preferences.getString(AppConstants.keyDriverProfileImage) != null) {
            // Any exception thrown while starting the Glide load is caught and dropped, so
            // updateHeader still returns normally to onCreate.
            try {
                preferences.getString(AppConstants.keyDriverProfileImage);
                // The gender match ignores case, so "female" or "Female" also selects the female
                // avatar as placeholder and error image; every other value uses the generic
                // avatar.
                if (preferences.getString(AppConstants.keyGender).equalsIgnoreCase("FEMALE")) {
                    Glide.with(this)
                            .load(preferences.getString(AppConstants.keyDriverProfileImage))
                            .apply(RequestOptions
                                    .placeholderOf(R.drawable.ic_female_avatar)
                                    .error(R.drawable.ic_female_avatar))
                            .into(this.navHeaderBinding.profileImage);
                    // Returning here stops the generic-avatar load below from replacing the female
                    // one on the same ImageView.
                    return;
                }
                Glide.with(this)
                        .load(preferences.getString(AppConstants.keyDriverProfileImage))
                        .apply(RequestOptions
                                .placeholderOf(R.drawable.ic_dummy_user)
                                .error(R.drawable.ic_dummy_user))
                        .into(this.navHeaderBinding.profileImage);
            } catch (Exception unused) {
            }
        }
    }


    /**
     * The isFinishing check avoids showing a dialog on an activity that is being torn down, which
     * Android would reject for lack of a live window.
     */
    private void showLogoutDialog() {
        if (!isFinishing()) {
            final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
            customAlertDialog.setTitle(getResources().getString(R.string.logout));
            customAlertDialog.setCancelable(false);
            customAlertDialog.setMessage(getResources().getString(R.string.exit_confirm));
            customAlertDialog.setPositveButton("", new View.OnClickListener() {
                public void onClick(View view) {
                    customAlertDialog.dismiss();
                    // The logout request carries the bearer access token, the stored language and
                    // the blankSecond preference. LogoutResponseCallback, given this activity
                    // twice, handles the reply.
                    apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
                    apiInterface.logout("XMLHttpRequest",
                            "Bearer " + PrefsCache.getInstance(MainActivity.this).getString(
                                    AppConstants.keyAccessToken), PrefsCache.getInstance(
                                    context).getString(AppConstants.keyLanguage),
                            preferences.getString(AppConstants.blankSecond)).enqueue(
                            new LogoutResponseCallback(MainActivity.this, MainActivity.this));
                }
            });
            // The nav_logout case closes the drawer before posting this dialog, so cancelling
            // reopens the drawer to put the user back where they were.
            customAlertDialog.setNegativeButton("", new View.OnClickListener() {
                public void onClick(View view) {
                    customAlertDialog.dismiss();
                    ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                }
            });
            customAlertDialog.show();
        }
    }

    /**
     * Passing 0 for i adds no flags and a null bundle adds no extras. restartApp, for example,
     * passes NEW_TASK | CLEAR_TASK and no bundle.
     */
    public static void launch(Context context, int i, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        if (i != 0) {
            intent.addFlags(i);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the first header button as the selected (Bangla) language by swapping the on and off
     * backgrounds and text colours of the two buttons.
     */
    public void selectBanglaSwitch() {
        navHeaderBinding.firstButton.setBackgroundResource(R.drawable.switch_on);
        navHeaderBinding.secondButton.setBackgroundResource(R.drawable.switch_off);
        navHeaderBinding.secondButton.setTextColor(Color.parseColor("#212121"));
        navHeaderBinding.firstButton.setTextColor(Color.parseColor("#FFFFFF"));
        // Making the selected button unclickable stops a tap from re-sending the language that is
        // already active; selectEnglishSwitch does the same for the second button.
        navHeaderBinding.firstButton.setClickable(false);
    }

    public void selectEnglishSwitch() {
        navHeaderBinding.firstButton.setBackgroundResource(R.drawable.switch_off);
        navHeaderBinding.secondButton.setBackgroundResource(R.drawable.switch_on);
        navHeaderBinding.secondButton.setTextColor(Color.parseColor("#FFFFFF"));
        navHeaderBinding.firstButton.setTextColor(Color.parseColor("#212121"));
        navHeaderBinding.secondButton.setClickable(false);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context with the stored locale before super runs means every resource
        // this activity loads, including the strings in updateHeader, resolves in that language.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(context));
    }

    @Override
    public void showSnackbar(String str) {
        try {
            // -1 is Snackbar.LENGTH_SHORT. If the snackbar cannot be made, for example because
            // binding is still null before setContentView, the message falls back to a short
            // Toast.
            Snackbar snackbar = Snackbar.make(binding.frameContainer, str, -1);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception unused) {
            try {
                Toast.makeText(this, "" + str, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void changeLanguage(final String str) {
        try {
            // The server is told about the new locale first; local preferences and the UI change
            // only after it answers successfully.
            apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
            apiInterface.setLocale("XMLHttpRequest",
                    "Bearer " + PrefsCache.getInstance(this).getString(AppConstants.keyAccessToken),
                    str).enqueue(new ApiCallback<ResponseBody>(MainActivity.this) {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    hidePDialog();
                    // Any answer other than exactly 200 counts as a failure, so even another 2xx
                    // code only shows the generic error Toast and leaves the language unchanged.
                    if (!response.isSuccessful() || response.code() != 200) {
                        Activity activity = MainActivity.this;
                        Toast
                                .makeText(activity, activity.getString(R.string.something_went_wrong),
                                        Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    String string = MainActivity.this.preferences.getString(AppConstants.keyLanguage);
                    // The restart only happens on a real change. For example, with "en" stored,
                    // tapping Bangla sends "bn", which differs, so it is saved and the app
                    // restarts. When onCreate resends the stored language, the values match and
                    // nothing restarts.
                    if (!string.equals(str)) {
                        MainActivity.this.preferences.putString(AppConstants.keyLanguage, str);
                        LocaleHelper.saveAndApplyLocale(MainActivity.this,
                                MainActivity.this.preferences.getString(AppConstants.keyLanguage));
                        final MainActivity mainActivity = MainActivity.this;
                        // restartApp dismisses this dialog, so it must be assigned before the
                        // delayed runnable fires.
                        mainActivity.progressDialog = new CustomProgressDialog(mainActivity,
                                mainActivity.getResources().getString(R.string.language_update));
                        mainActivity.progressDialog.show();
                        // The restart is posted 1000 ms later while the progress dialog stays on
                        // screen; the switch update just below runs first, within the same
                        // callback.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mainActivity.restartApp();
                            }
                        }, 1000);
                        if (str.equals("bn")) {
                            MainActivity.this.selectBanglaSwitch();
                        } else {
                            MainActivity.this.selectEnglishSwitch();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, Throwable th) {
                    // A network failure only dismisses the progress dialog; preferences and the
                    // switch buttons are left as they were.
                    hidePDialog();
                    th.getMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracking starts only when the network check passes, and receives the current locationRequested flag.
     */
    @Override
    public void onLocationGranted() {
        super.onLocationGranted();
        if (AppHelper.isNetworkAvailable(this)) {
            requestRequiredPermissions(locationRequested);
        }
    }

    @Override
    protected void onLocationSettingsDenied() {
        // Refusing the location settings dialog only writes a debug log; tracking is not started
        // or changed here.
        Log.d("MainActivity", "onLocationSettingsDialogRequestNotSatisfied() called");
    }

    @Override
    public void setActive(boolean z) {
        // The boolean argument is ignored: any call refreshes tracking, but only if a tracking
        // service reference is currently held.
        LocationTrackService locationTrackService = trackService;
        if (locationTrackService != null) {
            locationTrackService.refreshTracking();
        }
    }

    @Override
    public void setObserver(LocationObserver locationObserver) {

    }

    @Override
    public void onPermissionsGranted() {
        super.onPermissionsGranted();
        // Clearing the flag before refreshing means a later onLocationGranted passes false to
        // requestRequiredPermissions until the base class sets it again.
        locationRequested = false;
        LocationTrackService locationTrackService = trackService;
        if (locationTrackService != null) {
            locationTrackService.refreshTracking();
        }
    }

    /**
     * A denial also clears the flag, but unlike a grant it does not refresh tracking.
     */
    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        locationRequested = false;
    }

    public void restartApp() {
        // Relies on progressDialog having been created by changeLanguage, which is the only place
        // in this class that assigns it.
        progressDialog.dismiss();
        // NEW_TASK together with CLEAR_TASK discards the whole task and starts a fresh
        // MainActivity, whose attachBaseContext then applies the newly saved locale; finish()
        // closes this instance.
        launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in order: an open drawer is closed first, and the press is
        // consumed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
            return;
        }
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.content);
        // Only the two root fragments, driver home and food map, fall through to the default back
        // behaviour.
        if (findFragmentById instanceof DriverHomeFragment) {
            super.onBackPressed();
        } else if (findFragmentById instanceof FoodMapFragment) {
            super.onBackPressed();
        } else {
            // Any other fragment in the content frame is replaced by a new DriverHomeFragment
            // without a back-stack entry, so back from a secondary screen goes home first and a
            // second back leaves.
            Utilities.launchFragmentWithoutKeepingInBackStack(this, new DriverHomeFragment());
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the header clicks registered in onCreate: the two language buttons call
        // changeLanguage, and both edit-profile targets open EditProfileActivity. Other ids do
        // nothing.
        switch (view.getId()) {
            case R.id.button_bangla:
                changeLanguage("bn");
                return;
            case R.id.button_english:
                changeLanguage("en");
                return;
            case R.id.imageButton_edit:
                // keyIsPause is set to true before leaving for another screen; every drawer launch
                // below does the same except nav_home and nav_logout.
                preferences.putBoolean(AppConstants.keyIsPause, true);
                binding.drawerLayout.closeDrawers();
                final Bundle bundle = new Bundle();
                bundle.putString(AppConstants.keyWaitingForApproval, "main");
                // The launch is posted 220 ms after closeDrawers starts closing the drawer, rather
                // than started at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EditProfileActivity.launch(MainActivity.this, false,
                                MainActivity.class.getName());
                    }
                }, 220);
                return;
            case R.id.rel_navheader_edit_profile:
                preferences.putBoolean(AppConstants.keyIsPause, true);
                binding.drawerLayout.closeDrawers();
                final Bundle bundle2 = new Bundle();
                bundle2.putString(AppConstants.keyWaitingForApproval, "main");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EditProfileActivity.launch(MainActivity.this, false,
                                MainActivity.class.getName());
                    }
                }, 220);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        context = this;
        // Service type id "5" selects the food flow, which skips starting the location service
        // here and gets FoodMapFragment and a reduced menu below.
        if (!preferences.getString(AppConstants.keyServiceTypeId).equals("5")) {
            Utilities.processStartLocationService(this, AppConstants.tagLocationService, "From Main Activity");
        }
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "MainActivity");
        // The service is bound here, and the isServiceBound check near the end of onCreate binds
        // it again if it is still not bound by then.
        bindLocationService();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        preferences.getString(AppConstants.blankSecond);
        // These window flags let the screen show over the lock screen, dismiss the keyguard, turn
        // the display on and keep it on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The Facebook SDK is initialised only for drivers whose stored login method is
        // "facebook".
        if (preferences.getString(AppConstants.keyLoginBy).equals("facebook")) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        // setContentView must come before any use of binding. The header is inflated into
        // navigationView with attachToRoot false and then added explicitly with addHeaderView.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.navHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, this.binding.navigationView, false);
        this.binding.navigationView.addHeaderView(navHeaderBinding.getRoot());
        this.binding.versionText.setText("3.0.2");
        Bundle extras = getIntent().getExtras();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Opening the main screen clears every notification this app has posted.
        notificationManager.cancelAll();
        if (extras != null) {
            try {
                // A launch intent carrying the locale key resends the stored language to the
                // server; because it matches the stored value, changeLanguage makes no local
                // change and does not restart.
                if (extras.getString(AppConstants.keyLocale) != null) {
                    changeLanguage(preferences.getString(AppConstants.keyLanguage));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            extras.getBoolean("push");
        }
        if (preferences.getString(AppConstants.keyServiceTypeId).equals("5")) {
            // onCreate already runs on the UI thread, so runOnUiThread executes the fragment
            // transaction immediately rather than queueing it.
            runOnUiThread(new Runnable() {
                public void run() {
                    currentFragment = new FoodMapFragment();
                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                    beginTransaction.replace(R.id.content, currentFragment);
                    beginTransaction.commit();
                    getSupportFragmentManager();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    homeFragment = new DriverHomeFragment();
                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                    beginTransaction.replace(R.id.content, homeFragment);
                    beginTransaction.commit();
                    getSupportFragmentManager();
                }
            });
        }
        // The listener registered here is unregistered in onDestroy; the field keeps the same
        // object so that exactly this object is removed.
        ListenerRegistry.register(registryListener = new MainActivityListener(this));
        updateHeader();
        this.navMenu = this.binding.navigationView.getMenu();
        // The referral and set-destination items stay visible only when their stored feature flags
        // are true.
        if (!preferences.getBoolean(AppConstants.keyIsReferralEnabled)) {
            this.navMenu.findItem(R.id.nav_referral).setVisible(false);
        }
        if (!preferences.getBoolean(AppConstants.keyIsPreferredLocation)) {
            this.navMenu.findItem(R.id.nav_set_destination).setVisible(false);
        }

        // Food mode also hides referral, doctor, home, leaderboard and set-destination items, and
        // relabels trips as order history.
        if (preferences.getString(AppConstants.keyServiceTypeId).equals("5")) {
            this.navMenu.findItem(R.id.nav_referral).setVisible(false);
            this.navMenu.findItem(R.id.nav_doctor).setVisible(false);
            this.navMenu.findItem(R.id.nav_home).setVisible(false);
            this.navMenu.findItem(R.id.nav_leaderboard).setVisible(false);
            this.navMenu.findItem(R.id.nav_set_destination).setVisible(false);
            this.navMenu.findItem(R.id.nav_home).setVisible(false);
            this.navMenu.findItem(R.id.nav_yourtrips).setTitle(getString(R.string.order_history));
        }
        // Edit profile, topper and quest are hidden in every mode, so their switch cases below run
        // only if those items are made visible elsewhere.
        this.navMenu.findItem(R.id.nav_edit_profile).setVisible(false);
        this.navMenu.findItem(R.id.nav_topper).setVisible(false);
        this.navMenu.findItem(R.id.nav_quest).setVisible(false);
        // Each case closes the drawer first. Most then check the network and post the target
        // activity 220 ms later, and every path returns true, so every tap is reported as handled.
        this.binding.navigationView.setNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.nav_doctor:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                DriverDoctorActivity.start(MainActivity.this, false);
                            }
                        }, 220);
                        break;
                    }
                    break;
                case R.id.nav_earnings:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(MainActivity.this)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);

                        // Earnings opens the food earnings screen in food mode and the driver
                        // earnings screen otherwise; both paths are skipped when the network check
                        // fails.
                        if (preferences.getString(AppConstants.keyServiceTypeId).equalsIgnoreCase("5")) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    EarningActivity.start(MainActivity.this, false);
                                }
                            }, 220);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    EarningsActivity.start(MainActivity.this, false);
                                }
                            }, 220);
                        }

                    }
                    break;
                case R.id.nav_help:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                HelpActivity.start(MainActivity.this, false);
                            }
                        }, 220);
                        break;
                    }
                    break;
                // Home needs no network and swaps the content fragment immediately, without a
                // back-stack entry.
                case R.id.nav_home:
                    binding.drawerLayout.closeDrawers();
                    Utilities.launchFragmentWithoutKeepingInBackStack(MainActivity.this, new DriverHomeFragment());
                    break;
                case R.id.nav_leaderboard:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                LeaderBoardActivity.start(MainActivity.this, false);
                            }
                        }, 220);
                        break;
                    }
                    break;
                case R.id.nav_logout:
                    binding.drawerLayout.closeDrawers();
                    // When the network check fails, logout shows an error instead of the dialog;
                    // when it passes, the dialog opens after the drawer has closed.
                    if (!AppHelper.isNetworkAvailable(MainActivity.this)) {
                        showSnackbar(getString(R.string.something_went_wrong));
                        break;
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showLogoutDialog();
                            }
                        }, 220);
                        return true;
                    }
                case R.id.nav_quest:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ActivityQuest.start(MainActivity.this, false);
                            }
                        }, 220);
                    }
                    break;
                case R.id.nav_referral:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ReferralActivity.startReferral(MainActivity.this, false);
                            }
                        }, 220);
                    }
                    break;
                // Unlike its neighbours, this item launches without the network check.
                case R.id.nav_set_destination:
                    binding.drawerLayout.closeDrawers();
                    preferences.putBoolean(AppConstants.keyIsPause, true);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            DestinationActivity.start(MainActivity.this, false);
                        }
                    }, 220);
                    break;
                // Returns true directly instead of breaking, which ends the same way as the break
                // cases.
                case R.id.nav_term_condition:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                TermAndConditionActivity.start(MainActivity.this);
                            }
                        }, 220);
                    }
                    return true;
                case R.id.nav_topper:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ActivityToppers.start(MainActivity.this, false);
                            }
                        }, 220);
                    }
                    break;
                case R.id.nav_yourtrips:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The service type and the network check are read again inside the
                                // runnable, because either can change during the 220 ms delay.
                                if (preferences.getString(AppConstants.keyServiceTypeId).equalsIgnoreCase("5")) {
                                    if (AppHelper.isNetworkAvailable(MainActivity.this)) {
                                        OrderHistoryActivity.start(MainActivity.this, false);
                                    }
                                } else if (AppHelper.isNetworkAvailable(MainActivity.this)) {
                                    HistoryActivity.start(MainActivity.this, false, "", "", "");
                                }
                            }
                        }, 220);
                        break;
                    }
                    break;
                // The notifications screen is posted after 200 ms, slightly shorter than the 220
                // ms the other items use.
                case R.id.notification:
                    binding.drawerLayout.closeDrawers();
                    if (AppHelper.isNetworkAvailable(context)) {
                        preferences.putBoolean(AppConstants.keyIsPause, true);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                NotificationActivity.launch(MainActivity.this, false);
                            }
                        }, 200);
                        break;
                    }
                    break;
                default:
                    return true;
            }
            return true;
        });
        // Registering the toggle as a drawer listener and calling syncState makes its indicator
        // match the drawer's current open or closed state.
        this.drawerToggle = new NavigationDrawerToggle(this, this, this.binding.drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.binding.drawerLayout.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        // Only "bn" selects the Bangla switch; any other stored language, including an empty
        // value, shows English as selected.
        if (preferences.getString(AppConstants.keyLanguage).equals("bn")) {
            selectBanglaSwitch();
        } else {
            selectEnglishSwitch();
        }
        this.handler = new Handler();
        this.pendingRunnable = new RepeatingRunnable(this);
        this.navHeaderBinding.contentLayout.setOnClickListener(this);
        this.navHeaderBinding.closeButton.setOnClickListener(this);
        this.navHeaderBinding.firstButton.setOnClickListener(this);
        this.navHeaderBinding.secondButton.setOnClickListener(this);
        // With the location service already bound, the base class's granted callback is called
        // directly and followed by the same gate as onLocationGranted. Otherwise the service is
        // bound and tracking waits for its connection.
        if (isServiceBound()) {
            super.onLocationGranted();
            if (AppHelper.isNetworkAvailable(this)) {
                requestRequiredPermissions(locationRequested);
            }
        } else {
            bindLocationService();
        }
        // The client is rebuilt here so the mail lookup does not depend on a client created
        // earlier in onCreate.
        this.apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        // The mail lookup is keyed by the stored mobile number; MainZohoTokenCallback handles the
        // reply.
        this.apiInterface.retriveZohoMail(AppFlavor.DRIVER.getValue(),
                preferences.getString(AppConstants.keyMobile)).enqueue(new MainZohoTokenCallback(this));
        new CustomDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering the same registryListener object that onCreate registered, and removing
        // pendingRunnable, stops both from reaching a destroyed activity.
        ListenerRegistry.unregister(registryListener);
        try {
            if (this.handler != null) {
                this.handler.removeCallbacks(this.pendingRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLocationSettingsResponse(LocationSettingsResponse locationSettingsResponse) {
        super.onLocationSettingsResponse(locationSettingsResponse);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The FCM receiver is registered in onResume and unregistered here, so notification
        // broadcasts reach notificationHandler only while this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localReceiver);
        // keyIsBackground is true between onPause and the next onResume, which sets it back to
        // false.
        preferences.putBoolean(AppConstants.keyIsBackground, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches only the keyIntentFcm action on the local broadcast bus.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.localReceiver, new IntentFilter(AppConstants.keyIntentFcm));
        // Each resume registers this activity as the LocationObserver of the driver state manager,
        // the home presenter's status instance and the food map fragment instance, so they report
        // to the current instance.
        RidesMapView.getDriverStateManager().setObserver(this);
        DriverHomePresenter.getStatusInstance().setObserver(this);
        FoodMapFragment.getInstance().setObserver(this);
        LocationTrackService locationTrackService = this.trackService;
        // Tracking is refreshed on every resume whenever a service reference is held.
        if (locationTrackService != null) {
            locationTrackService.refreshTracking();
        }
        preferences.putBoolean(AppConstants.keyIsBackground, false);
        getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Forwards the whole broadcast intent with the flag true and the label
     * "onNotificationReceive"; the handler is read at delivery time, not when the receiver is
     * created.
     */
    private BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationHandler.onActivityResult(true, "onNotificationReceive", intent);
        }
    };

    @Override
    protected void setLocationRequested(boolean bool) {
        this.locationRequested = bool;
    }
}
