/*
 * Runs the driver home network flows: loading home data, then the nearby trip list, and switching
 * the driver online or offline. Every flow subscribes to HomeRepository.observeNetwork, passes an
 * always-true filter, calls the Retrofit API through repository.rideApi and handles the response
 * on the main thread, with subscriptions held in one CompositeDisposable. Results and loader state
 * go to the static instance set through setMapController, not to this object. A successful status
 * change calls loadDriverHome, whose success reloads the trip list, which can open
 * AcceptRejectActivity for a pending request.
 */
package com.rennevio.driver.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.model.DriverHomeResponse;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DriverHomeController implements DriverHomeView {
    /**
     * Shared by every controller in the process and read directly, not through getInstance, so
     * setMapController has to have set it before any load starts.
     */
    private static DriverHomeContract instance;
    private FirebaseAnalytics analytics;
    /**
     * Set only by updateMap; while it is null, showOnline and showOffline show a toast instead of
     * calling the server.
     */
    private LatLng location;

    private HomeRepository repository;
    private SchedulerProvider schedulers;
    private DriverHomeFragment fragment;
    private CompositeDisposable disposables;
    private PrefsCache helper;
    /**
     * Kept so a repeated load can remove the previous subscription from disposables;
     * CompositeDisposable.remove also disposes it, so each tracked load cancels the one it
     * replaces.
     */
    private Disposable homeDisposable;
    private Disposable tripListDisposable;

    private Context context;
    private Activity activity;


    /**
     * Creates a no-argument controller only while the field is null; once setMapController runs,
     * its argument is returned instead.
     */
    public static DriverHomeContract getInstance() {
        if (instance == null) {
            instance = new DriverHomeController();
        }
        return instance;
    }

    public DriverHomeController() {
    }

    @Override
    public void setMapController(DriverHomeContract controller) {
        instance = controller;
    }

    /**
     * Reads context and activity from the fragment, so the fragment must have filled them first,
     * as DriverHomeFragment.onCreate does; it then becomes MainActivity's notification handler and
     * passes itself to the map instance's setMapController.
     */
    public DriverHomeController(DriverHomeFragment fragment, SchedulerProvider schedulers, HomeRepository homeRepository, CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulers = schedulers;
        this.repository = homeRepository;
        this.context = fragment.context;
        this.activity = fragment.activity;
        this.disposables = disposables;
        helper = PrefsCache.getInstance(context);
        analytics = FirebaseAnalytics.getInstance(context);

        MainActivity.getInstance().notificationHandler = this;
        DriverHomePresenter.getMapInstance().setMapController(this);
    }

    @Override
    public void showUser(DriverHomeResponse response) {
        response.toString();
        instance.showUser(response);
    }

    @Override
    public void showRides(RidesTripResponse response) {
        instance.showRides(response);
    }

    @Override
    public void updateMap(LatLng location) {
        // Only stores the position; showOnline and showOffline send it with the next status
        // change.
        this.location = location;
    }

    @Override
    public void onActivityResult(boolean status, String message, Intent data) {
        // Ignores its arguments and reloads the trip list from the stored coordinates as they are,
        // without the 0 fallback of loadDriverHome; this subscription is not tracked in
        // tripListDisposable.
        disposables.add(loadTripList(new LatLng(helper.getDouble(AppConstants.prefLatitude), helper.getDouble(AppConstants.prefLongitude))));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Asks the server to set the status to "active" at the last map position, using the service
     * type id from preferences.
     */
    @Override
    public void showOnline() {
        if (location != null) {
            disposables.add(updateOnlineStatus(location, helper.getString(AppConstants.keyServiceTypeId), "active"));
        } else {
            Toast.makeText(context, "Location not ready yet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showOffline() {
        if (location != null) {
            disposables.add(updateOnlineStatus(location, helper.getString(AppConstants.keyServiceTypeId), "offline"));
        } else {
            Toast.makeText(context, "Location not ready yet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        instance.onDestroy();
    }

    public void loadDriverHome() {
        // A stored value of 0 counts as unset. For example, 23.8 is kept, while 0.0
        // becomes defaultLatitude.
        double latitude = helper.getDouble(AppConstants.prefLatitude) != 0 ? helper.getDouble(AppConstants.prefLatitude) : AppConstants.defaultLatitude;
        double longitude = helper.getDouble(AppConstants.prefLongitude) != 0 ? helper.getDouble(AppConstants.prefLongitude) : AppConstants.defaultLongitude;

        // Example: two quick calls leave only the second request subscribed, since remove disposes
        // the first.
        if (homeDisposable != null) {
            disposables.remove(homeDisposable);
        }
        homeDisposable = loadDriverHomeData(latitude, longitude);
        disposables.add(homeDisposable);
    }

    /**
     * After dispose, the composite immediately disposes anything added to it, so loads started
     * later on this controller deliver nothing.
     */
    public void clearDisposables() {
        disposables.dispose();
    }

    /**
     * Shows the loader at once; the returned Disposable is what loadDriverHome tracks as
     * homeDisposable.
     */
    public Disposable loadDriverHomeData(double latitude, double longitude) {
        instance.showLoading();

        // HomeDataFilter passes every value, so the API call is made on each emission whether the
        // network stream reports true or false; work is subscribed on the computation scheduler
        // here, while the other two flows use ioScheduler, and all three deliver on the main
        // thread.
        return repository.observeNetwork()
                .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                .filter(HomeDataFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<DriverHomeResponse>>>) con -> repository.rideApi.getDriverHomeData(latitude, longitude))
                .observeOn(schedulers.mainThreadScheduler())
                .subscribeOn(schedulers.computationScheduler())
                .subscribe(response -> {
                            if (response != null) {
                                instance.hideLoading();
                                if (response.isSuccessful() && response.body() != null) {
                                    // On success the receiver's onDestroy runs before showUser,
                                    // and the trip list is then reloaded with the same
                                    // coordinates, replacing any earlier trip-list subscription.
                                    instance.onDestroy();
                                    DriverHomeResponse response1 = response.body();
                                    response1.toString();
                                    instance.showUser(response1);
                                    if (tripListDisposable != null) {
                                        disposables.remove(tripListDisposable);
                                    }
                                    tripListDisposable = loadTripList(new LatLng(latitude, longitude));
                                    disposables.add(tripListDisposable);
                                } else if (response.code() == 401) { //invalid or expired token
                                    // This branch takes the fragment's current activity, while
                                    // loadTripList and updateOnlineStatus use the activity saved
                                    // at construction.
                                    Utilities.logOutAndCloseApp(fragment.getActivity());
                                } else if (response.code() != 422) {
                                    response.code();
                                }
                            }
                        }
                        , er -> {
                            // Network or parsing errors hide the loader; the error itself is
                            // dropped and the subscription ends.
                            instance.hideLoading();
                            er.toString();
                        });
    }

    /**
     * Requests page 1 of trips near the given point, with two empty string arguments.
     */
    private Disposable loadTripList(LatLng latLng) {

        return repository.observeNetwork()
                .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                .filter(TripListFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<RidesTripResponse>>>) connected -> repository.rideApi.getTripListDetail(latLng.latitude, latLng.longitude, "", "", 1))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    // Catches anything the handler throws, such as a NullPointerException when
                    // getServiceStatus or getRequests returns null, so it is printed instead of
                    // ending the subscription through the error path.
                    try {
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                instance.showRides(response.body());

                                //update color accordingly
                                if (response.body().getServiceStatus().equalsIgnoreCase("offline")) {
                                    // Reached when the server's service status is "offline" in any
                                    // case; any other value takes the showOnline branch.
                                    instance.showOffline();
                                } else {
                                    instance.showOnline();
                                }

                                //if a new ride request is still pending
                                if (response.body().getRequests().size() > 0) {
                                    // Only the first request is checked; an empty list, or a first
                                    // request with any other status, opens nothing.
                                    if (response.body().getRequests().get(0).getStatus() == 0) { //not accepted yet.

                                        // The whole trip response, not only the pending request,
                                        // is stored as JSON under keyRideRequestPayload before the
                                        // activity starts.
                                        helper.putString(AppConstants.keyRideRequestPayload, new Gson().toJson(response.body()));

                                        Intent intent = new Intent(activity, AcceptRejectActivity.class);
                                        intent.putExtra(AppConstants.keyAcceptRejectActivity, "HOME");
                                        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
                                        // existing AcceptRejectActivity instead of stacking a
                                        // second one when the list reloads.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                    }
                                }

                            } else if (response.code() == 401) { //invalid or expired token
                                Utilities.logOutAndCloseApp(activity);
                            } else if (response.code() != 422) {
                                response.code();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, ex -> {
                    // Errors are dropped without touching the loader, since this flow never shows
                    // one.
                    ex.toString();
                });
    }

    /**
     * Sends the new status for the given position and service type. On success it logs two
     * analytics events, shows the state the server returned and calls loadDriverHome; a 400 or 422
     * shows the server's message, and a 401 logs out.
     */
    public Disposable updateOnlineStatus(LatLng latLng, String service, final String status) {

        // Example: "active" skips showLoading while "offline" shows it; hideLoading still runs on
        // every response or error.
        if (status.equals("offline")) {
            instance.showLoading();
        }

        return repository.observeNetwork()
                .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                .filter(ConnectionFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<StatusResponse>>>) connected -> repository.rideApi.driverOnlineOfflineOffLine(latLng.latitude, latLng.longitude, service, status))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    instance.hideLoading();
                    if (response != null) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Any returned status other than "offline", in any case, counts as
                            // online, even when "offline" was requested.
                            if (response.body().getStatus().equalsIgnoreCase("offline")) {
                                Utilities.fireBaseEventLog(analytics, "driver_offline",
                                        helper.getString(AppConstants.blankSecond));
                                Utilities.fireBaseEventLog(analytics, "RIDE_LOG",
                                        helper.getString(AppConstants.blankSecond), helper.getString(AppConstants.keyFirstName)
                                                + " " + helper.getString(AppConstants.keyLastName), helper.getString(AppConstants.keyMobile),
                                        "go_to_offline");
                                instance.showOffline();
                            } else {
                                Utilities.fireBaseEventLog(analytics, "driver_online",
                                        helper.getString(AppConstants.blankSecond));
                                Utilities.fireBaseEventLog(analytics, "RIDE_LOG",
                                        helper.getString(AppConstants.blankSecond),
                                        helper.getString(AppConstants.keyFirstName)
                                                + " " + helper.getString(AppConstants.keyLastName),
                                        helper.getString(AppConstants.keyMobile),
                                        "appeared_online");
                                instance.showOnline();
                            }

                            // Runs after either branch, refetching home data from the stored
                            // coordinates and, on its success, the trip list too.
                            loadDriverHome(); //home menu loading.

                        } else if (response.code() == 400) {
                            try {
                                // string() reads the error body; an IOException from it is not
                                // caught by this catch and goes to the error consumer below, which
                                // ends the subscription.
                                ErrorResponse errorResponse2 = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                if (errorResponse2 != null && response.errorBody() != null) {
                                    // A 400 always falls back to the offline display before the
                                    // message toast.
                                    instance.showOffline();
                                    Toast.makeText(context, errorResponse2.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401) {
                            Utilities.logOutAndCloseApp(activity);
                        } else if (response.code() == 422) {
                            //Unprocessable Entity.
                            if (response.errorBody() != null) {
                                try {
                                    ErrorResponse errorResponse2 = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                    if (errorResponse2 != null && response.errorBody() != null) {
                                        // The display falls back to the stored keyDriverStatus:
                                        // "active" in any case shows online, anything else
                                        // offline.
                                        if(helper.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active")){
                                            instance.showOnline();
                                        } else {
                                            instance.showOffline();
                                        }

                                        Toast.makeText(context, errorResponse2.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            response.code();
                        }
                    }

                }, err -> {
                    // The loader is hidden; the error is dropped.
                    instance.hideLoading();
                    err.toString();
                });
    }
}
