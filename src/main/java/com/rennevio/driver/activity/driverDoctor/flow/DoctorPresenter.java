/*
 * Runs the checkup screen's network work. Each public method starts from
 * DoctorRepository.networkAvailable and switches to one API call. That work runs on the
 * computation scheduler, and the result is delivered on the main thread. Results are written back
 * into the activity's controller and into PrefsCache, and failures go to the activity's network
 * error handler. Every subscription is added to the CompositeDisposable handed in by DoctorModule.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.driverDoctor.responseModel.GeoCodeResponse;
import com.rennevio.driver.activity.driverDoctor.responseModel.ReportSubmitResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.EditAccountResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DoctorPresenter {
    private DriverDoctorActivity activity;
    private DoctorRepository repository;
    private SchedulerProvider schedulers;
    private final PrefsCache preferences;
    private final FirebaseAnalytics analytics;
    /**
     * Collects every subscription started here, so disposing it cancels all in-flight checks at
     * once.
     */
    private CompositeDisposable disposables;

    public DoctorPresenter(DriverDoctorActivity activity,
                           SchedulerProvider schedulers,
                           DoctorRepository repository,
                           CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.repository = repository;
        this.disposables = disposables;
        this.preferences = PrefsCache.getInstance(this.activity);
        this.analytics = FirebaseAnalytics.getInstance(this.activity);
    }

    /**
     * Classifies the test call body by substring. If both failure words appear, "location-update"
     * wins over "socket" for the message, and success needs "call" with neither failure word. For
     * example, a body containing both "call" and "socket" gives success false and the socket
     * message.
     */
    private void handleTestCallResponse(Response<ResponseBody> response) {
        boolean testCallSuccess = false, socketConnectionFailed = false,
                locationUpdateFailure = false;
        String stringResponse = "";
        DriverDoctorController viewModel = activity.viewModel;

        // Reset first so that a clean body, or a body that throws, leaves no stale message from an
        // earlier run.
        viewModel.selectedItem = -1;

        try {
            // A null body throws here. The catch then leaves every flag false and
            // showResultPending unchanged.
            stringResponse = response.body().string();

            socketConnectionFailed = stringResponse.contains("socket");
            locationUpdateFailure = stringResponse.contains("location-update");
            testCallSuccess = stringResponse.contains("call") && !socketConnectionFailed
                    && !locationUpdateFailure;

            if (locationUpdateFailure) {
                viewModel.selectedItem = R.string.location_update_failed_msg;
            } else if (socketConnectionFailed) {
                viewModel.selectedItem = R.string.socket_connection_failed_msg;
            }

            // Set only when the body is read without error, and true only for a successful test
            // call.
            viewModel.showResultPending = testCallSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // update ui
        viewModel.setCheckupResult(testCallSuccess);

        // The stored status report mirrors the result just shown in the UI, including false after
        // a read failure.
        preferences.putBoolean2(AppConstants.prefDoctorStatusReport, testCallSuccess);
    }

    /**
     * Requests the driver status and reports the checkup as passed only when the status is exactly
     * "approved". The filter passes every value, so each emission of networkAvailable, true or
     * false, leads to a status request.
     */
    public void checkApproval() {
        disposables.add(repository.networkAvailable()
                .doOnNext(DiscardConsumer.instance)
                .filter(PassThroughFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<EditAccountResponse>>>) connected -> repository.getDriverStatus())
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    // Fallback for an unsuccessful response or a missing body or data. It never
                    // equals "approved", so all of those cases report false.
                    String state = "123";
                    if (response.isSuccessful() &&
                            response.body() != null &&
                            response.body().getData() != null) {
                        state = response.body().getData().getStatus();
                    }

                    activity.viewModel.setCheckupResult("approved".equals(state));
                }, throwable -> activity.handleNetworkError(throwable)));
    }

    /**
     * Fires the test call on each networkAvailable emission and hands the raw response to
     * handleTestCallResponse on the main thread.
     */
    public void runTestCall() {
        disposables.add(repository.networkAvailable()
                .doOnNext(BooleanSinkConsumer.instance)
                .filter(AcceptAllFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<ResponseBody>>>) connected -> repository.testCall())
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(res -> handleTestCallResponse(res),
                        throwable -> activity.handleNetworkError(throwable))
        );
    }

    /**
     * Sends the report map. A body with success set clears the saved report in prefs, while a
     * failed or empty response leaves the saved report as it was.
     */
    public void submitReport(Map<String, Object> data) {
        disposables.add(repository.networkAvailable()
                .doOnNext(BooleanNoopConsumer.instance)
                .filter(TruthyFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<ReportSubmitResponse>>>) connected -> repository.submitReport(data))
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    boolean reportSubmitSuccess = response.body() != null && response.body().success;

                    if (reportSubmitSuccess) {
                        preferences.putString2(AppConstants.prefDoctorReport, "");
                    }
                }, throwable -> {
                    activity.handleNetworkError(throwable);
                }));
    }

    /**
     * Geocodes the address and opens the map dialog for every response. It passes the formatted
     * address when the body status is "OK" in any letter case, and an empty string otherwise.
     */
    public void loadAddress(String address) {
        disposables.add(repository.networkAvailable()
                .doOnNext(IgnoreResultConsumer.INSTANCE)
                .filter(AlwaysTruePredicate.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<Response<GeoCodeResponse>>>) connected -> repository.geocodeAddress(address))
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    String formattedAddress = "";

                    if (response.body() != null &&
                            "OK".equalsIgnoreCase(response.body().status)) {
                        formattedAddress = response.body().formattedAddress;
                    }

                    activity.viewModel.showMapDialog(formattedAddress);
                }, throwable -> {
                    activity.handleNetworkError(throwable);
                }));
    }

    /**
     * Marks the driver active at the given location with the saved service type. A failed response
     * or missing body goes to handleErrorResponse. Any status other than "offline", compared
     * without case, is saved and logged as two analytics events, while "offline" changes nothing.
     */
    public void updateOnlineStatus(LatLng location) {
        disposables.add(repository.networkAvailable()
                .doOnNext(IgnoreResultConsumerB.INSTANCE)
                .filter(ReadyFilter.instance)
                .flatMap((Function<Boolean, ObservableSource<Response<StatusResponse>>>) connected -> repository.updateOnlineStatus(location, preferences.getString(AppConstants.keyServiceTypeId)))
                .flatMap((Function<Response<StatusResponse>, ObservableSource<Object>>) response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        activity.handleErrorResponse(response);
                    } else if (!response.body().getStatus().equalsIgnoreCase("offline")) {
                        preferences.putString2(AppConstants.keyDriverStatus, response.body().getStatus());
                        Utilities.fireBaseEventLog(analytics, "driver_online", preferences.getString(AppConstants.blankSecond));

                        // The name argument starts as the first name plus a space and is passed
                        // through DateFormatUtil.appendPreference with keyLastName. Name and
                        // mobile are read from prefs when the response arrives.
                        Utilities.fireBaseEventLog(analytics, "RIDE_LOG", preferences.getString(AppConstants.blankSecond),
                                DateFormatUtil.appendPreference(preferences, AppConstants.keyLastName, new StringBuilder().append(preferences.getString(AppConstants.keyFirstName)).append(" ")),
                                preferences.getString(AppConstants.keyMobile),
                                "appeared_online");
                    }
                    // Returns an empty stream, so the subscriber's onNext never runs; downstream,
                    // only the error and completion callbacks matter.
                    return Observable.empty();
                })
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(Object::toString, throwable -> activity.handleNetworkError(throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
