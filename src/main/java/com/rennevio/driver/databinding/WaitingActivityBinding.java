/*
 * Concrete binding for a waiting screen with a drawer, a profile card, several info cards and a
 * navigation view. It has no variables and binds no expressions, so its work is locating views and
 * driving one toolbar include. The constructor maps 22 slots, passes the views to the superclass,
 * and keeps the toolbar include privately as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that include, so the
 * toolbar's own bindings refresh whenever this one does.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.rennevio.driver.R;

public class WaitingActivityBinding extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // 22 slots: 0 is the root CoordinatorLayout, 1 is the LinearLayout that holds the toolbar
        // include at slot 2, and 3 to 21 are views found by id.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        // Each id is bound to a slot number; the constructor casts bindings by these positions, so
        // the map and the casts must change together.
        viewIds.put(R.id.waiting_drawer_layout, 3);
        viewIds.put(R.id.card_basic_info, 4);
        viewIds.put(R.id.ivProfilePic, 5);
        viewIds.put(R.id.image_view_brta_logo, 6);
        viewIds.put(R.id.ivEdit, 7);
        viewIds.put(R.id.tvName, 8);
        viewIds.put(R.id.textView_brta_message, 9);
        viewIds.put(R.id.tvMobileNo, 10);
        viewIds.put(R.id.tvEmail, 11);
        viewIds.put(R.id.tvServiceType, 12);
        viewIds.put(R.id.tvStatus, 13);
        viewIds.put(R.id.cvPersonAndAccountingInfo, 14);
        viewIds.put(R.id.flPersonAndAccountingInfo, 15);
        viewIds.put(R.id.ivPersonAndAccountingInfo, 16);
        viewIds.put(R.id.cvUpdateDriverInfo, 17);
        viewIds.put(R.id.cvUploadVehicleInfo, 18);
        viewIds.put(R.id.cvUploadOwnerInfo, 19);
        viewIds.put(R.id.waiting_nav_view, 20);
        viewIds.put(R.id.waiting_textView_version_name, 21);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final com.rennevio.driver.databinding.ToolbarBaseBinding toolbarLayout;

    public WaitingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    // Views are mapped once and handed over here
    private WaitingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CardView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (CardView) bindings[14]
                , (CardView) bindings[17]
                , (CardView) bindings[19]
                , (CardView) bindings[18]
                , (FrameLayout) bindings[15]
                , (AppCompatImageView) bindings[6]
                , (ImageView) bindings[7]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (DrawerLayout) bindings[3]
                , (NavigationView) bindings[20]
                , (TextView) bindings[21]
        );
        this.contentLayout.setTag(null);
        // Clears the tags on the root and the include's host once mapping is done.
        this.coordinatorLayout.setTag(null);
        this.toolbarLayout = (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[2];
        // Registers the include so it binds as part of this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit whose only effect is to mark work pending until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        // Invalidating the include too makes a full refresh reach the toolbar's views.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending even when its own bit is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include observes with the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit and then flushing the toolbar is the whole bind; no view of this
            // layout itself is written here.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
