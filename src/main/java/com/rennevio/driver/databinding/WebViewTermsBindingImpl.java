/*
 * Binds activity_term_and_condition, a coordinator root with a content layout that holds an
 * included toolbar and a web view. The public constructor maps four slots. The root and the web
 * view go to WebViewTermsBinding, while the content layout and the toolbar binding are kept here
 * because the superclass has no place for them. With no variables, each binding call updates one
 * dirty flag and is passed on to the toolbar.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

/**
 * Binding of activity_term_and_condition: the terms page in a web view under the toolbar. No
 * variables.
 */
public class WebViewTermsBindingImpl extends WebViewTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the content layout holding the include, 2 is the toolbar
        // binding, and 3 is the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar is included inside slot 1 and its binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the web view is mapped by id, into slot 3; the constructor casts that slot to
        // WebView.
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ToolbarBaseBinding toolbarBinding;

    /**
     * Every bit is set at construction; invalidateAll narrows it to 0x1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public WebViewTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private WebViewTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only slots 0 and 3, so slots 1 and 2 are handled below.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (WebView) bindings[3]
        );
        // The root reaches this class through the superclass field rootLayout; its layout tag is
        // cleared like the content layout's.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Kept privately, so the toolbar is reachable only from inside this class.
        this.toolbarBinding = (ToolbarBaseBinding) bindings[2];
        // Attaches the toolbar as a child binding; it must come before invalidateAll, which calls
        // into the toolbar.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated alongside this binding so that the next pass rebinds both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this screen's.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the id as handled; the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar observes the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The pass has nothing of its own to bind and only runs the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
