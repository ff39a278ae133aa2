/*
 * Loads one quest's details: it shows the view's progress dialog, checks connectivity through
 * QuestDetailsService, fetches the details and reports the result to QuestDetailsViewImpl on the
 * main-thread scheduler. attachView must run before loadQuestDetails because the view is cast and
 * used at once, and QuestDetailsViewImpl.loadDetails keeps that order. Every subscription goes
 * into the shared CompositeDisposable that dispose clears.
 */
package com.rennevio.driver.activity.questdetails.mvp;

import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;

import retrofit2.Response;

public class QuestDetailsPresenter {
    private QuestDetailsService service;
    private SchedulerProvider schedulers;
    private QuestDetailsView view;
    private QuestDetailsActivity activity;
    private CompositeDisposable disposables;

    public QuestDetailsPresenter(final QuestDetailsActivity activity, final SchedulerProvider schedulers, final QuestDetailsService service, final CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulers = schedulers;
        this.service = service;
        this.disposables = disposables;
    }

    public void attachView(final QuestDetailsView view) {
        this.view = view;
    }

    public void dispose() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // retry can still add new loads.
        this.disposables.clear();
    }

    public void loadQuestDetails(String questDate, String questId) {
        CompositeDisposable disposables = this.disposables;
        ((QuestDetailsViewImpl) this.view).showProgressDialog();
        // When the network check emits false only the dialog is hidden; the filter below passes
        // every value, so flatMap subscribes to fetchQuestDetails for both true and false.
        disposables.add(this.service.checkNetwork().doOnNext(networkAvailable -> {
            if (!networkAvailable) {
                ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            }
        }).filter(AlwaysTruePredicate.INSTANCE).flatMap((io.reactivex.functions.Function<Boolean, ObservableSource<Response<QuestDetailsResponse>>>)
                networkAvailable -> {
                    // This runs once per network emission; the chain subscribes on the computation
                    // scheduler and observes on the main-thread scheduler, so the view calls in
                    // subscribe run on that thread.
                    return service.fetchQuestDetails(questDate, questId);
                }).subscribeOn(schedulers.computationScheduler()).observeOn(schedulers.mainThreadScheduler()).subscribe(response -> {
            ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            // A successful response with a body fills the screen, 401 logs out and closes the app
            // through Utilities, and 422 or any other code ends with only the dialog hidden.
            if (response != null) {
                if (response.isSuccessful() && response.body() != null) {
                    ((QuestDetailsViewImpl) this.view).showQuestDetails(response.body());
                } else if (response.code() == 401) {
                    Utilities.logOutAndCloseApp(activity);
                } else if (response.code() == 422) {
                } else {
                    response.code();
                }
            }
        }, throwable -> {
            ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            // Errors from the network check or the request likewise just hide the dialog, and
            // nothing else is shown.
            throwable.toString();
        }));
    }
}
