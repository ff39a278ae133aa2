package com.rennevio.driver.activity.servicecenter.presenter;

import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.disposables.a;
import io.reactivex.functions.Function;
import io.reactivex.n;

import retrofit2.Response;

public class ServiceCenterPresenter {
    private ServiceCenterRepository repository;
    private SchedulerProvider schedulerProvider;
    private ServiceCenterActivity activity;
    private a disposables;

    public ServiceCenterPresenter(ServiceCenterActivity activity, SchedulerProvider schedulerProvider, ServiceCenterRepository repository, a disposables) {
        this.repository = repository;
        this.activity = activity;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public void loadServiceCenters() {
        activity.presenter.showProgress();
        disposables.b(repository.checkNetwork()
                .a(BooleanConsumer.INSTANCE)
                .a(TrueBooleanPredicate.INSTANCE)
                .a((Function<Boolean, n<Response<ServiceCenterResponse>>>) hasNetwork -> repository.fetchServiceCenter())
                .b(schedulerProvider.computationScheduler())
                .a(schedulerProvider.trampolineScheduler())
                .a(response -> {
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
                    activity.handleError(e);
                }));
    }
}
