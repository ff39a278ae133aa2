/*
 * Loads quest promotions and pushes them into the promotion view. Each load shows the spinner,
 * asks the repository whether the network is available, then fetches promotion details for a date
 * on the computation scheduler and handles the response on the main thread. setView must be called
 * before any load, since every step casts the stored view to PromotionViewImpl. Each subscription
 * joins the shared CompositeDisposable, which onDestroy clears.
 */
package com.rennevio.driver.activity.promotion.mvp;

import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.response.PromotionResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;

import retrofit2.Response;

public class PromotionPresenter {

    private PromotionActivity activity;
    private PromotionView view;
    private PromotionRepository repository;
    private SchedulerProvider schedulerProvider;
    /**
     * Holds every running load; clearing it disposes them so no callback reaches the view
     * afterwards.
     */
    private CompositeDisposable disposables;

    public PromotionPresenter(PromotionActivity activity,
                              SchedulerProvider schedulerProvider, PromotionRepository repository,
                              CompositeDisposable disposables) {
        this.activity = activity;
        this.schedulerProvider = schedulerProvider;
        this.repository = repository;
        this.disposables = disposables;
    }

    public void setView(PromotionView view) {
        this.view = view;
    }

    public void onDestroy() {
        disposables.clear();
    }

    public void loadPromotions() {
        // An empty date requests the current promotions; true allows ongoing quests and the empty
        // state to be shown.
        disposables.add(fetchPromotions("", true));
    }

    public void loadPreviousDayPromotions(String date) {
        // Paging load for an earlier day: ongoing quests and the empty state are skipped, only
        // previous quests are added.
        disposables.add(fetchPromotions(date, false));
    }

    /**
     * Shows the spinner at once, then builds and subscribes the chain and returns its Disposable
     * for the caller to track.
     */
    private io.reactivex.disposables.Disposable fetchPromotions(final String date, boolean showOngoingList) {

        ((PromotionViewImpl) view).showProgress();

        return repository.isNetworkAvailable()
                .doOnNext(networkAvailable -> {
                    // Hides the spinner shown before the chain started when the network is
                    // reported unavailable.
                    if (!networkAvailable) {
                        ((PromotionViewImpl) view).hideProgress();
                    }
                })
                .filter(AlwaysTruePredicate.INSTANCE)
                .flatMap((io.reactivex.functions.Function<Boolean, ObservableSource<Response<PromotionResponse>>>) ignored -> repository.fetchPromotionDetails(date))
                .subscribeOn(schedulerProvider.computationScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(response -> {
                    ((PromotionViewImpl) view).hideProgress();

                    if (response == null) return;

                    if (response.isSuccessful() && response.body() != null) {

                        // Ongoing quests appear only on the first load and only when the list is
                        // non-empty.
                        if (!response.body().getQuestBonus().getQuests().getOngoingQuests().isEmpty()
                                && showOngoingList) {
                            ((PromotionViewImpl) view).showOngoingQuests(response.body().getQuestBonus().getQuests().getOngoingQuests());
                        }
                        if (!response.body().getQuestBonus().getQuests().getPreviousQuests().isEmpty()) {
                            ((PromotionViewImpl) view).showPreviousQuests(response.body().getQuestBonus().getQuests().getPreviousQuests());
                        }

                        // Empty state appears only on the first load when both lists are empty;
                        // the response's previous date is then saved in the view for the next
                        // scroll page.
                        if (response.body().getQuestBonus().getQuests().getOngoingQuests().isEmpty()
                                && response.body().getQuestBonus().getQuests().getPreviousQuests().isEmpty()
                                && showOngoingList) {
                            ((PromotionViewImpl) view).showEmptyState();
                        }

                        ((PromotionViewImpl) view).setPreviousDay(response.body().getQuestBonus().getPreviousDay());

                    } else if (response.code() == 401) {
                        // An HTTP 401 logs the user out and closes the app through the activity.
                        Utilities.logOutAndCloseApp(activity);
                    } else if (response.code() != 422) {
                        response.code();
                    }
                }, throwable -> {
                    ((PromotionViewImpl) view).hideProgress();
                    throwable.toString();
                });

    }

}
