/*
 * Holds references to the onboarding screen's views (a pager, a dot indicator layout, a skip text,
 * and header and body texts) and binds no data to them. The constructor gathers 11 slots with
 * mapBindings, hands them to TabbedPagerBinding and schedules one rebind; executeBindings then
 * only clears the dirty flag.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.rennevio.driver.R;

public class OnboardingBinding extends TabbedPagerBinding {
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Ids map to slots 1 to 10; slot 0, the CoordinatorLayout root, comes from its binding
        // tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view_pager, 1);
        VIEW_ID_MAP.put(R.id.layoutDots, 2);
        VIEW_ID_MAP.put(R.id.skip, 3);
        VIEW_ID_MAP.put(R.id.buttonLayout, 4);
        VIEW_ID_MAP.put(R.id.textView_header, 5);
        VIEW_ID_MAP.put(R.id.label, 6);
        VIEW_ID_MAP.put(R.id.textView_text_one, 7);
        VIEW_ID_MAP.put(R.id.textView_text_two, 8);
        VIEW_ID_MAP.put(R.id.textView_get_started, 9);
        VIEW_ID_MAP.put(R.id.social_layout, 10);
    }
    private long dirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match TabbedPagerBinding's constructor parameters; a
        // mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ViewPager) bindings[1]);
        // Only the root's tag is cleared, since it is the only view found by tag.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 marks a pending full refresh.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag makes hasPendingBindings return false; there is nothing else to bind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
