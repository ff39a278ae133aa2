/*
 * Runs the due-payment network calls and turns their responses into calls on the view.
 * fetchOAuthToken builds and subscribes its own Rx chain. initDuePayment, checkBkashStatus and
 * cancelAgreement only return the API observable; the controller wires each into a chain that ends
 * in the matching on...Response or on...Error handler. Every handler casts view to
 * DuePaymentViewController and hides the loader first, so view must be set by bindView before any
 * of them run. Subscriptions go into the shared CompositeDisposable.
 */
package com.rennevio.driver.activity.duepayment.payment;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentRequest;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentResponse;
import com.rennevio.driver.activity.duepayment.apimodel.NewTokenRequest;
import com.rennevio.driver.activity.duepayment.apimodel.NewTokenResponse;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.scheduler.SchedulerProvider;

import java.net.HttpURLConnection;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DuePaymentPresenter {
    /**
     * Assigned by DuePaymentViewController.bindView and null before that; every method here that
     * touches the view casts it to DuePaymentViewController.
     */
    DuePaymentView view;
    DuePaymentActivity activity;
    SchedulerProvider schedulers;
    DuePaymentRepository repository;
    /**
     * Shared subscription container: the controller adds each chain it builds, and
     * onCancelResponse adds a new token fetch to it.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    public DuePaymentPresenter(
            DuePaymentActivity activity,
            SchedulerProvider schedulers,
            DuePaymentRepository repository,
            io.reactivex.disposables.CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.repository = repository;
        this.disposables = disposables;
    }

    /**
     * Shows the loader, waits for the network flag, subscribes on the computation scheduler and
     * delivers the token response on the main thread; callers add the returned Disposable to
     * disposables.
     */
    public io.reactivex.disposables.Disposable fetchOAuthToken() {
        ((DuePaymentViewController) view).showLoading();
        return repository.isNetworkAvailable()
                .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                .filter(TrueBooleanFilter.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<Response<NewTokenResponse>>>) it -> {
                    // All six request fields are read from string resources each time a token is
                    // requested.
                    NewTokenRequest grantBkashTokenRequest = new NewTokenRequest(
                            activity.getString(R.string.bkash_grant_type),
                            activity.getString(R.string.bkash_client_id),
                            activity.getString(R.string.bkash_client_secret),
                            activity.getString(R.string.bkash_username),
                            activity.getString(R.string.bkash_password),
                            activity.getString(R.string.bkash_scope));
                    return repository.payApi.getOAuthToken(grantBkashTokenRequest);
                })
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    ((DuePaymentViewController) view).hideLoading();
                    // Only a successful response with a body reaches the view; any other status,
                    // such as 401 or 422, ends with just the loader hidden.
                    if (response != null) {
                        if (response.isSuccessful() && response.body() != null) {
                            NewTokenResponse newTokenResponse = response.body();
                            ((DuePaymentViewController) view).onTokenReceived(newTokenResponse);
                        } else {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_UNAUTHORIZED:
                                case 422:
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, throwable -> {
                    ((DuePaymentViewController) view).hideLoading();
                    throwable.toString();
                });
    }

    /**
     * The Boolean is the network flag passed in by the controller's flatMap lambda and does not
     * affect the request; the controller subscribes to the returned raw API observable.
     */
    public ObservableSource initDuePayment(InitPaymentRequest request, Boolean it) throws Exception {
        return repository.rideApi.initDuePayment(request);
    }

    public ObservableSource checkBkashStatus(String gToken, Boolean it) throws Exception {
        // Sends a JSON content type, the bearer token that onTokenReceived stored (passed in as
        // gToken), and the mobile number saved under AppConstants.keyMobile.
        return repository.payApi.getBkashStatus(
                "application/json",
                gToken,
                repository.preferences.getString(AppConstants.keyMobile));
    }

    public ObservableSource cancelAgreement(String gToken, Boolean it) throws Exception {
        // Takes the same arguments as checkBkashStatus but calls the agreement-cancel endpoint.
        return repository.payApi.cancelBkashAgreement(
                "application/json",
                gToken,
                repository.preferences.getString(AppConstants.keyMobile));
    }

    /**
     * A success with a body passes the InitPaymentResponse to onPaymentSuccess, which opens the
     * next screen; failures such as 500 only hide the loader.
     */
    public void onPaymentResponse(Response response) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        if (response != null) {
            if (response.isSuccessful() && response.body() != null) {
                InitPaymentResponse initPaymentResponse = (InitPaymentResponse) response.body();
                ((DuePaymentViewController) view).onPaymentSuccess(initPaymentResponse);
            } else {
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case 422:
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A 2xx status turns the agreement mode on without reading the body, 422 turns it off, and 401
     * or any other code leaves the screen as it was.
     */
    public void onStatusResponse(Response response) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        if (response != null) {
            if (response.isSuccessful()) {
                ((DuePaymentViewController) view).setBkashMode(true);
            } else {
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        break;
                    case 422:
                        ((DuePaymentViewController) view).setBkashMode(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Success or 422 both hide the remove link. A 401 starts a new token fetch instead; its result
     * goes through onTokenReceived to a fresh status check, and the cancel request is not sent
     * again.
     */
    public void onCancelResponse(Response response) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        if (response != null) {
            if (response.isSuccessful()) {
                ((DuePaymentViewController) view).setDuePaymentMode(true);
            } else {
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        disposables.add(fetchOAuthToken());
                        break;
                    case 422:
                        ((DuePaymentViewController) view).setDuePaymentMode(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each of the three error handlers only hides the loader and leaves the screen unchanged.
     */
    public void onPaymentError(Throwable throwable) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        throwable.toString();
    }

    public void onStatusError(Throwable throwable) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        throwable.toString();
    }

    public void onCancelError(Throwable throwable) throws Exception {
        ((DuePaymentViewController) view).hideLoading();
        throwable.toString();
    }
}
