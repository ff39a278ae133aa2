/*
 * Binds a row's background color and three strings to a layout and three text views. Each setter
 * stores its value, sets its own dirty bit, notifies property listeners and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock. It updates only the views whose
 * own bit, or the invalidate-all bit 16, is set.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rennevio.driver.R;

public class OrderItemBinding extends MultipleFoodOrderBinding {

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Only slots 5 and 6 come from view ids; slots 0 to 4 are not listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView_order, 5);
        viewIdMap.put(R.id.imageView_arrow, 6);

    }


    /**
     * Starts with all bits set, so the binding is pending until the first execution.
     */
    private long dirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (IncludedLayouts) null, viewIdMap));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.descriptionText.setTag(null);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 9, 26 and 8 route to the four setters, and any other id returns false. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setBackgroundColor((Integer) variable);
        } else if (9 == variableId) {
            setLabel((String) variable);
        } else if (26 == variableId) {
            setDescription((String) variable);
        } else if (8 != variableId) {
            return false;
        } else {
            setValue((String) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        // The field is written before bit 1 is set, so the execution this schedules reads the new
        // color.
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // Schedules the rebind rather than touching the view now, so setters called together are
        // applied in one pass.
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer backgroundColor = this.backgroundColor;
        String label = this.label;
        String description = this.description;
        String value = this.value;
        // Each mask pairs a field's bit with 16: 17 is 1+16 for the background, 18 is 2+16 for the
        // label, 20 is 4+16 for the description and 24 is 8+16 for the value. Example: after
        // construction the flags are 16, so all four views are set. After only setLabel the flags
        // are 2, only 18 & 2 is nonzero, and just the label text changes.
        long labelDirty = 18 & dirtyFlags;
        long descriptionDirty = 20 & dirtyFlags;
        long valueDirty = 24 & dirtyFlags;
        if ((17 & dirtyFlags) != 0) {
            // A null color becomes 0 before it is turned into a drawable.
            ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(backgroundColor == null ? 0 : backgroundColor));
        }
        if (valueDirty != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        if (labelDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if (descriptionDirty != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
}
