/*
 * Acts as the earnings view. Its constructor gets a presenter from a newly built component,
 * bindView wires the layout's buttons and starts the first load, and showSummary fills the layout
 * from each response. The dates and ride count from the latest summary are kept in fields, so that
 * button clicks request the next or previous period or open the details screen with them. The
 * loading dialog is created on demand and dropped once hidden. bindView must run before any
 * response arrives, because showSummary writes to the binding.
 */
package com.rennevio.driver.earnings.presenter2;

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
import com.rennevio.driver.earnings2.DailyEarningFragment;
import com.rennevio.driver.earnings.di2.DaggerEarningComponent;
import com.rennevio.driver.earnings.di2.EarningModule;
import com.rennevio.driver.earnings.adapter.EarningsAdapter;

public class EarningSummaryScreen implements EarningSummaryView, QuestDetailsListener {

    EarningSummaryPresenter presenter;

    EarningsBinding2 binding;

    DailyEarningFragment fragment;
    private String earnedText = "";
    private String dueText = "";

    /**
     * startDate starts empty and endDate starts null until the first summary arrives; the details
     * button does not pass them on before then, because ridesCount starts at 0.
     */
    private String startDate = "";
    private String endDate;
    private String period = "month";

    private CustomDialog progressDialog;

    private int ridesCount = 0;

    /**
     * The component built here is separate from the one that may have created this screen, so the
     * presenter and its repository come from their own provider chain.
     */
    public EarningSummaryScreen(DailyEarningFragment fragment) {
        this.fragment = fragment;

        Context context = this.fragment.context;

        ((DaggerEarningComponent) DaggerEarningComponent.builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setModule(new EarningModule(this.fragment))
                .build())
                .injectView(this);
    }

    /**
     * The presenter's view is set before loadSummary, because the request casts it and calls it
     * immediately to show the dialog.
     */
    public void bindView(View rootView, EarningsBinding2 binding) {

        this.binding = binding;
        presenter.setView(this);

        presenter.loadSummary();

        // The earned button requests the summary for the next date and the due button the one for
        // the previous date; both fields start empty, so a click before the first response repeats
        // the default request.
        binding.detailBinding.earnedButton.setOnClickListener(v -> presenter.loadSummaryFor(earnedText));

        binding.detailBinding.dueButton.setOnClickListener(v -> presenter.loadSummaryFor(dueText));

        binding.chartBinding.viewDetailsButton.setOnClickListener(v -> {
            if (ridesCount != 0)
                EarningDetailsActivity.start(fragment.getActivity(), false, startDate, endDate, period);
        });

        binding.footerBinding.promotionButton.setOnClickListener(v -> {
            PromotionActivity.start(fragment.getActivity(), false);
        });

        binding.actionButton.setOnClickListener(v -> PaymentHistoryActivity.start(fragment.getActivity(), false));

    }

    /**
     * Any exception from building or showing the dialog is printed and swallowed, so the load
     * carries on without a dialog.
     */
    public void showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = new CustomDialog(this.fragment.getActivity());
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

    /**
     * Setting the field to null after dismissing makes the next showLoading build a new dialog.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showSummary(EarnigResponseModel summary) {
        binding.setEarnings(summary);
        binding.notifyPropertyChanged(13);

        // Keeps the dates that the two period buttons and the details screen use.
        earnedText = summary.getNextDate();
        dueText = summary.getPreviousDate();
        startDate = summary.getStartDate();
        endDate = summary.getEndDate();

        // This count controls the details button: a summary whose earning is 0 leaves the button
        // doing nothing.
        ridesCount = summary.getEarning();

        // An empty next or previous date hides its button, so no click can send an empty date,
        // which the repository treats as the default request.
        if (summary.getNextDate().isEmpty()) {
            binding.detailBinding.earnedButton.setVisibility(View.GONE);
        } else {
            binding.detailBinding.earnedButton.setVisibility(View.VISIBLE);
        }

        if (summary.getPreviousDate().isEmpty()) {
            binding.detailBinding.dueButton.setVisibility(View.GONE);
        } else {
            binding.detailBinding.dueButton.setVisibility(View.VISIBLE);
        }

        // A new layout manager and adapter are set on every non-empty summary, with this screen as
        // the listener, so a row click reaches onQuestClick.
        if (summary.getCampaignSummaries().isEmpty()) {
            binding.summaryBinding.recentListTitle.setVisibility(View.GONE);
            binding.summaryBinding.recentListContainer.setVisibility(View.GONE);
        } else {
            binding.summaryBinding.recentListTitle.setVisibility(View.VISIBLE);
            binding.summaryBinding.recentListContainer.setVisibility(View.VISIBLE);

            binding.summaryBinding.recentList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

            EarningsAdapter mAdapter = new EarningsAdapter(summary.getCampaignSummaries(), this);
            binding.summaryBinding.recentList.setAdapter(mAdapter);
        }

        // The listener is replaced on every summary and captures that summary's due value.
        binding.footerBinding.duePaymentButton.setOnClickListener(v -> DuePaymentActivity.launch(fragment.getActivity(), false, summary.getDue()));
    }

    /**
     * Leaves fragment, binding and presenter unset;
     * DailyEarningFragmentMembersInjector.injectMembers builds screens this way.
     */
    public EarningSummaryScreen() {
    }

    @Override
    public void onQuestClick(String id, String date) {
        QuestDetailsActivity.start(fragment.getActivity(), false, date, id);
    }
}
