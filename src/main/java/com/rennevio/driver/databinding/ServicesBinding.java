/*
 * Binds activity_help: the mail, phone and web icons, a support-centre card, a second contact card
 * and two ticket cards under an included toolbar. The shared dashboard superclass takes twenty-two
 * views, and the help screen fills only the ones its layout has, passing null for the rest. The
 * 10-slot array from mapBindings feeds those arguments, and slot 1 is kept locally. With no
 * variables, every binding call only updates one dirty flag and forwards to the toolbar.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;
import com.rennevio.driver.utilities.ZohoCardView;

/**
 * Binding of activity_help: the contact icons (mail, phone, web), the service-centre card and the
 * two ticket cards under the toolbar. The dashboard views the help screen does not use are
 * passed as null. No variables.
 */
public class ServicesBinding extends DashboardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the coordinator root, 1 is the layout holding the toolbar include, 2 is
        // the toolbar binding, and 3 to 9 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar is included inside the view at slot 1 and its binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array entry each superclass argument is cast from, so
        // they must change together.
        sViewsWithIds.put(R.id.img_mail, 3);
        sViewsWithIds.put(R.id.img_phone, 4);
        sViewsWithIds.put(R.id.img_web, 5);
        sViewsWithIds.put(R.id.linearLayout_support_center, 6);
        sViewsWithIds.put(R.id.cardView_second_contact, 7);
        sViewsWithIds.put(R.id.zohoCard_my_tickets, 8);
        sViewsWithIds.put(R.id.zohoCard_submit_ticket, 9);
    }

    @NonNull
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1L;

    public ServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls stand for dashboard views this layout lacks; code reading those superclass
        // fields on this screen gets null.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , null
                , null
                , null
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , null
                , (ImageView) bindings[5]
                , null
                , (ToolbarBaseBinding) bindings[2]
                , null
                , null
                , null
                , null
                , null
                , (CardView) bindings[6]
                , (CardView) bindings[7]
                , (ZohoCardView) bindings[8]
                , (ZohoCardView) bindings[9]
                , null
                , null
                , null
                , null
        );
        // The root arrives through the superclass as coordinatorLayout; its layout tag is cleared
        // before setRootTag stores this binding on the root.
        this.coordinatorLayout.setTag(null);
        // Slot 1 has no superclass parameter, so it is held here only to clear its tag.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Every bit is set at construction and is narrowed here to 0x1; executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated with this binding so that both are rebound in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending for this screen.
        if (toolbar.hasPendingBindings()) {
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
        // Passed down so the toolbar observes the same owner as the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // The only work in a pass is running the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
