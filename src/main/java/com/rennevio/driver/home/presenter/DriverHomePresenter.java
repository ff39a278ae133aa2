/*
 * Presents the driver home screen: it binds a data-binding layout, keeps an online switch in step
 * with the driver status stored in PrefsCache, and sends status changes through the injected
 * DriverHomeController. It also reacts to EventBus TripState events (location changes, logout,
 * ride status) and to a local FCM broadcast by reloading home data. The two static fields,
 * statusController and mapController, are shared by every instance; the no-argument instances
 * built by the static getters have no fragment, prefs or controller. The fragment constructor must
 * run first, then bindView before any callback that touches the binding, and unBindView to
 * unregister the broadcast receiver.
 */
package com.rennevio.driver.home.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.facebook.login.AppHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.FakeGPSActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ProfileBinding2;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.tracking.LocationObserver;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.di.DaggerDriverHomeComponent;
import com.rennevio.driver.home.di.DriverHomeModule;
import com.rennevio.driver.home.model.DriverHomeResponse;
import com.rennevio.driver.ridesmap.RidesMapFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverHomePresenter implements DriverHomeMapView {

    /**
     * Built lazily by showLoading and set back to null by hideLoading after dismissal, so at most
     * one loading dialog exists per presenter.
     */
    private CustomDialog loadingDialog;
    /**
     * Filled in by Dagger in the fragment constructor; it stays null on instances made with the
     * no-argument constructor.
     */
    @Inject
    DriverHomeController rideController;
    private Activity activity;
    private Context context;
    private PrefsCache prefs;
    private DriverHomeFragment fragment;
    private ProfileBinding2 binding;
    private DrawerLayout drawerLayout;
    /**
     * Static, so setObserver or a getter call on any instance changes the observer seen by all
     * instances, including the switch listener in bindView.
     */
    private static LocationObserver statusController;
    private static DriverHomeContract mapController;

    /**
     * Read only by the location-change branch, which sends one "active" update and then resets it
     * to false.
     */
    private boolean pendingDialogUpdate = false;

    /**
     * Taken from confirmButton in bindView and reused by showRides, so showRides depends on
     * bindView having run first.
     */
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Set on each location event; until the first one arrives it is null and confirming "go
     * offline" sends nothing.
     */
    private LatLng currentLatLng;

    /**
     * Lazily creates a bare presenter when no contract has been set through setMapController.
     */
    public static DriverHomeContract getMapInstance() {
        if (mapController == null) {
            mapController = new DriverHomePresenter();
        }
        return mapController;
    }

    public static LocationObserver getStatusInstance() {
        if (statusController == null) {
            statusController = new DriverHomePresenter();
        }
        return statusController;
    }

    // Reloads the home data with the last known (or default) position when an FCM message arrives
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a non-empty FCM message extra triggers a reload.
            if (!intent.getStringExtra(AppConstants.keyIntentFcmMessage).isEmpty()) {
                // Each coordinate falls back on its own: a stored latitude of 23.8 with a stored
                // longitude of 0 loads data at 23.8 and the default longitude, because 0 fails the
                // "> 0" test.
                rideController.loadDriverHomeData(prefs.getDouble(AppConstants.prefLatitude) > 0
                                ? prefs.getDouble(AppConstants.prefLatitude)
                                : AppConstants.defaultLatitude,
                        prefs.getDouble(AppConstants.prefLongitude) > 0
                                ? prefs.getDouble(AppConstants.prefLongitude)
                                : AppConstants.defaultLongitude);
            }
        }
    };

    /**
     * Drops the controller's pending subscriptions before the screen shows again and closes any
     * leftover loading dialog.
     */
    public void onStart() {
        rideController.clearDisposables();
        hideLoading();
    }

    @Override
    public void onDestroy() {
    }

    public DriverHomePresenter() {

    }

    /**
     * Order matters: context and prefs are set before Dagger builds the module from the fragment,
     * and the receiver is registered last so it never fires before rideController is injected.
     */
    public DriverHomePresenter(DriverHomeFragment fragment) {
        this.fragment = fragment;
        context = fragment.context;
        activity = fragment.activity;
        prefs = PrefsCache.getInstance(context);

        ((DaggerDriverHomeComponent) DaggerDriverHomeComponent.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .driverHomeModule(new DriverHomeModule(fragment))
                .build())
                .injectPresenter(this);
        // Hands this presenter to the DriverHomeController singleton as its map controller.
        DriverHomeController.getInstance().setMapController(this);
        LocalBroadcastManager.getInstance(context).registerReceiver(
                locationReceiver, new IntentFilter(AppConstants.keyIntentFcm));
    }

    /**
     * Undoes the constructor when the fragment goes away: the FCM receiver is unregistered and a
     * loading dialog still showing is closed.
     */
    public void unBindView() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver);
        hideLoading();
    }

    /**
     * Asks the controller to reload home data when the screen stops.
     */
    public void onStop() {
        rideController.loadDriverHome();
    }

    /**
     * Delivered on the main thread, so the view and activity calls below are made on the UI
     * thread; events without a name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(TripState tripState) {

        if (tripState.getName() != null) {
            if (tripState.getName().equals(AppConstants.goEventLocationChange)) {
                Location currentLocation = tripState.getLocation();
                double currentLatitude = currentLocation.getLatitude();
                double currentLongitude = currentLocation.getLongitude();

                // Saving the fix here makes it both the FCM reload position and the position sent
                // with status updates.
                prefs.putDouble(AppConstants.prefLatitude, currentLocation.getLatitude());
                prefs.putDouble(AppConstants.prefLongitude, currentLocation.getLongitude());

                currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                // Goes through the static mapController, i.e. whichever contract was set last, not
                // necessarily this instance.
                mapController.updateMap(currentLatLng);

                // While stored status is "offline", a showing loading dialog with
                // pendingDialogUpdate set turns the next location fix into an "active" status
                // request.
                if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {

                    if (loadingDialog != null && loadingDialog.isShowing() && pendingDialogUpdate) {
                        // These prefs were just written above, so this equals the current fix.
                        LatLng jobLocation = new LatLng(prefs.getDouble(AppConstants.prefLatitude), prefs.getDouble(AppConstants.prefLongitude));

                        String getJobTypeId = prefs.getString(AppConstants.keyServiceTypeId);
                        rideController.updateOnlineStatus(jobLocation,
                                getJobTypeId, "active");
                        pendingDialogUpdate = false;
                    }
                }

                // A mock or mock-enabled location sends the driver to FakeGPSActivity, and
                // finishAffinity closes every activity below it in the task.
                if (Utilities.isMockLocation(currentLocation, activity) || Utilities.isMockLocationEnabled(activity)) {
                    Intent mockIntent = new Intent(activity, FakeGPSActivity.class);
                    activity.startActivity(mockIntent);
                    activity.finishAffinity();
                }

            } else if (tripState.getName().equals(AppConstants.eventLogout)) {
                Utilities.logOutAndCloseApp(activity);
            } else if (tripState.getName().equals(AppConstants.eventStatus)) {

                Gson gson = new Gson();
                String json = gson.toJson(tripState.getRideTrip());
                RidesTripResponse ridesTripResponse = tripState.getRideTrip();

                // Only the first request is checked: status 0 opens the accept/reject screen
                // tagged "HOME"; any other status, or an empty list, reloads home data.
                if (ridesTripResponse.getRequests().size() > 0) {
                    if (ridesTripResponse.getRequests().get(0).getStatus() == 0) {
                        Intent acceptRejectIntent = new Intent(activity,AcceptRejectActivity.class);
                        acceptRejectIntent.putExtra(AppConstants.keyAcceptRejectActivity,"HOME");
                        // NEW_TASK with CLEAR_TOP reuses an existing AcceptRejectActivity instead
                        // of stacking another copy.
                        acceptRejectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(acceptRejectIntent);
                    } else {
                        rideController.loadDriverHome();
                    }
                } else {
                    rideController.loadDriverHome();
                }
            }
        }
    }

    /**
     * Requires the constructor to have set fragment and prefs, and the host activity must contain
     * drawer_layout.
     */
    public void bindView(ProfileBinding2 binding) {
        this.binding = binding;
        drawerLayout = fragment.activity.findViewById(R.id.drawer_layout);

        // An empty stored status counts as offline; any value other than "", "offline" or "active"
        // leaves the switch as the layout set it.
        if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("") || prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {
            updateTrack(false);
            // The initial state is set before the change listener is attached below, so it does
            // not send a status update.
            this.binding.onlineSwitch.setChecked(false);
        } else if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active")) {
            updateTrack(true);
            this.binding.onlineSwitch.setChecked(true);
        }

        // The cast assumes confirmButton sits in a RelativeLayout; the button starts centred and
        // showRides moves it.
        layoutParams = (RelativeLayout.LayoutParams) this.binding.confirmButton.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.binding.confirmButton.setLayoutParams(layoutParams);


        this.binding.onlineIcon.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));


        this.binding.confirmButton.setOnClickListener(v -> {
            // Without network the tap does nothing.
            if (AppHelper.isNetworkAvailable(context)) {
                Utilities.launchFragmentWithoutKeepingInBackStack(context, new RidesMapFragment());
            }
        });

        // Gender only picks the placeholder and error avatar; the image URL is the same in both
        // branches.
        if (prefs.getString(AppConstants.keyGender).equalsIgnoreCase("FEMALE")) {
            Glide.with(context).load(prefs.getString(AppConstants.keyDriverProfileImage)).placeholder(R.drawable.ic_female_avatar).error(R.drawable.ic_female_avatar).into(this.binding.profileImage);
        } else {
            Glide.with(context).load(prefs.getString(AppConstants.keyDriverProfileImage)).placeholder(R.drawable.ic_dummy_user).error(R.drawable.ic_dummy_user).into(this.binding.profileImage);
        }

        this.binding.onlineSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Without network the switch is put back to the stored status in the else branch
            // instead of sending anything.
            if (AppHelper.isNetworkAvailable(context)) {
                if (isChecked) {
                    // updateTrack replaces this track with the locale-specific one right after.
                    this.binding.onlineSwitch.setTrackResource(R.drawable.switch_online_track_custom);

                    updateTrack(true);
                } else {
                    this.binding.onlineSwitch.setTrackResource(R.drawable.switch_offline_track_custom);
                    updateTrack(false);
                }
                // Example: stored "active" and the switch turned off still passes this test, so
                // the location service is restarted before the offline dialog appears.
                if (isChecked || !prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {
                    statusController.setActive(true);
                    Utilities.processStartLocationService(context, AppConstants.tagLocationService, "DriverHomeView:141");
                }

                // Going offline needs confirmation; going online is sent right away
                if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active") && (!isChecked)) {

                    String title = context.getResources().getString(R.string.offline_status_title);
                    String body = context.getResources().getString(R.string.offline_status_message);
                    String btnYes = context.getResources().getString(R.string.go_offline);
                    String btnNo = context.getResources().getString(R.string.cancel);

                    // Built fresh on each switch-off; setCancelable(false) forces the driver to
                    // choose one of the two buttons.
                    final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
                    dialog.setContentView(R.layout.custom_offline_dialog);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    AppCompatTextView dialogTitle = (AppCompatTextView) dialog.findViewById(R.id.textView_dialog_title);
                    AppCompatTextView dialogBody = (AppCompatTextView) dialog.findViewById(R.id.textView_dialog_message);
                    AppCompatTextView dialogYes = (AppCompatTextView) dialog.findViewById(R.id.textView_dialog_confirm);
                    AppCompatTextView dialogNo = (AppCompatTextView) dialog.findViewById(R.id.textView_dialog_cancel);

                    dialogYes.setText(btnYes);
                    dialogNo.setText(btnNo);

                    dialogTitle.setText(title);
                    dialogBody.setText(body);

                    dialog.setCancelable(false);
                    dialog.show();

                    // Confirming sends "offline" with the last stored position and the stored
                    // service type id; the stored status itself is not changed here.
                    dialogYes.setOnClickListener(v -> {
                        dialog.dismiss();

                        if (100 == 100 && currentLatLng != null) {
                            LatLng jobLocation = new LatLng(prefs.getDouble(AppConstants.prefLatitude), prefs.getDouble(AppConstants.prefLongitude));

                            String getJobTypeId = prefs.getString(AppConstants.keyServiceTypeId);
                            rideController.updateOnlineStatus(jobLocation, getJobTypeId, "offline");
                        }
                    });

                    dialogNo.setOnClickListener(v -> {
                        if (100 == 100) {
                            // Re-checking the switch fires the listener again with isChecked true;
                            // stored status is still "active", so neither branch sends an update
                            // and only the track and service start run.
                            this.binding.onlineSwitch.setChecked(true);
                        }
                        dialog.dismiss();
                    });

                } else if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")
                        && isChecked) {
                    // Going from offline to online sends "active" with no confirmation, using the
                    // last stored position.
                    LatLng jobLocation = new LatLng(prefs.getDouble(AppConstants.prefLatitude),
                            prefs.getDouble(AppConstants.prefLongitude));

                    String getJobTypeId = prefs.getString(AppConstants.keyServiceTypeId);
                    rideController.updateOnlineStatus(jobLocation, getJobTypeId,
                            "active");
                }
            } else {
                // Example: stored "active", switch turned off with no network: setOnline calls
                // setChecked(true), the listener runs again, still finds no network and calls
                // setOnline, whose setChecked(true) no longer changes state and so fires nothing.
                if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active")) {
                    setOnline();
                } else {
                    setOffline();
                }
            }
        });
    }

    @Override
    public void setActive(boolean isActive) {
        // Forwards to the shared static observer.
        statusController.setActive(isActive);
    }

    @Override
    public void hideLoading() {
        // Clearing the field makes the next showLoading build a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setMapController(DriverHomeContract controller) {
        mapController = controller;
    }

    /**
     * Track drawables depend on whether the locale is English; the thumb changes only for the
     * "bike" and "car" services, and any other service keeps its current thumb.
     */
    private void updateTrack(boolean isUpdating) {

        if (isUpdating) {

            if (LocaleHelper.isEnglish(context)) {
                this.binding.onlineSwitch.setTrackResource(R.drawable.switch_online_track_custom);
            } else {
                this.binding.onlineSwitch.setTrackResource(R.drawable.switch_online_track_custom_bangla);
            }

            if (prefs.getString(AppConstants.keyService).equalsIgnoreCase("bike")) {
                this.binding.onlineSwitch.setThumbResource(R.drawable.switch_online_bike_thumb_custom);
            } else if (prefs.getString(AppConstants.keyService).equalsIgnoreCase("car")) {
                this.binding.onlineSwitch.setThumbResource(R.drawable.switch_online_car_thumb_custom);
            }

        } else {

            if (LocaleHelper.isEnglish(context)) {
                this.binding.onlineSwitch.setTrackResource(R.drawable.switch_offline_track_custom);
            } else {
                this.binding.onlineSwitch.setTrackResource(R.drawable.switch_offline_track_custom_bangla);
            }
            if (prefs.getString(AppConstants.keyService).equalsIgnoreCase("bike")) {
                this.binding.onlineSwitch.setThumbResource(R.drawable.switch_offline_bike_thumb_custom);
            } else if (prefs.getString(AppConstants.keyService).equalsIgnoreCase("car")) {
                this.binding.onlineSwitch.setThumbResource(R.drawable.switch_offline_car_thumb_custom);
            }
        }
    }

    /**
     * Starts the location service and stores "active" before the switch is updated, so a listener
     * call triggered by setChecked reads the new status.
     */
    private void setOnline() {
        Utilities.processStartLocationService(context, AppConstants.tagLocationService, "DriverHomeView:264");
        prefs.putString2(AppConstants.keyDriverStatus, "active");
        binding.onlineSwitch.setChecked(true);
        // updateTrack overrides this track with the locale-specific one.
        binding.onlineSwitch.setTrackResource(R.drawable.switch_online_track_custom);
        updateTrack(true);
    }

    /**
     * Besides stopping the location service and storing "offline", this disconnects the shared
     * socket service.
     */
    private void setOffline() {
        Utilities.processStopLocationService(context, AppConstants.tagLocationService, "DriverHomeView:271");
        prefs.putString2(AppConstants.keyDriverStatus, "offline");

        ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();
        binding.onlineSwitch.setChecked(false);
        binding.onlineSwitch.setTrackResource(R.drawable.switch_offline_track_custom);
        updateTrack(false);
    }

    @Override
    public void showOnline() {
        setOnline();
    }

    @Override
    public void showOffline() {
        setOffline();
    }

    /**
     * Replaces the static observer for every instance.
     */
    @Override
    public void setObserver(LocationObserver observer) {
        DriverHomePresenter.statusController = observer;
    }

    /**
     * Reuses an existing dialog if one is held; any exception while building or showing it is
     * printed and swallowed, leaving the screen without a dialog.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new CustomDialog(fragment.getActivity());
                loadingDialog.setCancelable(false);
                if(loadingDialog != null && !loadingDialog.isShowing()){
                    loadingDialog.show();
                }
            }else if(loadingDialog != null && !loadingDialog.isShowing()){
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the controller's Disposable so the caller can cancel the home-data request.
     */
    public Disposable updateLocation(double latitude, double longitude) {
        return rideController.loadDriverHomeData(latitude, longitude);
    }

    @Override
    public void showUser(DriverHomeResponse response) {
        String jsonString = response.toString();
        // A non-empty suspend message sets the binding's online flag to true; a null or empty one
        // sets it to false.
        if(response.getSuspendMessage() != null && !TextUtils.isEmpty(response.getSuspendMessage())){
            binding.setOnline(true);
        }else{
            binding.setOnline(false);
        }

        binding.setDriver(response);
        binding.notifyPropertyChanged(11);

    }

    @Override
    public void showRides(RidesTripResponse response) {
        // A null response is ignored; pending requests open RidesMapFragment and lock the online
        // switch so status cannot change during a ride.
        if(response != null){
            if(response.getRequests().size() > 0){
                Utilities.launchFragmentWithoutKeepingInBackStack(context, new RidesMapFragment());
                binding.onlineSwitch.setEnabled(false);
                // Mutates the shared layoutParams from bindView, moving the confirm button to the
                // end.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                binding.confirmButton.setLayoutParams(layoutParams);
                binding.statusText.setVisibility(View.VISIBLE);
            }else {
                binding.onlineSwitch.setEnabled(true);
                // With no requests the switch is enabled again, the button is centred and the
                // status text is hidden.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.confirmButton.setLayoutParams(layoutParams);
                binding.statusText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateMap(LatLng currentLatLng) {
        // Forwards to the static mapController shared by all instances.
        mapController.updateMap(currentLatLng);
    }
}
