/*
 * Drives the bKash checkout page inside ActivityBkash's WebView, reacting to URLs rather than page
 * content. Links to a terms-of-use page are handed to an external viewer, and every other link
 * stays in the same WebView. When a page finishes, a fragment marker in its URL decides the
 * outcome: completed, error or closed. Each of these outcomes first blanks the saved
 * "ActivityBkash" preference. The progress bar is shown when a page starts and hidden when it
 * finishes.
 */
package com.rennevio.driver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarningsActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.utilities.CustomAlertDialog;

class BkashWebViewClient extends WebViewClient {
    final ActivityBkash activity;

    BkashWebViewClient(ActivityBkash activity) {
        this.activity = activity;
    }

    /**
     * Applies the same rule as the String overload further down. Returning true stops the WebView
     * from loading the URL on its own, so the explicit loadUrl call is what keeps ordinary links
     * inside the page.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request.getUrl().toString().contains("terms-of-use-checkout")) {
            Uri uri = Uri.parse(request.getUrl().toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            view.loadUrl(request.getUrl().toString());
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        // The markers are checked in this order, so a URL containing both "#completed" and
        // "#error" is treated as completed.
        if (url.contains("#completed")) {
            PrefsCache.getInstance(activity.getApplicationContext()).putString("ActivityBkash", "");
            Toast.makeText(activity, activity.getResources().getString(R.string.bkash_payment_completed), Toast.LENGTH_SHORT).show();
            EarningsActivity.start(activity,true);
            activity.finish();
        } else if (url.contains("#error")) {
            PrefsCache.getInstance(activity.getApplicationContext()).putString("ActivityBkash", "");
            // The message is everything after the last '=', with encoded spaces restored. For
            // example, "...#error?msg=Payment%20failed" gives "Payment failed". Only %20 is
            // decoded and other escapes stay as they are. With no '=' in the URL, lastIndexOf
            // returns -1 and the whole URL becomes the message.
            String bkashError= url.substring(url.lastIndexOf("=") + 1).replace("%20", " ");
            try {
                final CustomAlertDialog errorDialog = new CustomAlertDialog(activity);
                errorDialog.setTitle("");
                errorDialog.setMessage(bkashError);
                errorDialog.setPositveButton(activity.getString(R.string.ok), (view1) -> activity.onErrorDialogPositive(errorDialog, view1));
                errorDialog.setNegativeButton(AppConstants.alertNegativeButtonText, (view1) -> ActivityBkash.onErrorDialogNegative(errorDialog, view1));
                errorDialog.show();
            } catch (Exception e) {
                e.getStackTrace();
            }

            // The same text is also shown as a toast, whether or not the dialog could be built.
            Toast.makeText(activity, url.substring(url.lastIndexOf("=") + 1).replace("%20", " "), Toast.LENGTH_SHORT).show();
        } else if (url.contains("#closeiFrame")) {
            PrefsCache.getInstance(activity.getApplicationContext()).putString("ActivityBkash", "");
            activity.finish();
        }

        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shown at every navigation start, so each load relies on onPageFinished to hide it again.
        activity.progressBar.setVisibility(View. VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        String message ="onReceivedHttpError: "+request+"\n"+errorResponse ;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.contains("terms-of-use-checkout")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }else {
            view.loadUrl(url);
        }
        return true;
    }



    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        String message = "onReceivedClientCertRequest: " + request;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

}
