/*
 * WebView client for TermAndConditionActivity. It shows the activity's loading dialog when a page
 * starts and dismisses it when the page finishes. Links starting with "tel" go to the activity's
 * dialer, and the WebView loads every other URL itself.
 */
package com.rennevio.driver.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

class TermsWebViewClient extends WebViewClient {
    final TermAndConditionActivity activity;

    TermsWebViewClient(TermAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The null and isShowing checks let page events arrive before the dialog exists or after
        // it is already closed, without a second dismiss.
        if (activity.loadingDialog != null) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        if (activity.loadingDialog != null) {
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL; returning true marks it as handled. Only
        // URLs starting with "tel", such as a tel: link, are intercepted.
        if (url.startsWith("http://")) {
            return false;
        } else if (url.startsWith("tel")) {
            activity.openDialer(url);
            return true;
        } else
            return false;
    }

    /**
     * Applies the same routing as the string overload to the request's URL.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request.getUrl().toString().startsWith("http://")) {
            return false;
        } else if (request.getUrl().toString().startsWith("tel")) {
            activity.openDialer(request.getUrl().toString());
            return true;
        } else
            return false;
    }
}
