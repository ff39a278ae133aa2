/*
 * Loads earnings data for the screen. A request first checks network availability, then fetches
 * either the daily summary or the summary for a given date on the computation scheduler, and
 * delivers the result on the main thread. The progress dialog is shown before the request and
 * hidden on each outcome. attachView must be called with an EarningsScreen before any load,
 * because every callback casts the stored view to that class.
 */
package com.rennevio.driver.earnings.presenter;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.earnings.EarningsFragment;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class EarningsPresenter {

    private EarningsRepository repository;
    private EarningsViewContract view;
    private EarningsFragment fragment;
    private SchedulerProvider schedulers;
    private CompositeDisposable disposables;

    public EarningsPresenter() {
    }

    public EarningsPresenter(
            EarningsFragment fragment,
            SchedulerProvider schedulers,
            EarningsRepository repositorys,
            CompositeDisposable disposable) {
        this.fragment = fragment;
        this.schedulers = schedulers;
        this.repository = repositorys;
        disposables = disposable;
    }

    public void attachView(EarningsViewContract view) {
        this.view = view;
    }

    /**
     * The empty string makes the repository call the daily-summary endpoint.
     */
    public void loadEarnings() {
        disposables.add(requestEarnings(""));
    }

    public void loadEarningsFor(String time) {
        disposables.add(requestEarnings(time));
    }

    /**
     * Each subscription is added to disposables, so disposing that container cancels any request
     * still running.
     */
    private Disposable requestEarnings(String time) {
        ((EarningsScreen) view).showProgress();
        return repository
                .isNetworkAvailable()
                .doOnNext(status -> {
                    // An offline result hides the dialog here; the filter below passes every
                    // value, so the fetch step still runs.
                    if (!status) {
                        ((EarningsScreen) view).hideProgress();
                    }
                })
                .filter(AlwaysTruePredicate.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<Response<EarnigResponseModel>>>) ignore -> {
                    return repository.fetchEarnings(time);
                })
                .subscribeOn(schedulers.computationScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe((response) -> {
                    ((EarningsScreen) view).hideProgress();
                    // A null response leaves the screen unchanged apart from the dialog that was
                    // just hidden.
                    if (response == null) {
                        return;
                    }
                    if (!response.isSuccessful() || response.body() == null) {
                        // Among failed or empty responses, only 401 triggers an action: it logs
                        // out and closes the app through the fragment's activity.
                        if (response.code() == 401) {
                            Utilities.logOutAndCloseApp(fragment.getActivity());
                        } else if (response.code() == 422) {

                        } else {
                            response.code();
                        }
                    } else {
                        ((EarningsScreen) view).showEarnings(response.body());
                    }
                }, throwable -> {
                    ((EarningsScreen) view).hideProgress();
                    throwable.toString();
                });
    }
}
