/*
 * Shows the driver's referral screen: the referral code, a language-dependent subtitle and a list
 * of earnings fetched from the server. onCreate reads the access token and builds the API service,
 * then enqueues the earnings request; EarnedDataCallback then fills the binding and shareAdapter.
 * loadEarnedData repeats that request and is handed to the no-internet snackbar as its action.
 * Clicks share the referral text, show the how-it-works dialog or open the terms page, choosing
 * between English and Bn text from the stored language code.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.AppHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.ShareAndEarnAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ListToolbarBinding;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.ShareAndEarnModel;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.CustomAlertDialog;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import retrofit2.Call;

public class ReferralActivity extends BaseActivity implements View.OnClickListener {

    /**
     * binding and shareAdapter are package-private because EarnedDataCallback writes to them.
     */
    ListToolbarBinding binding;
    RideApiInterface apiService;
    /**
     * Set once in onCreate from preferences; used for the bearer header and passed to the adapter
     * by the callback.
     */
    String accessToken;
    ShareAndEarnAdapter shareAdapter;
    CleverTap cleverTap;
    AppEventsLogger appEventsLogger;
    Utilities utilities = new Utilities();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * Logs the message, then tries a snackbar anchored to the focused view; if that throws, for
     * example when nothing has focus, it falls back to a toast.
     */
    @Override
    public void showSnackbar(String msg) {
        utilities.print("displayMessage", "" + msg);
        try {
            Snackbar snack = Snackbar.make(getCurrentFocus(), msg, Snackbar.LENGTH_SHORT);
            snack.setAction("Action", null);
            snack.show();
        } catch (Exception e) {
            try {
                Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public void loadEarnedData() {

        if (AppHelper.isNetworkAvailable(ReferralActivity.this)) {
            // Same request as in onCreate: the header is Bearer followed by the stored token, and
            // the stored service type id is sent with it.
            Call<ShareAndEarnModel> call = apiService.getEarnedData("XMLHttpRequest", DateFormatUtil.newBuilder("Bearer ").append(accessToken).toString(), preferences.getString(AppConstants.keyServiceTypeId));
            call.enqueue(new EarnedDataCallback(this, ReferralActivity.this));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_share_code:

                // The SMS template's xxxx marker is replaced with the referral code, so a template
                // of Use code xxxx with code AB12 becomes Use code AB12.
                Utilities.shareText(ReferralActivity.this, "Referral", preferences.getString(AppConstants.keyReferralSmsText).replace("xxxx", preferences.getString(AppConstants.keyReferralCode)));

                // Wrapped so that a failure in shareReferral does not stop the share event from
                // being logged below.
                try {
                    cleverTap.shareReferral(preferences.getString(AppConstants.keyProviderMobile), preferences.getString(AppConstants.keyService));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                appEventsLogger.logEvent("Referral");
                break;

            case R.id.imageview_share_icon:

                // Behaves exactly like the share-code button.
                Utilities.shareText(ReferralActivity.this, "Referral", preferences.getString(AppConstants.keyReferralSmsText).replace("xxxx", preferences.getString(AppConstants.keyReferralCode)));
                try {
                    cleverTap.shareReferral(preferences.getString(AppConstants.keyProviderMobile), preferences.getString(AppConstants.keyService));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                appEventsLogger.logEvent("Referral");
                break;

            case R.id.textView_how_it_works:
                final CustomAlertDialog customAlertDialog = new CustomAlertDialog(ReferralActivity.this);
                customAlertDialog.setTitle("");
                customAlertDialog.setCancelable(false);
                // Only an exact en language code picks the English text; any other value picks the
                // Bn text.
                customAlertDialog.setMessage(preferences.getString(AppConstants.keyLanguage).equals("en") ? preferences.getString(AppConstants.keyReferralTnc) : preferences.getString(AppConstants.keyReferralTncBn));
                customAlertDialog.setPositveButton(getResources().getString(R.string.ok), v1 -> customAlertDialog.dismiss());
                // Both buttons only dismiss the dialog.
                customAlertDialog.setNegativeButton(AppConstants.valueDontHave, v12 ->
                        customAlertDialog.dismiss());
                customAlertDialog.show();
                break;

            case R.id.textView_terms_condition:
                // Here the language test ignores case when choosing between the English and Bn
                // terms URLs.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getString(AppConstants.keyLanguage).equalsIgnoreCase("en") ? ApiUrls.referralTncUrl : ApiUrls.referralTncBnUrl));
                startActivity(browserIntent);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and before any stored session value is read.
        restartIfSessionMissing();

        binding = DataBindingUtil.setContentView(this, R.layout.referral_activity);
        cleverTap = new CleverTap(this);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "ReferralActivity");
        setupToolbar(getResources().getString(R.string.share_amp_earn), true, true);
        appEventsLogger = AppEventsLogger.newLogger(getApplicationContext());

        apiService = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        // Must be set before the request below, which builds its header from it.
        accessToken = preferences.getString(AppConstants.keyAccessToken);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The first load happens here; loadEarnedData repeats the same request later.
        if (AppHelper.isNetworkAvailable(ReferralActivity.this)) {
            Call<ShareAndEarnModel> call = apiService.getEarnedData("XMLHttpRequest", DateFormatUtil.newBuilder("Bearer ").append(accessToken).toString(), preferences.getString(AppConstants.keyServiceTypeId));
            call.enqueue(new EarnedDataCallback(this, ReferralActivity.this));
        }

        if (preferences.getString(AppConstants.keyLanguage).equals("en"))
            binding.subtitleText.setText(preferences.getString(AppConstants.keyReferralScreenText));
        else
            binding.subtitleText.setText(preferences.getString(AppConstants.keyReferralScreenTextBn));

        binding.actionButton.setText(preferences.getString(AppConstants.keyReferralCode));

        binding.footerText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.rightImage.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled; only home triggers back navigation.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("ReferralActivity", "onResume() called");
        // Passes loadEarnedData as the snackbar's action so the earnings can be fetched again.
        noInternetSnackBar.setListener(binding.coordinatorLayout, this::loadEarnedData);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * With isNewTask the referral screen replaces the current task, so back does not return to the
     * caller.
     */
    public static void startReferral(Activity activity, boolean isNewTask) {
        Intent intent = new Intent(activity, ReferralActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
