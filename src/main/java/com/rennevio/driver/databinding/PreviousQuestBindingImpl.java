/*
 * Concrete binding for a previous-quest list item with no variables or expressions: it only
 * locates its views and hands them to the superclass. Nine child views are found by id through
 * viewIds and the root RelativeLayout sits in slot 0, for ten slots in total. Its dirty state is
 * one bit that invalidateAll sets and executeBindings clears without writing any view.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class PreviousQuestBindingImpl extends ItemPreviousQuestLayoutBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the bindings array; the constructor casts slots 1 to 9
        // by these positions, so the two must change together.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView_previous_date, 1);
        viewIds.put(R.id.textView_status, 2);
        viewIds.put(R.id.card_previous_quest, 3);
        viewIds.put(R.id.textView_quest_title, 4);
        viewIds.put(R.id.textView_completed_ride, 5);
        viewIds.put(R.id.textView_target_ride, 6);
        viewIds.put(R.id.progress_bar_ride, 7);
        viewIds.put(R.id.textView_see_details, 8);
        viewIds.put(R.id.textView_quest_bonus, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public PreviousQuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Views are mapped once and handed over here
    private PreviousQuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag used to find the root now that it is held directly.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; it just makes hasPendingBindings true until the next
            // bind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the bit is the whole pass and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
}
