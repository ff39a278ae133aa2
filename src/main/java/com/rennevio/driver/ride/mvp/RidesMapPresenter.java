/*
 * Drives the driver's ride screen: it fetches trip details, routes, surge zones and status changes
 * through RideService, each as an RxJava chain that starts from isNetworkAvailable, makes the call
 * in flatMap on the io scheduler and handles the Response on the main thread. Results go to the
 * view through the static instance, which setPresenter replaces and which getTripDataFromBG and
 * fetchRides both feed. Every subscription is added to the CompositeDisposable handed in by the
 * constructor. Ride actions read the location set by updateLocation and the first entry of
 * rideRequests: status and rating updates do nothing until both exist, and sendSos needs at least
 * one request. Successful status updates and cancellations fetch rides again.
 */
package com.rennevio.driver.ride.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.UpdateRatingRequest;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.DirectionHandleModel;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.SosResponse;
import com.rennevio.driver.model.UpdateStatusRequestModel;
import com.rennevio.driver.model.surgepojo.SurgeResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.sql.ZoneManeger;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.ridesmap.RidesMapFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * <p>
 * Loads the driver's ride requests.
 * If no ride is found the driver is marked as not busy
 * Else the requests are shown
 * and the route between pick-up and drop-off is drawn
 */

public class RidesMapPresenter implements RideScreen {

    private Activity activity;
    private RideService rideRepository;
    private SchedulerProvider schedulers;
    private LatLng location;
    private Context context;
    private PrefsCache preferences;
    private FirebaseAnalytics analytics;
    /**
     * Supplied by the constructor and owned by the caller; each chain started here is added to it,
     * so disposing it cancels pending calls and their view updates.
     */
    CompositeDisposable disposables;
    /**
     * Requests from the latest trip event or non-empty fetch. Only index 0 is read for routes,
     * SOS, status and rating calls. It starts as an empty list, not null, so the size checks in
     * updateRideStatus and updateTripMetric work before any fetch.
     */
    private List<RidesTripResponse.Requests> rideRequests = new ArrayList<>();
    /**
     * Static, so one view target is shared by every presenter object; setPresenter and getInstance
     * are its only writers, and all view updates in this class go through it.
     */
    private static RideViewContract instance;

    private RidesMapPresenter() {

    }

    /**
     * Lazily creates a presenter through the private constructor when no target is set; that
     * object has null repository, schedulers and disposables, and its view methods have empty
     * bodies, so calls through it change nothing on screen.
     */
    public static RideViewContract getInstance() {
        if (instance == null)
            instance = new RidesMapPresenter();

        return instance;
    }


    /**
     * Context and activity are copied from the fragment once, and the preference cache and
     * analytics come from that activity, so later changes to the fragment's fields are not seen
     * here.
     */
    public RidesMapPresenter(RideService rideRepository, SchedulerProvider schedulers, CompositeDisposable compositeDisposable, RidesMapFragment ridesMapFragment) {
        this.rideRepository = rideRepository;
        this.schedulers = schedulers;
        this.disposables = compositeDisposable;

        context = ridesMapFragment.context;
        activity = ridesMapFragment.activity;
        preferences = PrefsCache.getInstance(activity);
        analytics = FirebaseAnalytics.getInstance(activity);
        RidesMapView.getPresenter().setPresenter(this);
    }


    /**
     * EventBus delivers TripState posts here on the main thread. Only events named
     * AppConstants.eventStatus are handled; a null name returns early so equals is never called on
     * null. A non-empty request list marks the view busy and shows the requests and trip, an empty
     * one only clears the busy flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTripDataFromBG(TripState tripState) {
        if (tripState.getName() == null)
            return;

        if (!tripState.getName().equals(AppConstants.eventStatus))
            return;


        new Gson().toJson(tripState.getRideTrip());
        // Overwrites the stored requests, so the next status, SOS or rating call targets the first
        // request of this event.
        rideRequests = tripState.getRideTrip().getRequests();

        if (rideRequests.size() > 0) {
            instance.setBusy(true);
            instance.setRequests(rideRequests);
            instance.setTripResponse(tripState.getRideTrip());
        } else {
            instance.setBusy(false);
        }
    }


    @Override
    public void startRide() {
        // Status 4 is logged under the PICKEDUP title once the server accepts it.
        updateRideStatus(4, "");
    }

    @Override
    public void onArrived() {
        // Status 3 is logged under the ARRIVED title once the server accepts it.
        updateRideStatus(3, "");
    }


    @Override
    public void reloadRides() {
        try {
            // Unlike refreshRides, this does nothing when disposables or the availability
            // observable is null, and an exception thrown while building the chain is printed
            // instead of propagating; the location is passed as stored.
            if (disposables != null && rideRepository.isNetworkAvailable() != null) {
                disposables.add(fetchRides(this.location));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void refreshRides() {
        // Falls back to AppConstants.fallbackLatitude and fallbackLongitude before updateLocation
        // has run, so a fetch can happen without a fix.
        if (location != null)
            disposables.add(fetchRides(this.location));
        else
            disposables.add(fetchRides(new LatLng(AppConstants.fallbackLatitude, AppConstants.fallbackLongitude)));

    }

    @Override
    public void refreshZoneRides() {
        // Same fallback rule as refreshRides, but fetches surge zones instead of ride requests.
        if (location != null)
            disposables.add(fetchZoneRides(this.location));
        else
            disposables.add(fetchZoneRides(new LatLng(AppConstants.fallbackLatitude, AppConstants.fallbackLongitude)));
    }

    @Override
    public void refreshRidesAtLocation() {

        // No fallback here: the location is passed as stored, null included.
        disposables.add(fetchRides(this.location));
    }


    // Fetch the current ride requests
    private Disposable fetchRides(LatLng latLng) {
        // The availability value does not stop the call: doOnNext and filter let every emission
        // through, so getTripDetails runs for true and false alike. Errors, including exceptions
        // thrown inside the response handler, reach the last consumer, which only converts them to
        // a string.
        return rideRepository.isNetworkAvailable()
                .doOnNext(Boolean::booleanValue)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Observable<Response<RidesTripResponse>>>() {
                    @Override
                    public Observable<Response<RidesTripResponse>> apply(Boolean ready) throws Exception {
                        return rideRepository.getTripDetails(latLng);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    // Null responses are ignored. On success the trip goes to the view first, then
                    // the service status picks the toggle: offline in any case calls setOffline on
                    // the view, any other value setOnline. 401 logs the driver out and closes the
                    // app; 422 and other codes change nothing.
                    if (response != null)
                        if (response.isSuccessful() && response.body() != null) {

                            instance.setTripResponse(response.body());
                            if (response.body().getServiceStatus().equalsIgnoreCase("offline"))
                                instance.setOffline();
                            else
                                instance.setOnline();
                            if (response.body().getRequests().size() > 0) {

                                // The whole trip body is cached as JSON under
                                // keyRideRequestPayload whenever it has requests; an empty trip
                                // leaves the previous payload in place.
                                preferences.putString2(AppConstants.keyRideRequestPayload, new Gson().toJson(response.body()));
                                rideRequests = response.body().getRequests();
                                DirectionHandleModel directionHandleModel = null;
                                // An empty stored string means no cached route; otherwise the
                                // cached JSON is parsed back into the request id and direction
                                // response it was saved with.
                                if (preferences.getString(AppConstants.keyDirectionPayload).isEmpty())
                                    directionHandleModel = null;
                                else
                                    directionHandleModel = new Gson().fromJson(preferences.getString(AppConstants.keyDirectionPayload), DirectionHandleModel.class);

                                // Only the first request is routed, and never when its status is
                                // 6. Example: if the cached model holds request id 42 and the
                                // first request is 42 with status 4, the cached directions are
                                // drawn between its pickup and drop points with no new call; if
                                // the first request is 43, the branch below fetches fresh
                                // directions.
                                if (directionHandleModel != null && rideRequests.get(0).getRequestId() == directionHandleModel.getRequest_id() && rideRequests.get(0).getStatus() != 6) // Pick up route for rider
                                {
                                    instance.drawRoute(directionHandleModel.getDirectionResponse(),
                                            new LatLng(rideRequests.get(0).getSLatitude(), rideRequests.get(0).getSLongitude()),
                                            new LatLng(rideRequests.get(0).getDLatitude(), rideRequests.get(0).getDLongitude())
                                    );
                                } else if (rideRequests.get(0).getStatus() != 6) {
                                    // Id and both points are captured as locals before the async
                                    // call, so the cache entry and drawn route match the request
                                    // seen now even if rideRequests is replaced before the
                                    // response arrives.
                                    int requestId = rideRequests.get(0).getRequestId();
                                    LatLng pickupLatLng = new LatLng(rideRequests.get(0).getSLatitude(), rideRequests.get(0).getSLongitude());
                                    LatLng dropLatLng = new LatLng(rideRequests.get(0).getDLatitude(), rideRequests.get(0).getDLongitude());
                                    disposables.add(rideRepository.isNetworkAvailable()
                                            .doOnNext(Boolean::booleanValue)
                                            .filter(new Predicate<Boolean>() {
                                                @Override
                                                public boolean test(Boolean aBoolean) throws Exception {
                                                    return true;
                                                }
                                            })
                                            .flatMap(new Function<Boolean, Observable<Response<DirectionResponse>>>() {
                                                @Override
                                                public Observable<Response<DirectionResponse>> apply(Boolean ready) throws Exception {
                                                    return rideRepository.getRideDirection(pickupLatLng, dropLatLng);
                                                }
                                            })
                                            .subscribeOn(schedulers.ioScheduler())
                                            .observeOn(schedulers.mainThreadScheduler())
                                            .subscribe(directionResponseResponse -> {
                                                if (directionResponseResponse != null && directionResponseResponse.isSuccessful()) {
                                                    // Caches the result with the request id so the next
                                                    // fetch for the same request takes the cached branch
                                                    // above. Only a successful response is cached and
                                                    // drawn; the loading dialog is dismissed in this
                                                    // branch alone, and errors from this chain are
                                                    // dropped.
                                                    preferences.putString2(AppConstants.keyDirectionPayload, new Gson().toJson(new DirectionHandleModel(requestId, directionResponseResponse.body()), DirectionHandleModel.class));

                                                    instance.drawRoute(directionResponseResponse.body(), pickupLatLng, dropLatLng);

                                                    instance.dismissLoadingDialog();
                                                }
                                            }, accountError -> accountError.toString()));
                                }
                                // Requests are shown and busy is set on every non-empty fetch,
                                // whether the route was cached, fetched or skipped.
                                instance.setRequests(response.body().getRequests());
                                instance.setBusy(true);
                            } else {
                                // No requests means the driver is shown as not busy; rideRequests
                                // keeps its previous contents.
                                instance.setBusy(false);
                            }
                        } else if (response.code() == 401) {

                            Utilities.logOutAndCloseApp(activity);
                        } else if (response.code() == 422) {

                        } else {

                        }
                }, accountError -> accountError.toString());
    }


    // Fetch the surge zones around the location
    public Disposable fetchZoneRides(LatLng latLng) {

        // Chain: availability, then the zone payload string from ZoneManeger for a fixed id, then
        // getSurgeZone with that payload and the given point. A successful body goes to
        // drawSurgeZones; 401 logs out; other codes are ignored. Only the error path dismisses the
        // loading dialog.
        ZoneManeger zoneManeger = new ZoneManeger(context);

        return rideRepository.isNetworkAvailable()
                .doOnNext(Boolean::booleanValue)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Boolean ready) throws Exception {
                        return zoneManeger.getZones("5adc611f87f85c379c721de7");
                    }
                })
                .flatMap(new Function<String, Observable<Response<SurgeResponse>>>() {
                    @Override
                    public Observable<Response<SurgeResponse>> apply(String zonepayload) throws Exception {
                        return rideRepository.getSurgeZone(latLng, zonepayload);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    if (response != null)
                        if (response.isSuccessful() && response.body() != null) {
                            instance.drawSurgeZones(response.body());
                        } else if (response.code() == 401) {
                            Utilities.logOutAndCloseApp(activity);
                        } else if (response.code() == 422) {
                        } else {
                            response.code();
                        }
                }, throwable -> {
                    instance.dismissLoadingDialog();
                    throwable.toString();
                });
    }


    @Override
    public void sendSos() {

        // Needs at least one request: with an empty list get(0) throws here, before any chain is
        // built, and the exception goes to the caller. The id is read now, so the call targets the
        // first request at tap time.
        int requestId = rideRequests.get(0).getRequestId();
        disposables.add(rideRepository.isNetworkAvailable()
                .doOnNext(Boolean::booleanValue)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Observable<Response<SosResponse>>>() {
                    @Override
                    public Observable<Response<SosResponse>> apply(Boolean ready) throws Exception {
                        return rideRepository.sosCall(requestId);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    // A successful body needs no further action; a null, failed or bodiless
                    // response and any thrown error all show the something_went_wrong string
                    // through the view.
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        response.body().getStatus();
                    } else {
                        instance.showToast(activity.getResources().getString(R.string.something_went_wrong));
                    }

                }, throwable -> {
                    throwable.getMessage();
                    instance.showToast(activity.getResources().getString(R.string.something_went_wrong));
                }));
    }

    // Update Ride status
    void updateRideStatus(int status, String actualDistanceInstr) {
        // Does nothing, without feedback, until a location is known and at least one request is
        // stored. startRide, onArrived and completeRide all come through here with statuses 4, 3
        // and 5.
        if (location != null && rideRequests.size() > 0) {
            UpdateStatusRequestModel model = new UpdateStatusRequestModel();
            // The stored total distance is divided by 1000 before sending; for example 12500.0
            // stored gives 12.5.
            model.setActualDistance(preferences.getFloat(AppConstants.keyTotalDistance) / 1000.0F);
            model.setDistanceDetails(actualDistanceInstr);
            model.setLat(location.latitude);
            model.setLng(location.longitude);
            // The verb travels inside the request body as the method field.
            model.setMethod("PATCH");
            model.setStatus(status);
            model.setDeviceAdsId(preferences.getString(AppConstants.keyDeviceAdsId));
            model.setDeviceId(preferences.getString(AppConstants.deviceUdid));
            model.setDeviceImei(preferences.getString(AppConstants.keyDeviceImeiId));
            model.setSubscriberId(preferences.getString(AppConstants.prefSubscriberId));
            model.setDeviceScreenSize(preferences.getString(AppConstants.keyDeviceScreenSize));
            model.setManufacturer(Build.MANUFACTURER);
            model.setDeviceModel(Build.MODEL);

            int requestId = rideRequests.get(0).getRequestId();
            // The dialog opened here is closed on success, on a server error and on a thrown error
            // alike.
            instance.showLoadingDialog();
            disposables.add(rideRepository.isNetworkAvailable()
                    .doOnNext(Boolean::booleanValue)
                    .filter(new Predicate<Boolean>() {
                        @Override
                        public boolean test(Boolean aBoolean) throws Exception {
                            return true;
                        }
                    })
                    .flatMap(new Function<Boolean, Observable<? extends Response<?>>>() {
                        @Override
                        public Observable<? extends Response<?>> apply(Boolean ready) throws Exception {
                            return rideRepository.updateRideStatus(requestId, model);
                        }
                    })
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            int statusId = model.getStatus();
                            // Maps the status to the analytics title: 3 gives ARRIVED, 4 PICKEDUP,
                            // 5 DROPPED and anything else an empty title. Success then clears
                            // keyNewIncomingRideRequestFromWhere and fetches rides again to
                            // refresh the screen.
                            String statusTitle = statusId == 3 ? "ARRIVED" : statusId == 4 ? "PICKEDUP" : statusId == 5 ? "DROPPED" : "";
                            Utilities.fireBaseEventLog(analytics, "RIDE_LOG", preferences.getString(AppConstants.blankSecond), preferences.getString(AppConstants.keyFirstName) + " " + preferences.getString(AppConstants.keyLastName), preferences.getString(AppConstants.keyMobile), statusTitle);
                            preferences.putString2(AppConstants.keyNewIncomingRideRequestFromWhere, "");
                            instance.dismissLoadingDialog();
                            disposables.add(fetchRides(this.location));
                        } else {

                            // Error bodies are parsed as ErrorResponse for the toast text; a
                            // missing body, unreadable stream or bad JSON lands in the catch and
                            // shows the generic string instead. The dialog is dismissed first so
                            // every branch closes it.
                            try {
                                instance.dismissLoadingDialog();

                                ErrorResponse errorResponse2 = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                instance.showToast(errorResponse2.getMessage());
                            } catch (Exception e) {
                                instance.showToast(activity.getResources().getString(R.string.something_went_wrong));
                            }


                        }
                    }, throwable -> {
                        instance.dismissLoadingDialog();
                        throwable.toString();
                    }));

        }
    }


    // Update the driver's online/offline status
    private Disposable updateDriverStatus(LatLng latLng, String serviceTypeId, String status) {

        // Only the offline request shows a loading dialog, but every response and error below
        // dismisses it.
        if (status.equals("offline"))
            instance.showLoadingDialog();

        return rideRepository.isNetworkAvailable()
                .doOnNext(Boolean::booleanValue)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Observable<Response<StatusResponse>>>() {
                    @Override
                    public Observable<Response<StatusResponse>> apply(Boolean ready) throws Exception {
                        return rideRepository.driverOnlineOffline(latLng, serviceTypeId, status);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    instance.dismissLoadingDialog();
                    if (response != null)
                        if (response.isSuccessful() && response.body() != null) {
                            // A successful body with status offline in any case logs two offline
                            // events and sets the view offline; any other status logs two online
                            // events and sets it online.
                            if (response.body().getStatus().equalsIgnoreCase("offline")) {
                                Utilities.fireBaseEventLog(analytics, "driver_offline", preferences.getString(AppConstants.blankSecond));
                                Utilities.fireBaseEventLog(analytics, "RIDE_LOG", preferences.getString(AppConstants.blankSecond), preferences.getString(AppConstants.keyFirstName) + " " + preferences.getString(AppConstants.keyLastName), preferences.getString(AppConstants.keyMobile), "go_to_offline");
                                instance.setOffline();

                            } else {
                                Utilities.fireBaseEventLog(analytics, "driver_online", preferences.getString(AppConstants.blankSecond));

                                Utilities.fireBaseEventLog(analytics, "RIDE_LOG", preferences.getString(AppConstants.blankSecond), preferences.getString(AppConstants.keyFirstName) + " " + preferences.getString(AppConstants.keyLastName), preferences.getString(AppConstants.keyMobile), "appeared_online");
                                instance.setOnline();
                            }

                        } else if (response.code() == 400) {

                            // A 400 parses the error body, sets the view offline and toasts the
                            // server message. Only JsonSyntaxException is caught here; any other
                            // exception thrown while reading the body goes to the error consumer
                            // below.
                            try {
                                ErrorResponse errorResponse2 = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                if (errorResponse2 != null) {
                                    if (response.errorBody() != null) {
                                        instance.setOffline();
                                        Toast.makeText(context, errorResponse2.getMessage(), Toast.LENGTH_LONG).show();
                                    }


                                }

                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }

                        } else if (response.code() == 401) {

                            // Unauthorized responses log out and close the app, as in the other
                            // chains.
                            Utilities.logOutAndCloseApp(activity);
                        } else if (response.code() == 422) {

                            if (response.errorBody() != null) {
                                try {
                                    ErrorResponse errorResponse2 = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);

                                    if (errorResponse2 != null) {
                                        if (response.errorBody() != null) {
                                            // For 422 the toggle falls back to the stored driver
                                            // status: keyDriverStatus equal to active in any case
                                            // sets the view online, any other value offline, then
                                            // the server message is toasted. Without an error body
                                            // nothing happens.
                                            if (preferences.getString(AppConstants.keyDriverStatus).equalsIgnoreCase("active"))
                                                instance.setOnline();
                                            else
                                                instance.setOffline();

                                            Toast.makeText(context, errorResponse2.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                            }

                        } else
                            response.code();
                }, throwable -> {
                    instance.dismissLoadingDialog();
                    throwable.toString();
                });
    }


    @Override
    public void setOffline() {
        // Sends offline with the stored service type id; without a location it only shows a short
        // toast and sends nothing.
        if (location != null)
            disposables.add(updateDriverStatus(location, preferences.getString(AppConstants.keyServiceTypeId), "offline"));
        else
            Toast.makeText(context, "Location not ready yet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void completeRide(String actualDistanceInstr) {
        // Passes the distance details string through to the status 5 update, logged as DROPPED.
        updateRideStatus(5, actualDistanceInstr);
    }

    @Override
    public void setOnline() {
        // Same rule as setOffline, sending active instead.
        if (location != null)
            disposables.add(updateDriverStatus(location, preferences.getString(AppConstants.keyServiceTypeId), "active"));
        else
            Toast.makeText(context, "Location not ready yet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSosButton(boolean isShowing) {

        // Only logs the flag; no request is made and the view is not changed.
        Log.d("RidesMapPresenter", "onShowHideSos() called with: isShowing = [" + isShowing + "]");
    }


    @Override
    public void cancelAcceptedRide(int rideId, String cancelMsg) {
        // The dialog opened here is dismissed on any response or error. On success rides are
        // fetched again, using AppConstants.defaultLatitude and defaultLongitude when no location
        // is known, not the fallback pair used by refreshRides, and the cancellation is logged to
        // analytics.
        instance.showLoadingDialog();
        disposables.add(rideRepository.isNetworkAvailable()
                .doOnNext(Boolean::booleanValue)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })

                .flatMap(new Function<Boolean, Observable<? extends Response<?>>>() {
                    @Override
                    public Observable<? extends Response<?>> apply(Boolean ready) throws Exception {
                        return rideRepository.cancelAcceptedRide(rideId, cancelMsg);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    instance.dismissLoadingDialog();
                    if (response != null)
                        if (response.isSuccessful() && response.body() != null) {
                            if (location != null)
                                disposables.add(fetchRides(this.location));
                            else
                                disposables.add(fetchRides(new LatLng(AppConstants.defaultLatitude, AppConstants.defaultLongitude)));
                            Utilities.fireBaseEventLog(analytics, "driver_call_cancelled_after_accept", preferences.getString(AppConstants.blankSecond));
                        } else if (response.code() == 401) {

                            Utilities.logOutAndCloseApp(activity);
                        } else if (response.code() == 422) {

                        } else
                            response.code();
                }, throwable -> {
                    instance.dismissLoadingDialog();
                    throwable.toString();
                }));
    }

    @Override
    public void setRideStatus(int requestId) {
        // Sends the payment status for the given request. When the network is reported unavailable
        // the dialog is dismissed early, yet the filter passes every value so the request still
        // goes out. Any response, successful or not, dismisses the dialog and reloads rides
        // through reloadRides.
        instance.showLoadingDialog();
        disposables.add(rideRepository.isNetworkAvailable()
                .doOnNext(isAvailable -> {
                    if (!isAvailable) instance.dismissLoadingDialog();
                })
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return true;
                    }
                })
                .flatMap(new Function<Boolean, Observable<? extends Response<?>>>() {
                    @Override
                    public Observable<? extends Response<?>> apply(Boolean ready) throws Exception {
                        return rideRepository.sendPaymentStatus(requestId);
                    }
                })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    instance.dismissLoadingDialog();
                    reloadRides();

                }, throwable -> {
                    instance.dismissLoadingDialog();
                    throwable.toString();
                }));
    }

    @Override
    public void updateTripMetric(String feedback, float ratingPoint) {
        // Same guard as updateRideStatus: nothing is sent until a location and at least one
        // request exist. Rating and feedback go with the same device fields as a status update,
        // for the first request.
        if (location != null && rideRequests.size() > 0) {
            UpdateRatingRequest model = new UpdateRatingRequest();
            model.setComment(feedback);
            model.setRating(ratingPoint);
            model.setLat(location.latitude);
            model.setLng(location.longitude);
            model.setDeviceAdsId(preferences.getString(AppConstants.keyDeviceAdsId));
            model.setDeviceId(preferences.getString(AppConstants.deviceUdid));
            model.setDeviceImei(preferences.getString(AppConstants.keyDeviceImeiId));
            model.setSubscriberId(preferences.getString(AppConstants.prefSubscriberId));
            model.setDeviceScreenSize(preferences.getString(AppConstants.keyDeviceScreenSize));
            model.setManufacturer(Build.MANUFACTURER);
            model.setDeviceModel(Build.MODEL);

            int requestId = rideRequests.get(0).getRequestId();
            instance.showLoadingDialog();
            disposables.add(rideRepository.isNetworkAvailable()
                    .doOnNext(Boolean::booleanValue)
                    .filter(new Predicate<Boolean>() {
                        @Override
                        public boolean test(Boolean aBoolean) throws Exception {
                            return true;
                        }
                    })
                    .flatMap(new Function<Boolean, Observable<? extends Response<?>>>() {
                        @Override
                        public Observable<? extends Response<?>> apply(Boolean ready) throws Exception {
                            return rideRepository.completeRideWithRate(requestId, model);
                        }
                    })
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe(response -> {
                        // Any response, including a failed one, clears
                        // keyNewIncomingRideRequestFromWhere, marks the driver not busy and opens
                        // DriverHomeFragment without keeping it on the back stack; a thrown error
                        // only dismisses the dialog.
                        preferences.putString2(AppConstants.keyNewIncomingRideRequestFromWhere, "");
                        instance.dismissLoadingDialog();
                        instance.setBusy(false);
                        Utilities.launchFragmentWithoutKeepingInBackStack(context, new DriverHomeFragment());
                    }, throwable -> {
                        instance.dismissLoadingDialog();
                        throwable.toString();
                    }));

        }
    }


    @Override
    public void updateLocation(LatLng latLng) {
        // The only writer of location; fetches, status changes, ratings and online or offline
        // requests all read this last value.
        this.location = latLng;
    }

    @Override
    public void setPresenter(RideViewContract viewContract) {
        // Replaces the static view target for every presenter object, including ones built
        // earlier; calls made before this reach the previous target.
        instance = viewContract;
    }

    /**
     * This and the view methods below have empty bodies, so any update routed through instance is
     * dropped whenever instance is a RidesMapPresenter, such as the one getInstance creates.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void setRequests(List<RidesTripResponse.Requests> requestsList) {

    }

    @Override
    public void setTripResponse(RidesTripResponse tripResponse) {

    }

    @Override
    public void drawRoute(DirectionResponse directionResponse, LatLng pickupLatlng, LatLng dropLatlng) {

    }

    @Override
    public void drawSurgeZones(SurgeResponse surgeResponse) {

    }


    @Override
    public void callPhone(String message) {

    }

    @Override
    public void setBusy(boolean isAvailable) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showPickupAddress(String message) {

    }

    @Override
    public void showAddressPanel(boolean isVisible) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showDropAddress(String message) {

    }

    @Override
    public void setMapsUrl(String message) {

    }

    @Override
    public void cancelDirectionsTask() {
    }

    @Override
    public void onActivityResult(boolean RESULT_OK, String orginDropsJson, Intent data) {
        // The result flag, JSON and intent are ignored; any result only fetches rides again at the
        // stored location.
        disposables.add(fetchRides(this.location));
    }
}
