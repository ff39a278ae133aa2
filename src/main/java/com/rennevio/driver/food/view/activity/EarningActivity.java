/*
 * Shows a driver's earnings. onCreate binds the layout, injects the presenter through a Dagger
 * component, then attaches itself as the view and starts the presenter. The presenter answers
 * through showEarning, which stores the response, or through showEarningError. PeriodListener is
 * set as the layout's filter and switches the shown order detail between today, this week and this
 * month using the stored response, so it does nothing until a response has arrived.
 */
package com.rennevio.driver.food.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.databinding.EarningDetailBinding;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.alerts.ValueHolder;
import com.rennevio.driver.contract.EarningPresenter;
import com.rennevio.driver.contract.EarningView;
import com.rennevio.driver.di.DaggerEarningComponent;
import com.rennevio.driver.di2.ContextModule;

import java.util.Objects;

public class EarningActivity extends BaseActivity implements EarningView {

    EarningPresenter presenter;
    EarningDetailBinding binding;
    EarningResponse earnings;

    /**
     * With finish true the flags clear the existing task, so Back cannot return to the caller's
     * screens; with false the activity is pushed on top.
     */
    public static void start(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, EarningActivity.class);
        if (finish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setFilter and before showEarning runs, since both write to
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earning);
        binding.setFilter(new PeriodListener());
        setupToolbar("Earnings", true, true);
        ((DaggerEarningComponent) DaggerEarningComponent.builder()
                .component(BaseAppController.getInstance().getAppComponent())
                .module(new ContextModule(this))
                .build()).inject(this);
        // presenter is null until the inject call above fills it, so attachView and start must
        // come after injection; attachView runs first so the view is set before the presenter
        // starts.
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    public void showEarning(EarningResponse earnings) {
        // A null response is ignored and any response stored earlier stays in place.
        if(earnings!=null){
            this.earnings = earnings;
            // Resets the period selector to index 0 so it matches today's detail, which is set
            // just below.
            binding.setCount(0);
            binding.setLabel(earnings.getDueAmount());
            binding.setOrderDetail(earnings.getTodaysOrderDetail());
            // parseInt accepts only whole numbers: "-25" sets enabled, "0" or "40" leaves it as it
            // was, and "12.50" throws NumberFormatException.
            if (earnings.getDueAmount()!=null && Integer.parseInt(earnings.getDueAmount()) < 0){
                binding.setEnabled(true);
            }
        }
    }

    @Override
    public void showEarningError(ValueHolder error) {
        // The holder's value is cast to String, so a value of any other type throws
        // ClassCastException here.
        String errorString = (String) error.getValue();
        if (errorString != null) {
            try {
                // getCurrentFocus is null when no view has focus; requireNonNull then throws and
                // the catch falls back to a short Toast. -1 equals Snackbar.LENGTH_SHORT.
                Snackbar.make(Objects.requireNonNull(this.getCurrentFocus()), errorString, -1).setAction("Action", null).show();
            } catch (NullPointerException e) {
                Toast.makeText(this, ""+errorString, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class PeriodListener {
        /**
         * Index 0 shows today's detail, 1 this week's, and any other value, negatives included,
         * this month's; the count is set first so the selector follows the index.
         */
        public void selectPeriod(int index) {
            if (earnings == null) {
                return;
            }
            binding.setCount(index);
            if (index == 0) {
                binding.setOrderDetail(earnings.getTodaysOrderDetail());
            } else if (index == 1) {
                binding.setOrderDetail(earnings.getThisWeeksOrderDetail());
            } else{
                binding.setOrderDetail(earnings.getThisMonthsOrderDetail());
            }

        }
    }
}
