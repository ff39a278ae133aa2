/*
 * Builds the concrete binding for the rides-map controls from an inflated view tree. The public
 * constructor has ViewDataBinding.mapBindings collect 14 slots from the root: slot 0 for the root
 * itself and slots 1 to 13 for the views listed in sViewsWithIds. The private constructor then
 * casts each slot and hands it to HomeMapBaseBinding in slot order. Nothing is observed, so the
 * dirty flag only tracks whether the first pass has run.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;

/**
 * Binding of fragment_rides_map: the controls laid over the rides map (the map itself is the
 * provider_rides_map fragment). No variables.
 */
public class HomeMapBinding extends HomeMapBaseBinding {

    /**
     * No included layouts, so mapBindings gets null here and only looks for the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the slot the private constructor reads. For example, switch_driver_status
        // goes to slot 3, which becomes bindings[3], is cast to SwitchCompat and is passed third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_menu, 1);
        sViewsWithIds.put(R.id.imageButton_home, 2);
        sViewsWithIds.put(R.id.switch_driver_status, 3);
        sViewsWithIds.put(R.id.imageButton_traffic_on, 4);
        sViewsWithIds.put(R.id.imageButton_traffic_off, 5);
        sViewsWithIds.put(R.id.imageButton_my_location, 6);
        sViewsWithIds.put(R.id.imageButton_navigate, 7);
        sViewsWithIds.put(R.id.imageButton_sos, 8);
        sViewsWithIds.put(R.id.linearLayout_idle, 9);
        sViewsWithIds.put(R.id.linearLayout_address, 10);
        sViewsWithIds.put(R.id.textView_address_title, 11);
        sViewsWithIds.put(R.id.textView_address, 12);
        sViewsWithIds.put(R.id.recyclerView_requests, 13);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 ids above. Adding an id at slot 14 without raising this
        // count would index past the array that mapBindings builds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private HomeMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (SwitchCompat) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[13]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then stores this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind; hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Any variable is ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no view values to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
