/*
 * Renders the daily earnings layout and reacts to its buttons. The constructor builds its own
 * DailyEarningComponent to inject the presenter. bind then registers this object as the
 * presenter's view, starts the first load and sets the click handlers. showEarnings stores the
 * next and previous dates, the period bounds and the earning count that later clicks read, and
 * toggles the navigation and campaign sections. The details, promotion, payment history, due
 * payment and quest screens all open from fragment.getActivity().
 */
package com.rennevio.driver.dailyearnings.mvp;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsActivity;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.listener.QuestDetailsListener;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.databinding.EarningsBinding2;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.dailyearnings.DailyEarningFragment;
import com.rennevio.driver.dailyearnings.di.DaggerDailyEarningComponent;
import com.rennevio.driver.dailyearnings.di.DailyEarningModule;
import com.rennevio.driver.earnings.adapter.EarningsAdapter;

public class DailyEarningView implements DailyEarningMvpView, QuestDetailsListener {
    /**
     * Filled by DailyEarningView_MembersInjector while the constructor below runs.
     */
    DailyEarningPresenter presenter;

    public DailyEarningView() {

    }
    DailyEarningFragment fragment;
    public DailyEarningView(DailyEarningFragment fragment) {
        this.fragment = fragment;
        Context context = fragment.context;
        // Injection
        ((DaggerDailyEarningComponent) DaggerDailyEarningComponent.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .module(new DailyEarningModule(fragment))
                .build())
                .injectPresenter(this);

    }

    EarningsBinding2 binding;
    private CustomDialog loadingDialog;
    /**
     * Before the first response both filters are empty, so a next or previous click loads with "",
     * which selects the weekly summary. period stays "week" and is passed to the details screen.
     */
    private String firstFilter = "", secondFilter = "", startDate = "", endDate, period = "week";
    /**
     * Copied from model.getEarning(). While it is 0, including before any response, the details
     * button does nothing.
     */
    private int detailCount = 0;

    public void bind(View view, final EarningsBinding2 earningsBinding) {
        this.binding = earningsBinding;
        // setView must come before loadEarnings because requestEarnings calls showLoading on the
        // view synchronously.
        presenter.setView(this);
        presenter.loadEarnings();
        earningsBinding.detailBinding.nextButton.setOnClickListener(view1 -> presenter.loadEarningsForDate(firstFilter));
        earningsBinding.detailBinding.previousButton.setOnClickListener(view1 -> presenter.loadEarningsForDate(secondFilter));
        earningsBinding.chartBinding.detailsButton.setOnClickListener(view1 -> {
           if(detailCount!= 0) {
               EarningDetailsActivity.start(fragment.getActivity(), false, startDate, endDate, period);
           }
        });

        earningsBinding.footerBinding.promotionButton.setOnClickListener(view1 -> {
            PromotionActivity.start(fragment.getActivity(), false);
        });

        earningsBinding.actionButton.setOnClickListener(view1 ->
               PaymentHistoryActivity.start(fragment.getActivity(), false));
    }

    /**
     * Reuses a dialog that exists but is hidden. Any exception while creating or showing the
     * dialog is printed and ignored.
     */
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new CustomDialog(fragment.getActivity());
                loadingDialog.setCancelable(false);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * The dialog is dropped after dismissing, so the next showLoading creates a new one. A dialog
     * that is not showing is kept.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * @param model EarnigResponseModel
     */

    public void showEarnings(final EarnigResponseModel model) {
        binding.setEarnings(model);
        // notify the binding of the new earnings model
        binding.notifyPropertyChanged(13);
        // These fields feed the next, previous and details click handlers set in bind.
        firstFilter = model.getNextDate();
        secondFilter = model.getPreviousDate();
        startDate = model.getStartDate();
        endDate = model.getEndDate();
        detailCount = model.getEarning();

        // An empty date hides the matching button, so it cannot be clicked without a target.
        if (model.getNextDate().isEmpty())
            binding.detailBinding.nextButton.setVisibility(View.GONE);
        else
            binding.detailBinding.nextButton.setVisibility(View.VISIBLE);
        if (model.getPreviousDate().isEmpty())
            binding.detailBinding.previousButton.setVisibility(View.GONE);
        else
            binding.detailBinding.previousButton.setVisibility(View.VISIBLE);

        // An empty campaign list hides the title and layout. Otherwise a new layout manager and
        // adapter are set on each response, with this object receiving quest clicks.
        if (model.getCampaignSummaries().isEmpty()) {
            binding.summaryBinding.campaignTitle.setVisibility(View.GONE);
            binding.summaryBinding.campaignLayout.setVisibility(View.GONE);
        } else {
            binding.summaryBinding.campaignTitle.setVisibility(View.VISIBLE);
            binding.summaryBinding.campaignLayout.setVisibility(View.VISIBLE);
            binding.summaryBinding.campaignList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            EarningsAdapter earningAdapter = new EarningsAdapter(model.getCampaignSummaries(), this);
            binding.summaryBinding.campaignList.setAdapter(earningAdapter);
        }

        // The listener is replaced on every response, so the click passes the latest model's
        // getDue() value.
        binding.footerBinding.duePaymentButton.setOnClickListener(view -> {
            DuePaymentActivity.launch(fragment.getActivity(), false, model.getDue());
        });

    }

    @Override
    public void onQuestClick(String data, String promotionId) {
        QuestDetailsActivity.start(fragment.getActivity(), false, promotionId, data);
    }
}
