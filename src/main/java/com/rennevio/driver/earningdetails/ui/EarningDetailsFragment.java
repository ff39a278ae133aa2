/*
 * Hosts the earning-details screen. onCreate captures the context and activity and injects a
 * controller. onCreateView inflates the layout and hands it to the controller with the date
 * arguments, and onDestroy tells the controller to cancel pending requests.
 */
package com.rennevio.driver.earningdetails.ui;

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
import com.rennevio.driver.earningdetails.di.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di.EarningDetailsModule;
import com.rennevio.driver.earningdetails.mvp.EarningDetailsController;

public class EarningDetailsFragment extends Fragment {
    public Context context;

    EarningDetailsController controller;

    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context and activity must be set before injection, because the controller's constructor
        // copies fragment.context and later code reads fragment.activity; the null check skips
        // injection when a controller is already present.
        if(controller == null){
            if(context==null)
                context = getContext();
            if(activity==null)
                activity = getActivity();
            ((DaggerEarningDetailsComponent) DaggerEarningDetailsComponent.builder()
                    .appComponent(BaseAppController.getInstance().getAppComponent())
                    .module(new EarningDetailsModule(this))
                    .build())
                    .injectFragment(this);
        }
    }
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        EarningsDetailsBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_earning_details, container, false);
        View view = binding.getRoot();
        // Arguments must be present and carry the start date, end date and details type; the
        // controller treats any type other than "day" as a load with empty dates.
        Bundle bundle = getArguments();
        String startDate = bundle.getString(AppConstants.keyStartDate);
        String endDate = bundle.getString(AppConstants.keyEndDate);
        String typeOfDetails = bundle.getString(AppConstants.keyTypeOfDetails);
        controller.bind(view,binding,startDate,endDate,typeOfDetails);
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposes the presenter's requests, so no result is delivered after the fragment is
        // destroyed.
        controller.release();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }
}
