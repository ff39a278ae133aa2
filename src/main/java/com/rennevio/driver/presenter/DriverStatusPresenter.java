/*
 * Drives the driver's availability and food-order screen. Each public method either answers from
 * stored status or runs one RxJava chain: it checks the network, calls DriverStatusRepository on
 * the IO scheduler and reports to the FoodView on the main-thread scheduler. When the network
 * check emits false, the chain ends with no request and no view call. Every subscription joins the
 * one CompositeDisposable, so disposing it cancels all pending requests of this presenter. Request
 * failures go to handleError, and a successful cancelOrder calls hideLoading so the status is
 * fetched again.
 */
package com.rennevio.driver.presenter;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.alerts.ValueHolder;
import com.rennevio.driver.contract.FoodView;
import com.rennevio.driver.contract.RideTripView;
import com.rennevio.driver.location.SocketServiceImpl;
import com.rennevio.driver.model.ErrorResponse;
import com.rennevio.driver.model.StatusAvailabilityModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.repository.DriverStatusRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

public class DriverStatusPresenter implements RideTripView {

    private FoodView view;
    private DriverStatusRepository repository;
    private SchedulerProvider schedulers;
    private CompositeDisposable disposables;
    public DriverStatusPresenter(FoodView view, DriverStatusRepository repository, SchedulerProvider schedulers, CompositeDisposable disposables) {

        this.view = view;
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = disposables;

    }

    @Override
    public void showMessage(String token) {
        // Passes the string to the repository's saveToken, the same call hideLoading uses for the
        // fetched service status.
        repository.saveToken(token);
    }

    @Override
    public void showMarker(String currentStatus, LatLng location) {

        // Requests the opposite state: "online" in any letter case gives "offline", and every
        // other value, "offline" included, gives "active".
        final String newStatus = currentStatus.equalsIgnoreCase("online")?"offline":"active";

        // The filters pass only true, so with no network nothing is requested and hideProgress is
        // never reached.
        disposables.add(repository.isNetworkAvailable()
                .filter(it -> it)
                .filter(itt -> itt)
                .flatMap(t -> repository.setOffline(location, newStatus))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    // Runs before any branch, so progress is hidden for every response, successful
                    // or not.
                    view.hideProgress();
                    if (response.isSuccessful()){
                        if (response.body() != null) {
                            StatusAvailabilityModel status = response.body();
                            // Branches on the status the server reports back, not on newStatus, so
                            // the view follows what the server stored.
                            if ("offline".equals(status.getStatus())){
                                 // Going offline also closes the shared socket; the isConnected
                                 // check keeps disconnect from running on a closed socket.
                                 if(((SocketServiceImpl) SocketServiceImpl.getInstance()).isConnected()) {
                                    ((SocketServiceImpl) SocketServiceImpl.getInstance()).disconnect();
                                }
                                view.showEmpty();
                            }else if ("active".equals(status.getStatus())){
                                view.onRetry();
                            }else{
                                // Any status other than "offline" or "active" shows the generic
                                // error message.
                                view.showFoodError(new ValueHolder<>(R.string.something_went_wrong));
                            }
                        }
                    }else{
                         // A 401 goes to view.showProgress instead of showing the error body.
                         if (response.code() ==  401) {
                             view.showProgress();
                        } else {
                            // Stays null when there is no error body or it could not be read, in
                            // which case showErrorResponse is skipped.
                            ErrorResponse errorResponse = null;
                            try {
                                if (response.errorBody() != null) {
                                    errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The error body could not be read, so the generic message is
                                // shown in place of the server's.
                                view.showFoodError(new ValueHolder<>(R.string.something_went_wrong));
                            }
                            if (errorResponse != null)
                                view.showErrorResponse(errorResponse);
                        }
                    }
                },throwable -> {
                    // Failures also hide progress before they are mapped to a message.
                    view.hideProgress();
                    handleError(throwable);
                }));
    }

    @Override
    public void cancelOrder(int orderId,String reason) {
        disposables.add(repository.isNetworkAvailable()
                .filter(it -> it)
                .filter(itt -> itt)
                .flatMap(t -> repository.cancelFoodOrder(orderId, reason))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                     // Only a successful response shows the server's message and then refreshes
                     // status through hideLoading; other response codes produce no view call.
                     if (response.isSuccessful()){
                         view.showFoodError(new ValueHolder<>(response.body().getMessage()));
                         hideLoading();
                     }
                },throwable -> handleError(throwable)));
    }

    @Override
    public void updateStatus(int orderId, String orderStatus,int stage) {

        disposables.add(repository.isNetworkAvailable()
                .filter(it -> it)
                .filter(itt -> itt)
                .flatMap(t -> repository.updateOrderStatus(orderId, orderStatus,stage))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    if (response.isSuccessful()){
                        // Only a successful response shows the server's message; other codes
                        // produce no view call.
                        view.showFoodError(new ValueHolder<>(response.body().getMessage()));
                    }
                },throwable -> handleError(throwable)));
    }

    @Override
    public void showLoading() {

        // Answers without a network call: a stored "active" in any letter case calls onRetry, and
        // every other value calls showEmpty.
        final String status = repository.getStoredStatus();

        if (status.equalsIgnoreCase("active")){
            view.onRetry();
        }else{
            view.showEmpty();
        }

    }

    @Override
    public void hideLoading() {

        disposables.add(repository.isNetworkAvailable()
                .filter(it -> it)
                .filter(itt -> itt)
                .flatMap(t ->      repository.checkFoodStatus())
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                   if (response.isSuccessful() && response.body() != null){
                       // The fetched service status is handed to saveToken before the view is
                       // updated.
                       repository.saveToken(response.body().getServiceStatus());

                       // onRetry runs only for an active status, but showFoodRequests runs for
                       // every successful response, so a driver who is not active still gets the
                       // request list.
                       if (response.body().getServiceStatus().equalsIgnoreCase("active")){
                           view.onRetry();
                       }
                       view.showFoodRequests(response.body());
                    }else{
                       // A 401 goes to view.showProgress; any other failure code is ignored.
                       if (response.code() ==  401) {
                           view.showProgress();
                       }
                   }
                },throwable -> {
                    handleError(throwable);
                }));

    }

    @Override
    public void drawRoute(LatLng srcLocation, LatLng dstLocation) {

            disposables.add(repository.isNetworkAvailable()
                    .filter(it -> it)
                    .filter(itt -> itt)
                    .flatMap(t ->   repository.fetchFoodDirection(srcLocation, dstLocation))
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe(response -> {
                        // Only a body whose status is "ok" in any letter case is drawn; an
                        // unsuccessful Retrofit response has a null body and is skipped.
                        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("ok")){
                             view.showDirection(response.body());
                        }
                    },throwable -> {
                        handleError(throwable);
                }));
    }

    /**
     * No connection and general network errors both show internet_error, a timeout shows
     * connection_timeout, and any other throwable produces no view call.
     */
    private void handleError(Throwable throwable){
        if (throwable instanceof NoConnectionError)//Not connected to internet.
            view.showFoodError(new ValueHolder<>(R.string.internet_error));
        else if (throwable instanceof NetworkError)//Something went bad with the network.
            view.showFoodError(new ValueHolder<>(R.string.internet_error));
        else if (throwable instanceof TimeoutError)//Something went bad with the network.
            view.showFoodError(new ValueHolder<>(R.string.connection_timeout));

    }

}
