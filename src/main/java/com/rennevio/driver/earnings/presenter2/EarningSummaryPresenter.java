/*
 * Drives the earnings request for one screen. Each load shows the loading dialog, checks the
 * network, fetches the summary and delivers the response to the view on the main thread. setView
 * must be called before any load, because requestEarnings casts the view to EarningSummaryScreen
 * and calls it right away. Every subscription is added to the CompositeDisposable passed in.
 */
package com.rennevio.driver.earnings.presenter2;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earnings2.DailyEarningFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class EarningSummaryPresenter {

    private EarningSummaryView view;

    private DailyEarningFragment fragment;
    private SchedulerProvider schedulers;
    private EarningRepository repository;
    private CompositeDisposable disposables;

    /**
     * Leaves every dependency unset; only the four-argument constructor supplies the repository,
     * schedulers and disposables that a load uses.
     */
    public EarningSummaryPresenter() {

    }

    public void setView(EarningSummaryView view) {
        this.view = view;
    }

    public EarningSummaryPresenter(DailyEarningFragment fragment, SchedulerProvider schedulers, EarningRepository repository, CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulers = schedulers;
        this.repository = repository;
        this.disposables = disposables;
    }

    /**
     * The network value only affects the dialog: false hides it, and the value still passes the
     * filter on to fetchEarnings. The work is subscribed on the computation scheduler and observed
     * on the main thread, where the dialog and the bindings are touched.
     */
    private Disposable requestEarnings(String date) {
        ((EarningSummaryScreen)view).showLoading();

        return repository
                .checkNetwork()
                .doOnNext(aBoolean -> {
                    if (!aBoolean)
                        ((EarningSummaryScreen)view).hideLoading();
                })
                .filter(AlwaysTruePredicate.instance)
                .flatMap(aBoolean -> repository.fetchEarnings(date))
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(earningsResponseResponse -> {
                    ((EarningSummaryScreen) view).hideLoading();

                    // Only a successful response with a body reaches showSummary, and a 401 logs
                    // out and closes the app; any other status leaves the screen as it was, apart
                    // from hiding the dialog.
                    if (earningsResponseResponse != null) {
                        if (earningsResponseResponse.isSuccessful() && earningsResponseResponse.body() != null) {

                            EarnigResponseModel summary = earningsResponseResponse.body();
                            ((EarningSummaryScreen)view).showSummary(summary);
                        } else if (earningsResponseResponse.code() == 401) {
                            Utilities.logOutAndCloseApp(fragment.getActivity());
                        }
                    }

                }, throwable -> {
                    ((EarningSummaryScreen) view).hideLoading();
                });
    }

    /**
     * An empty date makes the repository request the default monthly summary.
     */
    public void loadSummary() {
        disposables.add(requestEarnings(""));
    }

    public void loadSummaryFor(String date) {
        disposables.add(requestEarnings(date));
    }
}
