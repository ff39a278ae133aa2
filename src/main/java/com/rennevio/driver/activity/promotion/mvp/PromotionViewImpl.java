/*
 * Drives the promotion screen's two lists: ongoing quests in the first RecyclerView and
 * previous-day quests, added page by page, in the second. The constructor injects the presenter
 * through the Dagger component; bindView then wires the binding, adapter and scroll listener,
 * registers itself with the presenter and starts the first load. Scrolling to the bottom requests
 * the day stored by setPreviousDay, and isLoading blocks another request until showPreviousQuests
 * runs. Clicking a quest opens its details screen.
 */
package com.rennevio.driver.activity.promotion.mvp;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.adapter.OngoingQuestsAdapter;
import com.rennevio.driver.activity.promotion.adapter.PreviousQuestsAdapter;
import com.rennevio.driver.activity.promotion.di.DaggerPromotionComponent;
import com.rennevio.driver.activity.promotion.di.PromotionModule;
import com.rennevio.driver.activity.promotion.listener.QuestDetailsListener;
import com.rennevio.driver.activity.promotion.response.OngoingQuestsBean;
import com.rennevio.driver.activity.promotion.response.PreviousQuestsBean;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.databinding.EndlessListBaseBinding;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.EndlessScrollView;
import com.rennevio.driver.callback.EmptyListener;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;

import javax.inject.Inject;

public class PromotionViewImpl
        implements PromotionView, EmptyListener, QuestDetailsListener {

    @Inject
    PromotionPresenter presenter;

    LinearLayoutManager layoutManager;
    PreviousQuestsAdapter adapter;
    /**
     * Backing list handed to the previous-quests adapter.
     */
    ArrayList<PreviousQuestsBean> previousQuests = new ArrayList<>();
    PromotionActivity activity;
    private EndlessListBaseBinding binding;
    /**
     * Date of the next earlier page; while empty, reaching the bottom loads nothing.
     */
    private String previousDay = "";
    private CustomDialog progressDialog;
    /**
     * Set when a page request starts and cleared only in showPreviousQuests, which the presenter
     * calls only for a non-empty previous list.
     */
    private boolean isLoading = false;

    public PromotionViewImpl(PromotionActivity activity) {
        this.activity = activity;
        ((DaggerPromotionComponent) DaggerPromotionComponent.builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setModule(new PromotionModule(activity))
                .build()).injectPresenterDependencies(this);
    }

    /**
     * Must run before any presenter result arrives, since the show methods use binding and
     * adapter; registering the view before loading matters because the presenter casts it in every
     * step.
     */
    public void bindView(EndlessListBaseBinding endlessListBaseBinding) {
        this.binding = endlessListBaseBinding;

        layoutManager = new LinearLayoutManager(activity);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        binding.secondRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new PreviousQuestsAdapter(previousQuests, activity, this);
        binding.secondRecyclerView.setAdapter(adapter);

        binding.endlessScrollView.setScrollListener(this);

        presenter.setView(this);
        presenter.loadPromotions();
    }

    public void onDestroy() {
        presenter.onDestroy();
    }

    public void refresh() {
        presenter.loadPromotions();
    }

    public void showEmptyState() {
        binding.endlessScrollView.setVisibility(View.GONE);
        binding.firstText.setVisibility(View.VISIBLE);
    }

    public void showPreviousQuests(ArrayList<PreviousQuestsBean> listTwo) {
        binding.secondLabel.setVisibility(View.VISIBLE);
        adapter.addQuests(listTwo);
        // Re-enables scroll paging once the page is handed to the adapter.
        isLoading = false;
    }

    public void showOngoingQuests(ArrayList<OngoingQuestsBean> listOne) {
        binding.secondText.setVisibility(View.VISIBLE);
        binding.firstLabel.setVisibility(View.VISIBLE);
        binding.firstRecyclerView.setVisibility(View.VISIBLE);
        // Header shows the first quest's campaign date; the presenter only calls this with a
        // non-empty list, so index 0 exists.
        binding.firstLabel.setText(Utilities.getDateForQuest(listOne.get(0).getCampaignDate()));
        // A fresh layout manager and adapter are built on each call, replacing any earlier ongoing
        // list.
        LinearLayoutManager firstRecyclerViewLayoutManager = new LinearLayoutManager(activity);
        binding.firstRecyclerView.setLayoutManager(firstRecyclerViewLayoutManager);
        binding.firstRecyclerView.setItemAnimator(new DefaultItemAnimator());
        OngoingQuestsAdapter firstRecyclerViewAdapter = new OngoingQuestsAdapter(listOne, this, activity);
        binding.firstRecyclerView.setAdapter(firstRecyclerViewAdapter);
    }

    public void showProgress() {
        try {
            // Reuses an existing dialog and shows it only if hidden; hideProgress discards it, so
            // the next call creates a new one.
            if (progressDialog == null) {
                progressDialog = new CustomDialog(activity);
                progressDialog.setCancelable(false);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Dropped so the next showProgress builds a fresh non-cancelable dialog.
            progressDialog = null;
        }
    }

    public void setPreviousDay(String previousDay) {
        this.previousDay =  previousDay;
    }

    @Override
    public void onScrollChanged(EndlessScrollView v, int l, int t, int oldl, int oldt) {

        // The last child is the scrolled content; example: child bottom 2000, view height 800,
        // scrollY 1200 gives 0, the exact bottom.
        View view = v.getChildAt(v.getChildCount() - 1);
        int distanceFromBottom = view.getBottom() - (v.getHeight() + v.getScrollY());

        // Load the previous day's quests once the list is scrolled to the bottom
        if (distanceFromBottom == 0) {
            // isLoading stops repeated scroll events at the bottom from sending duplicate
            // requests.
            if (!isLoading && !previousDay.isEmpty()) {
                isLoading = true;
                presenter.loadPreviousDayPromotions(this.previousDay);
            }
        }
    }

    @Override
    public void onQuestClick(String campaignDate, String campaignId) {
        // Passes id before date, the reverse of this method's parameter order.
        QuestDetailsActivity.start(activity, false, campaignId, campaignDate);
    }
}
