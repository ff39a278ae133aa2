/*
 * Binds a tabbed layout with an included toolbar, a TabLayout and a ViewPager. No view depends on
 * a variable, so each pass only clears the flags and runs the toolbar's bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to that toolbar.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;

public class TabsBindingImpl extends TabsBaseBinding {

  /**
   * The toolbar include sits inside the view at index 1, with its binding at index 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes
        .setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
    // The tabs and pager are found by id at indices 3 and 4; index 0 is the root coordinator
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_tabs, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  // views
  @NonNull
  private final RelativeLayout tabsRoot;

  private long mDirtyFlags = -1L;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, with the toolbar binding passed to the base as toolbarInclude; slot 0
    // is the one onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
    );
    this.coordinatorLayout.setTag(null);
    // The RelativeLayout hosting the include; it is kept only to clear its tag.
    this.tabsRoot = (android.widget.RelativeLayout) bindings[1];
    this.tabsRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is a full refresh and 0x1 a toolbar change; executeBindings clears both without
      // testing either.
      mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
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
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // A change reported for slot 0 is treated as a toolbar change.
        return onToolbarChanged((com.rennevio.driver.databinding.ToolbarBaseBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(com.rennevio.driver.databinding.ToolbarBaseBinding Toolbar, int fieldId) {
    // Only field id 0 marks the flags and returns true, which requests a rebind; other ids are
    // ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
