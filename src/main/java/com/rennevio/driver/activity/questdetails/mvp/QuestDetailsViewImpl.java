/*
 * MVP view for the quest details screen. Its constructor builds a component that injects its
 * presenter, and the activity then calls loadDetails, which keeps the binding, attaches itself and
 * starts the load. The presenter calls back showProgressDialog, hideProgressDialog and
 * showQuestDetails, and the last one writes the first quest bonus into the binding and fills the
 * conditions list. dispose clears the presenter's subscriptions.
 */
package com.rennevio.driver.activity.questdetails.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.activity.questdetails.adapter.ConditionsAdapter;
import com.rennevio.driver.activity.questdetails.di.DaggerQuestDetailsComponent;
import com.rennevio.driver.activity.questdetails.di.QuestDetailsModule;
import com.rennevio.driver.activity.questdetails.response.QuestBonus;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;
import com.rennevio.driver.databinding.CampaignDetailsBinding;
import com.rennevio.driver.helper.CustomDialog;

public class QuestDetailsViewImpl implements QuestDetailsView {

    QuestDetailsPresenter presenter;
    QuestDetailsActivity activity;
    private CustomDialog progressDialog;
    private CampaignDetailsBinding binding;

    public QuestDetailsViewImpl(QuestDetailsActivity activity) {
        // The presenter is injected here in the constructor, by a new component built from the
        // same activity, so it is ready before loadDetails can be called.
        this.activity = activity;
        ((DaggerQuestDetailsComponent) DaggerQuestDetailsComponent.builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setModule(new QuestDetailsModule(activity)).build())
                .injectView(this);
    }

    public void loadDetails(CampaignDetailsBinding binding, String questDate, String questId) {
        // The binding is stored before loading starts because showQuestDetails later writes into
        // it, and attachView must precede loadQuestDetails because the presenter uses the view at
        // once.
        this.binding = binding;
        this.presenter.attachView(this);
        this.presenter.loadQuestDetails(questDate, questId);
    }

    public void dispose() {
        this.presenter.dispose();
    }

    public void showProgressDialog() {
        try {
            // The dialog is created lazily and made non-cancelable; a call while it is already
            // showing does nothing.
            if (this.progressDialog == null) {
                this.progressDialog = new CustomDialog(activity);
                this.progressDialog.setCancelable(false);
                if (this.progressDialog != null && !this.progressDialog.isShowing()) {
                    this.progressDialog.show();
                }
            } else if (!this.progressDialog.isShowing()) {
                this.progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        // Clearing the reference makes the next showProgressDialog build a new dialog; a dialog
        // that is not showing is left as it is.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void showQuestDetails(QuestDetailsResponse response) {
        // Only the first quest bonus is shown, so the response must carry at least one entry.
        QuestBonus questBonus = response.getQuestBonus().get(0);
        binding.textDisplayDate.setText(questBonus.getDisplayDate());
        binding.textCampaignName.setText(questBonus.getCampaignName());
        binding.textStartTime.setText(questBonus.getStartTime());
        binding.textEndTime.setText(questBonus.getEndTime());
        binding.textQuestAmount.setText(questBonus.getQuestAmount());
        binding.textCompletedRides.setText(questBonus.getCompletedRides());
        binding.textTargetRides.setText(questBonus.getTargetRides());
        binding.textTargetAmount.setText(questBonus.getTargetAmount());
        // Progress as a whole percent: 3 completed of 4 targeted gives 0.75 * 100 = 75.0,
        // truncated to 75, and 2 of 3 gives 66.66… and so 66. A target of "0" gives Infinity or
        // NaN, which the int cast turns into Integer.MAX_VALUE or 0, and non-numeric text makes
        // parseFloat throw NumberFormatException.
        float percent = (Float.parseFloat(questBonus.getCompletedRides()) / Float.parseFloat(questBonus.getTargetRides())) * 100;
        int per = (int) percent;
        binding.progressRides.setProgress(per);
        binding.textTotalRequests.setText(questBonus.getTotalRequests());
        // Shown with a trailing percent sign, so a rate of 80 becomes "80%".
        binding.textCompletionRate.setText(new StringBuilder("").append(questBonus.getCompletionRate()).append("%").toString());
        // The status is matched case-insensitively against four values; any other status leaves
        // the label's text and background unchanged.
        if (questBonus.getCompletionStatus().equalsIgnoreCase("Failed")) {
            binding.textCompletionStatus.setText(activity.getResources().getText(R.string.failed));
            binding.textCompletionStatus.setBackground(activity.getResources().getDrawable(R.color.light_red));
        } else if (questBonus.getCompletionStatus().equalsIgnoreCase("Completed")) {
            binding.textCompletionStatus.setText(activity.getResources().getText(R.string.completed));
            binding.textCompletionStatus.setBackground(activity.getResources().getDrawable(R.color.dark_green));
        } else if (questBonus.getCompletionStatus().equalsIgnoreCase("Ongoing")) {
            binding.textCompletionStatus.setText(activity.getResources().getText(R.string.ongoing));
            binding.textCompletionStatus.setBackground(activity.getResources().getDrawable(R.color.light_yellow_quest));
        } else if (questBonus.getCompletionStatus().equalsIgnoreCase("Partially completed")) {
            binding.textCompletionStatus.setText(activity.getResources().getText(R.string.partially_completed));
            binding.textCompletionStatus.setBackground(activity.getResources().getDrawable(R.color.light_green));
        }
        // set conditions adapter
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerConditions.setLayoutManager(layoutManager);
        // A new adapter is built on every call, so a reload replaces the earlier rows instead of
        // appending to them.
        RecyclerView.Adapter adapter = new ConditionsAdapter(response.getQuestBonus().get(0).getConditions());
        binding.recyclerConditions.setAdapter(adapter);
    }
}
