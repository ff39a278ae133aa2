/*
 * Starts a payment for one invoice and hosts its checkout page. The launching screen passes the
 * amount, invoice number and payment mode as extras. onCreate adds the stored mobile number, sends
 * a CreatePaymentRequest with the stored pay token, and hands the reply to BkashPaymentCallback,
 * which holds this activity. The screen ends either through handlePaymentError with a result code
 * or when the error dialog's positive button finishes it.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.duepayment.apimodel.CreatePaymentRequest;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.WebContentBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.utilities.CustomAlertDialog;

/**
 * The bKash (or card) checkout: creates the payment on the pay server for the invoice the due
 * payment screen made, then shows the returned checkout page; BkashWebViewClient ends it.
 */
public class ActivityBkash extends BaseActivity {

    WebContentBinding binding;
    WebView webView;
    View progressBar;

    /**
     * The bundle must carry the three payment extras that onCreate reads; requestCode is what the
     * caller's onActivityResult receives.
     */
    public static void start(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, ActivityBkash.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bkash);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_circular);
        // The checkout page is a script page.
        webView.getSettings().setJavaScriptEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 for a missing amount, so the request then carries "0"; an amount
        // of 250 is sent as "250".
        CreatePaymentRequest request = new CreatePaymentRequest(String.valueOf(bundle.getInt("KEY_DUE_PAYABLE_AMOUNT")),
                preferences.getString(AppConstants.keyMobile), bundle.getString("KEY_PAYMENT_INVOICE_NO"),
                bundle.getString("KEY_PAYMENT_MODE"));
        // The pay server token was stored with its "Bearer " prefix by the due payment screen.
        BaseAppController.getInstance().getAppComponent().rennevioPayApiInterface()
                .createbKashPayment(preferences.getString(AppConstants.bkashAuthToken), "application/json",
                        "application/json", request)
                .enqueue(new BkashPaymentCallback(this, this));
    }

    /**
     * The payment could not be started: the screen closes with resultCode.
     */
    void handlePaymentError(int resultCode) {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        // The starting screen receives this code with no data.
        setResult(resultCode);
        finish();
    }

    /**
     * Gives the touched page focus, so its input fields can open the keyboard.
     */
    boolean onBkashTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the web view still handles the tap
        // itself.
        if ((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }

    void onErrorDialogPositive(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Only closes the dialog; the checkout screen stays open.
     */
    static void onErrorDialogNegative(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
