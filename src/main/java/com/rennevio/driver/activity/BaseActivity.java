/*
 * Shared base for the app's screens. On creation it applies the saved language, copies the device
 * identifiers from PrefsCache, checks Google Play services and builds the offline snackbar from a
 * connectivity receiver that is registered in onResume and unregistered in onPause. Location setup
 * runs in two steps: requestRequiredPermissions ends in onPermissionsGranted or
 * onPermissionDenied, then bindLocationService connects to LocationTrackService, whose connection
 * registers locationCallback and calls onLocationGranted. The settings dialog returns through
 * request code 201 to onLocationSettingsResponse or onLocationSettingsDenied. The base hooks only
 * log, so subclasses override them to react, and user messages go to a Snackbar once setRootLayout
 * has been called, or to a Toast before that.
 */
package com.rennevio.driver.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.location.service.LocationTrackListener;
import com.rennevio.driver.location.service.LocationTrackService;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.services.NetworkStateReceiver;
import com.rennevio.driver.utilities.NoInternetSnackBar;
import com.rennevio.driver.utilities.Utilities;

import java.net.HttpURLConnection;
import java.util.Locale;

import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Set only in onServiceConnected, so it stays null until the binding finishes; onDestroy uses
     * it to remove locationCallback.
     */
    public LocationTrackService trackService;
    /**
     * True from onServiceConnected until onServiceDisconnected; onDestroy unbinds only while it is
     * true.
     */
    private boolean serviceBound = false;
    /**
     * These three identifiers are read from preferences once in onCreate and are not refreshed
     * afterwards.
     */
    public String deviceUdid;
    public String deviceAdsId;
    public String deviceImeiId;
    /**
     * Both entries are requested together under request code 301, the code
     * onRequestPermissionsResult checks for.
     */
    private String[] requiredPermissions;
    /**
     * Set to this in onCreate, so requestRequiredPermissions and bindLocationService must only run
     * after onCreate.
     */
    private Context hostContext;
    /**
     * Registered in onResume and unregistered in onPause, so it only receives connectivity
     * broadcasts while the screen is in the foreground.
     */
    private NetworkStateReceiver connectivityReceiver = new NetworkStateReceiver();
    public NoInternetSnackBar noInternetSnackBar;
    public PrefsCache preferences;
    /**
     * Stays null until setRootLayout is called; while null, every snackbar helper falls back to a
     * Toast.
     */
    private CoordinatorLayout rootLayout;

    public BaseActivity() {
        this.requiredPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};
    }

    /**
     * With a false flag it calls setLocationRequested(true) and then calls onPermissionsGranted at
     * once if both permissions are already held; otherwise it asks for both under code 301, and
     * the answer arrives in onRequestPermissionsResult. With a true flag it only logs, and no hook
     * runs.
     */
    protected void requestRequiredPermissions(boolean wasPermissionDialogAlreadyRequested) {
        if (!wasPermissionDialogAlreadyRequested) {
            setLocationRequested(!wasPermissionDialogAlreadyRequested);

            // Both permissions must already be held for no dialog to be shown.
            if (ContextCompat.checkSelfPermission(this.hostContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.hostContext, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                this.onPermissionsGranted();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(this, this.requiredPermissions, 301); // Runtime permission is needed.
            } else {
                ActivityCompat.requestPermissions(this, this.requiredPermissions, 301);
            }
        } else {
            Log.i("BaseAppCompatActivity", "requestRequiredPermissions: Retuned with PermissionDialogAlreadyRequested");
        }

    }

    /**
     * Empty hook; requestRequiredPermissions calls it with true before any permission check is
     * made.
     */
    protected void setLocationRequested(boolean locationRequested) {
    }

    /**
     * Makes the same Snackbar-or-Toast choice as showSnackbar, but for a string resource; the
     * action is given a null listener.
     */
    public void showSnackbarResource(@StringRes int message) {
        if (this.rootLayout == null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Snackbar snackbar = Snackbar.make(this.rootLayout, message, Snackbar.LENGTH_SHORT);
            snackbar.setAction("Action", null);
            snackbar.show();
        }

    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The binder arrives later in
     * serviceConnection, so trackService is still null right after this call returns.
     */
    public void bindLocationService() {
        Log.d("BaseAppCompatActivity", "bindLocationTrackService() called");
        Intent locationServIntent = new Intent(this.hostContext, LocationTrackService.class);
        this.bindService(locationServIntent, this.serviceConnection, AppCompatActivity.BIND_AUTO_CREATE);
    }

    protected boolean isServiceBound() {
        return this.serviceBound;
    }

    /**
     * An empty stored access token counts as no session. finishAffinity closes this task's
     * activities and the splash screen is started again. Depends on preferences, which is set in
     * onCreate.
     */
    public void restartIfSessionMissing() {
        if (preferences.getString(AppConstants.keyAccessToken).equals("")) { //Session not Found.
            finishAffinity();
            SplashScreen.launchSplash(this, 0);
        }
    }

    /**
     * Called from onServiceConnected after trackService is set and locationCallback is added.
     */
    public void onLocationGranted() {
        Log.d("BaseAppCompatActivity", "onBindLocationTrackService() super called");
    }

    /**
     * Called when the location settings dialog under code 201 returns any result other than
     * RESULT_OK.
     */
    protected void onLocationSettingsDenied() {
        Log.d("BaseAppCompatActivity", "onLocationSettingsDialogRequestNotSatisfied() called");
    }

    /**
     * Called when both permissions are already held, or when every result for code 301 is granted.
     */
    public void onPermissionsGranted() {
        Log.d("BaseAppCompatActivity", "onRequestedPermissionsApproved() called");
    }

    /**
     * Called when code 301 returns any denial, or an empty result array, which Android delivers
     * when the dialog is interrupted.
     */
    public void onPermissionDenied() {
        Log.d("BaseAppCompatActivity", "onRequestedPermissionsRejected() called");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the code that locationCallback.onResolvableError passes to
        // startResolutionForResult.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                Log.i("BaseAppCompatActivity", "onActivityResult: Success Location Dialog Request");
                // This path has no LocationSettingsResponse, so null is passed and the base
                // onLocationSettingsResponse logs nothing.
                this.onLocationSettingsResponse(null);
            } else {
                this.onLocationSettingsDenied();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the Play services check below uses it.
        this.hostContext = this;
        FirebaseRemoteConfig remoteConfig = BaseAppController.getInstance().remoteConfig;
        // The saved language becomes both the default Locale and the resource configuration, so
        // resources loaded after this point use that language.
        String languageToLoad = PrefsCache.getInstance(this).getString("language");
        Locale myLocale = new Locale(languageToLoad);
        Locale.setDefault(myLocale);
        Configuration config = getResources().getConfiguration();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        config.locale = myLocale;
        getResources().updateConfiguration(config, dm);

        preferences = PrefsCache.getInstance(this);
        deviceUdid = preferences.getString(AppConstants.deviceUdid);
        deviceAdsId = preferences.getString(AppConstants.keyDeviceAdsId);
        deviceImeiId = preferences.getString(AppConstants.keyDeviceImeiId);

        // Only an error that the user can resolve gets the system dialog, shown under request code
        // 101; any other unavailability is left as it is.
        if (Utilities.checkGooglePlayService(hostContext) == false) {//google play service not updated or available
            GoogleApiAvailability mgoogleApi = GoogleApiAvailability.getInstance();
            int status = mgoogleApi.isGooglePlayServicesAvailable(hostContext);
            if (GooglePlayServicesUtilLight.isUserRecoverableError(status)) {
                mgoogleApi.showErrorDialogFragment(this, status, 101, null);
                mgoogleApi.isGooglePlayServicesAvailable(hostContext);
            }
        }
        // Built from the receiver's connected state at creation time.
        this.noInternetSnackBar = new NoInternetSnackBar(this.connectivityReceiver.getConnectedState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if a connection was made. Removing the listener stops the service from
        // calling back into this destroyed activity.
        if (this.serviceBound) {
            this.unbindService(this.serviceConnection);
            if (this.trackService != null) {
                this.trackService.removeListener(this.locationCallback);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar Up item is handled here, where it acts like Back; every other item goes
        // to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume; each pause undoes the registration made by the
        // resume before it.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 301 is handled. The grant counts only when the array is non-empty and every
        // entry is PERMISSION_GRANTED; for example, results [GRANTED, DENIED] set isAnyDenied and
        // lead to onPermissionDenied.
        if (requestCode == 301) {
            boolean isGranted = false;
            boolean isAnyDenied = false;

            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAnyDenied = true;
                    }
                }
                isGranted = !isAnyDenied;
            }

            if (isGranted) {
                this.onPermissionsGranted();
            } else {
                this.onPermissionDenied();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The layout must already contain R.id.toolbar and R.id.toolbarTitle. The built-in title is
     * blanked and disabled so that only the custom title view shows text. showUp switches both the
     * Up arrow and the home display, using ic_arrow_back as the icon.
     */
    public void setupToolbar(String title, boolean showTitle, boolean showUp) {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        TextView toolbarTitle = (AppCompatTextView) this.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(title);
        this.setSupportActionBar(toolbar);
        toolbar.setTitle("");
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        this.getSupportActionBar().setDisplayShowHomeEnabled(showUp);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        toolbarTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    @Deprecated
    public void showToast2(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards to showToast2, so it always shows a plain short Toast, whatever rootLayout is.
     */
    public void showToast(String message) {
        showToast2(message);
    }

    /**
     * showMessage and displayMessage both go to showSnackbar unchanged.
     */
    public void showMessage(String message) {
        showSnackbar(message);
    }

    public void displayMessage(String message) {
        showSnackbar(message);
    }

    /**
     * Colours the status and navigation bars with colorPrimary, as ShowProfile does inline.
     */
    public void initWindow() {
        // Bar colours can only be set from API 21 onward; on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent status flag has to be cleared, and the system-bar-backgrounds flag
            // added, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }


    /**
     * Shows a short Toast until setRootLayout has supplied a CoordinatorLayout to anchor the
     * Snackbar.
     */
    public void showSnackbar(String message) {
        if (this.rootLayout == null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            Snackbar snackbar = Snackbar.make(this.rootLayout, message, Snackbar.LENGTH_SHORT);
            snackbar.setAction("Action", null);
            snackbar.show();
        }
    }

    /**
     * 401 logs the user out and closes the app, and 413 shows a fixed text. Any other code parses
     * the error body as ErrorResponse and shows its error, or its message if error is empty, or
     * else the generic string. For example, an empty error with the message "Expired" shows
     * "Expired". A missing body or unparseable JSON throws and also shows the generic string.
     */
    public void handleErrorResponse(Response<?> response) {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Utilities.logOutAndCloseApp(this);
        } else if (response.code() == 413) {
            showSnackbar("Request entity too large");
        } else {
            try {
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                String str = TextUtils.isEmpty(errorResponse.getError()) ? errorResponse.getMessage() : errorResponse.getError();
                if (!TextUtils.isEmpty(str)) {
                    this.showSnackbar(str);
                } else {
                    showSnackbarResource(R.string.something_went_wrong);
                }
            } catch (Exception e) {
                showSnackbarResource(R.string.something_went_wrong);
            }

        }

    }

    /**
     * Called with a real response from locationCallback.onSettingsSatisfied, or with null after
     * the settings dialog returns RESULT_OK; the base version logs only in the first case.
     */
    protected void onLocationSettingsResponse(@Nullable LocationSettingsResponse locationSettingsResponse) {
        if (locationSettingsResponse != null) {
            Log.d("BaseAppCompatActivity", "onLocationSettingsRequestSatisfied() called with: locationSettingsResponse = [" + locationSettingsResponse.getLocationSettingsStates().isLocationUsable() + "]");
        }

    }

    /**
     * Added to trackService in onServiceConnected and removed in onDestroy; it turns the service's
     * settings events into this activity's hooks.
     */
    LocationTrackListener locationCallback = new LocationTrackListener() {
        @Override
        public void onLocationUnavailable() {
            Log.d("BaseAppCompatActivity", "onLocationNotAvailable() called");
        }

        @Override
        public void onLocationUpdate(Location location) {
            Log.d("BaseAppCompatActivity", "onLocationFetched: lat " + location.getLatitude() + " Lon " + location.getLongitude());
        }

        @Override
        public void onResolvableError(ResolvableApiException resolvableApiException) {
            Log.d("BaseAppCompatActivity", "onLocationSettingsDialogNeedsToBeShown() called with: resolvableApiException = [" + resolvableApiException + "]");
            try {
                // Shows the system dialog for enabling location; its outcome returns to
                // onActivityResult under code 201.
                resolvableApiException.startResolutionForResult(BaseActivity.this, 201);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSettingsSatisfied(LocationSettingsResponse response) {
            BaseActivity.this.onLocationSettingsResponse(response);
        }
    };

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("BaseAppCompatActivity", "onServiceConnected() called with: name = [" + name + "], service = [" + service + "]");
            // The cast works only because LocationTrackService returns its own LocalBinder, which
            // requires the service to run in the same process.
            LocationTrackService.LocalBinder localBinder = (LocationTrackService.LocalBinder) service;
            BaseActivity.this.trackService = localBinder.getService();
            BaseActivity.this.trackService.addListener(BaseActivity.this.locationCallback);
            // The flag is set before onLocationGranted runs, so overrides of that hook see
            // isServiceBound() as true.
            BaseActivity.this.serviceBound = true;
            BaseActivity.this.onLocationGranted();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("BaseAppCompatActivity", "onServiceDisconnected() called with: name = [" + name + "]");
            // Only the flag is cleared; trackService keeps its last reference and locationCallback
            // stays added.
            BaseActivity.this.serviceBound = false;
        }
    };

    /**
     * Pass the screen's CoordinatorLayout here to switch the message helpers from Toasts to
     * Snackbars.
     */
    public void setRootLayout(CoordinatorLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Volley connection and network errors show the no-internet text, and timeouts show the
     * timeout text; any other throwable shows nothing.
     */
    public void handleNetworkError(Throwable throwable) {
        if (throwable instanceof NoConnectionError) {
            showSnackbarResource(R.string.no_internet_connection);
        } else if (throwable instanceof NetworkError) {
            showSnackbarResource(R.string.no_internet_connection);
        } else if (throwable instanceof TimeoutError) {
            showSnackbarResource(R.string.connection_timeout);
        }
        throwable.getMessage();
    }
}
