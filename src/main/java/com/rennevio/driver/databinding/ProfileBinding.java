/*
 * Binds a profile layout made of a root LinearLayout, an included toolbar and seven views found by
 * id, none of which are written from here. The constructor maps nine slots, hands the root and the
 * seven views to the parent, and registers the toolbar binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the toolbar binding, so
 * it refreshes and follows the lifecycle together with this one. This binding's own work is only
 * setting and clearing its dirty flag.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class ProfileBinding extends RatingProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root where the toolbar is included, 1 holds the toolbar binding,
        // and 2 to 8 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.ratingProvider, 5);
        sViewsWithIds.put(R.id.mobile_no, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.line_devider, 8);
    }

    // views
    @Nullable
    private final com.rennevio.driver.databinding.ToolbarBaseBinding mboundView1;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.rennevio.driver.utilities.CircleImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.RatingBar) bindings[5]
        );
        // Clears the root's tag, the marker that mapBindings used to find it.
        this.container.setTag(null);
        mboundView1 = (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[1];
        setContainedBinding(mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single full-refresh bit and invalidates the toolbar too, so one pass rebinds both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flag is set or the toolbar has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the toolbar binding the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is this binding's only own work; the toolbar's bindings are then flushed
     * in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
