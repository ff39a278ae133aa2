/*
 * Loads earning details and pushes them to the view. loadEarningDetails waits on network
 * availability, fetches through the repository off the main thread and reports on the main thread.
 * The view is a static field shared by all instances and set through setView; the controller
 * installs itself there after injection, so every load reports to the most recently registered
 * view. Requests stay in the injected CompositeDisposable until disposeRequests.
 */
package com.rennevio.driver.earningdetails.mvp;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.functions.Function;

import retrofit2.Response;

public class EarningDetailsPresenterImpl implements EarningDetailsPresenter {
    /**
     * Static: setView on any instance, including the bare one getInstance creates, changes the
     * target for all loads.
     */
    private static EarningDetailsView view;

    private EarningDetailsFragment fragment;

    private SchedulerProvider schedulerProvider;

    private EarningDetailsRepository repository;

    private io.reactivex.disposables.CompositeDisposable disposables;

    public EarningDetailsPresenterImpl(){

    }

    /**
     * Creates a bare presenter through the no-arg constructor only when no view is stored yet.
     */
    public static EarningDetailsView getInstance() {
        if (view == null) {
            view = new EarningDetailsPresenterImpl();
        }
        return view;
    }

    @Override
    public void showEarningDetails(EarningDetailsResponseModel earningDetailsResponseModel) {
        view.showEarningDetails(earningDetailsResponseModel);
    }

    @Override
    public void setView(EarningDetailsView earningDetailsView) {
        this.view = earningDetailsView;
    }

    public void loadEarningDetails(String previousStart, String previousEnd) {
        // Calls view before subscribing, so setView must have run first; after disposeRequests,
        // adding to the disposed composite disposes the new request at once.
        final io.reactivex.disposables.CompositeDisposable disposables1 = this.disposables;
        view.showLoading();

        disposables1.add(
                repository.observeNetworkAvailability()
                        .doOnNext(hasNetwork -> {
                            if(!hasNetwork){
                                view.hideLoading();
                            }
                        })
                        .filter(AlwaysTruePredicate.INSTANCE)
                        .flatMap((Function<Boolean, io.reactivex.ObservableSource<Response<EarningDetailsResponseModel>>>) hasNetwork -> {
                            return repository.fetchEarningDetails(previousStart, previousEnd);
                        })
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribeOn(schedulerProvider.computationScheduler())
                        .subscribe(rideResponse -> {
                            // Only a successful response with a body updates the screen; 401 logs
                            // out through the fragment's activity, and other codes such as 422
                            // only hide the loading dialog.
                            view.hideLoading();
                            if (rideResponse != null) {
                                if (rideResponse.isSuccessful() && rideResponse.body() != null) {
                                    EarningDetailsResponseModel responseModel = rideResponse.body();
                                    view.showEarningDetails(responseModel);
                                } else if (rideResponse.code() == 401) {
                                    Utilities.logOutAndCloseApp(fragment.getActivity());
                                } else if (rideResponse.code() == 422) {

                                } else {

                                }
                            }

                        }, subscribeError -> {
                            view.hideLoading();
                            subscribeError.toString();
                        })
        );
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void disposeRequests(){
        disposables.dispose();
    }

    public EarningDetailsPresenterImpl(EarningDetailsFragment fragment, SchedulerProvider schedulerProvider, EarningDetailsRepository repository, io.reactivex.disposables.CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulerProvider = schedulerProvider;
        this.repository = repository;
        this.disposables = disposables;

        EarningDetailsController.getInstance().setView(this);
    }
}
