/*
 * Binds activity_bkash, a coordinator root holding a progress circle and a web view. The public
 * constructor maps three slots and passes them to WebContentBinding. There are no variables or
 * observed fields, so binding only sets and clears one dirty flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

/**
 * Binding of activity_bkash: the bKash checkout page in a web view with a progress circle. No
 * variables.
 */
public class WebViewBindingImpl extends WebContentBinding {

    /**
     * No includes, so every view comes from the root or the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress circle takes slot 1 and the web view slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.progress_circular, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Every bit is set at construction; invalidateAll narrows it to 0x1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (WebView) bindings[2]
        );
        // Clears the layout's tag on the root before setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only marks the binding clean.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the id as handled; the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
