/*
 * Hosts the payment history screen. onCreate inflates the layout through data binding, builds a
 * DaggerPaymentHistoryComponent on top of the app component to inject the presenter, and then
 * hands the binding to that presenter. The toolbar becomes the action bar and gets a tinted up
 * arrow. On every resume the inherited noInternetSnackBar is given a RetryCallback when the
 * network is down, or no callback when it is up.
 */
package com.rennevio.driver.activity.paymenthistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.AppHelper;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.paymenthistory.di.DaggerPaymentHistoryComponent;
import com.rennevio.driver.activity.paymenthistory.di.PaymentHistoryModule;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryPresenter;
import com.rennevio.driver.databinding.ToolbarRecyclerBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class PaymentHistoryActivity extends BaseActivity {
    PaymentHistoryPresenter presenter;
    ToolbarRecyclerBinding binding;

    /**
     * When isLoginRequest is true, the three flags start this screen as the root of a fresh task
     * and clear the activities that were below it, so Back leaves the task; otherwise the screen
     * is pushed onto the current task.
     */
    public static void start(Activity activity, boolean isLoginRequest) {
        Intent intent = new Intent(activity, PaymentHistoryActivity.class);
        if (isLoginRequest) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped through LocaleHelper before the superclass stores it, so the
        // activity's resources resolve through the wrapped context.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        // The component interface declares no inject methods, so the generated class is used directly
        ((DaggerPaymentHistoryComponent) DaggerPaymentHistoryComponent.builder().appComponent(BaseAppController.getInstance().getAppComponent()).module(new PaymentHistoryModule(this)).build()).injectActivity(this);
        // This must come after the injection line above, because presenter stays null until the
        // component assigns it.
        presenter.attachBinding(binding);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists only once the up button is enabled on the line before;
        // SRC_ATOP repaints the icon's opaque pixels in black_text_color.
        binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so coming back to the screen while offline re-arms the
        // retry action.
        if (AppHelper.isNetworkAvailable(this)) {
            noInternetSnackBar.setListener(binding.coordinatorLayout, null);
        } else {
            noInternetSnackBar.setListener(binding.coordinatorLayout, new RetryCallback(this));
        }
    }
}
