/*
 * Shows a driver's earnings page. In onCreate the fragment caches its context and activity, then
 * builds an earnings component that injects an EarningsScreen as its presenter. onCreateView
 * inflates the data-bound layout and hands it to that screen, which starts the first load and
 * wires the clicks. Injection must come before view creation. The context must be set before
 * injection, because the screen and the repository read it while they are being constructed.
 */
package com.rennevio.driver.earnings;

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
import com.rennevio.driver.earnings.di.DaggerEarningsComponent;
import com.rennevio.driver.earnings.di.EarningsModule;
import com.rennevio.driver.earnings.presenter.EarningsScreen;

public class EarningsFragment extends Fragment {

    public Activity activity;

    /**
     * Public so that the screen and repository built during injection can read it; both read
     * context in their constructors.
     */
    public Context context;

    EarningsScreen presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs whenever presenter is not yet set, including when recreated from saved
        // state.
        if (presenter == null) {
            // Filled only when absent, so a value assigned by the host before onCreate is kept.
            if (context == null) {
                context = getContext();
            }
            if (activity == null) {
                activity = getActivity();
            }

            ((DaggerEarningsComponent) DaggerEarningsComponent.builder()
                    .appComponent(BaseAppController.getInstance().getAppComponent())
                    .module(new EarningsModule(this))
                    .build())
                    .injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        EarningsBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_earning, container, false);
        View view = binding.getRoot();
        // Needs the presenter that onCreate injected; the screen attaches itself and requests the
        // first load here.
        presenter.bindViews(view, binding);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
