/*
 * Binds a phone verification layout whose only dynamic part is an included toolbar binding. The
 * constructor maps eight slots, passes the coordinator root and five id-matched views to the
 * parent, and registers the toolbar as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that toolbar binding, so it refreshes,
 * reports pending work and follows the lifecycle along with this one. No variables are held and no
 * views are written here.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class PhoneVerifyBinding extends EditAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots. Slot 1 is the view holding the toolbar include, which lands in slot
        // 2. Slots 3 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone_verify, 3);
        sViewsWithIds.put(R.id.ed_otp, 4);
        sViewsWithIds.put(R.id.btnVarifyPhone, 5);
        sViewsWithIds.put(R.id.btnResendBtn, 6);
        sViewsWithIds.put(R.id.textView_otp_hint, 7);
    }

    // views
    @Nullable
    private final com.rennevio.driver.databinding.ToolbarBaseBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout root, is passed to the parent as coordinator, and the 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // Clearing the tags on the root and on the slot-1 layout removes the markers that
        // mapBindings used to locate them.
        this.coordinator.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[1];
        mboundView0.setTag(null);
        // Registering the toolbar binding as contained links it to this binding as a child.
        mboundView1 = (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[2];
        setContainedBinding(mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the single full-refresh bit and invalidates the toolbar, so the next
     * pass rebinds both.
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
     * Pending while this binding's flag is set or the toolbar still has work of its own.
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

    /**
     * Accepts every id, returning true, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the toolbar binding the same lifecycle owner as this one.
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
     * Clears the flag under the lock, then flushes the toolbar's bindings in the same pass.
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
