/*
 * Binds a layout with an included toolbar, date text, back and forward date buttons, a recycler
 * view and a not-available text. No view depends on a variable, so its work is forwarding
 * invalidation, pending checks, the lifecycle owner and execution to the included toolbar binding.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class QuestListBindingImpl extends RidesListBaseBinding {

  /**
   * The toolbar include lives inside the view at index 1, and its binding is stored at index 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Child toolbar binding taken from index 2.
   */
  @Nullable
  private final ToolbarBaseBinding mboundView1;

  private long mDirtyFlags = -1L;

  /**
   * The LinearLayout at index 1 that hosts the toolbar include; it is kept only to clear its tag.
   */
  @NonNull
  private final LinearLayout mboundView12;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    // Views at indices 3 to 8 are found by id; index 0 is the root coordinator layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 3);
    sViewsWithIds.put(R.id.textView_date, 4);
    sViewsWithIds.put(R.id.back_date_button, 5);
    sViewsWithIds.put(R.id.forward_date_button, 6);
    sViewsWithIds.put(R.id.quest_recyclerview, 7);
    sViewsWithIds.put(R.id.textView_quest_not_available, 8);
  }

  public QuestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private QuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0

        , (android.widget.ImageButton) bindings[5]

        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]


        , (android.widget.ImageButton) bindings[6]

        , (androidx.recyclerview.widget.RecyclerView) bindings[7]

        , (android.widget.RelativeLayout) bindings[3]

        , (android.widget.TextView) bindings[4]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
    );

    this.coordinatorLayout.setTag(null);

    this.mboundView12 = (LinearLayout) bindings[1];
    this.mboundView12.setTag(null);

    this.mboundView1 = (ToolbarBaseBinding) bindings[2];
    setContainedBinding(this.mboundView1);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 only records that a pass is owed; executeBindings never tests it.
      mDirtyFlags = 0x1L;
    }
    // The toolbar is invalidated too, so a full refresh reaches the included layout.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here as well.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists of clearing the flag and running the toolbar's pending bindings.
      mDirtyFlags = 0x0L;
    }
    ViewDataBinding.executeBindingsOn(mboundView1);
  }
}
