/*
 * Handles the result of the bKash payment-creation request. On success it loads the returned
 * redirect URL into the activity's WebView and attaches the page client and touch handler. On a
 * network failure or a non-2xx response it reports error code 0 to the activity. The progress
 * dialog is hidden first in every path.
 */
package com.rennevio.driver.activity;

import android.content.Context;

import com.rennevio.driver.activity.duepayment.apimodel.CreatePaymentResponse;
import com.rennevio.driver.retrofit.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

class BkashPaymentCallback extends ApiCallback<CreatePaymentResponse> {
    final ActivityBkash activity;

    BkashPaymentCallback(ActivityBkash activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onFailure(Call<CreatePaymentResponse> call, Throwable t) {
        hidePDialog();
        activity.handlePaymentError(0);
    }

    @Override public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        hidePDialog();
        if (response.isSuccessful()) {
            String redirectURL = response.body().getRedirectURL();
            activity.webView.loadUrl(redirectURL);
            activity.webView.setWebViewClient(new BkashWebViewClient(activity));
            activity.webView.setOnTouchListener((v, event) -> {
              return activity.onBkashTouch(v, event);
            });
        } else {
            activity.handlePaymentError(0);
        }
    }
}
