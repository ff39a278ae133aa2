/*
 * Loads the service-center list for the screen. loadServiceCenters shows progress through the
 * activity's presenter field, then chains the repository's network check into its service-center
 * request. The work runs on the computation scheduler and results arrive on the main thread. A
 * successful response with a body passes its data to showServiceCenters. Other responses and
 * errors go to the activity's handlers, with progress hidden first in both cases. The subscription
 * joins the injected CompositeDisposable, so disposing that composite cancels a load in flight.
 */
package com.rennevio.driver.activity.servicecenter.presenter;

import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import retrofit2.Response;

public class ServiceCenterPresenter {
    private ServiceCenterRepository repository;
    private SchedulerProvider schedulerProvider;
    private ServiceCenterActivity activity;
    private CompositeDisposable disposables;

    public ServiceCenterPresenter(ServiceCenterActivity activity, SchedulerProvider schedulerProvider, ServiceCenterRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.activity = activity;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public void loadServiceCenters() {
        activity.presenter.showProgress();
        // flatMap starts one fetch for each value checkNetwork emits, true or false alike, since
        // the filter passes every value; several emissions can mean overlapping fetches.
        disposables.add(repository.checkNetwork()
                .doOnNext(BooleanConsumer.INSTANCE)
                .filter(TrueBooleanPredicate.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<Response<ServiceCenterResponse>>>) hasNetwork -> repository.fetchServiceCenter())
                .subscribeOn(schedulerProvider.computationScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(response -> {
                    activity.presenter.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        response.body().toString();
                        response.body().getData().size();
                        activity.presenter.showServiceCenters(response.body().getData());
                    } else {
                        activity.handleErrorResponse(response);
                    }
                }, e -> {
                    activity.presenter.hideProgress();
                    activity.handleNetworkError(e);
                }));
    }
}
