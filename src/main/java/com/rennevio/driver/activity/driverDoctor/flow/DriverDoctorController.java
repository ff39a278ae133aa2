/*
 * Runs a device diagnostic one Checkup at a time in enum order, records each outcome in
 * checkupStatuses and rebuilds the adapter's list from it. A success moves on to the next checkup,
 * a failure opens a retry dialog, and success on the last one opens the finished dialog. Steps
 * that wait on outside input report back through setCheckupResult: the permission callback, the
 * map dialog's yes/no buttons and the ride-simulation timeout. Facts gathered along the way go
 * into verificationData, which is saved as JSON when the ride simulation succeeds and submitted
 * through the presenter when the finished dialog runs. bindView must run before any checkup,
 * because updateStatus uses binding and adapter.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.driverDoctor.adapter.DriverDoctorAdapter;
import com.rennevio.driver.activity.driverDoctor.di.DaggerDoctorComponent;
import com.rennevio.driver.activity.driverDoctor.di.DoctorModule;
import com.rennevio.driver.activity.driverDoctor.constants.Checkup;
import com.rennevio.driver.activity.driverDoctor.constants.CheckupItem;
import com.rennevio.driver.activity.driverDoctor.constants.OperationStatus;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ListDialogBinding;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.CustomMapDialog;
import com.rennevio.driver.utilities.Utilities;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverDoctorController {

    private ListDialogBinding binding;
    private AlertDialog resultDialog;
    /**
     * The LinkedHashMap keeps insertion order. resetCheckups and bindView fill it in enum order,
     * so rebuilding checkupItems from it keeps each list position equal to the checkup's ordinal.
     */
    private Map<Checkup, OperationStatus> checkupStatuses = new LinkedHashMap<>();
    private ArrayList<CheckupItem> checkupItems = new ArrayList<>();
    private DriverDoctorAdapter adapter;
    /**
     * Set by runCheckup before its delayed work runs. Every later updateStatus, failure dialog and
     * row tap refers to this checkup.
     */
    private Checkup currentCheckup = Checkup.DEVICE_OS;
    private CustomMapDialog mapDialog;
    /**
     * Cleared by resetCheckups. Serialized into DRIVER_DOCTOR_REPORT once the ride simulation
     * succeeds.
     */
    private Map<String, Object> verificationData = new HashMap<>();

    /**
     * When this is not -1 and RIDE_SIMULATION fails, showFailureDialog uses it as the message
     * resource instead of the checkup's negativeMsg. The ride timeout puts it back to -1.
     */
    int selectedItem = -1;

    private DriverDoctorActivity activity;
    /**
     * When true, onResume opens the finished dialog. The ride-simulation timeout clears it.
     */
    boolean showResultPending = false;

    /**
     * Filled by DriverDoctorControllerInjector. The address, approval, online-status, test-call
     * and report steps all go through it.
     */
    DoctorPresenter controller;

    public DriverDoctorController(DriverDoctorActivity activity) {
        this.activity = activity;
        // The session check runs before the component is built and injects the presenter field.
        activity.restartIfSessionMissing();

        DaggerDoctorComponent.Builder builder = DaggerDoctorComponent.builder();
        builder.appComponent(BaseAppController.getInstance().getAppComponent());
        builder.module(new DoctorModule(activity));

        DaggerDoctorComponent component = (DaggerDoctorComponent) builder.build();
        component.injectViewModel(this);
    }

    private void showFinishedDialog() {
        String dataString;
        Map<String, Object> dataMap;

        // The completed flag is cleared before anything else, so the next bindView runs the checks
        // again instead of showing everything as passed.
        activity.preferences.putBoolean(AppConstants.DRIVER_DOCTOR_COMPLETED, false);
        dataString = activity.preferences.getString(AppConstants.DRIVER_DOCTOR_REPORT);
        // A missing stored report makes Gson return null, and the submit is then skipped.
        dataMap = new Gson().fromJson(dataString,  new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if(dataMap != null)
            controller.submitReport(dataMap);

        // The report is submitted even when a checkup has not succeeded. In that case the method
        // returns here without a dialog.
        for (CheckupItem item : checkupItems) {
            if (item.status != OperationStatus.SUCCESS)
                return;
        }

        // The dialog cannot be cancelled. OK finishes this activity and then launches
        // MainActivity.
        new AlertDialog.Builder(activity)
                .setView(R.layout.dialog_troubleshoot_finished)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    activity.finish();
                    MainActivity.launch(activity, 0, null);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Negative coordinates are valid. A stored position of zero for both values is treated as no
     * location.
     */
    @Nullable
    private LatLng getCurrentLatLng() {
        // Only a stored pair of exactly 0 and 0 counts as no location. For example, 0 and 45.2
        // still give a LatLng.
        if (activity.preferences.getDouble(AppConstants.LATITUDE) != 0 || activity.preferences.getDouble(AppConstants.LONGITUDE) != 0) {
            return new LatLng(activity.preferences.getDouble(AppConstants.LATITUDE), activity.preferences.getDouble(AppConstants.LONGITUDE));
        }
        return null;
    }

    @Nullable
    private String getLatLngString() {
        // Uses the same rule as getCurrentLatLng. For example, 23.8 and 90.4 give
        // "23.8,90.4".
        if (getCurrentLatLng() == null) return null;
        return activity.preferences.getDouble(AppConstants.LATITUDE) + "," + activity.preferences.getDouble(AppConstants.LONGITUDE);
    }

    private void showFailureDialog() {
        int message;
        boolean showCancel, showNeutral;

        // If RIDE_SIMULATION fails with selectedItem 7, message is 7. Any other failure uses the
        // checkup's own negativeMsg.
        if (currentCheckup == Checkup.RIDE_SIMULATION && selectedItem != -1) {
            message = selectedItem;
        } else {
            message = currentCheckup.negativeMsg;
        }

        showNeutral = currentCheckup == Checkup.DRIVER_STATUS || currentCheckup == Checkup.RIDE_SIMULATION;
        // This is true only when ordinal equals values().length - 1. For example, with six values
        // only ordinal 5 qualifies, so only the last checkup's failure dialog can be cancelled.
        showCancel = currentCheckup.ordinal() + 1 > Checkup.values().length - 1;

        // The neutral button is labelled continue_to_fix only for GPS and opens location settings.
        // The negative button is labelled make_call only for DRIVER_STATUS and RIDE_SIMULATION and
        // dials. Otherwise both take empty_space. Again reruns the same checkup.
        resultDialog = new AlertDialog.Builder(activity)
                .setTitle(currentCheckup.title)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_failure))
                .setNeutralButton(currentCheckup == Checkup.GPS ? R.string.continue_to_fix : R.string.empty_space,
                        (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(showNeutral ? R.string.make_call : R.string.empty_space,
                        (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"))))
                .setPositiveButton(R.string.again, (dialog, which) -> runCheckup(currentCheckup))
                .setCancelable(showCancel)
                .create();

        // Any exception from show is caught and dropped. The flow then waits until the row is
        // tapped, which reopens this dialog.
        try {
            resultDialog.show();
        } catch (Exception ignored) {
            String errorMsg = ignored.getLocalizedMessage();
        }
    }

    /**
     * Marks the checkup RUNNING first; updateStatus neither advances nor fails on RUNNING. After
     * 600 ms it dispatches on the ordinal, so the case numbers follow the enum's declaration
     * order. An ordinal above 5 matches no case and stays RUNNING.
     */
    public void runCheckup(Checkup checkup) {
        String stageName = activity.getString(checkup.title);

        currentCheckup = checkup;
        updateStatus(OperationStatus.RUNNING);

        new Handler().postDelayed(() -> {
            switch (checkup.ordinal()) {
                case 0:
                    // The check passes only when the SDK level is at least 19 and the Play
                    // services check passes too.
                    boolean versionCheck = Build.VERSION.SDK_INT >= 19;
                    boolean playServiceCheck = Utilities.checkGooglePlayService(activity);

                    verificationData.put("androidVersion",  Build.VERSION.RELEASE);
                    verificationData.put("compatibleSDK",  versionCheck);
                    verificationData.put("playServiceUpdated",  playServiceCheck);

                    setCheckupResult(versionCheck && playServiceCheck);
                    break;

                case 1:
                    int grant_granted = PackageManager.PERMISSION_GRANTED;
                    if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == grant_granted) {
                        verificationData.put("allPermissionsGranted",  true);
                        setCheckupResult(true);
                    } else {
                        // With no result set here, the checkup stays RUNNING until
                        // onLocationPermissionResult reports the outcome of request 999.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 999);
                    }

                    break;

                case 2:
                    boolean internetCheck;
                    try {
                        // A host lookup that returns without throwing counts as online. If it
                        // throws, a network-availability helper decides instead.
                        internetCheck = !"".equals( InetAddress.getByName("google.com").toString() );
                    } catch (Exception e) {
                        internetCheck = com.facebook.login.AppHelper.isNetworkAvailable(activity);
                        e.printStackTrace();
                    }

                    setCheckupResult(internetCheck);
                    verificationData.put("isConnectedToInternet", internetCheck);
                    break;

                case 3: // location service
                    if(activity.trackService != null)
                        activity.trackService.checkLocationSettings();

                    LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    // GPS off fails immediately. With GPS on but no stored location, the check
                    // fails as well.
                    if(!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        setCheckupResult(false);
                    } else if (getLatLngString() != null
                            && !activity.preferences.getString(AppConstants.DRIVER_STATUS).equalsIgnoreCase("active")) {
                        Utilities.processStartLocationService(activity, AppConstants.LOCATION_SERVICE_TAG, "From Driver Doctor Check GPS");
                        try {
                            new Handler().postDelayed(() -> {
                                Utilities.processStopLocationService(activity, AppConstants.LOCATION_SERVICE_TAG, "From Driver Doctor GPS");
                                if(getLatLngString() != null)
                                    controller.loadAddress(getLatLngString());
                                else
                                    setCheckupResult(false);
                            }, 5000);
                        } catch (Exception ignored) {
                        }
                    } else if (getLatLngString() != null) {
                        controller.loadAddress(getLatLngString());
                    } else {
                        setCheckupResult(false);
                    }

                    break;

                case 4:
                    // The result comes back later through the presenter, since nothing is set
                    // here.
                    controller.checkApproval();
                    break;

                case 5:
                    Utilities.processStartLocationService(activity, AppConstants.LOCATION_SERVICE_TAG, "From Driver Doctor");
                    // The event subscriber clears this flag on success. If it is still set when
                    // the 30-second timer fires, the checkup fails and the completed flag is
                    // cleared.
                    rideSimulationRunning = true;
                    new Handler().postDelayed(()->{
                        if(rideSimulationRunning) {
                            rideSimulationRunning = false;
                            selectedItem = -1;
                            showResultPending = false;
                            setCheckupResult(false);
                            activity.preferences.putBoolean(AppConstants.DRIVER_DOCTOR_COMPLETED, false);
                        }
                    }, 30000);
                    break;
            }
        }, 600);
    }

    public void onResume() {
        if(showResultPending)
            showFinishedDialog();
    }

    /**
     * Each put replaces an existing entry in place, so checkupStatuses keeps its enum order.
     * checkupItems is rebuilt from it on the next updateStatus.
     */
    public void resetCheckups() {
        currentCheckup = Checkup.DEVICE_OS;
        rideSimulationRunning = false;
        verificationData.clear();
        for (Checkup checkup : Checkup.values()) {
            checkupItems.add(new CheckupItem(activity.getString(checkup.title), activity.getString(checkup.details), OperationStatus.PENDING));
            checkupStatuses.put(checkup, OperationStatus.PENDING);
        }
    }

    /**
     * Acts only while a ride simulation is running. If the driver is not active it asks the
     * presenter to go online at the stored location. Once active, it schedules the test call after
     * 1 s, saves the report and completed flag, and clears the flag so the 30 s timeout does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(TripState event) {
        String eventName;
        if (event.getName() != null) {
            eventName = event.getName();
            if(eventName.equals(AppConstants.EVENT_DRIVER_STATUS_CHANGED)) {
                boolean isActive = activity.preferences.getString(AppConstants.DRIVER_STATUS).equalsIgnoreCase("active");
                if(rideSimulationRunning) {
                    if(!isActive) {
                        controller.updateOnlineStatus(getCurrentLatLng());
                    } else {
                        new Handler().postDelayed(() -> controller.runTestCall(), 1000);
                        verificationData.put("rideSimulationCallSuccess", true);
                        activity.preferences.putString(AppConstants.DRIVER_DOCTOR_REPORT, new Gson().toJson(verificationData));
                        activity.preferences.putBoolean(AppConstants.DRIVER_DOCTOR_COMPLETED, true);
                        rideSimulationRunning = false;
                    }
                }
            } else if(eventName.equals(AppConstants.EVENT_LOGOUT)) {
                Utilities.logOutAndCloseApp(activity);
            }
        }
    }

    /**
     * Shared by runCheckup, the event subscriber, resetCheckups and onStop. Only its value when
     * the ride timer fires decides whether the simulation fails.
     */
    private boolean rideSimulationRunning = false;

    public void onStop() {
        // Clearing the flag keeps an outstanding 30-second ride timer from failing the checkup
        // after the screen stops. Unregistering stops further driver-status events.
        rideSimulationRunning = false;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void onLocationPermissionResult(boolean permitted) {
        verificationData.put("allPermissionsGranted",  permitted);

        // The result is set before the dialog opens, so a denial already shows the failure dialog,
        // and this settings prompt appears on top of it.
        setCheckupResult(permitted);
        if (!permitted) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(activity);
            alertDialog.setTitle("");
            alertDialog.setMessage(activity.getString(R.string.location_permission_message));
            alertDialog.setPositveButton(activity.getString(R.string.go_to_setting), view -> {
                alertDialog.dismiss();
                // Opens this app's own details screen in settings, where the permission can be
                // granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            });
            alertDialog.setNegativeButton(AppConstants.NEGATIVE_BUTTON_LABEL, new DismissClickListener(alertDialog));
            alertDialog.show();
        }
    }

    public void setCheckupResult(boolean success) {
        updateStatus(success ? OperationStatus.SUCCESS : OperationStatus.FAILED);
    }

    /**
     * Records operation for currentCheckup and rebuilds every list row from checkupStatuses. Then,
     * with N checkups: success at ordinal N-1 opens the finished dialog, success at ordinal 2 runs
     * ordinal 3, FAILED opens the failure dialog, and RUNNING or PENDING does nothing.
     * gpsStatusTurnedOn implies success, so it changes no outcome.
     */
    public void updateStatus(OperationStatus operation) {
        boolean success, failed;
        boolean lastItem, gpsStatusTurnedOn;

        // Posted to the list view, so the scroll runs on the view's thread after pending layout
        // work.
        binding.listView.post(() -> binding.listView.smoothScrollToPosition(currentCheckup.ordinal()));

        // Set the operation to the last operated checkup etc
        checkupStatuses.put(currentCheckup, operation);
        checkupItems.clear();
        for (Map.Entry<Checkup, OperationStatus> entry : checkupStatuses.entrySet()) {
            Checkup checkup = entry.getKey();
            OperationStatus status = entry.getValue();
            checkupItems.add(new CheckupItem(activity.getString(checkup.title), activity.getString(checkup.details), status));
        }
        adapter.notifyDataSetChanged();

        // Tested before indexing values() with ordinal + 1, so that index is reached only when a
        // next checkup exists.
        lastItem = currentCheckup.ordinal() + 1 >= Checkup.values().length;
        success = operation == OperationStatus.SUCCESS;
        failed = operation == OperationStatus.FAILED;

        // Determine whether to run next checkup or not
        gpsStatusTurnedOn = currentCheckup == Checkup.GPS && success;
        if (lastItem && success) {
            showFinishedDialog();
        } else if (gpsStatusTurnedOn || success) {
            runCheckup(Checkup.values()[currentCheckup.ordinal() + 1]);
        } else if (failed) {
            showFailureDialog();
        }
    }

    /**
     * The map dialog opens only when neither it nor a result dialog is showing. Any exception is
     * swallowed, including the one raised when mapDialog was never created because bindView took
     * the completed branch.
     */
    void showMapDialog(String title) {
        try {
            boolean mapDialogShowing = mapDialog != null && mapDialog.isShowing();
            boolean showingAlert = resultDialog != null && resultDialog.isShowing();
            if (!mapDialogShowing && !showingAlert)
                mapDialog.showWithLocation(activity.getFragmentManager(), getCurrentLatLng(), title);
        } catch (Exception ignored) {
        }
    }

    public void dismissMapDialog() {
        if (mapDialog != null && mapDialog.isShowing())
            mapDialog.dismiss();
    }

    public void bindView(ListDialogBinding binding) {
        this.binding = binding;
        // A completed previous run shows every row as SUCCESS with the list visible.
        // showFinishedDialog then submits the saved report, clears the flag and offers the way
        // back to MainActivity.
        if(activity.preferences.getBoolean(AppConstants.DRIVER_DOCTOR_COMPLETED)) {
            for (Checkup checkup : Checkup.values()) {
                checkupItems.add(new CheckupItem(activity.getString(checkup.title), activity.getString(checkup.details), OperationStatus.SUCCESS));
                checkupStatuses.put(checkup, OperationStatus.SUCCESS);
            }
            adapter = new DriverDoctorAdapter(activity, checkupItems);
            this.binding.listView.setAdapter(adapter);

            this.binding.buttonSubmit.setVisibility(View.GONE);
            this.binding.containerLayout.setVisibility(View.GONE);
            this.binding.listView.setVisibility(View.VISIBLE);

            showFinishedDialog();
        } else {
            resetCheckups();

            mapDialog = new CustomMapDialog(activity);
            mapDialog.setTitle("");
            mapDialog.setCancelable(false);
            // The yes/no answer is stored as the location verification and becomes the current
            // checkup's result.
            mapDialog.setButtons(R.string.yes_capital, R.string.no_capital, locationCorrectStatus -> {
                mapDialog.dismiss();
                verificationData.put("userMapLocationVerification", locationCorrectStatus);
                setCheckupResult(locationCorrectStatus);
            });

            adapter = new DriverDoctorAdapter(activity, checkupItems);
            this.binding.listView.setAdapter(adapter);
            this.binding.listView.deferNotifyDataSetChanged();
            this.binding.listView.setOnItemClickListener((parent, view, position, id) -> {
                // Tapping the current checkup's row reopens its failure dialog when it failed;
                // positions equal ordinals.
                if (currentCheckup.ordinal() == position
                        && checkupStatuses.get(currentCheckup) == OperationStatus.FAILED) showFailureDialog();
            });

            // The first press, while the intro container is visible, hides it and starts from the
            // first checkup. A later press restarts everything if any checkup FAILED. Otherwise it
            // finishes the activity only when no checkup is PENDING or RUNNING.
            this.binding.buttonSubmit.setOnClickListener(view -> {
                if (this.binding.containerLayout.getVisibility() == View.VISIBLE) {
                    this.binding.buttonSubmit.setVisibility(View.GONE);
                    this.binding.containerLayout.setVisibility(View.GONE);
                    this.binding.listView.setVisibility(View.VISIBLE);
                    resetCheckups();
                    runCheckup(currentCheckup);
                } else {
                    boolean itemFailed = false;
                    for (OperationStatus status : checkupStatuses.values()) {
                        if (status == OperationStatus.FAILED) {
                            itemFailed = true;
                            break;
                        }
                    }

                    if (itemFailed) {
                        resetCheckups();
                        runCheckup(currentCheckup);
                        return;
                    }

                    boolean complete = true;
                    for (OperationStatus status : checkupStatuses.values()) {
                        if (status == OperationStatus.PENDING || status == OperationStatus.RUNNING) {
                            complete = false;
                            break;
                        }
                    }

                    if (complete)
                        activity.finish();
                }
            });

            this.binding.buttonSubmit.setText(R.string.start_here);
        }
    }
}
