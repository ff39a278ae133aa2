/*
 * Loads the earnings for a date range and passes the result to the view. loadEarnings watches
 * network state, fetches through the repository, and reports to a view held in a static field.
 * Because that field is static, attachView on any instance changes the target for all instances.
 * The view impl's constructor sets that field to itself after the presenter is built. dispose ends
 * every subscription collected in the instance's CompositeDisposable.
 */
package com.rennevio.driver.earningdetails.mvp2;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.EarningDetailsFragment;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

public class EarningDetailsPresenterImpl implements EarningDetailsPresenter {
    private EarningDetailsFragment fragment;
    private SchedulerProvider schedulers;
    private EarningDetailsRepository repository;
    private CompositeDisposable disposables;
    /**
     * Shared by every presenter instance; attachView, showEarnings and loadEarnings all use this
     * single reference.
     */
    private static MvpView view;
    /**
     * Returns whatever view is attached; only when none is attached does it store and return a
     * bare presenter built with the no-argument constructor.
     */
    public static MvpView getInstance() {
        if(view == null) {
            view = new EarningDetailsPresenterImpl();
        }
        return view;
    }

    public void loadEarnings(String start, String end) {
        CompositeDisposable compositeDisposable = this.disposables;
        view.showLoading();
        compositeDisposable.add(repository.observeNetworkAvailable()
                .doOnNext(isConnected -> {
                    if (!isConnected) {
                        view.hideLoading();
                    }
                }).filter(TruePredicate.INSTANCE)
                .flatMap((Function<Boolean, ObservableSource<retrofit2.Response<EarningDetailsResponseModel>>>) o -> repository.fetchEarningDetails(start, end))
                .observeOn(schedulers.mainThreadScheduler())
                .subscribeOn(schedulers.computationScheduler())
                .subscribe(response -> {
                    // Hidden before the status is checked, so it is hidden on every outcome.
                    view.hideLoading();
                    if (response != null) {
                        if (response.isSuccessful() && response.body() != null) {
                            EarningDetailsResponseModel responseModel = response.body();

                            view.showEarnings(responseModel);
                        } else if (response.code() == 401) {
                            Utilities.logOutAndCloseApp(fragment.getActivity());
                        } else if (response.code() != 422) {
                            response.code();
                        }

                    }
                }, e -> {
                    // Errors only hide the loading dialog; nothing is shown to the user.
                    view.hideLoading();
                    e.toString();
                }));
    }

    /**
     * After this, a CompositeDisposable disposes anything added later at once, so a later
     * loadEarnings on this presenter would not deliver results.
     */
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void attachView(MvpView view) {
        // Writes the static field, so every presenter instance now reports to this view.
        this.view = view;
    }

    @Override
    public void showEarnings(EarningDetailsResponseModel model) {
        view.showEarnings(model);
    }

    /**
     * Empty: the dialog is driven through the attached view instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Leaves fragment, schedulers, repository and disposables null; getInstance uses it, and
     * loadEarnings on such an instance would throw.
     */
    public EarningDetailsPresenterImpl() {

    }
    /**
     * constructor
     * @param fragment fragement for activity requirements
     * @param schedulers scheduler provider for thread control
     * @param repository repository contains api interface and other params for api call
     * @param disposables composite disposables for rxjava
     */
    public EarningDetailsPresenterImpl(EarningDetailsFragment fragment, SchedulerProvider schedulers, EarningDetailsRepository repository, CompositeDisposable disposables) {
        this.fragment = fragment;
        this.schedulers = schedulers;
        this.repository = repository;
        this.disposables = disposables;
        // Makes this presenter the static instance held by EarningDetailsViewImpl.
        EarningDetailsViewImpl.getInstance().attachView(this);
    }

}
