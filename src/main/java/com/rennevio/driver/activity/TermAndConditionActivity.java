/*
 * Shows the terms and conditions page in a WebView, using the URL from ApiUrls.termsUrl. The page
 * is not loaded in onCreate. Instead, onResume registers loadTerms as the no-internet snackbar's
 * callback for the root layout, and loadTerms requests the page only when the network is reported
 * available. A non-cancelable CustomDialog and a TermsWebViewClient bound to this activity are
 * both created in onCreate, before any load can happen.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.databinding.WebViewTermsBinding;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.utilities.Utilities;

public class TermAndConditionActivity extends BaseActivity {
    /**
     * Created in onCreate and set to null in onDestroy, so any code that uses it after destruction
     * must check for null.
     */
    CustomDialog loadingDialog;
    WebViewTermsBinding binding;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(base));
    }

    /**
     * Nothing loads unless AppHelper.isNetworkAvailable(this) returns true.
     */
    void loadTerms() {
        if (AppHelper.isNetworkAvailable(this)) {
            binding.webView.loadUrl(ApiUrls.termsUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_and_condition);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utilities.fireBasePageEventLog(mFirebaseAnalytics, "Term&ConditionActivity");
        setupToolbar(getString(R.string.label_terms_and_conditions), true, true);
        loadingDialog = new CustomDialog(this);
        loadingDialog.setCancelable(false);
        binding.webView.setWebViewClient(new TermsWebViewClient(this));
    }

    @Override
    protected void onDestroy() {
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Term&ConditionActivity", "onResume() called");
        // Re-registered on every resume with loadTerms as the callback, so loading the page is
        // tied to the snackbar rather than to onCreate.
        noInternetSnackBar.setListener(binding.rootLayout, this::loadTerms);
    }

    public static void start(Activity c) {
        Intent starter = new Intent(c, TermAndConditionActivity.class);
        c.startActivity(starter);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed; uri should be a dial uri such as "tel:123".
     */
    void openDialer(String uri) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }
}
