/*
 * Acts as the earnings view: it builds its own component to receive an EarningsPresenter, binds
 * click handlers when the fragment's view is created, starts the first load, and renders each
 * response the presenter delivers. The navigation controls reuse dates from the last response to
 * load the next or previous period. Other controls open the detail, promotion, payment history,
 * due payment and quest screens through the fragment's activity. A progress dialog is created on
 * demand and dropped after it is dismissed.
 */
package com.rennevio.driver.earnings.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.login.AppHelper;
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
import com.rennevio.driver.earnings.EarningsFragment;
import com.rennevio.driver.earnings.adapter.EarningsAdapter;
import com.rennevio.driver.earnings.di.DaggerEarningsComponent;
import com.rennevio.driver.earnings.di.EarningsModule;

public class EarningsScreen implements EarningsViewContract, QuestDetailsListener {
    EarningsFragment fragment;
    EarningsBinding2 binding;
    EarningsPresenter presenter;
    private CustomDialog progressDialog;
    private Context context;
    /**
     * Next and previous dates from the latest response. Both stay empty until the first response
     * arrives, and an empty value loads the daily summary.
     */
    private String summaryValue = "";
    private String summaryDetail = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Always passed as the period to the earnings details screen.
     */
    private String period = "day";
    /**
     * Copied from the response's earning value; zero stops the chart click from opening details.
     */
    private int rideCount = 0;

    public EarningsScreen(EarningsFragment fragment) {
        this.fragment = fragment;
        // Copies the fragment's context, which must already be set because the repository created
        // by the injection below reads it too.
        context = this.fragment.context;

        ((DaggerEarningsComponent) DaggerEarningsComponent.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .module(new EarningsModule(this.fragment))
                .build())
                .injectScreen(this);
    }

    public EarningsScreen() {
    }

    public void bindViews(View rootView, EarningsBinding2 earningsBinding) {
        binding = earningsBinding;
        // Attaches before loading, because the presenter's callbacks cast the stored view to this
        // class.
        presenter.attachView(this);
        presenter.loadEarnings();

        binding.detailBinding.summaryValueView.setOnClickListener((view) -> {
            presenter.loadEarningsFor(summaryValue);
        });

        binding.detailBinding.summaryDetailView.setOnClickListener((view) -> {
            presenter.loadEarningsFor(summaryDetail);
        });

        binding.chartBinding.chartView.setOnClickListener((view) -> {
            if (rideCount != 0) {
                EarningDetailsActivity.start(fragment.getActivity(), false, startDate, endDate, period);
            }
        });

        binding.footerBinding.promotionView.setOnClickListener((view) -> {
            PromotionActivity.start(fragment.getActivity(), false);
        });

        // The payment history click is wired only if the network is available at bind time; it is
        // not checked again later.
        if (AppHelper.isNetworkAvailable(context)) {
            binding.actionButton.setOnClickListener((view) -> {
                PaymentHistoryActivity.start(fragment.getActivity(), false);
            });
        }
        AppHelper.isNetworkAvailable(context);
    }

    public void showProgress() {
        try {
            // The dialog is created lazily and made non-cancelable, so only hideProgress removes
            // it.
            if (progressDialog == null) {
                progressDialog = new CustomDialog(fragment.getActivity());
                progressDialog.setCancelable(false);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideProgress() {
        if (progressDialog != null) {
            // A dialog that exists but is not showing is kept, and the next showProgress reuses
            // it.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Dropping the reference makes the next showProgress build a fresh dialog for the
                // current activity.
                progressDialog = null;
            }
        }
    }

    @Override
    public void onQuestClick(String questId, String questDate) {
        // The activity takes the date before the id, the reverse of this listener's parameter
        // order.
        QuestDetailsActivity.start(fragment.getActivity(), false, questDate, questId);
    }

    public void showEarnings(EarnigResponseModel earnings) {
        binding.setEarnings(earnings);
        binding.notifyPropertyChanged(13);
        summaryValue = earnings.getNextDate();
        summaryDetail = earnings.getPreviousDate();
        startDate = earnings.getStartDate();
        endDate = earnings.getEndDate();
        rideCount = earnings.getEarning();

        // An empty date hides its control, so after any response a visible control always holds a
        // nonempty date.
        if (earnings.getNextDate().isEmpty()) {
            binding.detailBinding.summaryValueView.setVisibility(View.GONE);
        } else {
            binding.detailBinding.summaryValueView.setVisibility(View.VISIBLE);
        }

        if (earnings.getPreviousDate().isEmpty()) {
            binding.detailBinding.summaryDetailView.setVisibility(View.GONE);
        } else {
            binding.detailBinding.summaryDetailView.setVisibility(View.VISIBLE);
        }

        // An empty campaign list hides the header and placeholder and sets no adapter; otherwise a
        // new layout manager and adapter are attached on each response.
        if (earnings.getCampaignSummaries().isEmpty()) {
            binding.summaryBinding.placeholderView.setVisibility(View.GONE);
            binding.summaryBinding.headerView.setVisibility(View.GONE);
        } else {
            binding.summaryBinding.placeholderView.setVisibility(View.VISIBLE);
            binding.summaryBinding.headerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
            binding.summaryBinding.recyclerView.setLayoutManager(layoutManager);
            EarningsAdapter adapter = new EarningsAdapter(earnings.getCampaignSummaries(), this);
            binding.summaryBinding.recyclerView.setAdapter(adapter);
        }

        // Replaced on each response, so the due amount sent is the one from the latest earnings.
        binding.footerBinding.dueButton.setOnClickListener((view) -> {
            DuePaymentActivity.launch(fragment.getActivity(), false, earnings.getDue());
        });
    }
}
