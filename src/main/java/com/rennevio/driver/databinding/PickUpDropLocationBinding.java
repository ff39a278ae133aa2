/*
 * Binds a static pick-up and drop location layout. The constructor finds the root and eight views
 * with ids and hands the eight to TitleSubtitleBinding. Because the layout has no variables or
 * observed fields, binding only clears the single dirty bit: invalidateAll sets that bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports only that bit.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class PickUpDropLocationBinding extends TitleSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are no includes; all eight views are found by id into slots 1 to 8, and the root
        // takes slot 0.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView_pickUp_location, 1);
        viewIds.put(R.id.view_dash_line, 2);
        viewIds.put(R.id.imageView_drop_location, 3);
        viewIds.put(R.id.textView_pickUp_pin, 4);
        viewIds.put(R.id.textView_pickUp_address, 5);
        viewIds.put(R.id.view_address_separator, 6);
        viewIds.put(R.id.textView_drop_pin, 7);
        viewIds.put(R.id.textView_drop_address, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public PickUpDropLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PickUpDropLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observed fields, which is why onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (View) bindings[6],
                (View) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets bit 0x1, so hasPendingBindings returns true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; the method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }
}
