/*
 * Declares a terms screen: a coordinator root and a web view.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewTermsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final WebView webView;

    protected WebViewTermsBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout rootLayout
            , WebView webView
    ) {
        // Both views are stored as passed, without a null check.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

}
