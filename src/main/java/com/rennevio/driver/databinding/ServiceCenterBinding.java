/*
 * Connects a service-center layout to its views without any binding variables. Six views found by
 * id fill slots 1 to 6, and the root LinearLayout fills slot 0; the superclass receives them as
 * typed fields. No local fields are observed, and executeBindings only resets the dirty flags.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceCenterBinding extends StatusMessageBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  static {
    // Seven slots in all: these six by id, plus the root at slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rennevio.driver.R.id.linearLayout_service_center, 1);
    sViewsWithIds.put(com.rennevio.driver.R.id.linearLayout_service_center_info, 2);
    sViewsWithIds.put(com.rennevio.driver.R.id.textView_address_1, 3);
    sViewsWithIds.put(com.rennevio.driver.R.id.textView_address_2, 4);
    sViewsWithIds.put(com.rennevio.driver.R.id.textView_address_3, 5);
    sViewsWithIds.put(com.rennevio.driver.R.id.linearLayout_service_center_go_to_map, 6);
  }
  public ServiceCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ServiceCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll leaves bit 0x1 set, so hasPendingBindings reports true until the first
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass consists only of clearing the flags under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
