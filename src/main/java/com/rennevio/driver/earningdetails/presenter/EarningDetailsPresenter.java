/*
 * Loads the earning details for a date range and reports back through a static listener.
 * loadEarningDetails shows loading, checks the network through the repository, requests the
 * details on the computation scheduler and delivers the result on the main thread. The constructor
 * registers the new presenter in EarningDetailsView's static slot. EarningDetailsView's
 * constructor then stores the view here through setListener. Every subscription goes into one
 * CompositeDisposable, which dispose ends.
 */
package com.rennevio.driver.earningdetails.presenter;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails2.EarningDetailsFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class EarningDetailsPresenter implements EarningDetailsPresenterContract {

    private EarningDetailsFragment fragment;
    private SchedulerProvider schedulers;
    private CompositeDisposable disposables;
    private EarningDetailsRepository repository;
    /**
     * Static, so whichever listener was set last receives the callbacks of every presenter
     * instance.
     */
    private static EarningDetailsListener sharedListener;

    /**
     * Creates a presenter with no fields set when the slot is empty. EarningDetailsView calls it
     * only to reach setListener, which writes the static field.
     */
    public static EarningDetailsListener getInstance() {
        if (sharedListener == null) sharedListener = new EarningDetailsPresenter();

        return sharedListener;
    }

    public EarningDetailsPresenter() {

    }

    public void loadEarningDetails(String startDate, String endDate) {

        sharedListener.showLoading();
        // doOnNext hides the dialog when offline, but AlwaysTruePredicate keeps the false value.
        // The request is therefore still made, and its response or error hides loading again.
        disposables.add(
                repository.checkNetworkAvailable()
                        .doOnNext(isAvailable -> {
                            if (!isAvailable) {
                                sharedListener.hideLoading();
                            }
                        })
                        .filter(AlwaysTruePredicate.INSTANCE)
                        .flatMap(new Function<Boolean, ObservableSource<Response<EarningDetailsResponseModel>>>() {
                            @Override
                            public ObservableSource<Response<EarningDetailsResponseModel>> apply(Boolean aBoolean) {
                                return repository.getEarningDetails(startDate, endDate);
                            }
                        })
                        .subscribeOn(schedulers.computationScheduler())
                        .observeOn(schedulers.mainThreadScheduler())
                        .subscribe(new Consumer<Response<EarningDetailsResponseModel>>() {
                            @Override
                            public void accept(Response<EarningDetailsResponseModel> response) {
                                sharedListener.hideLoading();

                                // A 2xx response with a body goes to the listener. A 401 logs out
                                // and closes the app through the fragment's activity. A 422, or
                                // any other code, only hides loading.
                                if (response != null) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        EarningDetailsResponseModel earningDetails = response.body();

                                        sharedListener.showEarningDetails(earningDetails);
                                    } else if (response.code() == 401) {
                                        Utilities.logOutAndCloseApp(fragment.getActivity());
                                    } else if (response.code() == 422) {
                                    }
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                // Any error from the chain ends here, with the dialog hidden and
                                // no details shown.
                                sharedListener.hideLoading();

                                t.toString();
                            }
                        })
        );
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so loads started after
     * this call deliver nothing.
     */
    public void dispose() {
        disposables.dispose();
    }

    public EarningDetailsPresenter(EarningDetailsFragment fragment, SchedulerProvider schedulers, EarningDetailsRepository repository, CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulers = schedulers;
        this.repository = repository;
        this.disposables = disposables;
        EarningDetailsView.getInstance().setListener(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEarningDetails(EarningDetailsResponseModel response) {
        sharedListener.showEarningDetails(response);
    }

    @Override
    public void setListener(EarningDetailsListener listener) {
        sharedListener = listener;
    }
}
