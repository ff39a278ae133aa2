/*
 * Checks that TermAndConditionActivity loads ApiUrls.termsUrl into its WebView, shows
 * loadingDialog while a page loads, and passes tel: links to the dialer. Robolectric's WebView
 * loads no pages, so the test calls the WebViewClient's callbacks directly through the shadow.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.Host;
import com.rennevio.driver.databinding.WebViewTermsBinding;
import com.rennevio.driver.helper.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static com.rennevio.driver.activity.OnboardingSteps.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The terms page loads in the screen; a phone number on it opens the dialer. */
@RunWith(AppTestRunner.class)
public class TermAndConditionActivityTest {

    @Test
    public void termsPageLoadsAndPhoneLinkOpensDialer() {
        Application app = Host.prepare();
        TermAndConditionActivity activity = Robolectric.buildActivity(TermAndConditionActivity.class,
                new Intent(app, TermAndConditionActivity.class)).setup().get();
        WebView web = ((WebViewTermsBinding) binding(activity)).webView;
        ShadowWebView page = shadowOf(web);
        // The shadow records the loadUrl call the activity made during setup.
        assertEquals(ApiUrls.termsUrl, page.getLastLoadedUrl());

        // onPageStarted shows the loading dialog and onPageFinished dismisses it, as the two
        // assertions around them check.
        page.getWebViewClient().onPageStarted(web, ApiUrls.termsUrl, null);
        assertTrue(activity.loadingDialog.isShowing());
        page.getWebViewClient().onPageFinished(web, ApiUrls.termsUrl);
        assertTrue(!activity.loadingDialog.isShowing());
        // Returning true means the WebView does not load the tel: URL itself. The activity instead
        // starts ACTION_DIAL carrying the same URI.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "tel:09610000000"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09610000000", dial.getDataString());
    }
}
