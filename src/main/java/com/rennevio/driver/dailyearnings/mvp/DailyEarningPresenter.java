/*
 * Loads earnings summaries and hands the results to DailyEarningView. Each request shows the
 * loading dialog and waits on the data source's network-availability stream. It flat-maps each
 * emission into a summary call, subscribes on the computation scheduler and delivers on the main
 * thread. setView must come before loadEarnings or loadEarningsForDate, because requestEarnings
 * casts and uses view at once.
 */
package com.rennevio.driver.dailyearnings.mvp;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.dailyearnings.DailyEarningFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.functions.Function;

import retrofit2.Response;

public class DailyEarningPresenter {

    private EarningsDataSource dataSource;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private SchedulerProvider schedulerProvider;
    private DailyEarningMvpView view;
    private DailyEarningFragment fragment;

    public DailyEarningPresenter() {
    }

    private io.reactivex.disposables.Disposable requestEarnings(String startDate) {
        ((DailyEarningView) view).showLoading();
        return dataSource.observeNetworkAvailable()
                .doOnNext(hasInternet -> {
                    // When offline, the dialog is closed at this step.
                    if (!hasInternet) {
                        ((DailyEarningView) view).hideLoading();
                    }
                })
                .filter(AlwaysTruePredicate.INSTANCE)
                .flatMap((Function<Boolean, io.reactivex.ObservableSource<Response<EarnigResponseModel>>>) hasInternet -> dataSource.fetchEarningSummary(startDate))
                .subscribeOn(schedulerProvider.computationScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(response -> {
                    ((DailyEarningView) view).hideLoading();
                    // Every outcome first hides the dialog. A successful response with a body is
                    // rendered, 401 logs out and closes the app, and other results change nothing
                    // else.
                    if (response == null) {
                    } else if (response.isSuccessful() && response.body() != null) {
                        ((DailyEarningView) view).showEarnings(response.body());
                    } else if (response.code() == 401) {
                        Utilities.logOutAndCloseApp(fragment.getActivity());
                    } else if (response.code() == 422) {
                    } else {
                        response.code();
                    }
                }, throwable -> {
                    ((DailyEarningView) view).hideLoading();
                    throwable.toString();
                });
    }

    public void setView(DailyEarningMvpView view) {
        this.view = view;
    }


    /**
     * view is not set here; it stays null until setView is called.
     */
    public DailyEarningPresenter(DailyEarningFragment fragment, SchedulerProvider schedulerProvider, EarningsDataSource dataSource, io.reactivex.disposables.CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulerProvider = schedulerProvider;
        this.dataSource = dataSource;
        this.disposables = disposables;
    }

    /**
     * An empty start date makes EarningsDataSource call the weekly summary endpoint.
     */
    public void loadEarnings() {
        disposables.add(requestEarnings(""));
    }

    /**
     * startDate comes from the next or previous date of the last response shown.
     */
    public void loadEarningsForDate(String startDate) {
        disposables.add(requestEarnings(startDate));
    }
}
