/*
 * Binds the navigation drawer header under a linear root. The header holds language buttons, an
 * edit-profile area with its button, two circular images, a device id line, and the user name and
 * status texts. The constructor maps eleven slots, passes ten views to ProfileBaseBinding in that
 * class's parameter order, clears the root tag, records the binding on the root and marks it
 * dirty. No values are bound; executeBindings only clears dirtyFlags under the object's lock.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class NavHeaderBindingImpl extends ProfileBaseBinding {

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button_bangla, 1);
        viewIdMap.put(R.id.button_english, 2);
        viewIdMap.put(R.id.rel_navheader_edit_profile, 3);
        viewIdMap.put(R.id.imageButton_edit, 4);
        viewIdMap.put(R.id.first, 5);
        viewIdMap.put(R.id.img_profile, 6);
        viewIdMap.put(R.id.status, 7);
        viewIdMap.put(R.id.device_id, 8);
        viewIdMap.put(R.id.usernameTxt, 9);
        viewIdMap.put(R.id.status_txt, 10);
    }

    private long dirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NavHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root and 1 to 10 for the viewIdMap ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers: device_id (slot 8) comes third and
        // first (slot 5) comes fourth. Each index must keep its matching cast, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (com.rennevio.driver.utilities.CircleImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.rennevio.driver.utilities.CircleImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read this tag, so it is cleared on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, although nothing is stored.
        return variableSet;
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
