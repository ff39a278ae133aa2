/*
 * Binds one earnings response to the screen: totals through data binding, a breakdown list,
 * buttons for the next and previous period, and a trip history button. The constructor builds its
 * own component, which gives it a presenter, then registers itself as the presenter's static view.
 * initView stores the binding and starts the first load. Each showEarnings stores the next and
 * previous period bounds that the period buttons load. The loading dialog is created lazily in
 * showLoading and dropped in hideLoading.
 */
package com.rennevio.driver.earningdetails.mvp2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.databinding.EarningsDetailsBinding2;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.earningdetails.EarningDetailsFragment;
import com.rennevio.driver.earningdetails.adapter.EarningBreakdownAdapter;
import com.rennevio.driver.earningdetails.di2.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di2.EarningDetailsModule;

import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

public class EarningDetailsViewImpl implements EarningDetailsView, InternetConnectivityListener {
    private EarningsDetailsBinding2 binding;
    /**
     * Static and shared across instances; attachView overwrites it and getInstance fills it
     * lazily.
     */
    private static MvpView instance;

    private RecyclerView recyclerView;
    private CustomDialog progressDialog;

    EarningDetailsPresenterImpl presenter;
    /**
     * Start empty, so a period button tapped before the first response loads with empty strings.
     * "first" holds the next period and "second" the previous one.
     */
    private String firstPeriodStart = "";
    private String secondPeriodStart = "";
    private String firstPeriodEnd = "";
    private String secondPeriodEnd = "";
    /**
     * The trip date range from the last response, used by the history button.
     */
    private String historyStart, historyEnd;
    EarningDetailsFragment fragment;
    private Context context;

    @Override
    public void onInternetConnectivityChanged(boolean isVisible) {

    }

    /**
     * Builds a component separate from the fragment's, so this view's presenter is not the one the
     * fragment's component would give.
     */
    public EarningDetailsViewImpl(EarningDetailsFragment fragment) {
        this.fragment = fragment;
        this.context = this.fragment.context;

        ((DaggerEarningDetailsComponent) DaggerEarningDetailsComponent
                .builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setModule(new EarningDetailsModule(fragment))
                .build())
                .injectView(this);
        // Points the presenter's shared static view at this object, so loadEarnings reports here.
        EarningDetailsPresenterImpl.getInstance().attachView(this);
    }

    public static MvpView getInstance() {
        if(instance == null) {
            instance = new EarningDetailsViewImpl();
        }
        return instance;
    }

    /**
     * A type of "month", in any case, loads the given range; any other type loads with empty
     * dates. A null type throws.
     */
    public void initView(View view, EarningsDetailsBinding2 b, String start, String end, String type) {
        binding = b;
        recyclerView = b.recyclerView;

        if ( type.equalsIgnoreCase("month")){
            presenter.loadEarnings(start,end);
        } else {
            presenter.loadEarnings("","");
        }

        //set the listeners for the summary layout section
        binding.summaryLayout.nextPeriodView.setOnClickListener(v -> {
            // Loads the next-period bounds stored by the last showEarnings.
            presenter.loadEarnings(firstPeriodStart,firstPeriodEnd);
        });

        binding.summaryLayout.previousPeriodView.setOnClickListener(v -> {
            presenter.loadEarnings(secondPeriodStart,secondPeriodEnd);
        });
    }

    public void dispose() {
        presenter.dispose();
    }



    @Override
    public void hideLoading() {
        // Dropping the reference after dismissing makes the next showLoading build a new dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    @Override
    public void showEarnings(EarningDetailsResponseModel model) {

        // The root layout can start hidden; the first response makes it visible, and later
        // responses leave it visible.
        if (binding.rootLayout.getVisibility() == View.GONE) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        binding.setEarningDetails(model);
        binding.notifyPropertyChanged(14);

        // A new layout manager and adapter are set for every response, replacing the previous
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(context.getApplicationContext());
        recyclerView.setLayoutManager(manager);
        EarningBreakdownAdapter adapter = new EarningBreakdownAdapter(context, model.getEarningsDetails());

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Saved so the period buttons in initView load the bounds the server reported for this
        // response.
        firstPeriodStart = model.getNextStartDate();
        firstPeriodEnd = model.getNextEndDate();
        secondPeriodStart = model.getPreviousStartDate();
        secondPeriodEnd = model.getPreviousEndDate();

        historyStart = model.getStartTripDate();
        historyEnd = model.getEndTripDate();
        // The history button shows only when the response has at least one trip.
        if (model.getTripCount() != 0) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }

        binding.actionButton.setOnClickListener(v -> {
            // Reads historyStart and historyEnd when tapped, so the button opens the most recently
            // loaded range.
            HistoryActivity.start(fragment.activity,
                    false, historyStart, historyEnd, "COMPLETED");
        });

        // With no next period, the next button is hidden and the divider shown in its place;
        // otherwise the divider is hidden.
        if (model.getNextStartDate().isEmpty()) {
            binding.summaryLayout.nextPeriodView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.summaryLayout.nextPeriodView.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }

        if (model.getPreviousStartDate().isEmpty()) {
            binding.summaryLayout.previousPeriodView.setVisibility(View.GONE);
        } else {
            binding.summaryLayout.previousPeriodView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Leaves fragment, context and presenter null; getInstance uses it.
     */
    public EarningDetailsViewImpl() {

    }

    @Override
    public void attachView(MvpView view) {
        // Assigns the static field through this, so every instance sees the new value.
        this.instance = view;
    }

    @Override
    public void showLoading() {
        // Failures while creating or showing the dialog are printed instead of thrown, so a load
        // can go on without a dialog.
        try {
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
        } catch (Exception e ) {
            e.printStackTrace();
        }

    }
}
