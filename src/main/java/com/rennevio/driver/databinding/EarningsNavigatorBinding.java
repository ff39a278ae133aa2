/*
 * Shows the formatted date of an earnings response model in a title text view, inside a
 * ConstraintLayout that also holds previous and next image buttons. setEarnings stores the model,
 * registers it for change notifications as local field 0 and sets bit 0x1. A whole-object change
 * reported by the model sets the same bit, and invalidateAll sets 0x2. executeBindings updates the
 * title whenever either bit is present.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EarningsNavigatorBinding extends EarningsBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    // The two buttons have no binding expression, so they are found by id at slots 2 and 3. Slot 1
    // holds the bound text view and slot 0 the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rennevio.driver.R.id.imageButton_previous_date_earning, 2);
    sViewsWithIds.put(com.rennevio.driver.R.id.imageButton_next_date, 3);
  }
  public EarningsNavigatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private EarningsNavigatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Binding tags are cleared on the views that carried one, and setRootTag then ties this
    // binding to the root view.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means everything is stale and 0x1 means the earnings model changed. The first pass
        // after construction therefore always sets the title.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (13 == variableId) {
      setEarnings((com.rennevio.driver.activity.earnings.EarnigResponseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEarnings(@Nullable com.rennevio.driver.activity.earnings.EarnigResponseModel earnings) {
    // Local field 0 is the only one, matching the count of 1 passed to the superclass; a new model
    // replaces the old registration.
    updateRegistration(0, earnings);
    this.earnings = earnings;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((com.rennevio.driver.activity.earnings.EarnigResponseModel) object, fieldId /* earnings */);
    }
    return false;
  }
  private boolean onModelChanged(com.rennevio.driver.activity.earnings.EarnigResponseModel earnings, int fieldId) {
    // Only a whole-object notification (field id 0) marks the model dirty; a single property
    // change returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rennevio.driver.activity.earnings.EarnigResponseModel earnings = this.earnings;
    java.lang.String earningsDateFormatted = null;

    // Mask 0x3 is both bits, so flags of 0x1 after setEarnings or 0x2 after invalidateAll both
    // reach this block. With a null model, earningsDateFormatted stays null and the title shows no
    // text.
    if ((dirtyFlags & 0x3L) != 0) {


            if (earnings != null) {
                // read earnings.dateFormatted
                earningsDateFormatted = earnings.getDateFormatted();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, earningsDateFormatted);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
