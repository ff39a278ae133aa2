/*
 * Hosts the earnings breakdown screen for a date range. onCreate builds the DI component, which
 * constructs an EarningDetailsViewImpl and stores it in view. onCreateView inflates the
 * data-binding layout and passes the start date, end date and type from the arguments to
 * view.initView. initView starts the first load. onDestroy releases the presenter's subscriptions
 * through view.dispose, so every later call needs onCreate to have injected view first.
 */
package com.rennevio.driver.earningdetails;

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
import com.rennevio.driver.earningdetails.di2.DaggerEarningDetailsComponent;
import com.rennevio.driver.earningdetails.di2.EarningDetailsModule;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsViewImpl;

public class EarningDetailsFragment  extends Fragment {
    /**
     * Public because other classes read it: the view and the repository read context, and the view
     * reads activity to start the trip history screen. Assigned only in onCreate, and only while
     * still null.
     */
    public Context context;
    public Activity activity;

    /**
     * Package-private so EarningDetailsFragmentMembersInjector can assign it. It stays null until
     * onCreate injects it, and both onCreateView and onDestroy dereference it.
     */
    EarningDetailsViewImpl view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs whenever no view has been injected yet. Context and activity are captured before it,
        // because the view built during injection reads fragment.context in its constructor.
        if (view == null) {
            if (context == null) {
                context = getContext();
            }
            if (activity == null) {
                activity = getActivity();
            }
            ((DaggerEarningDetailsComponent) DaggerEarningDetailsComponent
                    .builder()
                    .setAppComponent(BaseAppController.getInstance().getAppComponent())
                    .setModule(new EarningDetailsModule(this))
                    .build())
                    .inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EarningsDetailsBinding2 binding;
        View detailView;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_earning_details, container, false);
        detailView = binding.getRoot();

        // Arguments must be supplied before the fragment is shown. If there are none, args is null
        // and the reads below throw.
        Bundle args = getArguments();

        String start = args.getString(AppConstants.keyStartDate);
        String end = args.getString(AppConstants.keyEndDate);
        // initView calls equalsIgnoreCase on this value, so a missing type key makes it throw
        // there.
        String type =  args.getString(AppConstants.keyTypeOfDetails);

        view.initView(detailView, binding, start, end, type);
        return detailView;
    }

    @Override
    public void onDestroy() {
        // Runs before super so the presenter's pending network subscription is disposed while the
        // fragment is still being torn down.
        view.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
