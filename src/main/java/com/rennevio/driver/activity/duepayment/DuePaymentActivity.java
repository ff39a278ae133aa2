/*
 * Screen for paying a due amount. It inflates its layout with data binding, builds a
 * DuePaymentComponentImpl to inject a DuePaymentViewController, hands that controller the binding,
 * and sets the toolbar up as a back-navigating action bar. On each resume it registers the
 * no-internet snackbar so that a retry restarts the controller through NoInternetRetryCallback.
 */
package com.rennevio.driver.activity.duepayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.duepayment.di.ActivityModule;
import com.rennevio.driver.activity.duepayment.di.DuePaymentComponentImpl;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentViewController;
import com.rennevio.driver.databinding.ProfileFormBinding;
import com.rennevio.driver.helper.LocaleHelper;

public class DuePaymentActivity extends BaseActivity {

    /**
     * Package-visible so DuePaymentMembersInjector and NoInternetRetryCallback can reach it; it
     * stays null until injectActivity runs in onCreate.
     */
    DuePaymentViewController presenter;

    ProfileFormBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context has to be in place here, before onCreate, so that resources
        // load through it.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * The amount goes in as an int extra under the key TAG_DUE_AMOUNT.
     */
    public static void launch(Activity context, boolean clearTop, int dueAmount) {
        Intent intent = new Intent(context, DuePaymentActivity.class);
        intent.putExtra("TAG_DUE_AMOUNT", dueAmount);
        // With clearTop, NEW_TASK together with CLEAR_TASK makes Android clear the caller's task,
        // so this screen starts as the only activity in it and back does not return to the caller.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before presenter.bindView and the toolbar calls below, because
        // all of them read from it.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_due_payment);
        DuePaymentComponentImpl.Builder builder = DuePaymentComponentImpl.builder();
        builder.setAppComponent(BaseAppController.getInstance().getAppComponent());
        builder.setPresenterModule(new ActivityModule(this));
        ((DuePaymentComponentImpl) builder.build()).injectActivity(this);
        presenter.bindView(binding);

        setSupportActionBar(binding.toolbar);
        // Enabling home-as-up supplies the toolbar's navigation icon, so the tint on the next line
        // finds an icon to color.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // noInternetSnackBar is inherited from BaseActivity; each resume attaches a new callback
        // that points retries at presenter.start().
        noInternetSnackBar.setListener(binding.coordinatorLayout, new NoInternetRetryCallback(this));
    }
}
