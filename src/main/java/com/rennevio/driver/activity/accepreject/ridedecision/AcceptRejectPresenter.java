/*
 * Drives the incoming ride request screen. It decides where the request data comes from, shows it
 * through AcceptRejectView, and sends the fetch, call-acknowledgement, accept and reject calls
 * through RideRequestApi. initialize must run first: it registers a local broadcast receiver,
 * reads the coordinates from the launching intent and picks a data source from the intent's source
 * tag and the cached preferences. Each network chain waits for the isNetworkAvailable observable,
 * runs on a background scheduler and delivers its result on the main thread. Each chain's
 * Disposable is added to the shared CompositeDisposable. The view reports the shown request's id
 * through setRequestId, and the accept, reject and log calls then read that id.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AcceptRejectPresenter implements RidePresenter {

    private SchedulerProvider schedulers;
    private AcceptRejectView view;
    private AcceptRejectActivity activity;
    private RideRequestApi api;
    /**
     * Id of the displayed request, stored when the view's showRideRequest calls setRequestId. It
     * is sent with accept and reject and used in event logs, and stays 0 until the view first sets
     * it.
     */
    private int requestId;
    /**
     * Supplied by the caller and shared by every chain started here; onRequestDisappeared clears
     * it.
     */
    private CompositeDisposable disposables;
    /**
     * Built in initialize from intent extras and passed to acceptRideRequest as the driver
     * location.
     */
    private LatLng pickupLocation;
    private PrefsCache prefs;
    private FirebaseAnalytics analytics;
    /**
     * Last trip shown, either fetched from the server or parsed from cached JSON in preferences.
     */
    private RidesTripResponse currentTrip;


    /**
     * Registers itself with the view before anything else, so the view's later button, timer and
     * setRequestId callbacks reach this presenter.
     */
    public AcceptRejectPresenter(
            AcceptRejectActivity activity,
            SchedulerProvider schedulers,
            AcceptRejectView view, RideRequestApi api, CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.view = view;
        this.api = api;
        this.disposables = disposables;
        this.view.setPresenter(this);
        this.prefs = PrefsCache.getInstance(this.activity);
        this.analytics = FirebaseAnalytics.getInstance(AcceptRejectPresenter.this.activity);
    }

    /**
     * Shows the loader, then requests trip details once the network observable emits. On the main
     * thread it either shows the first request or, for an empty list, returns to the home screen.
     * The caller must add the returned Disposable to disposables.
     */
    private Disposable subscribeRideRequests() {
        this.view.showLoading();

        return this.api.isNetworkAvailable()
                .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                .filter(AlwaysTrueCheck.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<Response<RidesTripResponse>>>) isNetwork -> {
                    return this.api.fetchTripDetails();
                })
                .subscribeOn(this.schedulers.ioScheduler())
                .observeOn(this.schedulers.mainThreadScheduler())
                .subscribe(
                        response -> {
                            view.dismissLoading();
                            if (response != null) {
                                if (response.isSuccessful() && response.body() != null) {
                                    // Only the first request in the list is used from here on; an
                                    // empty list takes the else branch.
                                    if (response.body().getRequests().size() > 0) {
                                        view.showRideRequest(response.body());

                                        currentTrip = response.body();

                                        // The id comes from the first request and is read both by
                                        // the acknowledgement chain and by the log below.
                                        final int[] requestId = {currentTrip.getRequests().get(0).getRequestId()};

                                        // A second chain tells the server the call was received.
                                        // Its result only feeds an analytics event, and its errors
                                        // are converted to a string and dropped.
                                        this.disposables.add(
                                                this.api.isNetworkAvailable()
                                                        .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                                                        .filter(AlwaysTrueFilter.INSTANCE)
                                                        .flatMap((Function<Boolean, ObservableSource<Response<ResponseBody>>>) isNetwork -> {
                                                            return this.api.sendCallAck(requestId[0]);
                                                        })
                                                        .subscribeOn(this.schedulers.ioScheduler())
                                                        .observeOn(this.schedulers.mainThreadScheduler())
                                                        .subscribe(
                                                                ackResponse -> {
                                                                    // Only a successful acknowledgement logs
                                                                    // driver_call_ack with the request id.
                                                                    if (ackResponse.isSuccessful()) {
                                                                        Utilities.fireBaseEventLog(this.analytics,
                                                                                "driver_call_ack",
                                                                                prefs.getString(AppConstants.blankSecond),
                                                                                Integer.toString(requestId[0]));
                                                                    }
                                                                },
                                                                throwable -> throwable.toString()
                                                        )
                                        );

                                        // Logged as soon as the acknowledgement chain is started,
                                        // so this event does not wait for or depend on the
                                        // acknowledgement result.
                                        Utilities.fireBaseEventLog(this.analytics,
                                                "driver_call_received",
                                                prefs.getString(AppConstants.blankSecond),
                                                Integer.toString(currentTrip.getRequests().get(0).getRequestId()));
                                    } else {
                                        // Clears the cached request first, so a later initialize
                                        // with an empty cache fetches again instead of showing
                                        // stale JSON. finishAffinity then closes this task's
                                        // activities before MainActivity opens.
                                        prefs.putString(AppConstants.keyNewIncomingRideRequest, "");
                                        this.activity.finishAffinity();
                                        MainActivity.launch(this.activity, 0, null);
                                    }
                                } else if (response.code() == 401 || response.code() == 422) {

                                } else {
                                    response.code();
                                }
                            }
                        },
                        throwable -> {
                            // Errors only dismiss the loader; nothing is shown to the driver.
                            view.dismissLoading();
                            throwable.toString();
                        }
                );
    }


    /**
     * Logs the accept event, then sends requestId, pickupLocation, the app-wide accept flag and
     * the "android" device type. On success it logs RIDE_LOG, clears the cached request, stops the
     * alert and returns to MainActivity. Any unsuccessful code or error shows a toast through
     * showRequestFailure instead.
     */
    @Override
    public void onAcceptClicked() {
        Utilities.fireBaseEventLog(analytics,
                "driver_call_accept",
                prefs.getString(AppConstants.blankSecond),
                Integer.toString(requestId));
        disposables.add(
                api.isNetworkAvailable()
                        .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                        .flatMap((Function<Boolean, ObservableSource<Response<StatusResponse>>>) isNetwork -> {
                            // This chain has no filter, so the accept call is made on every value
                            // the network observable emits, whether true or false.
                            return api.acceptRideRequest(requestId,
                                    pickupLocation,
                                    BaseAppController.getInstance().getAcceptFlag(),
                                    "android");
                        })
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .subscribe(response -> {
                            view.dismissLoading();
                            if (response != null) {
                                if (response.isSuccessful() && response.body() != null) {
                                    Utilities.fireBaseEventLog(analytics,
                                            "RIDE_LOG",
                                            prefs.getString(AppConstants.blankSecond),
                                            prefs.getString(AppConstants.keyFirstName) + " " + prefs.getString(AppConstants.keyLastName),
                                            prefs.getString(AppConstants.keyMobile),
                                            "accept_request");

                                    // Only the incoming-request key is cleared here; the map
                                    // payload key is left as it is.
                                    prefs.putString(AppConstants.keyNewIncomingRideRequest, "");

                                    // stopAlert may itself finish the activity when a player and
                                    // vibrator are still held; the finish below then runs on an
                                    // activity that is already finishing.
                                    view.stopAlert();

                                    activity.finish();
                                    MainActivity.launch(activity, 0, null);
                                } else if (response.code() == 401 || response.code() == 422) {
                                    showRequestFailure();
                                } else {
                                    response.code();
                                    showRequestFailure();
                                }
                            }
                        }, throwable -> {
                            view.dismissLoading();
                            showRequestFailure();
                        })
        );
    }

    /**
     * When the network observable emits false, the reject is completed locally: logs, cleanup of
     * both cached keys, alert stop and return home. The filter then passes every value, so the
     * server reject call is still made, on the computation scheduler. On success that path repeats
     * the same logs and cleanup.
     */
    @Override
    public void onRejectClicked(String reason) {
        disposables.add(
                api.isNetworkAvailable().doOnNext((isConnected) -> {
                    // Without a connection the request is dropped locally
                    if (!isConnected) {
                        view.dismissLoading();
                        Utilities.fireBaseEventLog(this.analytics,
                                "driver_call_reject",
                                prefs.getString(AppConstants.blankSecond),
                                Integer.toString(requestId));

                        Utilities.fireBaseEventLog(this.analytics,
                                "RIDE_LOG",
                                prefs.getString(AppConstants.blankSecond),
                                prefs.getString(AppConstants.keyFirstName) + " " + prefs.getString(AppConstants.keyLastName),
                                prefs.getString(AppConstants.keyMobile),
                                "reject_request");

                        // Both keys are cleared, so neither the SERVICE branch nor the MAP branch
                        // of initialize can show this request again.
                        prefs.putString(AppConstants.keyNewIncomingRideRequest, "");
                        prefs.putString(AppConstants.keyRideRequestPayload, "");

                        view.stopAlert();

                        this.activity.finish();
                        MainActivity.launch(this.activity, 0, null);
                    }
                }).filter(AlwaysTrueGuard.INSTANCE).flatMap((Function<Boolean, ObservableSource<Response<StatusResponse>>>)(guardCheck) -> {
                            return api.rejectRideRequest(requestId, reason);
                        })
                        .subscribeOn(schedulers.computationScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .subscribe(response -> {
                            view.dismissLoading();
                            if (response != null) {
                                // Success requires both a 2xx code and a non-null body; anything
                                // else falls through to showRequestFailure.
                                if (response.isSuccessful() && response.body() != null) {
                                    Utilities.fireBaseEventLog(analytics,
                                            "driver_call_reject",
                                            prefs.getString(AppConstants.blankSecond),
                                            Integer.toString(requestId));

                                    Utilities.fireBaseEventLog(analytics,
                                            "RIDE_LOG",
                                            prefs.getString(AppConstants.blankSecond),
                                            prefs.getString(AppConstants.keyFirstName) + " " + prefs.getString(AppConstants.keyLastName),
                                            prefs.getString(AppConstants.keyMobile),
                                            "reject_request");

                                    prefs.putString(AppConstants.keyNewIncomingRideRequest, "");
                                    prefs.putString(AppConstants.keyRideRequestPayload, "");

                                    view.stopAlert();

                                    this.activity.finish();
                                    MainActivity.launch(this.activity, 0, null);
                                } else if (response.code() == 401 || response.code() == 422) {
                                    showRequestFailure();
                                } else {
                                    response.code();
                                    showRequestFailure();
                                }
                            }
                        }, throwable -> {
                            view.dismissLoading();
                            showRequestFailure();
                        })
        );
    }


    /**
     * Logs the event, clears the cached request and disposes every tracked subscription. It then
     * unregisters the receiver, so later broadcasts no longer start a fetch. clear, unlike
     * dispose, leaves the CompositeDisposable able to take new subscriptions.
     */
    public void onRequestDisappeared() {
        Utilities.fireBaseEventLog(analytics,
                "disappeared_accept_reject",
                prefs.getString(AppConstants.blankSecond));
        prefs.putString(AppConstants.keyNewIncomingRideRequest, "");


        // Cancels any fetch, acknowledgement, accept or reject still in flight, so none of their
        // callbacks touch the screen afterwards.
        disposables.clear();

        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(rideGoneReceiver);
    }

    /**
     * Each local broadcast matching keyIntentFcm starts a fresh trip-details fetch and adds it to
     * disposables. It is registered in initialize and removed in onRequestDisappeared.
     */
    private BroadcastReceiver rideGoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            disposables.add(subscribeRideRequests());
        }
    };

    /**
     * Registers the receiver, builds the location, and then tests the branches in order; the first
     * match wins. SERVICE_DUMMY shows the cached incoming JSON. HOME, or any source with an empty
     * cached request, fetches from the server. FCM fetches and records FCM. SERVICE with a
     * non-empty cache shows it and records SERVICE. MAP with a non-empty map payload shows that
     * payload and records MAP.
     */
    public void initialize() {
        LocalBroadcastManager.getInstance(
                this.activity
        ).registerReceiver(
                this.rideGoneReceiver,
                new IntentFilter(
                        AppConstants.keyIntentFcm
                )
        );

        // A missing extra defaults to 0.0, so a launch without coordinates yields the location
        // (0.0, 0.0).
        double latitude = this.activity.getIntent().getDoubleExtra(AppConstants.keyLatAcceptRejectActivity, 0.0D);
        double longitude = this.activity.getIntent().getDoubleExtra(AppConstants.keyLngAcceptRejectActivity, 0.0D);

        this.pickupLocation = new LatLng(latitude, longitude);

        // The source tag is read again for each branch instead of being held in a local.
        if (this.view.readRequestSource(this.activity).equalsIgnoreCase("SERVICE_DUMMY")) {
            currentTrip = new Gson().fromJson(prefs.getString(AppConstants.keyNewIncomingRideRequest), RidesTripResponse.class);
            view.showRideRequest(currentTrip);
        } else if (this.view.readRequestSource(this.activity).equalsIgnoreCase("HOME") || prefs.getString(AppConstants.keyNewIncomingRideRequest).equalsIgnoreCase("")) {
            this.disposables.add(this.subscribeRideRequests());
        } else if (this.view.readRequestSource(this.activity).equalsIgnoreCase("FCM") || prefs.getString(AppConstants.keyNewIncomingRideRequest).equalsIgnoreCase("")) {
            this.disposables.add(this.subscribeRideRequests());
            prefs.putString(AppConstants.keyNewIncomingRideRequestFromWhere, "FCM");
        } else if (this.view.readRequestSource(this.activity).equalsIgnoreCase("SERVICE") && !prefs.getString(AppConstants.keyNewIncomingRideRequest).equalsIgnoreCase("")) {
            currentTrip = new Gson().fromJson(prefs.getString(AppConstants.keyNewIncomingRideRequest), RidesTripResponse.class);
            view.showRideRequest(currentTrip);
            prefs.putString(AppConstants.keyNewIncomingRideRequestFromWhere, "SERVICE");

            // requestId here holds the id that showRideRequest just reported through setRequestId,
            // unless the view found no usable request.
            Utilities.fireBaseEventLog(analytics,
                    "driver_call_received",
                    prefs.getString(AppConstants.blankSecond),
                    Integer.toString(requestId));

        } else if (this.view.readRequestSource(this.activity).equalsIgnoreCase("MAP") && !prefs.getString(AppConstants.keyRideRequestPayload).equalsIgnoreCase("")) {
            currentTrip = new Gson().fromJson(prefs.getString(AppConstants.keyRideRequestPayload), RidesTripResponse.class);
            view.showRideRequest(currentTrip);
            prefs.putString(AppConstants.keyNewIncomingRideRequestFromWhere, "MAP");

            // As in the SERVICE branch, this logs the id that showRideRequest just stored.
            Utilities.fireBaseEventLog(analytics,
                    "driver_call_received",
                    prefs.getString(AppConstants.blankSecond),
                    Integer.toString(requestId));
        }
    }

    /**
     * Stores the id and returns it; the call comes from AcceptRejectView.showRideRequest.
     */
    @Override
    public int setRequestId(int requestId) {
        return this.requestId = requestId;
    }

    /**
     * Tells the driver that the accept or reject call failed, unless the screen is already closing.
     */
    private void showRequestFailure() {
        // Once finish has been called, for example by stopAlert's teardown, no toast is shown.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
