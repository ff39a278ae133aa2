/*
 * Drives the earning-details screen. bind stores the layout binding, starts the first load and
 * wires the previous and next buttons, and showEarningDetails, called back by the presenter, fills
 * the layout, the list and the navigation state. The presenter and controller reach each other
 * through static view fields that are set in order during construction. The date fields carry the
 * last response's ranges over to the next button press.
 */
package com.rennevio.driver.earningdetails.mvp;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.databinding.EarningsDetailsBinding2;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;
import com.rennevio.driver.earningdetails.ui.adapter.EarningDetailsAdapter;
import com.rennevio.driver.earningdetails.di.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di.EarningDetailsModule;

import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

public class EarningDetailsController implements EarningDetailsScreen, InternetConnectivityListener {

    EarningDetailsFragment fragment;
    EarningDetailsPresenterImpl presenter;

    EarningsDetailsBinding2 binding;
    private String startDate;
    private String endDate;

    /**
     * Empty until the first response, so a previous or next press before then loads with empty
     * dates.
     */
    private String previousStart= "";
    private String nextStart ="";
    private String previousEnd ="";
    private String nextEnd= "";

    private Context context;

    private RecyclerView recyclerView;

    /**
     * Static, so setView on any instance replaces it for all instances; the presenter's
     * constructor stores itself here.
     */
    private static EarningDetailsView  instance;

    @Override
    public void setView(EarningDetailsView earningDetailsView) {
        this.instance = earningDetailsView;
    }

    private CustomDialog loadingDialog;

    public EarningDetailsController(EarningDetailsFragment fragment) {
        this.fragment = fragment;
        // Copied at construction, so the fragment must set its context before injection starts.
        context = fragment.context;

        ((DaggerEarningDetailsComponent) DaggerEarningDetailsComponent.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .module(new EarningDetailsModule(this.fragment))
                .build())
                .injectController(this);
        // Must follow injection, which builds the presenter; this call then makes this controller
        // the presenter's static view, where every load reports its loading state and results.
        EarningDetailsPresenterImpl.getInstance().setView(this);
    }

    public EarningDetailsController(){

    }

    public static EarningDetailsView getInstance(){
        if(instance == null){
            instance = new EarningDetailsController();
        }

        return instance;
    }

    @Override
    public void showEarningDetails(EarningDetailsResponseModel earningDetailsResponseModel) {

        if(binding.rootLayout.getVisibility() == View.GONE){
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        binding.setEarningDetails(earningDetailsResponseModel);
        // data binding id of the bound model
        binding.notifyPropertyChanged(14);

        // A new layout manager and adapter replace the list on every response.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        EarningDetailsAdapter breakdownAdapter = new EarningDetailsAdapter(context, earningDetailsResponseModel.getEarningsDetails());
        recyclerView.setAdapter(breakdownAdapter);
        breakdownAdapter.notifyDataSetChanged();

        // Read later by the previous and next buttons and, at click time, by the history button.
        this.previousStart= earningDetailsResponseModel.getPreviousStartDate();
        this.nextStart = earningDetailsResponseModel.getNextStartDate();
        this.previousEnd = earningDetailsResponseModel.getPreviousEndDate();
        this.nextEnd = earningDetailsResponseModel.getNextEndDate();
        this.startDate = earningDetailsResponseModel.getStartTripDate();
        this.endDate = earningDetailsResponseModel.getEndTripDate();


        if(earningDetailsResponseModel.getTripCount() != 0){
            binding.actionButton.setVisibility(View.VISIBLE);
        }else {
            binding.actionButton.setVisibility(View.GONE);
        }

        // Replaced on each response; it checks the trip count of the model it captured.
        binding.actionButton.setOnClickListener(view1 -> {
            if(earningDetailsResponseModel.getTripCount() != 0){
                HistoryActivity.start(fragment.activity, false, startDate,endDate, "COMPLETED");
            }
        });

        // An empty previous start date hides the previous button and shows the divider instead;
        // these date getters must not return null.
        if(earningDetailsResponseModel.getPreviousStartDate().isEmpty()){
            binding.summaryLayout.previousButton.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }else {
            binding.summaryLayout.previousButton.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }

        if(earningDetailsResponseModel.getNextStartDate().isEmpty()){
            binding.summaryLayout.nextButton.setVisibility(View.GONE);
        }else {
            binding.summaryLayout.nextButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * presenter is used at once, so injection must be done first; typeOfDetails "day", in any
     * letter case, loads the given range, and anything else loads with empty dates.
     */
    public void bind(View view, EarningsDetailsBinding2 binding, String startDate, String endDate, String typeOfDetails) {
        this.binding = binding;
        this.recyclerView = binding.recyclerView;

        if(typeOfDetails.equalsIgnoreCase("day")){
            presenter.loadEarningDetails(startDate, endDate);
        }else {
            presenter.loadEarningDetails("", "");
        }

        binding.summaryLayout.previousButton.setOnClickListener(view1 -> {
            presenter.loadEarningDetails(previousStart, previousEnd);
        });

        binding.summaryLayout.nextButton.setOnClickListener(view1 -> {
            presenter.loadEarningDetails(nextStart, nextEnd);
        });

    }

    @Override
    public void onInternetConnectivityChanged(boolean visible) {

    }

    @Override
    public void showLoading() {
        try {
            // Created lazily from the fragment's activity and made non-cancelable; any exception
            // is printed and ignored.
            if (loadingDialog == null) {
                loadingDialog = new CustomDialog(fragment.getActivity());
                loadingDialog.setCancelable(false);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void hideLoading() {
        // Only a showing dialog is dismissed and dropped, so the next showLoading builds a new
        // one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

        }
    }

    /**
     * Disposes the presenter's composite, which also disposes any request added to it afterwards.
     */
    public void release() {
        presenter.disposeRequests();
    }
}
