/*
 * Hosts the earning-details screen. onCreate records the context and activity, registers for
 * connectivity changes and builds a component that injects the EarningDetailsView. onCreateView
 * inflates the layout, reads the start date, end date and type from the arguments and passes them
 * to bindView, which starts loading. Connectivity changes enable or disable the action button.
 * onDestroy disposes the presenter's subscriptions, and onDetach unregisters the connectivity
 * listener.
 */
package com.rennevio.driver.earningdetails2;

import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.EarningsDetailsBinding2;
import com.rennevio.driver.earningdetails.di3.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di3.EarningDetailsModule;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsView;

public class EarningDetailsFragment extends Fragment implements InternetConnectivityListener {

    /**
     * Public so that the view and repository can read them directly from the fragment.
     */
    public Activity activity;
    public Context context;

    EarningDetailsView earningDetailsView;
    EarningsDetailsBinding2 binding;
    InternetAvailabilityChecker connectivityChecker;

    @Override
    public void onInternetConnectivityChanged(boolean buttonsEnabled) {
        // Setting both flags to false stops the history button from reacting while offline.
        binding.actionButton.setClickable(buttonsEnabled);
        binding.actionButton.setEnabled(buttonsEnabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below runs once per fragment instance, with or without saved state.
        // earningDetailsView and connectivityChecker are assigned nowhere else in this class.
        if (earningDetailsView == null) {
            // Filled in before the component is built, because EarningDetailsView's constructor
            // copies this context.
            if (context == null) {
                context = getContext();
            }
            if (activity == null) {
                activity = getActivity();
            }

            // Adding this listener here is paired with removing it in onDetach.
            connectivityChecker = InternetAvailabilityChecker.init(activity);
            connectivityChecker.addInternetConnectivityListener(this);

            DaggerEarningDetailsComponent.EarningDetailsComponentBuilder builder = DaggerEarningDetailsComponent.builder();
            builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
            builder.setModule(new EarningDetailsModule(this));
            ((DaggerEarningDetailsComponent) builder.build()).injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflaterAndroid, ViewGroup container, Bundle savedInstanceState) {

        InternetAvailabilityChecker.init(getActivity());

        binding = DataBindingUtil.inflate(layoutInflaterAndroid, R.layout.fragment_daily_earning_details, container, false);
        View rootLayout = binding.getRoot();

        // The arguments must carry keyStartDate, keyEndDate and keyTypeOfDetails. getArguments
        // returns null when no arguments were set.
        Bundle bundle = this.getArguments();

        String startDate = bundle.getString(AppConstants.keyStartDate);
        String endDate = bundle.getString(AppConstants.keyEndDate);
        String typeOfDetails = bundle.getString(AppConstants.keyTypeOfDetails);

        // earningDetailsView was injected in onCreate, which Android runs before onCreateView.
        earningDetailsView.bindView(rootLayout, binding, startDate, endDate, typeOfDetails);

        return rootLayout;
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops pending requests from delivering to the screen being
        // destroyed.
        earningDetailsView.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        connectivityChecker.removeInternetConnectivityChangeListener(this);
    }
}
