/*
 * Concrete binding for an address-search screen. It maps the inflated view tree into an
 * eleven-slot array, passes the list, animation, input and button views to ListScreenBinding, and
 * keeps the inner linear layout and the binding of an included toolbar. The screen has no
 * variables or observable fields, so a rebind only clears the dirty flag and runs the toolbar
 * binding. Invalidation, the pending check and the lifecycle owner are all passed on to that child
 * as well.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevio.driver.R;

public class AddressSearchBinding extends ListScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the linear layout, holds one include: the toolbar layout, whose binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views found by id fill slots 3 to 10; slot 0 is the root coordinator layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_destination_anim, 3);
        sViewsWithIds.put(R.id.txtaddressSource, 4);
        sViewsWithIds.put(R.id.textview_choose_area_text, 5);
        sViewsWithIds.put(R.id.recyclerView_currentAddresses, 6);
        sViewsWithIds.put(R.id.recyclerView_autoCompletedAddresses, 7);
        sViewsWithIds.put(R.id.set_reset, 8);
        sViewsWithIds.put(R.id.button_setAddress, 9);
        sViewsWithIds.put(R.id.reset_message, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ToolbarBaseBinding mLayoutToolbar;

    public AddressSearchBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks by index, so slot numbers here and in the casts must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressSearchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                                , (Button) bindings[9], (CoordinatorLayout) bindings[0], (LottieAnimationView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[5], (EditText) bindings[4]
        );

        // Mapping locates views through their tags, so the tags are cleared once the views are
        // held in fields.
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mLayoutToolbar = (ToolbarBaseBinding) bindings[2];
        // Attaches the toolbar as a child binding before the first invalidateAll below, which
        // calls into it.
        setContainedBinding(this.mLayoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, then also invalidates the toolbar so both rebind on the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        mLayoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here, so anyone waiting on this binding also
        // waits for the child.
        if (mLayoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared under the lock before the child runs, so an invalidateAll arriving
        // during the child's pass is kept for the next pass.
        executeBindingsOn(mLayoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
