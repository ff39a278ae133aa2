/*
 * Binds a splash layout with a logo, loading text and progress bar, and no data variables. The
 * public constructor maps five slots, and the private one passes them by position to
 * ActivitySplashBinding. The remaining methods only track whether a rebind is pending.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class SplashScreenBinding extends ActivitySplashBinding {


    /**
     * Slots 1 to 4 come from these ids; slot 0, the coordinator root, is not listed.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.splash_screen_logo, 2);
        viewIdMap.put(R.id.tvLoadText, 3);
        viewIdMap.put(R.id.progressBar, 4);

    }


    /**
     * Every bit is set at first, so the binding reads as pending until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    public SplashScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, viewIdMap));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (CoordinatorLayout) bindings[0], (ProgressBar) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        // Clears the root's lookup tag; setRootTag then ties the root view to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value discarded, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
