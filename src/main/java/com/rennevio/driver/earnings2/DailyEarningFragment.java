/*
 * Hosts the daily earnings screen. onCreate caches the context and activity and builds a component
 * that gives the fragment an EarningSummaryScreen. onCreateView inflates the layout and hands the
 * binding to that screen. The context must be cached before injection, because building the screen
 * also builds the repository, which reads it.
 */
package com.rennevio.driver.earnings2;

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
import com.rennevio.driver.databinding.EarningsBinding2;
import com.rennevio.driver.earnings.di2.DaggerEarningComponent;
import com.rennevio.driver.earnings.di2.EarningModule;
import com.rennevio.driver.earnings.presenter2.EarningSummaryScreen;

public class DailyEarningFragment extends Fragment {

    /**
     * Public so that the screen and the repository can read them; onCreate sets each one only
     * while it is still null.
     */
    public Activity activity;
    public Context context;

    EarningSummaryScreen view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs whenever this instance has no screen yet, and onCreateView needs view to
        // have been set here.
        if (view == null) {
            if (context == null)
                context = getContext();

            if (activity == null)
                activity = getActivity();

            ((DaggerEarningComponent) DaggerEarningComponent.builder()
                    .setAppComponent(BaseAppController.getInstance().getAppComponent())
                    .setModule(new EarningModule(this))
                    .build())
                    .injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        EarningsBinding2 binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_daily_earning,
                container,
                false);

        View rootView = binding.getRoot();

        view.bindView(rootView, binding);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
