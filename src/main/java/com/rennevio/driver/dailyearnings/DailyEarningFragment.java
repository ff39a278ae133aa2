/*
 * Hosts the daily earnings screen. onCreate builds a DailyEarningComponent from the application's
 * AppComponent and a module holding this fragment, and the injection fills the view field.
 * onCreateView then inflates fragment_daily_earning with data binding and passes the root and the
 * binding to that view's bind. context and activity are captured before injection because
 * constructing the view and its data source reads fragment.context.
 */
package com.rennevio.driver.dailyearnings;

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
import com.rennevio.driver.dailyearnings.di.DaggerDailyEarningComponent;
import com.rennevio.driver.dailyearnings.di.DailyEarningModule;
import com.rennevio.driver.dailyearnings.mvp.DailyEarningView;

public class DailyEarningFragment extends Fragment {

    /**
     * Read by DailyEarningView and EarningsDataSource while they are being constructed, so it must
     * be set before injection runs.
     */
    public Context context;
    DailyEarningView view;
    public Activity activity;

    public DailyEarningFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs whenever view is not yet assigned, including a create with saved state;
        // view is assigned only by this injection, and onCreateView calls it.
        if (view == null) {
            if(context==null) {
                context = this.getContext();
            }
            if(activity==null){
                activity = this.getActivity();
            }
            ((DaggerDailyEarningComponent) DaggerDailyEarningComponent.builder()
                    .appComponent( BaseAppController.getInstance().getAppComponent())
                    .module(new DailyEarningModule(this))
                    .build())
                    .injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        final EarningsBinding2 binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_daily_earning, container, false);
        View view = binding.getRoot();
        // Relies on onCreate having already injected view.
        this.view.bind(view, binding);
        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
