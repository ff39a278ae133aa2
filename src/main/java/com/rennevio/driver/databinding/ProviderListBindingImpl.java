/*
 * Binds the provider list layout, which has no binding expressions. It maps the four views and
 * accepts two variable ids, and each pass only clears the dirty flags.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public class ProviderListBindingImpl extends ProviderListBinding {

  /**
   * Index 0 is the root layout; the separator, bulk order text and recycler view are found by id
   * at indices 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_separator, 1);
    sViewsWithIds.put(R.id.textView_bulk_order, 2);
    sViewsWithIds.put(R.id.recyclerView_provider_list, 3);
  }

  private long mDirtyFlags = -1L;

  public ProviderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProviderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 only marks a pass as owed, so hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // both variables are accepted but no binding expression reads them
    if (2 == variableId) {
      // A value of the wrong type still throws ClassCastException here; null passes the cast.
      java.lang.Integer integerVariable = (java.lang.Integer) variable;
    } else if (26 == variableId) {
      java.lang.String stringVariable = (java.lang.String) variable;
    } else {
      // Any other id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no view depends on a variable.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
