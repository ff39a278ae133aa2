/*
 * Binds a referral screen. It maps the root, a toolbar include and eleven views with ids (text,
 * images, a share button and a recycler view) into the ListToolbarBinding fields. The layout has
 * no variables, so its only dynamic work is driving the included toolbar binding: invalidation,
 * rebinding, pending checks and the lifecycle owner all pass to it. dirtyFlags holds 0x1 for a
 * toolbar change and 0x2 for full invalidation, guarded by synchronized(this).
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;

public class ReferralBinding extends ListToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are fourteen slots; the toolbar include lives inside the RelativeLayout at slot 1
        // and fills slot 2.
        includes = new ViewDataBinding.IncludedLayouts(14);
        String[] includeLayoutNames0 = {"layout_toolbar"};
        int[] includeLayoutIds0 = {2};
        int[] includeLayouts0 = {R.layout.layout_toolbar};
        includes.setIncludes(1, includeLayoutNames0, includeLayoutIds0, includeLayouts0);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageview_referral, 3);
        viewIds.put(R.id.textView_screen_text, 4);
        viewIds.put(R.id.textView_how_it_works, 5);
        viewIds.put(R.id.textView_terms_condition, 6);
        viewIds.put(R.id.Name, 7);
        viewIds.put(R.id.Rides, 8);
        viewIds.put(R.id.Amount, 9);
        viewIds.put(R.id.sharedRecyclerView, 10);
        viewIds.put(R.id.lnr_share_code, 11);
        viewIds.put(R.id.button_share_code, 12);
        viewIds.put(R.id.imageview_share_icon, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ReferralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local observed field, slot 0 for the toolbar, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (Button) bindings[12],
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[13],
                (ToolbarBaseBinding) bindings[2],
                (LinearLayout) bindings[11],
                (RecyclerView) bindings[10]
                , (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-object change (fieldId 0) on the toolbar marks 0x1; any other field id is ignored
     * and requests no rebind.
     */
    private boolean onToolbarChanged(ToolbarBaseBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This binding has no values of its own to write, so it only clears the flags before the
        // child runs.
        synchronized (this) {
            this.dirtyFlags = 0;
        }


        // The toolbar binding runs on every pass, so its changes are applied together with this
        // binding's pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the toolbar is invalidated too, so its views are
            // rewritten.
            dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's LiveData bindings observe under the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here; nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
