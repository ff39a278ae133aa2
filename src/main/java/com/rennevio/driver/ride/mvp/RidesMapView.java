/*
 * Drives the driver's ride map screen: it sets up the Google map and the online/offline switch,
 * shows the current ride request list, and turns button taps into confirmation dialogs and
 * presenter calls. Location fixes arrive as TripState events on the main thread; while a ride is
 * started, each accepted fix adds to the total distance in PrefsCache and stores a LatiLongi row.
 * PrefsCache is the shared state between the event handler, the dialogs and the background tasks:
 * driver status, last position, previous point, total distance and timestamps. The fragment
 * constructor must run first, then initialize(binding); registerSubscribers pairs with
 * unregisterSubscribers, and the constructor's receiver registration pairs with
 * unregisterReceiver. Background AsyncTasks parse routes, load zone polygons, and serialize stored
 * points before completeRide is sent.
 */
package com.rennevio.driver.ride.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.login.AppHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.FakeGPSActivity;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.HomeMapBaseBinding;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.helper.RouteParser;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.surgepojo.SurgeResponse;
import com.rennevio.driver.sql.LatiLongi;
import com.rennevio.driver.sql.LatiLongiManeger;
import com.rennevio.driver.sql.ZoneManeger;
import com.rennevio.driver.sql.ZoneModel;
import com.rennevio.driver.tracking.LocationObserver;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.ridesmap.RidesMapFragment;
import com.rennevio.driver.ride.payment.adapter.RidesTripAdapter;
import com.rennevio.driver.ride.injection.RideComponentImpl;
import com.rennevio.driver.ride.injection.RideModule;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RidesMapView implements RideMapScreen {

  /**
   * Static, so every instance shares one presenter; whichever instance last called setPresenter
   * decides where all forwarded calls go.
   */
  private static RideViewContract presenter;

  /**
   * Lazily builds a bare no-arg RidesMapView when nothing has been set yet; that instance has no
   * context, preferences or binding.
   */
  public static RideViewContract getPresenter() {
    if(presenter==null){
      presenter = new RidesMapView();
    }
    return presenter;
  }

  @Override
  public void setPresenter(RideViewContract presenter) {
    // Writes the static field through an instance reference, so the value is visible to every
    // RidesMapView.
    this.presenter = presenter;
  }

  /**
   * Static like presenter; refreshRidesAtLocation, setActive, the switch listener and the
   * my-location button all call setActive on it.
   */
  private static LocationObserver driverStateManager;
  public static LocationObserver getDriverStateManager() {
    if(driverStateManager==null){
      // A RidesMapView is assignable here because the class's declared interface makes it a
      // LocationObserver.
      driverStateManager = new RidesMapView();
    }
    return driverStateManager;
  }

  @Override
  public void setObserver(LocationObserver driverStateManager) {
    // Replaces the shared static observer for all instances.
    this.driverStateManager = driverStateManager;
  }

  /*********************  Google Map  ***********************/

  Polygon zonePolygon;
  /**
   * Stays null until onMapReady runs, and the handlers that touch it check for null first.
   */
  private GoogleMap googleMap;
  private LatLng currentLatLng;
  /**
   * The camera auto-centers only while this is 0 or 1, so only the first two location fixes move
   * it; later fixes leave the camera where the driver put it.
   */
  private int cameraMoveCount = 0;
  /**
   * Static; it is looked up from the parent fragment's child manager only while googleMap is still
   * null.
   */
  private static SupportMapFragment mapFragment;
  /**
   * Holds the label marker of the last surge zone drawn; setBusy and SurgeZoneTask remove it
   * before a redraw.
   */
  Marker marker;

  /***************** Direction tracking *********************/
  private DirectionsTask directionsTask;
  /**
   * resetMap zeroes both saved coordinates; the completion dialog uses them only when both are
   * nonzero.
   */
  private double savedLatitude = 0.0;
  private double savedLongitude = 0.0;
  private FirebaseAnalytics analytics;

  /**
   * Taken from the first request in setRequests; it tags the start and completion rows and selects
   * the rows SaveTripLocationTask serializes.
   */
  private String requestId = "";

  /**
   * Latest fix from the event bus; the start and complete dialogs refuse, with a toast, while it
   * is null.
   */
  private Location lastLocation;
  /**
   * The previous fix, used as the bearing origin; on the first fix it is set to that fix itself.
   */
  private Location previousLocation;

  /**
   * JSON of every stored point for the ride, filled by SaveTripLocationTask just before it calls
   * presenter.completeRide.
   */
  private String locationJson = " ";

  /**
   * Minutes part of the ride duration, computed at completion and also written to the "PREF_MIN"
   * preference.
   */
  private int minutesElapsed = 0;

  /****************** View ********************/
  private Context context;
  Activity activity;
  private PrefsCache preferences;
  private RidesMapFragment parentFragment;
  /**
   * Created in initialize, so a location event that reaches the accumulation step before
   * initialize would have no manager to write through.
   */
  private LatiLongiManeger latiLongiManager;
  private HomeMapBaseBinding binding;
  private DrawerLayout drawerLayout;
  /**
   * Set to null on dismissal, so the next showLoadingDialog builds a new one. Its showing state,
   * together with waitingForLocation, lets the first fix finish a pending go-online.
   */
  private CustomDialog loadingDialog;
  Dialog reportDialog;

  private RidesTripAdapter requestsAdapter;
  /**
   * Empty means the navigate button does nothing; setMapsUrl supplies the route URI.
   */
  private String mapsUrl = "";
  /**
   * Set when the driver switches online before any fix is known; the event handler clears it once
   * it has called setOnline.
   */
  private boolean waitingForLocation = false;

  /**
   * Needed for distance accumulation, for the row's request id, and for the route camera choice in
   * DirectionsTask.
   */
  RidesTripResponse tripResponse;

  /**
   * Must already be set by injectHost, because the constructor dereferences it right after
   * injection.
   */
  RidesMapPresenter mapPresenter;

  /**
   * Used only by the static getters; fields that need a fragment stay null, so most screen methods
   * can't run on such an instance.
   */
  public RidesMapView() {
  }

  /**
   * Copies context and activity from the fragment, injects dependencies, and links this view and
   * mapPresenter to each other in both directions.
   */
  public RidesMapView(RidesMapFragment fragment) {
    context = fragment.context;
    activity = fragment.activity;
    preferences = PrefsCache.getInstance(activity);
    parentFragment = fragment;

    RideComponentImpl.Builder builder = RideComponentImpl.builder();
    builder.appComponent(BaseAppController.getInstance().getAppComponent());
    builder.rideModule(new RideModule(fragment));
    ((RideComponentImpl) builder.build()).injectHost(this);

    // Makes the injected presenter the shared static one, so forwarded calls such as onArrived and
    // reloadRides reach mapPresenter.
    setPresenter(mapPresenter);
    mapPresenter.setPresenter(this);

    // Clears any stored session state each time the screen is built.
    preferences.putString2(AppConstants.keySessionState, "");
    analytics = FirebaseAnalytics.getInstance(activity);
    // The receiver stays registered until unregisterReceiver is called, and it closes the report
    // dialog on user cancellation.
    LocalBroadcastManager.getInstance(context).registerReceiver(rideCancelReceiver,
        new IntentFilter("ride-cancel-from-user"));
  }

  /**
   * Cancels the pending route parse, animates to the current position at zoom 14 when one is
   * known, then clears every overlay on the map (route, markers, zone polygons) and zeroes the
   * saved coordinates. DirectionsTask.onPostExecute also calls it; that task has already finished
   * by then, so the cancel does nothing, and the clear wipes old overlays before the new route is
   * drawn.
   */
  private void resetMap() {

    if (null != directionsTask) {
      directionsTask.cancel(true);
    }

    // The camera move comes before clear() because clear removes drawings only; the camera target
    // survives it.
    if (null != currentLatLng && null != googleMap) {

      CameraPosition cp = new CameraPosition.Builder().target(currentLatLng)
          .zoom(14)

          .build();

      googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
    }

    if (null != googleMap) {
      googleMap.clear();
    }
    savedLatitude = 0.0;
    savedLongitude = 0.0;
  }

  /**
   * Stops the location service, marks the driver offline, disconnects the socket, resets the
   * switch appearance, and recenters on the last stored position.
   */
  private void goOffline() {

    Utilities.processStopLocationService(context,
  AppConstants.tagLocationService, "RidesMapView:1174");

    // The status is written before setChecked(false), so if the switch listener fires it sees
    // "offline" with the switch unchecked and matches neither dialog branch.
    preferences.putString2(AppConstants.keyDriverStatus, "offline");
    ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();

    binding.switchDriverStatus.setChecked(false);

    // The track drawable depends on the locale, and the thumb depends on the service type through
    // updateSwitchThumb.
    if (LocaleHelper.isEnglish(context)) {
        binding.switchDriverStatus.setTrackResource(R.drawable.switch_offline_track_custom);
    } else {
        binding.switchDriverStatus.setTrackResource(R.drawable.switch_offline_track_custom_bangla);
    }
    updateSwitchThumb(false);
    if (null != googleMap) {
      // Recenters only when both stored coordinates are above zero; for example (10.5, 20.25)
      // recenters, while (0, 0) or any negative value leaves the camera alone.
      if (preferences.getDouble(AppConstants.prefLatitude) > 0 &&
          preferences.getDouble(AppConstants.prefLongitude) > 0) {
        CameraPosition cp = new CameraPosition.Builder()
            .target(new LatLng(preferences.getDouble(AppConstants.prefLatitude),
                preferences.getDouble(AppConstants.prefLongitude))).zoom(14)

            .build();

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
      }
    }
  }

  /**
   * Chooses the thumb by the stored service type, ignoring case; a value other than "bike" or
   * "car" leaves the current thumb in place.
   */
  private void updateSwitchThumb(boolean online) {
    if(online) {
      if (preferences.getString(AppConstants.keyService).equalsIgnoreCase("bike")) {
        binding.switchDriverStatus.setThumbResource(R.drawable.switch_online_bike_thumb_custom);
      } else if (preferences.getString(AppConstants.keyService).equalsIgnoreCase("car")){
        binding.switchDriverStatus.setThumbResource(R.drawable.switch_online_car_thumb_custom);
      }
    } else {
      if (preferences.getString(AppConstants.keyService).equalsIgnoreCase("bike")) {
        binding.switchDriverStatus.setThumbResource(R.drawable.switch_offline_bike_thumb_custom);
      } else if (preferences.getString(AppConstants.keyService).equalsIgnoreCase("car")) {
        binding.switchDriverStatus.setThumbResource(R.drawable.switch_offline_car_thumb_custom);
      }
    }
  }

  /**
   * Mirrors goOffline without touching the socket or the camera; "active" is written before
   * setChecked(true), so the switch listener sees the active status with the switch checked and
   * opens no dialog.
   */
  private void goOnline() {

    Utilities.processStartLocationService(context,
  AppConstants.tagLocationService, "RidesMapView:1164");

    preferences.putString2(AppConstants.keyDriverStatus, "active");
    binding.switchDriverStatus.setChecked(true);
    if (LocaleHelper.isEnglish(context)) {
        binding.switchDriverStatus.setTrackResource(R.drawable.switch_online_track_custom);
    } else {
        binding.switchDriverStatus.setTrackResource(R.drawable.switch_online_track_custom_bangla);
    }

    updateSwitchThumb(true);
  }

  /**
   * Subscribe to bus events
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getEventBusData(TripState state) {

    // Events without a name are ignored; named events other than location change and logout fall
    // through with no effect.
    if (null != state.getName()) {
      if (state.getName().equals(AppConstants.goEventLocationChange)) {
        final Location freshLocation = state.getLocation();
        // lastLocation is updated even for fixes that are later rejected as mocked, so dialogs
        // read the newest fix.
        lastLocation = freshLocation;

        double currentLat = freshLocation.getLatitude();
        double currentLng = freshLocation.getLongitude();

        // These stored coordinates back goOffline's recenter and the my-location button when no
        // fix has arrived in this session.
        preferences.putDouble(AppConstants.prefLatitude, freshLocation.getLatitude());
        preferences.putDouble(AppConstants.prefLongitude, freshLocation.getLongitude());

        currentLatLng = new LatLng(freshLocation.getLatitude(), freshLocation.getLongitude());

        presenter.updateLocation(currentLatLng);
        // Finishes a go-online request that was waiting for a position: the switch was turned on
        // with no fix, so the loader is showing and waitingForLocation is true; the first fix now
        // calls setOnline.
        if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {
          if (loadingDialog != null && loadingDialog.isShowing() && waitingForLocation) {
            presenter.setOnline();
            waitingForLocation = false;
          }
        }
        // A mocked fix, or mock locations enabled on the device, sends the driver to
        // FakeGPSActivity and finishes every activity in the task; the fix is not used for
        // distance or camera.
        if (Utilities.isMockLocation(freshLocation, activity) ||
            Utilities.isMockLocationEnabled(activity)) {

          Intent fakeActivity = new Intent(activity, FakeGPSActivity.class);
          activity.startActivity(fakeActivity);
          activity.finishAffinity();
        } else if (googleMap != null) {

          // On the very first fix the previous location is the fix itself, so bearingTo measures
          // from the same point.
          if (previousLocation == null) {
            previousLocation = freshLocation;
          }

          lastLocation = freshLocation;
          final float bearing = previousLocation.bearingTo(freshLocation);

          String currentDriverStatus = preferences.getString(AppConstants.keyDriverStatus);
          // we are resetting user id on driver's free status
          if (!preferences.getBoolean(AppConstants.keyIsRunningInSocket) && currentDriverStatus.equals("active")) {
            preferences.putString2(AppConstants.keyOnRideUserId, "");
          }

          // for first location we should save the same location
          if (preferences.getDouble(AppConstants.previousLongitude) < 0 &&
              preferences.getDouble(AppConstants.previousLatitude) < 0) {

            preferences.putDouble(AppConstants.previousLongitude, freshLocation.getLongitude());
            preferences.putDouble(AppConstants.previousLatitude, freshLocation.getLatitude());
          }

          // Accumulates distance only during a started ride: tripResponse is set, keyIsStarted is
          // "Y" (written by the start confirmation), and the stored previous point is nonzero.
          if (tripResponse != null && preferences.getString(AppConstants.keyIsStarted).equals("Y") &&
              preferences.getDouble(AppConstants.previousLatitude) != 0.0 &&
              preferences.getDouble(AppConstants.previousLongitude) != 0.0) {

            Location prevLoc = new Location("temploc-");
            prevLoc.setLatitude(preferences.getDouble(AppConstants.previousLatitude));
            prevLoc.setLongitude(preferences.getDouble(AppConstants.previousLongitude));

            // Distance is measured in meters from the stored previous point in preferences, not
            // from the previousLocation field.
            float distance = freshLocation.distanceTo(prevLoc);

            // The stored point only advances when a fix is accepted, so small moves build up until
            // they pass the threshold. For example, with a 10 m threshold, three 4 m steps give
            // one accepted 12 m segment. Jumps of 40 km or more are dropped.
            if (distance > preferences.getDouble(
                AppConstants.keyDistanceCalculationThreshold) && distance < 40000) {

              // Time is measured from the last accepted fix, or from ride start, because
              // keyLastLocationTime changes only at those two points.
              long milliSec = Long.valueOf(new Date().getTime() - preferences.getLong(AppConstants.keyLastLocationTime));

              int seconds = (int) ((milliSec / 1000L));
              // Clamps to 1 so the speed division never divides by zero; any gap under one second
              // counts as one second.
              seconds = (seconds == 0) ? 1 : seconds;

              // speed in km/h
              float speed = 3600.0f * (distance / 1000.0f) / seconds;

              // Speed in km/h: 50 m over 5 s gives 3600 × 0.05 / 5 = 36. A fix is accepted only
              // with a request present, speed at or below the stored limit, and accuracy within 40
              // m. A rejected fix leaves the stored point and time unchanged, so the next fix is
              // measured over the longer span.
              if (tripResponse.getRequests().size() > 0 &&
                  speed <= preferences.getDouble(AppConstants.keyDistanceCalculationSpeedLimit) &&
                  freshLocation.getAccuracy() <= 40) {   // accuracy between 0 and 40 meters

                double lat1 = preferences.getDouble(AppConstants.previousLatitude);
                double long1 = preferences.getDouble(AppConstants.previousLongitude);

                double lat2 = freshLocation.getLatitude();
                double long2 = freshLocation.getLongitude();

                preferences.putLong2(AppConstants.keyLastLocationTime, new Date().getTime());

                // The total is kept in meters; the row below stores it divided by 1000 as
                // kilometers.
                preferences.putFloat2(AppConstants.keyTotalDistance,
                    preferences.getFloat(AppConstants.keyTotalDistance) + distance);

                // The row holds the total in km, the interval in seconds, the accuracy, the
                // segment in km and the speed, keyed by the first request's id from tripResponse.
                LatiLongi latiLongi = new LatiLongi(String.valueOf(tripResponse.getRequests().get(0).getRequestId()),
                    String.valueOf(freshLocation.getLatitude()),
                    String.valueOf(freshLocation.getLongitude()),
                    String.valueOf(preferences.getFloat(AppConstants.keyTotalDistance) / 1000.0f),
                    String.valueOf(seconds),
                    String.valueOf(freshLocation.getAccuracy()),
                    String.valueOf((distance / 1000.0f)),
                    String.valueOf(speed));

                latiLongiManager.addLocation(latiLongi);

                // Advancing the stored point last makes it the origin of the next segment.
                preferences.putDouble(AppConstants.previousLatitude, freshLocation.getLatitude());
                preferences.putDouble(AppConstants.previousLongitude, freshLocation.getLongitude());
              }
            }
          }
          // Updated for every non-mocked fix while the map exists, whether or not the fix was
          // accepted for distance.
          previousLocation = freshLocation;

          // MarkerOptions is built here but not added, so only the camera moves.
          if (cameraMoveCount <= 1) {
            LatLng location = new LatLng(freshLocation.getLatitude(), freshLocation.getLongitude());

            CameraPosition cp = new CameraPosition.Builder()
                .target(location).zoom(14).

                    build();

            MarkerOptions markerOpt = new MarkerOptions().position(location);

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
            cameraMoveCount++;
          }
        }
      } else if (state.getName().equals(AppConstants.eventLogout)) {
        // A logout event logs the driver out and closes the app through Utilities.
        Utilities.logOutAndCloseApp(activity);
      }

    }

  }

  /**
   * Closes the report dialog when the user cancels the ride, but only if the broadcast carries a
   * non-empty message.
   */
  private BroadcastReceiver rideCancelReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Get extra data included in the Intent
      String message = intent.getStringExtra("ride-cancel-from-user-message");
      if (!message.isEmpty()) {

        if (reportDialog != null && reportDialog.isShowing()) {
          reportDialog.dismiss();
        }
      }
    }
  };

  @Override
  public void onArrived() {
    // Forwards to the shared presenter.
    presenter.onArrived();
  }

  @Override
  public void reloadRides() {
    // The loader is dismissed first, so it never stays up while there is no network; with no
    // network nothing is retried here.
    dismissLoadingDialog();

    if (AppHelper.isNetworkAvailable(context)) {
      presenter.reloadRides();
    }


  }

  public void closeReportDialog() {
    // Clears mapPresenter's disposables before the dialog goes away.
    mapPresenter.disposables.clear();
    if(reportDialog!=null&&reportDialog.isShowing()){
      reportDialog.dismiss();
    }

  }

  /**
   * Register to bus events
   */

  public void registerSubscribers() {
    // Registers both this view and mapPresenter on the default bus; unregisterSubscribers must
    // undo both.
    EventBus.getDefault().register(this);
    EventBus.getDefault().register(mapPresenter);

    // Any exception while reaching MainActivity is swallowed, so bus registration still holds.
    try {
      MainActivity.getInstance().notificationHandler = mapPresenter;
    } catch (Exception ex) {
      ex.getStackTrace();
    }
  }

  public void unregisterSubscribers() {
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().unregister(mapPresenter);
  }

  public void unregisterReceiver() {
    // Pairs with the registration in the constructor.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(rideCancelReceiver);
  }

  /**
   * Where a call repeats, the later one wins: compass and rotate gestures end up off, and zoom
   * gestures and the my-location button end up on (onMapReady later turns the button off again).
   * The inline style hides business POIs and park text labels and replaces any style set before.
   * The camera then goes to the default position at zoom 16.
   */
  @SuppressLint("MissingPermission")
  public void setupMap() {

    googleMap.setMyLocationEnabled(false);
    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    googleMap.setBuildingsEnabled(true);

    googleMap.getUiSettings().setCompassEnabled(false);
    googleMap.getUiSettings().setZoomGesturesEnabled(false);
    googleMap.getUiSettings().setRotateGesturesEnabled(false);

    googleMap.setOnCameraMoveListener(this);

    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
    googleMap.getUiSettings().setZoomGesturesEnabled(true);

    MapStyleOptions mapStyleOptions = new MapStyleOptions("[\n" +
        "  {\n" +
        "    \"featureType\": \"poi.business\",\n" +
        "    \"stylers\": [\n" +
        "      {\n" +
        "        \"visibility\": \"off\"\n" +
        "      }\n" +
        "    ]\n" +
        "  },\n" +
        "  {\n" +
        "    \"featureType\": \"poi.park\",\n" +
        "    \"elementType\": \"labels.text\",\n" +
        "    \"stylers\": [\n" +
        "      {\n" +
        "        \"visibility\": \"off\"\n" +
        "      }\n" +
        "    ]\n" +
        "  }\n" +
        "]");
    googleMap.setMapStyle(mapStyleOptions);

    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(AppConstants.defaultLatitude,
        AppConstants.defaultLongitude));
    markerOptions.anchor(0.5f, 0.5f);

    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user_cap_tranasparent));

    googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(AppConstants.defaultLatitude,
        AppConstants.defaultLongitude)));
    googleMap.moveCamera(CameraUpdateFactory.zoomTo(16.0f));

    preferences.getBoolean(AppConstants.keyIsPreferredLocation);
  }

  @Override
  public void onMapReady(GoogleMap map) {
    // setMapStyle replaces the current style, so this raw-resource style is overwritten by the
    // inline style in setupMap a few lines later; a missing resource is caught and ignored.
    try {
      // Customise the styling of the base map using a JSON object defined
      // in a raw resource file.
      boolean success = map.setMapStyle(
              MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json));
    } catch (Resources.NotFoundException e) {
      String message = "Can't find style. Error: " + e;
    }
    googleMap = map;

    setupMap();

    // Dexter asks for fine location, but the check below reads the permission state as it is right
    // now, before the user answers.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Dexter.withActivity(activity).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
          .withListener(new LocationPermissionListener(this)).check();
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // If neither fine nor coarse location is granted at this moment, the method returns early:
      // the my-location layer stays off and rides are not reloaded here.
      if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) !=
          PackageManager.PERMISSION_GRANTED &&
          context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        return;
      }
    }

    googleMap.setMyLocationEnabled(true);


    googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    googleMap.getUiSettings().setZoomGesturesEnabled(true);
    // Rides load only after the map exists and location permission was held when this ran.
    reloadRides();

  }

  private boolean isGpsEnabled() {
    LocationManager lm = (LocationManager) activity.getApplicationContext().
        getSystemService(Context.LOCATION_SERVICE);
    // Reports only the GPS provider; network location alone counts as disabled.
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  // asks the settings widget to toggle the GPS provider when it is not in the allowed providers
  private void toggleGps() {
    String allowed = Settings.Secure
        .getString(activity.getApplicationContext().getContentResolver(),
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
    // contains is a substring test on the allowed-providers setting; the broadcast is sent only
    // when "gps" is missing from it.
    if (!allowed.contains(LocationManager.GPS_PROVIDER)) {
      final Intent i = new Intent();
      i.setClassName("com.android.settings",
          "com.android.settings.widget.SettingsAppWidgetProvider");
      i.addCategory(Intent.CATEGORY_ALTERNATIVE);
      i.setData(Uri.parse("3"));
      activity.getApplicationContext().sendBroadcast(i);
    }
  }

  @Override
  public void callPhone(String number) {
    PermissionListener permissionListener = new PermissionListener() {
      @Override
      @SuppressLint("MissingPermission")
      public void onPermissionGranted(PermissionGrantedResponse response) {

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        activity.startActivity(callIntent);

      }

      @Override
      public void onPermissionDenied(PermissionDeniedResponse response) {

        if (response.isPermanentlyDenied()) {
          Toast.makeText(activity, "You have denied call permission", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onPermissionRationaleShouldBeShown(
          PermissionRequest permission,
          PermissionToken token) {

        token.continuePermissionRequest();
      }
    };

    Dexter.withActivity(activity)
        .withPermission(android.Manifest.permission.CALL_PHONE)
        .withListener(permissionListener).check();
  }

  @Override
  public void refreshRidesAtLocation() {
    // Marks the observer active before asking the presenter to refresh, the same order the
    // my-location button uses.
    driverStateManager.setActive(true);
    presenter.refreshRidesAtLocation();
  }

  @Override
  public void startRide() {
    // Event code 4 selects the ride-start branch in showConfirmDialog.
    showConfirmDialog(context.getResources().getString(R.string.start_ride_confirmation),
        context.getResources().getString(R.string.start_ride_alert),
        context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no), 4);
  }

  @Override
  public void cancelDirectionsTask() {
    // Only the most recently started DirectionsTask is tracked, so only that one can be cancelled.
    if (null != directionsTask) {
      directionsTask.cancel(true);
    }
  }

  @Override
  public void completeRide(String addres) {
    // Event code 5 selects the ride-completion branch in showConfirmDialog.
    showConfirmDialog(context.getResources().getString(R.string.drop_ride_confirmation),
        context.getResources().getString(R.string.drop_ride_alert),
        context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no), 5);
  }


  /**
   * Must run before location events are handled. binding is stored first because goOffline and
   * goOnline use it, and the switch is synced from preferences before its listener is attached, so
   * that sync fires no dialog.
   */
  public void initialize(HomeMapBaseBinding binding) {

    this.binding = binding;

    mapPresenter.refreshRides();

    drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

    // One full-screen, non-cancelable report dialog is built per initialize and shared with the
    // adapter and the cancel receiver.
    reportDialog = new Dialog(context);
    reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    reportDialog.setCancelable(false);
    reportDialog.setContentView(R.layout.dialog_report_new);
    reportDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {
      goOffline();
    } else {
      goOnline();
    }
    showAddressPanel(false);




    latiLongiManager = new LatiLongiManeger(activity);
    // With no map yet, getMapAsync later calls onMapReady, which runs setupMap; with a map already
    // present, setupMap runs now.
    if (googleMap == null) {

      mapFragment = (SupportMapFragment) parentFragment.getChildFragmentManager()
          .findFragmentById(R.id.provider_rides_map);
      this.mapFragment.getMapAsync(this);
    }
    if (googleMap != null) {
      setupMap();
    }
    requestsAdapter = new RidesTripAdapter(activity, this, analytics, reportDialog);

    this.binding.recyclerRequests.setAdapter(requestsAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    this.binding.recyclerRequests.setLayoutManager(layoutManager);

    // Recenters at zoom 16 on the live fix, or on the stored coordinates when there is no live
    // fix; with no map, a toast appears unless the driver is offline or has no status.
    this.binding.buttonMyLocation.setOnClickListener(view -> {
      driverStateManager.setActive(true);
      presenter.refreshRidesAtLocation();
      if (currentLatLng != null && googleMap != null) {
        CameraPosition cp = new CameraPosition.Builder()
                .target(currentLatLng).zoom(16)

                        .build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
      } else if (currentLatLng == null && googleMap != null) {
        CameraPosition cp = new CameraPosition.Builder()
                .target(new LatLng(preferences.getDouble(AppConstants.prefLatitude),
                            preferences.getDouble(AppConstants.prefLongitude))).zoom(16)

                        .build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
      } else {
        if (!preferences.getString(AppConstants.keyDriverStatus).equals("offline") &&
                !preferences.getString(AppConstants.keyDriverStatus).equals("")) {
          Toast.makeText(context,
                    context.getText(R.string.location_not_ready),
                    Toast.LENGTH_SHORT).show();
        }
      }
    });


    // With network, the switch is re-skinned at once, the observer is marked active and the
    // location service is started. Unchecking while active asks for confirmation (code 100);
    // checking while offline shows the loader and either goes online now or waits for the first
    // fix. Without network, a toast appears and the switch is restored from the stored status.
    this.binding.switchDriverStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {

        if (AppHelper.isNetworkAvailable(context)) {

            if (isChecked) {
                if (LocaleHelper.isEnglish(context)) {
                    this.binding.switchDriverStatus.setTrackResource(R.drawable.switch_online_track_custom);
                } else {
                    this.binding.switchDriverStatus.setTrackResource(R.drawable.switch_online_track_custom_bangla);
                }
                updateSwitchThumb(true);
            } else {
                if (LocaleHelper.isEnglish(context)) {
                    this.binding.switchDriverStatus.setTrackResource(R.drawable.switch_offline_track_custom);
                } else {
                    this.binding.switchDriverStatus.setTrackResource(R.drawable.switch_offline_track_custom_bangla);
                }
                updateSwitchThumb(false);
            }

            driverStateManager.setActive(true);

            Utilities.processStartLocationService(context,
  AppConstants.tagLocationService, "RidesMapView:363");
            if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active") &&
                    !isChecked) {

                showConfirmDialog(context.getResources().getString(R.string.offline_status_title),
                        context.getResources().getString(R.string.offline_status_message),
                        context.getResources().getString(R.string.go_offline), context.getResources().getString(R.string.cancel), 100);
            } else if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline") &&
                    isChecked) {

                // With no fix yet, the go-online request is deferred; getEventBusData completes it
                // when the next fix arrives.
                if (currentLatLng != null) {
                    showLoadingDialog();
                    presenter.setOnline();
                } else {
                    showLoadingDialog();
                    waitingForLocation = true;
                }
            }

        } else {
            Toast.makeText(context, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active")) {
                goOnline();
            } else {
                goOffline();
            }
        }
    });

    // The two traffic buttons swap visibility so only the opposite action is offered; they do
    // nothing while the map is null.
    this.binding.buttonTrafficOff.setOnClickListener(view -> {
      if (googleMap != null) {
        googleMap.setTrafficEnabled(false);
        this.binding.buttonTrafficOff.setVisibility(View.GONE);
        this.binding.buttonTrafficOn.setVisibility(View.VISIBLE);
      }
    });

    // AppConstants.defaultLimit is the event code the dialog treats as SOS.
    this.binding.buttonSos.setOnClickListener(view -> {

      showConfirmDialog(context.getResources().getString(R.string.app_name),
              context.getResources().getString(R.string.sos_confirm),
              context.getResources().getString(R.string.call), context.getResources().getString(R.string.cancel), AppConstants.defaultLimit);
    });

    this.binding.buttonTrafficOn.setOnClickListener(view -> {
      if (googleMap != null) {
        googleMap.setTrafficEnabled(true);
        this.binding.buttonTrafficOn.setVisibility(View.GONE);
        this.binding.buttonTrafficOff.setVisibility(View.VISIBLE);
      }
    });


    this.binding.buttonNavigate.setOnClickListener(view -> {

      // The URI opens in the Google Maps app by explicit class name; an empty URL is ignored.
      if(!mapsUrl.isEmpty()) {
        Uri gmmIntentUri = Uri.parse(mapsUrl);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
        activity.startActivity(mapIntent);
      }

    });

    this.binding.buttonMenu.setOnClickListener(view -> {
      drawerLayout.openDrawer(GravityCompat.START);
    });
    this.binding.buttonHome.setOnClickListener(view -> {
      // Replaces the current fragment with the driver home screen without adding a back-stack
      // entry.
      Utilities.launchFragmentWithoutKeepingInBackStack(context, new DriverHomeFragment());
    });
  }

  @Override
  public void setOffline() {
    // Called by the presenter after the server change, so the screen follows the confirmed status.
    goOffline();
  }

  @Override
  public void setOnline() {
    goOnline();
  }

  @Override
  public void showSosButton(boolean isShowing) {
    // INVISIBLE, unlike GONE, keeps the button's layout space when it is hidden.
    Log.d("RidesMapView", "onShowHideSos() called with: isShowing = [" + isShowing + "]");
    if (isShowing) {
      binding.buttonSos.setVisibility(View.VISIBLE);
    } else {
      binding.buttonSos.setVisibility(View.INVISIBLE);
    }
    Log.d("RidesMapView", "onShowHideSos() returned: with " + binding.buttonSos.getVisibility());

  }

  @Override
  public void showPickupAddress(String pickupAddress) {

    showAddressPanel(true);

    binding.textAddressTitle.setText(context.getResources().getString(R.string.pick_up));
    binding.textAddress.setText(pickupAddress);

  }

  @Override
  public void showDropAddress(String dropAddress) {

    showAddressPanel(true);

    binding.textAddressTitle.setText(context.getResources().getString(R.string.drop_address));
    binding.textAddress.setText(dropAddress);
  }

  @Override
  public void drawRoute(DirectionResponse response, LatLng origin, LatLng destination) {
    // Only a status of "ok" (any case) is drawn; the response is serialized back to JSON so that
    // DirectionsTask can parse it with RouteParser off the main thread.
    if (response != null && response.getStatus().equalsIgnoreCase("ok")) {
      directionsTask = new DirectionsTask();
      directionsTask.execute(new Gson().toJson(response, DirectionResponse.class));
    }
  }

  @Override
  public void setRequests(List<RidesTripResponse.Requests> requests) {
    if (requests.get(0).getUser() == null) {
      String requestJson = preferences.getString(AppConstants.keyRideRequestPayload);
      Gson gson = new Gson();
      RidesTripResponse response = gson.fromJson(requestJson, RidesTripResponse.class);
      response.getRequests().get(0).setStatus(requests.get(0).getStatus());

      requestsAdapter.updateRequests(response.getRequests());
    } else {
      requestsAdapter.updateRequests(requests);
    }
    // requestId always comes from the incoming list, even when the cached list is the one
    // displayed.
    this.requestId = String.valueOf(requests.get(0).getRequestId());
    
  }

  /**
   * Caches the response JSON only when its first request carries a user, so setRequests can fall
   * back to it; a first request with status 6 resets the map.
   */
  @Override
  public void setTripResponse(RidesTripResponse response) {

    this.tripResponse = response;

    if (!response.getRequests().isEmpty() &&
            response.getRequests().get(0).getUser() != null) {
      String json = new Gson().toJson(response);
      preferences.putString2(AppConstants.keyRideRequestPayload, json);
    }
    if (response.getRequests().size() > 0 &&
            response.getRequests().get(0).getStatus() == 6) {
      resetMap();
    }
  }

  /**
   * Busy locks the switch, shows the request list and address, hides the idle layout, and removes
   * the tracked zone polygon and marker. Not busy unlocks the switch, clears the cached payload,
   * hides the SOS button, resets the map and asks the presenter to refresh zones.
   */
  @Override
  public void setBusy(boolean isBusy) {
    if (isBusy) {

      binding.switchDriverStatus.setEnabled(false);
      binding.recyclerRequests.setVisibility(View.VISIBLE);
      binding.layoutAddress.setVisibility(View.VISIBLE);
      binding.layoutIdle.setVisibility(View.GONE);
      if(zonePolygon!=null){
        zonePolygon.remove();
      }
      if (marker != null) {
        marker.remove();
      }

    } else {
      binding.switchDriverStatus.setEnabled(true);
      preferences.putString2(AppConstants.keyRideRequestPayload, "");
      binding.recyclerRequests.setVisibility(View.GONE);
      binding.layoutAddress.setVisibility(View.GONE);
      binding.layoutIdle.setVisibility(View.VISIBLE);

      showSosButton(false);

      resetMap();

      presenter.refreshZoneRides();

    }
  }



  /**
   * Codes decide the confirm action: 4 starts a ride, 5 completes it, 100 goes offline,
   * AppConstants.defaultLimit sends SOS. The dialog can't be cancelled by the back key, and
   * confirm dismisses it before acting.
   */
  @SuppressLint("MissingPermission")
  private void showConfirmDialog(String title, String message,
      String positiveButtonText, String negativeButtonText, int eventCode) {
    final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
    dialog.setContentView(R.layout.custom_offline_dialog);

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    AppCompatTextView txtTitle = dialog.findViewById(R.id.textView_dialog_title);
    AppCompatTextView txtMessage = dialog.findViewById(R.id.textView_dialog_message);
    AppCompatTextView txtYes = dialog.findViewById(R.id.textView_dialog_confirm);
    AppCompatTextView txtNo = dialog.findViewById(R.id.textView_dialog_cancel);

    txtYes.setText(positiveButtonText);
    txtNo.setText(negativeButtonText);
    txtTitle.setText(title);
    txtMessage.setText(message);

    dialog.setCancelable(false);

    dialog.show();

    txtYes.setOnClickListener(view -> {

            dialog.dismiss();
            // Completion writes a final segment from the stored previous point to lastLocation
            // with no threshold, speed or accuracy filter. For example, 120 m in 30 s gives 14.4
            // km/h and a 0.12 km segment. SaveTripLocationTask then serializes all rows and sends
            // the ride for completion.
            if (eventCode == 5) {

                if (lastLocation != null) {

                    long milliSec = Long.valueOf(new Date().getTime() -
                            preferences.getLong(AppConstants.keyLastLocationTime));
                    int seconds = (int) ((milliSec / 1000L));
                    seconds = (seconds == 0) ? 1 : seconds;

                    Location loc = new Location("temploc-");
                    // When seconds exceeds this bound and no distance has been accumulated, the
                    // nonzero saved coordinates become the origin: a placeholder row is written
                    // (total 0, seconds 1, accuracy -10) and seconds is reset to 1.
                    if (seconds > 1400000000 && preferences.getFloat(AppConstants.keyTotalDistance) == 0) {
                        if (savedLatitude != 0.0 && savedLongitude != 0.0) {
                            loc.setLatitude(savedLatitude);
                            loc.setLongitude(savedLongitude);

                            LatiLongi latiLongi
                                    = new LatiLongi(requestId,
                                    String.valueOf(savedLatitude),
                                    String.valueOf(savedLongitude),
                                    String.valueOf(0),
                                    String.valueOf(1),
                                    String.valueOf(-10),
                                    String.valueOf(0),
                                    String.valueOf(0));

                            latiLongiManager.addLocation(latiLongi);
                            seconds = 1;

                        } else {
                            loc.setLatitude(preferences.getDouble(AppConstants.previousLatitude));
                            loc.setLongitude(preferences.getDouble(AppConstants.previousLongitude));
                        }
                    } else {
                        loc.setLatitude(preferences.getDouble(AppConstants.previousLatitude));
                        loc.setLongitude(preferences.getDouble(AppConstants.previousLongitude));
                    }

                    // A gap of 40 km or more is kept out of the total, but the row below still
                    // records the segment and its speed.
                    float distance = lastLocation.distanceTo(loc);
                    // only add when the distance is not jumping abnormally
                    if (distance < 40000) {
                        preferences.putFloat2(AppConstants.keyTotalDistance,
                                preferences.getFloat(AppConstants.keyTotalDistance) + distance);
                    }
                    float speed = (distance / 1000.0f) * 3600.0f / seconds;

                    distance = distance / 1000.0f;

                    LatiLongi latiLongi
                            = new LatiLongi(requestId,
                            String.valueOf(lastLocation.getLatitude()),
                            String.valueOf(lastLocation.getLongitude()),
                            String.valueOf(
                                    preferences.getFloat(AppConstants.keyTotalDistance) / 1000.0f),
                            String.valueOf(seconds),
                            String.valueOf(lastLocation.getAccuracy()),
                            String.valueOf(distance),
                            String.valueOf(speed));

                    latiLongiManager.addLocation(latiLongi);

                    SaveTripLocationTask saveTask = new SaveTripLocationTask();
                    saveTask.execute(requestId);
                } else {
                    Toast.makeText(activity, context.getResources().getString(R.string.map_not_ready_yet),
                            Toast.LENGTH_SHORT).show();
                }
            } else if (eventCode == 4) {
                // Start resets the total distance, makes lastLocation the previous point,
                // timestamps the start for both distance and duration, and writes a zero row.
                // keyIsStarted "Y" then turns on accumulation in getEventBusData, and the
                // presenter is told last.
                if (lastLocation != null) {
                    preferences.putFloat2(AppConstants.keyTotalDistance, 0.0f);
                    preferences.putDouble(AppConstants.previousLongitude, lastLocation.getLongitude());
                    preferences.putDouble(AppConstants.previousLatitude, lastLocation.getLatitude());
                    preferences.putLong2(AppConstants.keyLastLocationTime, new Date().getTime());
                    preferences.putInt2(AppConstants.keySeconds, 0);

                    LatiLongi latiLongi
                            = new LatiLongi(requestId,
                            String.valueOf(lastLocation.getLatitude()),
                            String.valueOf(lastLocation.getLongitude()),
                            String.valueOf(preferences.getFloat(AppConstants.keyTotalDistance) / 1000.0f),
                            String.valueOf(preferences.getInt(AppConstants.keySeconds)),
                            String.valueOf(0),
                            String.valueOf(0),
                            String.valueOf(0));
                    latiLongiManager.addLocation(latiLongi);
                    preferences.putLong2(AppConstants.keyRideTimeInterval, new Date().getTime());
                    preferences.putString2(AppConstants.keyIsStarted, "Y");
                    preferences.putString2(AppConstants.keyRequestId, requestId);

                    presenter.startRide();
                } else {
                    Toast.makeText(activity, context.getResources().getString(R.string.map_not_ready_yet),
                            Toast.LENGTH_SHORT).show();
                }
            } else if (eventCode == 100) {
                // Without a known position the dialog just closes, and the status change is not
                // requested.
                if (currentLatLng != null) {
                    presenter.setOffline();
                }
            } else if (eventCode == AppConstants.defaultLimit) {
                // The SOS number comes from the blankThird preference. On Android M and later it
                // goes through the runtime permission flow in callPhone; below that it dials
                // directly. sendSos is called either way.
                String number = preferences.getString(AppConstants.blankThird);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    callPhone(number);
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + number));
                    context.startActivity(callIntent);
                }
                presenter.sendSos();
            }

    });

    txtNo.setOnClickListener(view -> {
      // Cancelling the go-offline prompt puts the switch back on; with the status still "active"
      // the listener then matches neither branch, so no dialog reopens.
      if (eventCode == 100) {
        binding.switchDriverStatus.setChecked(true);
      }
      dialog.dismiss();
      
    });
  }




  @Override
  public void updateLocation(LatLng location) {
    // Forwards to the shared presenter without any local state change; the ones below do the same.
    presenter.updateLocation(location);
  }

  @Override
  public void setRideStatus(int num) {
    presenter.setRideStatus(num);
  }

  @Override
  public void cancelAcceptedRide(int num, String otp) {
    presenter.cancelAcceptedRide(num, otp);
  }

  @Override
  public void updateTripMetric(String option, float rating) {
    presenter.updateTripMetric(option, rating);
  }

  @Override
  public void dismissLoadingDialog() {
    // Setting it to null after dismissing makes the next showLoadingDialog build a fresh dialog.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }


  @Override
  public void showLoadingDialog() {
    // Reuses a dialog that exists but is hidden; any exception while showing is printed, not
    // thrown.
    try {
      if (loadingDialog == null) {
        loadingDialog = new CustomDialog(activity);
        loadingDialog.setCancelable(false);
        if (loadingDialog != null && !loadingDialog.isShowing())
          loadingDialog.show();
      } else {
        if (!loadingDialog.isShowing())
          loadingDialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setMapsUrl(String route) {
    // A non-empty value enables the navigate button.
    this.mapsUrl = route;
  }

  @Override
  public void drawSurgeZones(SurgeResponse surge) {

    // Zones with an empty zone id and a non-empty polygon are stored first, using the city id for
    // three fields and "" and 0.0 for the rest. The whole response then goes to SurgeZoneTask for
    // drawing.
    for (int i = 0; i < surge.getData().size(); i++) {

      // zones with an empty id and a polygon are stored locally
      if (surge.getData().get(i).getZoneId().equals("") &&
          !surge.getData().get(i).getPolygon().isEmpty()) {
        SurgeResponse.Data data = surge.getData().get(i);

        String polygon = new Gson().toJson(data.getPolygon());
        new ZoneManeger(context).addZone(new ZoneModel(data.getCityId(), polygon,
            data.getCityId(), data.getCityId(), data.getCenterLat(),
            data.getCenterLng(), "", 0.00D));
      }
    }
    new SurgeZoneTask(activity).execute(new SurgeResponse[]{surge});
  }

  /**
   * Raw AsyncTask: the background step reads ZoneModel polygons for the response, and the UI step
   * draws them. zonePolygon and marker end up holding the last zone drawn; earlier ones stay on
   * the map until resetMap clears it.
   */
  class SurgeZoneTask extends AsyncTask {

    private Activity activity;

    SurgeZoneTask(Activity activity) {
      this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
      SurgeResponse[] response = (SurgeResponse[]) objects;
      ArrayList<ZoneModel> zoneModelArrayList = new ZoneManeger(activity).getPolygonOfZones(response[0]);
      return zoneModelArrayList;
    }

    @Override
    protected void onPostExecute(Object s) {

      ArrayList<ZoneModel> zoneModelArrayList = (ArrayList<ZoneModel>) s;

      super.onPostExecute(zoneModelArrayList);

      // Removes only the polygon and marker from the previous draw before adding new ones.
      if (zonePolygon != null) {
        zonePolygon.remove();
      }
      if (marker != null)
        marker.remove();

      for(int i = 0; i< zoneModelArrayList.size(); i++) {
        ArrayList<com.rennevio.driver.model.zonepojo.Polygon> polygonArrayList = new ArrayList<>();

        Gson gsonPolygon = new Gson();
        polygonArrayList = gsonPolygon.fromJson(zoneModelArrayList.get(i).getPolygon(),
                new PolygonListTypeToken(this).getType());

        // A zone is skipped when the map is missing or its stored polygon JSON is empty or can't
        // be parsed into points.
        if (googleMap != null && polygonArrayList != null && !polygonArrayList.isEmpty()) {
          ArrayList<LatLng> latLngArrayList = new ArrayList<>();
          for (int j = 0; j < polygonArrayList.size(); j++) {
            latLngArrayList.add(new LatLng(polygonArrayList.get(j).getLat(),
                polygonArrayList.get(j).getLng()));
          }

          PolygonOptions rectOptions = new PolygonOptions();
          rectOptions.addAll(latLngArrayList);

          zonePolygon = googleMap.addPolygon(rectOptions);


          zonePolygon.setStrokeWidth(4.0f);

          // Prefixing "15" adds an alpha byte to the fill for #AARRGGBB, while the stroke uses the
          // stored color as given; both parses need a six-digit hex color.
          zonePolygon.setFillColor(Color.parseColor("#15" + zoneModelArrayList.get(i).getColor()));
          zonePolygon.setStrokeColor(Color.parseColor("#" + zoneModelArrayList.get(i).getColor()));


          // A bad center coordinate or bitmap failure skips only this zone's label marker; the
          // polygon stays.
          try {

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(
                Double.parseDouble(zoneModelArrayList.get(i).getCenterLat()),
                Double.parseDouble(zoneModelArrayList.get(i).getCenterLng())));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(
                zoneModelArrayList.get(i).getAreaName(), zoneModelArrayList.get(i).getTimes())));
            markerOptions.anchor(0.5f, 1.0f);
            marker = googleMap.addMarker(markerOptions);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    }

    /*
    * Create custom marker for map
    * */
    private Bitmap createMarkerBitmap(String name, double times) {
      Bitmap bitmap;
      View layout;
      TextView areaName;
      TextView areaTimes;

      // Inflates the marker layout and writes the area name and multiplier; with "%s", 1.5 becomes
      // "1.5 X".
      layout = View.inflate(activity, R.layout.custom_marker, null);

      areaName = (TextView) layout.findViewById(R.id.areaName);
      areaTimes = (TextView) layout.findViewById(R.id.areaTimes);

      areaName.setText(name);
      areaTimes.setText(String.format("%s X", times));

      // A freshly inflated view has not been measured, so this branch runs: it measures, lays out,
      // and draws the view into an ARGB_8888 bitmap sized to fit.
      if (layout.getMeasuredHeight() <= 0) {
        layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        layout.draw(canvas);
        return bitmap;
      }
      return null;

    }


  }

  /**
   * The background step turns the directions JSON into routes, each a list of "lat"/"lng" string
   * maps. If parsing throws before routes is assigned, null is returned and onPostExecute draws
   * nothing.
   */
  private class DirectionsTask extends AsyncTask<String, Integer, Object> {

    @Override
    protected Object doInBackground(String... jsonData) {

      List<List<HashMap<String, String>>> routes = null;

      try {
        JSONObject jObject = new JSONObject(jsonData[0]);

        String json = jsonData[0];
        RouteParser parser = new RouteParser();
        Object o = parser.toString();

        // Starts parsing data
        routes = parser.parseRoutes(jObject);
        Object o1 = routes.toString();
      } catch (Exception e) {
        Object o = e.toString();
        e.printStackTrace();
      }

      return routes;
    }

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(Object o) {
      // Each route is cleared and redrawn with source and destination markers. Status 2 zooms to
      // 15 on the first point; otherwise the camera stays where it is. Only the PolylineOptions
      // from the last route is added, with its color replaced by colorPrimary.
      List<List<HashMap<String, String>>> result = (List<List<HashMap<String, String>>>) o;
      PolylineOptions lineOptions = null;

      if (null != googleMap) {
        // Traversing through all the routes
        for (int i = 0; result != null && i < result.size(); i++) {
          ArrayList points = new ArrayList();
          lineOptions = new PolylineOptions();

          // Fetching i-th route
          List<HashMap<String, String>> path = result.get(i);

          // Fetching all the points in i-th route
          for (int j = 0; j < path.size(); j++) {
            HashMap point = path.get(j);

            double lat = Double.parseDouble((String) point.get("lat"));
            double lng = Double.parseDouble((String) point.get("lng"));
            LatLng position = new LatLng(lat, lng);

            points.add(position);
          }

          // resetMap runs once per route, so overlays from earlier routes in the same result are
          // removed.
          resetMap();

          if (!points.isEmpty()) {

            MarkerOptions start = new MarkerOptions();
            start.title("Source");
            start.position((LatLng) points.get(0));
            start.icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_marker));
            start.draggable(false);

            MarkerOptions end = new MarkerOptions();
            end.title("Destination");
            end.position((LatLng) points.get(points.size() - 1));
            end.icon(BitmapDescriptorFactory.fromResource(R.mipmap.provider_marker));
            end.draggable(false);

            googleMap.addMarker(start);
            googleMap.addMarker(end);


            LatLngBounds.Builder adr = new LatLngBounds.Builder();
            adr.include((LatLng) points.get(0));
            adr.include((LatLng) points.get((points.size() - 1)));


            if (tripResponse != null && tripResponse.getRequests().size() > 0 &&
                tripResponse.getRequests().get(0).getStatus() == 2 ) {

              CameraPosition cp = new CameraPosition.Builder()
                      .target((LatLng) points.get(0)).zoom(15)

                              .build();
              MarkerOptions markerOpt = new MarkerOptions().position((LatLng) points.get(0));
              googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
            } else {
              adr.build();

            }

          } else {
            Toast.makeText(context, "Please wait..", Toast.LENGTH_SHORT).show();
          }

          googleMap.getUiSettings().setMapToolbarEnabled(false);

          lineOptions.addAll((List<LatLng>) points);

          lineOptions.width(10f);
          lineOptions.color(Color.parseColor("#079d49"));
        }

        if (lineOptions != null) {
          lineOptions.color(context.getResources().getColor(R.color.colorPrimary));
          googleMap.addPolyline(lineOptions);
        }

      } else {
        // With no map, a dialog that can't be dismissed relaunches MainActivity and finishes this
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(activity.getResources().getString(R.string.map_not_ready));
        builder.setMessage(activity.getResources().getString(R.string.map_not_ready_yet_try_again));
        builder.setPositiveButton(activity.getResources().getString(R.string.try_again), (dialog, id) -> {
          dialog.dismiss();
          MainActivity.launch(activity, 0, null);
          activity.finish();
        });
        builder.setCancelable(false);
        builder.show();
      }
    }
  }


  /**
   * Serializes every stored point for requestId in the background, then on the UI thread stops
   * accumulation, records the duration and asks the presenter to complete the ride with the JSON.
   */
  @SuppressLint("StaticFieldLeak")
  private class SaveTripLocationTask extends AsyncTask<String, Integer, Object> {

    @Override
    protected Object doInBackground(String... req_id) {

      Gson gson = new Gson();
      String locs = "";

      locs = gson.toJson(latiLongiManager.getLocations(requestId));
      return locs;
    }

    @Override
    protected void onPostExecute(Object o) {
      String s = (String) o;
      super.onPostExecute(s);

      locationJson = s;

      // "N" stops getEventBusData from adding further distance once the ride is being completed.
      preferences.putString2(AppConstants.keyIsStarted, "N");
      long milliSec = Long.valueOf(new Date().getTime() -
          preferences.getLong(AppConstants.keyRideTimeInterval));
      // Keeps only the minutes past the hour: 4,500,000 ms is 75 minutes, and 75 % 60 stores 15.
      minutesElapsed = (int) ((milliSec / (1000 * 60)) % 60);
      preferences.putInt2("PREF_MIN", minutesElapsed);

      int elapsedMin = minutesElapsed;

      // This runs only while GPS is disabled. toggleGps then broadcasts only if the
      // allowed-providers setting lacks gps.
      if (!isGpsEnabled()) {
        toggleGps();
      }
      // The JSON of all stored points for the ride is sent as the completion payload.
      presenter.completeRide(locationJson);

    }
  }


  @Override
  public void sendSos() {

  }

  @Override
  public void showAddressPanel(boolean isToShow) {
    if(isToShow) {
      binding.layoutAddress.setVisibility(View.VISIBLE);
    } else {
      binding.layoutAddress.setVisibility(View.GONE);
    }
  }

  /**
   * Does nothing here; setBusy asks the presenter directly for zone rides.
   */
  @Override
  public void refreshZoneRides() {

  }

  @Override
  public void setActive(boolean isActive) {
    // Forwards to the shared static observer, not to this instance's own state.
    driverStateManager.setActive(isActive);
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * setupMap registers this as the camera-move listener, so every camera move ends up here and
   * does nothing.
   */
  @Override
  @SuppressLint("MissingPermission")
  public void onCameraMove() {

  }

}
