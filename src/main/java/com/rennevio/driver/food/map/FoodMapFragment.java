/*
 * Shows the driver's food-delivery screen: a Google map, an online/offline action button and two
 * horizontal lists of the current orders. Order lists and location fixes arrive as TripState
 * events on the main thread through EventBus, and the FoodView callbacks (showFoodRequests,
 * showDirection, onRetry, showEmpty) feed the same updateRequests and route-drawing paths.
 * updateRequests picks one order by selectedRequestIndex, derives destinationLatLng from that
 * order's status and asks the presenter for a route from currentLatLng. The parsed route comes
 * back to directionsCallback, which redraws the markers and the polyline. currentLatLng,
 * destinationLatLng and the selected index are shared by these paths, so a route is requested only
 * once both a fix and an order exist, and the host must be a MainActivity because context is cast
 * to it.
 */
package com.rennevio.driver.food.map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.AppHelper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.FakeGPSActivity;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RideViewBinding;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.callback.ActivityResultCallback;
import com.rennevio.driver.callback.ValueCallback;
import com.rennevio.driver.routing.DirectionsParserTask;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.tracking.FusedLocationTracker;
import com.rennevio.driver.tracking.LocationObserver;
import com.rennevio.driver.alerts.DriverAlerts;
import com.rennevio.driver.alerts.ValueHolder;
import com.rennevio.driver.contract.FoodView;
import com.rennevio.driver.contract.RideTripView;
import com.rennevio.driver.di.DaggerRideComponent;
import com.rennevio.driver.di2.ViewModule;
import com.rennevio.driver.food.adapter.FoodRequestsAdapter;
import com.rennevio.driver.food.adapter.MultiOrderAdapter;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodMapFragment extends Fragment implements
        OnMapReadyCallback, GoogleMap.OnCameraMoveListener,
        ActivityResultCallback, LocationObserver,
        ValueCallback, MultiOrderAdapter.MultiOrderSelectListener,
        FoodRequestsAdapter.MessageListener, FoodView {
    /**
     * Static, so every instance shares the last map fragment found in onCreateView.
     */
    private static SupportMapFragment mapFragment;
    private RideViewBinding binding;
    private GoogleMap googleMap;
    private PrefsCache prefs;
    private CustomDialog loadingDialog;
    private DrawerLayout drawerLayout;
    Context context;
    private MainActivity activity;
    private View rootView;
    private MultiOrderAdapter carouselAdapter;
    private FoodRequestsAdapter requestAdapter;
    private FoodRequestsResponse foodRequests;
    private LatLng currentLatLng;
    private boolean hasPendingRequest;
    /**
     * Static, so the chosen order survives across instances of this fragment; updateRequests and
     * onItemSelected write it, and it indexes foodRequests.getRequests().
     */
    private static int selectedRequestIndex;
    /**
     * Counts the fixes that have recentered the camera; after two, later fixes no longer move the
     * camera.
     */
    private int cameraMoveCount = 0;
    private Location lastLocation;
    private int locationUpdateCount = 0;
    private Utilities utilities = new Utilities();
    /**
     * Static; nonzero makes the menu button close the drawers instead of opening the start drawer.
     */
    private static int drawerState;
    // True while going online waits for the first location fix
    private boolean offlineDialogPending;
    /**
     * Restaurant or delivery point of the selected order, null when there are no orders;
     * directionsCallback reads it for the destination marker.
     */
    private LatLng destinationLatLng;

    /**
     * Runs on the main thread for each posted TripState and branches on its name: order status,
     * location change or logout. Events with a null name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(TripState event) {
        if (event.getName() != null) {
            if (event.getName().equals(AppConstants.eventStatus)) {
                FoodRequestsResponse foodRequest = event.getFoodRequest();
                try {
                    // toString throws when the event carries no order response, so the catch skips
                    // updateRequests, which would otherwise dereference the null response.
                    foodRequest.toString();
                    updateRequests(foodRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (event.getName().equals(AppConstants.goEventLocationChange)) {
                Location location = event.getLocation();
                // A mock fix, or mock location turned on in settings, replaces the whole task
                // stack with FakeGPSActivity, and nothing from that fix is stored.
                if (Utilities.isMockLocation(location, activity) || Utilities.isMockLocationEnabled(activity)) {
                    Intent intent = new Intent(activity, FakeGPSActivity.class);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                } else if (location != null && googleMap != null) {
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Every fix that passes the checks is saved to prefs under the latitude and
                    // longitude keys.
                    prefs.putDouble(AppConstants.prefLatitude, currentLatLng.latitude);
                    prefs.putDouble(AppConstants.prefLongitude, currentLatLng.longitude);

                    // Finishes a button press made before any fix: the handler showed the loading
                    // dialog and set offlineDialogPending, and this first fix sends the marker
                    // request with the now known position, once.
                    if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("offline")) {
                        if (loadingDialog != null && loadingDialog.isShowing() && offlineDialogPending) {
                            presenter.showMarker("offline", currentLatLng);
                            offlineDialogPending = false;
                        }
                    }
                    if (lastLocation == null) lastLocation = location;

                    lastLocation.bearingTo(location);
                    // Only the first two fixes recenter the camera at zoom 16; later fixes just
                    // update currentLatLng and lastLocation.
                    if (cameraMoveCount < 2) {
                        LatLng gpsLatLong = new LatLng(location.getLatitude(), location.getLongitude());
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.target(gpsLatLong);
                        builder.zoom(16.0F);
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                        MarkerOptions markerOf = new MarkerOptions().position(gpsLatLong);
                        cameraMoveCount++;
                    }
                    lastLocation = location;

                    if (locationUpdateCount > 10) {
                        locationUpdateCount = 0;
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                    }
                    locationUpdateCount++;
                }
            }

            else if (event.getName().equals(AppConstants.eventLogout)) {
                Utilities.logOutAndCloseApp(activity);
            }
        }
    }

    /**
     * The cast here means attaching to any host other than MainActivity throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        prefs = PrefsCache.getInstance(getContext());
        // Paired with unregister in onDestroy, so events are delivered for the whole fragment
        // lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
        // Fallbacks for when onAttach has not stored the host yet.
        if (context == null) context = getContext();
        if (activity == null) activity = (MainActivity) getActivity();
        // Builds the graph from the app component and a ViewModule bound to this fragment, then
        // injects; this runs in onCreate, ahead of onCreateView, which starts calling presenter.
        DaggerRideComponent.Builder builder = DaggerRideComponent.builder();
        builder.component(BaseAppController.getInstance().getAppComponent());
        builder.module(new ViewModule(this, context));
        ((DaggerRideComponent) builder.build()).inject(this);
        // Records food as the last selected service each time the fragment is created.
        prefs.putString2(AppConstants.keyLastSelectedService, "FOOD");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Utilities.fireBasePageEventLog(firebaseAnalytics, "FoodMapFragment");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_map, container, false);
        // The layout's click bindings call into this MapClickHandler instance.
        binding.setViewModel(new MapClickHandler());
        rootView = binding.getRoot();

        drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Returning false from canScrollHorizontally stops the user from swiping the details list;
        // only scrollToPosition in updateRequests and onItemSelected moves it.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        binding.listFirst.setLayoutManager(horizontalLayoutManager);

        // getMapAsync later calls onMapReady, which stores googleMap and runs setupMap; the second
        // check runs setupMap at once only when this instance already holds a map.
        if (googleMap == null) {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.provider_food_map);
            mapFragment.getMapAsync(this);
        }
        if (googleMap != null) setupMap();
        if (prefs.getBoolean(AppConstants.keyProviderZoneAvailable)) {
            hasPendingRequest = true;
        }
        presenter.hideLoading();

        presenter.showLoading();
        // Acts only with network available. With the stored status active it asks for confirmation
        // first; with any other status it starts the location service and sends the request
        // directly.
        binding.buttonAction.setOnClickListener(view -> {
            if (AppHelper.isNetworkAvailable(context)) {
                locationController.setActive(true);
                // Ask before going offline
                if (prefs.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active")) {
                    Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
                    dialog.setContentView(R.layout.custom_offline_dialog);
                    Window window = dialog.getWindow();
                    assert window != null;
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    AppCompatTextView tv_title = dialog.findViewById(R.id.textView_dialog_title);
                    AppCompatTextView tv_message = dialog.findViewById(R.id.textView_dialog_message);
                    AppCompatTextView tv_confirm = dialog.findViewById(R.id.textView_dialog_confirm);
                    AppCompatTextView tv_cancel = dialog.findViewById(R.id.textView_dialog_cancel);
                    tv_title.setText(context.getResources().getString(R.string.offline_status_title));
                    tv_message.setText(context.getResources().getString(R.string.offline_status_message));
                    tv_confirm.setText(context.getResources().getString(R.string.go_offline));
                    dialog.show();
                    // Confirm sends the request only when a fix exists; without one the dialog
                    // just closes.
                    tv_confirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        if (currentLatLng != null) {
                            showLoadingDialog();
                            presenter.showMarker("online", currentLatLng);

                        }
                    });
                    tv_cancel.setOnClickListener(v -> dialog.dismiss());
                } else {
                    // The location service starts first so a fix can arrive while the loading
                    // dialog shows; with no fix yet, offlineDialogPending lets the first fix in
                    // getEventBusData send the request.
                    Utilities.processStartLocationService(context, AppConstants.tagLocationService, "FoodMapFragment");
                    if (currentLatLng != null) {
                        showLoadingDialog();
                        presenter.showMarker("offline", currentLatLng);
                    } else {
                        showLoadingDialog();
                        offlineDialogPending = true;
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops TripState delivery before teardown; any exception from hiding
        // the dialog or stopping updates is swallowed.
        EventBus.getDefault().unregister(this);
        try {
            hideProgress();
            ((FusedLocationTracker) FusedLocationTracker.getInstance(context)).stopLocationUpdates();
        } catch (Exception e) {
            e.getStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            assert getActivity() != null;
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            String TAG = "Can't find style. Error: " + e;
        }
        this.googleMap = googleMap;
        setupMap();
        if (Build.VERSION.SDK_INT >= 23) {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new LocationPermissionListener(this)).check();
        } else {
            ((FusedLocationTracker) FusedLocationTracker.getInstance(context)).requestUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        // Makes this fragment MainActivity's notificationHandler and clears the pause flag;
        // exceptions are swallowed so resume still completes.
        try {
            MainActivity activity = MainActivity.getInstance();
            activity.notificationHandler = this;
            PrefsCache.getInstance(context).putBoolean2(AppConstants.keyIsPause, false);
            presenter.hideLoading();
        } catch (Exception e) {
            e.getStackTrace();
        }
        super.onResume();
        // Points the no-internet snackbar at this fragment's coordinator layout.
        BaseActivity activity = (MainActivity) getActivity();
        if (activity != null) activity.noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    @Override
    public void onCameraMove() {
    }

    /**
     * Static observer shared by all instances; set by setObserver or getInstance, and setActive
     * forwards to it.
     */
    private static LocationObserver locationController;

    /**
     * Returns the shared observer, creating a bare FoodMapFragment when none has been set.
     */
    public static LocationObserver getInstance() {
        if (locationController == null) {
            locationController = new FoodMapFragment();
        }
        return locationController;
    }

    /**
     * Receives status, marker, order and route requests from this fragment and its adapters'
     * callbacks.
     */
    RideTripView presenter = null;

    /**
     * Reuses the existing dialog; hideProgress nulls it after dismissing, so the next call builds
     * a fresh non-cancelable one.
     */
    private void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new CustomDialog(activity);
                loadingDialog.setCancelable(false);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click targets for the layout, handed over through setViewModel in onCreateView.
     */
    public class MapClickHandler {

        /**
         * Always reactivates the observer; recenters at zoom 16 only once a fix has arrived.
         */
        public void onCurrentLocationCLick(View view) {
            setActive(true);
            if (currentLatLng != null) {
                presenter.hideLoading();
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(currentLatLng);
                builder.zoom(16.0F);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            }
        }

        /**
         * Turns traffic off and swaps buttonBack for buttonMenu; onMapWithoutTrafficClick does the
         * reverse, so the visible button is the one for the other traffic mode.
         */
        public void onMapWithTrafficClick(View view) {
            if (googleMap != null) {
                googleMap.setTrafficEnabled(false);
                binding.buttonBack.setVisibility(View.GONE);
                binding.buttonMenu.setVisibility(View.VISIBLE);
            }
        }

        public void onMapWithoutTrafficClick(View view) {
            if (googleMap != null) {
                googleMap.setTrafficEnabled(true);
                binding.buttonMenu.setVisibility(View.GONE);
                binding.buttonBack.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Zero opens the start drawer; any other value closes all drawers and resets the state to
         * 0.
         */
        public void onMenuIconCLick(View view) {
            if (drawerState == 0)
                drawerLayout.openDrawer(GravityCompat.START);
            else {
                drawerState = 0;
                drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Hides the my-location button and compass and turns off rotate gestures; zoom gestures are
     * disabled and then enabled again, so they end up on. The inline style hides business points
     * of interest and park text labels.
     */
    private void setupMap() {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setOnCameraMoveListener(this);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.setBuildingsEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        String json = "[\n" +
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
                "]";

        MapStyleOptions style = new MapStyleOptions(json);
        googleMap.setMapStyle(style);

        // On API 23 and up with neither fine nor coarse permission it returns early, skipping the
        // my-location layer and the default camera, because setMyLocationEnabled needs a location
        // permission.
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);

        // Starts at the app's default coordinates at zoom 16 until the first fixes in
        // getEventBusData move the camera.
        LatLng latLng = new LatLng(AppConstants.defaultLatitude, AppConstants.defaultLongitude);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F));
        presenter.hideLoading();
    }

    @Override
    public void setActive(boolean isActive) {
        locationController.setActive(isActive);
    }

    @Override
    public void onActivityResult(boolean refresh, String message, Intent intent) {
        if (refresh) {
            boolean handleCall = false;
            if (intent != null) {
                String isCall = intent.getStringExtra(AppConstants.keyIntentFcmMessage);
                if (isCall != null && isCall.contains("OFFLINE") && isCall.contains("ONLINE")) {
                    DriverAlerts.startAlert(activity, 30_000, 1_000, false);
                    handleCall = true;
                }
            }

            if (!handleCall) presenter.hideLoading();
        }
    }

    @Override
    public void onLabelledValue(int position, String value) {
        presenter.cancelOrder(position, value);
    }

    @Override
    public void onRangeChanged(int position, int orderId) {
        presenter.updateStatus(position, "CONFIRMED", orderId);
    }

    @Override
    public void showFoodError(ValueHolder holder) {
        String message = null;
        if (holder.getValue() instanceof String)
            message = (String) holder.getValue();
        else if (holder.getValue() instanceof Integer)
            message = context.getString((int) holder.getValue());

        if (message != null) {
            try {
                utilities.print("showMessage-", "" + message);
                Snackbar snackbar = Snackbar.make(Objects.requireNonNull(getView()), message, Snackbar.LENGTH_SHORT);
                snackbar.setAction("Action", null);
                snackbar.show();
            } catch (NullPointerException ex) {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showErrorResponse(ErrorResponse response) {
        if (response.getError() != null) {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        } else if (response.getMessage() != null) {
            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        Utilities.logOutAndCloseApp(activity);
    }

    @Override
    public void showEmpty() {
        try {
            Utilities.processStopLocationService(context, AppConstants.tagLocationService, "FoodMapFragment");
            presenter.showMessage("offline");
            binding.buttonAction.setText(context.getResources().getString(R.string.go_online));
            binding.layoutToolbar.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        try {
            Utilities.processStartLocationService(context, AppConstants.tagLocationService, "FoodMapFragment");
            presenter.showMessage("active");
            binding.buttonAction.setText(context.getResources().getString(R.string.go_offline));
            binding.layoutToolbar.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }


    /**
     * Rebuilds the order UI from a full response. With orders it hides logout, shows the lists,
     * marks the driver active and routes to the selected order; with none it clears the map,
     * restores logout and the button, and picks online or offline from serviceStatus. Callers must
     * pass a non-null response, because the size read below dereferences it.
     */
    private void updateRequests(FoodRequestsResponse foodRequests) {
        if (foodRequests != null) {
            presenter.showMessage(foodRequests.getServiceStatus());
            if (foodRequests.getServiceStatus().equalsIgnoreCase("active")) {
                // An active service status switches the UI to online before the order lists are
                // built.
                onRetry();
            }
        }
        if (activity == null) activity = (MainActivity) context;
        int size = foodRequests.getRequests().size();
        if (size > 0) {
            // Hide logout while an order is running
            ((MainActivity) context).navMenu.findItem(R.id.nav_logout).setVisible(false);
            //if there are multiple orders
            if (size > 1) {
                // Stored only when the carousel exists, since onItemSelected reads it only on
                // carousel taps.
                this.foodRequests = foodRequests;
                // The last SEARCHING order wins. For statuses [ACCEPTED, SEARCHING, SEARCHING] the
                // index becomes 2. With no SEARCHING order the previous static index is kept
                // while it is still within the list.
                for (int i = 0; i < size; i++) {
                    if (foodRequests.getRequests().get(i).getStatus().equalsIgnoreCase("SEARCHING"))
                        selectedRequestIndex = i;
                }
                if (selectedRequestIndex == 4 || selectedRequestIndex >= size) {
                    selectedRequestIndex = 0;
                }
                // The carousel adapter gets the screen width and the selected index, and this
                // fragment as its selection listener.
                Point size1 = Utilities.getDisplaySize(activity);
                int width = size1.x;
                carouselAdapter = new MultiOrderAdapter(context, foodRequests.getRequests(), width, selectedRequestIndex, this);
                LinearLayoutManager horizontalLayoutManager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                binding.listSecond.setLayoutManager(horizontalLayoutManager1);
                binding.listSecond.setVisibility(View.VISIBLE);
                binding.listSecond.setAdapter(carouselAdapter);
            } else {
                // A single order always selects index 0 and hides the carousel.
                selectedRequestIndex = 0;
                binding.listSecond.setVisibility(View.GONE);
            }

            // Rebuilt on every update with the map and this fragment as both of its listeners.
            requestAdapter = new FoodRequestsAdapter(foodRequests.getRequests(), activity, this.googleMap, this, this);

            binding.listFirst.setVisibility(View.VISIBLE);
            binding.listFirst.setAdapter(requestAdapter);
            binding.listFirst.getLayoutManager().scrollToPosition(selectedRequestIndex);
            binding.buttonAction.setVisibility(View.GONE);

            binding.layoutToolbar.setVisibility(View.GONE);
            // Any order present forces the stored driver status to active.
            prefs.putString2(AppConstants.keyDriverStatus, "active");
            // Delivered condition
            if (size == 1) {
                // A single order with status exactly DELIVERED (case-sensitive here) zooms the
                // camera out to level 12.
                if (foodRequests.getRequests().get(0).getStatus().equals("DELIVERED")) {
                    this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(12.0F));
                }
            }

            // Until ORDER-PICKEDUP the route targets the restaurant, then the delivery address.
            // Example: statuses [ACCEPTED, SEARCHING] select index 1, which routes to its
            // restaurant. Coordinates arrive as strings, and parseDouble throws on null or
            // non-numeric values.
            if (foodRequests.getRequests().get(selectedRequestIndex).getStatus().equalsIgnoreCase("ORDER-PICKEDUP")) {
                destinationLatLng = new LatLng(
                        Double.parseDouble(foodRequests.getRequests().get(selectedRequestIndex).getDeliveryLat()),
                        Double.parseDouble(foodRequests.getRequests().get(selectedRequestIndex).getDeliveryLng())
                );
            } else {
                destinationLatLng = new LatLng(
                        Double.parseDouble(foodRequests.getRequests().get(selectedRequestIndex).getRestaurantLat()),
                        Double.parseDouble(foodRequests.getRequests().get(selectedRequestIndex).getRestaurantLng())
                );
            }

            // destinationLatLng is always set just above, so only a missing fix stops the route
            // request here.
            if (destinationLatLng != null) {
                if (currentLatLng != null) {
                    presenter.drawRoute(currentLatLng, destinationLatLng);
                }
            }

        } else {
            // No orders: resets the selection, clears the map and closes any open details dialog.
            selectedRequestIndex = 0;
            this.foodRequests = null;
            destinationLatLng = null;
            if (this.googleMap != null) this.googleMap.clear();
            if (this.requestAdapter != null) this.requestAdapter.dismissDetailsDialog();
            prefs.putBoolean2(AppConstants.keyFoodOrderInService, false);
            // Show logout again when no order is running
            ((MainActivity) context).navMenu.findItem(R.id.nav_logout).setVisible(true);
            binding.buttonAction.setVisibility(View.VISIBLE);
            binding.listSecond.setVisibility(View.GONE);
            binding.listFirst.setVisibility(View.GONE);
            if (foodRequests.getServiceStatus().equalsIgnoreCase("active")) {
                onRetry();
            } else {
                showEmpty();
            }
        }
    }


    @Override
    public void showFoodRequests(FoodRequestsResponse foodRequests) {
        updateRequests(foodRequests);
    }

    /**
     * Receives the parsed route as a list of paths, each a list of maps holding lat and lng
     * strings, and draws it on the map.
     */
    private DirectionsParserTask.RouteCallback directionsCallback = new DirectionsParserTask.RouteCallback() {
        @Override
        public void onRouteParsed(List<List<HashMap<String, String>>> result) {
            PolylineOptions lineOptions = null;
            if (googleMap != null) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                boolean hasPoints = false;

                // Each path clears the map and re-adds both markers, so only the last path's
                // markers remain; lineOptions also ends up as the last path's polyline, while the
                // bounds builder spans points from every path.
                for (int i = 0; result != null && i < result.size(); i++) {
                    ArrayList<LatLng> points = new ArrayList<>();
                    lineOptions = new PolylineOptions();
                    List<HashMap<String, String>> path = result.get(i);
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        // parseDouble throws when the map has no lat or lng entry.
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        builder.include(position);
                        points.add(position);
                        hasPoints = true;
                    }

                    googleMap.clear();
                    if (currentLatLng != null && destinationLatLng != null) {
                        MarkerOptions sourceMarker = new MarkerOptions();
                        sourceMarker.title("Source");
                        sourceMarker.position(currentLatLng);
                        sourceMarker.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_food_delivar_man_marker));
                        sourceMarker.draggable(false);

                        MarkerOptions destinationMarker;
                        // An empty stored food order status gives the destination the restaurant
                        // icon; any other status gives it the customer icon.
                        if (prefs.getString(AppConstants.keyFoodOrderStatus).equalsIgnoreCase("")) {
                            destinationMarker = new MarkerOptions();
                            destinationMarker.title("Destination");
                            destinationMarker.position(destinationLatLng);
                            destinationMarker.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_food_restaurant_marker));
                            destinationMarker.draggable(false);
                        } else {
                            destinationMarker = new MarkerOptions();
                            destinationMarker.title("Destination");
                            destinationMarker.position(destinationLatLng);
                            destinationMarker.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_food_user_marker));
                            destinationMarker.draggable(false);
                        }
                        googleMap.addMarker(sourceMarker);
                        googleMap.addMarker(destinationMarker);
                    } else {
                        // Without a fix or destination the markers are skipped and a short wait
                        // toast shows, but the polyline is still drawn.
                        Toast.makeText(activity, "Please wait..", Toast.LENGTH_SHORT).show();
                    }
                    if (hasPoints) {
                        try {
                            // Uses 200 px padding; newLatLngBounds throws before the map has been
                            // laid out, and the catch absorbs that.
                            CameraUpdate track = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
                            googleMap.animateCamera(track);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    googleMap.getUiSettings().setMapToolbarEnabled(false);
                    lineOptions.addAll(points);
                    lineOptions.width(10.0F);
                    lineOptions.color(ContextCompat.getColor(context, R.color.colorAccent));
                }
                if (lineOptions != null) {
                    googleMap.addPolyline(lineOptions);
                }
            } else {
                // With no map yet, a non-cancelable dialog offers only to relaunch MainActivity
                // and finish the current activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getResources().getString(R.string.map_not_ready));
                builder.setMessage(context.getResources().getString(R.string.map_not_ready_yet_try_again));
                builder.setPositiveButton(context.getResources().getString(R.string.try_again), (dialog, which) -> {
                    dialog.dismiss();
                    MainActivity.launch(getContext(), 0, null);
                    assert getActivity() != null;
                    getActivity().finish();
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
    };

    @Override
    public void showDirection(DirectionResponse response) {
        // Serializes the response back to JSON with Gson so DirectionsParserTask can parse it and
        // hand the paths to directionsCallback.
        String result = new Gson().toJson(response, DirectionResponse.class);
        new DirectionsParserTask(directionsCallback).execute(result);
    }

    @Override
    public void setObserver(LocationObserver locationObserver) {
        // Writes the static field, so the observer is shared by every instance.
        this.locationController = locationObserver;
    }

    @Override
    public void onItemSelected(int position) {
        selectedRequestIndex = position;
        carouselAdapter.notifyDataSetChanged();
        if (foodRequests != null) {
            binding.listFirst.getLayoutManager().scrollToPosition(position);

            if (foodRequests.getRequests().get(position).getStatus().equalsIgnoreCase("ORDER-PICKEDUP")) {
                destinationLatLng = new LatLng(
                        Double.parseDouble(foodRequests.getRequests().get(position).getDeliveryLat()),
                        Double.parseDouble(foodRequests.getRequests().get(position).getDeliveryLng())
                );
            } else {
                destinationLatLng = new LatLng(
                        Double.parseDouble(foodRequests.getRequests().get(position).getRestaurantLat()),
                        Double.parseDouble(foodRequests.getRequests().get(position).getRestaurantLng())
                );
            }
            if (destinationLatLng != null) {
                if (currentLatLng != null) {
                    presenter.drawRoute(currentLatLng, destinationLatLng);
                }
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // Wraps adapter text so it takes the showFoodError snackbar-or-toast path.
        showFoodError(new ValueHolder(message));
    }
}
