/*
 * Drives the earning-details screen between the fragment's binding and the presenter. The
 * constructor builds its own component to inject the presenter and makes this view the presenter's
 * static listener. bindView then starts the first load and wires the next and previous buttons.
 * Each showEarningDetails fills the binding and the list and stores the date ranges that the
 * buttons read when clicked. showLoading and hideLoading manage one dialog that cannot be
 * cancelled.
 */
package com.rennevio.driver.earningdetails.presenter;

import com.treebo.internetavailabilitychecker.InternetConnectivityListener;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.databinding.EarningsDetailsBinding2;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.earningdetails2.EarningDetailsFragment;
import com.rennevio.driver.earningdetails.adapter2.EarningDetailsAdapter;
import com.rennevio.driver.earningdetails.di3.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di3.EarningDetailsModule;

public class EarningDetailsView implements EarningDetailsViewContract, InternetConnectivityListener {

    EarningDetailsFragment fragment;
    EarningsDetailsBinding2 binding;
    /**
     * Holds the presenter once the presenter's constructor registers itself through getInstance.
     */
    private static EarningDetailsListener sharedListener;
    private CustomDialog progressDialog;

    private Context context;
    private RecyclerView recyclerView;

    /**
     * Trip range from the last response, read by the action button's click handler.
     */
    private String startDate;
    private String endDate;

    /**
     * Next (primary) and previous (secondary) ranges from the last response. Until a response
     * arrives, the buttons load with empty dates.
     */
    private String primaryStart = "",secondaryStart = "";
    private String primaryEnd = "",secondaryEnd = "";

    public static EarningDetailsListener getInstance() {
        if (sharedListener == null) sharedListener = new EarningDetailsView();

        return sharedListener;
    }

    /**
     * The presenter must already be injected, which the constructor does. Only a type of "week",
     * in any letter case, uses the dates passed in.
     */
    public void bindView(View root, EarningsDetailsBinding2 binding, String
            startDate, String endDate, String typeOfDetails) {

        this.binding = binding;
        this.recyclerView = binding.recyclerView;

        if (typeOfDetails.equalsIgnoreCase("week")) {
            presenter.loadEarningDetails(startDate, endDate);

        } else {
            // any other type loads without a date range
            presenter.loadEarningDetails("","");
        }

        this.binding.summaryLayout.primaryButton.setOnClickListener(view ->
                {
                    presenter.loadEarningDetails(primaryStart, primaryEnd);
                }
        );


        this.binding.summaryLayout.secondaryButton.setOnClickListener(view ->
                {
                    presenter.loadEarningDetails(secondaryStart, secondaryEnd);
                }
        );
    }

    public void dispose() {
        presenter.dispose();
    }

    /**
     * Set by EarningDetailsViewMembersInjector during the constructor.
     */
    EarningDetailsPresenter presenter;

    public EarningDetailsView(EarningDetailsFragment fragment) {
        this.fragment = fragment;
        // Reads fragment.context, so the fragment must set it before it creates this view.
        this.context = fragment.context;

        DaggerEarningDetailsComponent.EarningDetailsComponentBuilder builder = DaggerEarningDetailsComponent.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setModule(new EarningDetailsModule(fragment));
        ((DaggerEarningDetailsComponent) builder.build()).injectPresenter(this);

        // getInstance is static. This line makes the presenter's static listener this view once
        // injection has finished.
        presenter.getInstance().setListener(this);
    }

    @Override
    public void hideLoading() {
        // Clearing the reference makes the next showLoading build a new dialog.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public void showEarningDetails(EarningDetailsResponseModel response) {

        if (binding.rootLayout.getVisibility() == View.GONE) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        binding.setEarningDetails(response);
        binding.notifyPropertyChanged(14);


        // A new layout manager and adapter are installed for every response, replacing the
        // previous list.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context.getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager2);
        EarningDetailsAdapter adapter = new EarningDetailsAdapter(context, response.getEarningsDetails());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        this.primaryStart = response.getNextStartDate();
        this.primaryEnd = response.getNextEndDate();

        this.secondaryStart = response.getPreviousStartDate();
        this.secondaryEnd = response.getPreviousEndDate();

        this.startDate = response.getStartTripDate();
        this.endDate = response.getEndTripDate();

        // A trip count of zero hides the history button.
        if (response.getTripCount() != 0) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }

        // The handler reads startDate and endDate when clicked, so it opens history for the trip
        // range of the latest response.
        binding.actionButton.setOnClickListener(view -> HistoryActivity.start(fragment.activity, false, startDate, endDate, "COMPLETED"));

        // An empty next start date hides the primary button and shows the divider. For example, a
        // next start of "" with a non-empty previous start leaves only the secondary button
        // visible.
        if(response.getNextStartDate().isEmpty()) {
            binding.summaryLayout.primaryButton.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.summaryLayout.primaryButton.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }
        if(response.getPreviousStartDate().isEmpty()) {
            binding.summaryLayout.secondaryButton.setVisibility(View.GONE);
        } else {
            binding.summaryLayout.secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    public EarningDetailsView() {
    }

    @Override
    public void setListener(EarningDetailsListener listener) {
        sharedListener = listener;
    }

    @Override
    public void onInternetConnectivityChanged(boolean buttonsEnabled) {
    }


    @Override
    public void showLoading() {
        try {
            // The first call creates the dialog, and later calls show it again if it is hidden.
            // Any exception, such as one from building the dialog, is printed and loading
            // continues without a dialog.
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
}
