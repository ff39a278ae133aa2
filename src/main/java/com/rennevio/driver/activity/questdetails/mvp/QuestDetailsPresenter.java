package com.rennevio.driver.activity.questdetails.mvp;

import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.a;
import io.reactivex.n;

import retrofit2.Response;

public class QuestDetailsPresenter {
    private QuestDetailsService service;
    private SchedulerProvider repository;
    private QuestDetailsView view;
    private QuestDetailsActivity activity;
    private a disposables;

    public QuestDetailsPresenter(final QuestDetailsActivity activity, final SchedulerProvider repository, final QuestDetailsService service, final a disposables) {
        this.activity = activity;
        this.repository = repository;
        this.service = service;
        this.disposables = disposables;
    }

    /**
     * Must be called before loadQuestDetails, which casts this field to QuestDetailsViewImpl.
     */
    public void attachView(final QuestDetailsView view) {
        this.view = view;
    }

    public void dispose() {
        this.disposables.a();
    }

    /**
     * Shows the dialog before any work starts. The no-network, response and error paths each hide
     * it again.
     */
    public void loadQuestDetails(String questDate, String questId) {
        a disposables = this.disposables;
        ((QuestDetailsViewImpl) this.view).showProgressDialog();
        // The subscription is passed to disposables.b, the same object that dispose acts on.
        disposables.b(this.service.checkNetwork().a(networkAvailable -> {
            if (!networkAvailable) {
                ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            }
        }).a(AlwaysTruePredicate.INSTANCE).a((io.reactivex.v.h_2<Boolean, n<Response<QuestDetailsResponse>>>)
                networkAvailable -> {
                    return service.fetchQuestDetails(questDate, questId);
                }).b(repository.computationScheduler()).a(repository.trampolineScheduler()).a(response -> {
            ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            // A null response is ignored, and the dialog has already been hidden by then.
            if (response != null) {
                if (response.isSuccessful() && response.body() != null) {
                    ((QuestDetailsViewImpl) this.view).showQuestDetails(response.body());
                } else if (response.code() == 401) {
                    // A 401 calls Utilities.logOutAndCloseApp with this activity instead of
                    // showing any details.
                    Utilities.logOutAndCloseApp(activity);
                } else if (response.code() == 422) {
                } else {
                    response.code();
                }
            }
        }, throwable -> {
            ((QuestDetailsViewImpl) this.view).hideProgressDialog();
            throwable.toString();
        }));
    }
}
