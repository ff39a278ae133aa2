/*
 * Binds an earnings-details response model into a layout built from two included layouts and a
 * RecyclerView. The static tables tell mapBindings where each piece lands: the root LinearLayout
 * at slot 0, the two includes at slots 1 and 2, and the RecyclerView, found by id, at slot 3.
 * setDetailsModel and onFieldChange record what changed as dirty bits. executeBindings then hands
 * the model to both included bindings and runs their pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on both included bindings, which keeps
 * them in step with this one.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EarningsDetailsBinding extends EarningDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  static {
    // Four slots in all. Entry 0 lists the includes under the root: two layouts, given by name and
    // by resource, whose bindings go into slots 1 and 2.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0, 
      new String[] { "container_top_date_navigator", "container_earnings_details_card" },
      new int[] { 1, 2 },
      new int[] { com.rennevio.driver.R.layout.container_top_date_navigator, com.rennevio.driver.R.layout.container_earnings_details_card });
    // The RecyclerView carries no binding expression, so it is found by its view id and placed at
    // slot 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rennevio.driver.R.id.recyclerView_earning_details, 3);
  }
  public EarningsDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a four-entry array indexed by slot, which
    // the private constructor casts into the superclass fields.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }
  private EarningsDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are reserved, matching the ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (com.rennevio.driver.databinding.EarningDetailsBinding3) bindings[2]
        , (com.rennevio.driver.databinding.DateNavigationBaseBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag is no longer needed once mapped, so it is cleared; setRootTag then
    // attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting fully invalidated makes the first executeBindings push the current model, even a
    // null one, into both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 and 0x2 are local fields 0 and 1, 0x4 is the details model, and 0x8 means
        // everything is stale.
        mDirtyFlags = 0x8L;
    }
    listContent.invalidateAll();
    summaryContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, so a caller waiting for bindings to
    // settle sees the whole tree.
    if (listContent.hasPendingBindings()) {
        return true;
    }
    if (summaryContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData inside the includes is only observed with an owner, so the same owner is passed
    // down to both.
    super.setLifecycleOwner(lifecycleOwner);
    listContent.setLifecycleOwner(lifecycleOwner);
    summaryContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (14 == variableId) {
      setDetailsModel((com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailsModel(@Nullable com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel detailsModel) {
    // Registering the model as local field 2 replaces any earlier registration there, so
    // notifications from the old model stop and those from the new one reach onDetailsChanged.
    updateRegistration(2, detailsModel);
    this.mDetailsModel = detailsModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Announces id 14 so that anything observing this binding's own property learns of the new
    // model.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id says which observed object reported; id 2 is the details model registered
    // in setDetailsModel.
    switch (localFieldId) {
      case 0 :
        return onNavigatorChanged((com.rennevio.driver.databinding.EarningDetailsBinding3) object, fieldId);
      case 1 :
        return onCardChanged((com.rennevio.driver.databinding.DateNavigationBaseBinding) object, fieldId);
      case 2 :
        return onDetailsChanged((com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel) object, fieldId /* details */);
    }
    return false;
  }
  private boolean onNavigatorChanged(com.rennevio.driver.databinding.EarningDetailsBinding3 summary, int fieldId) {
    // Only field id 0, a change to the object as a whole, marks a bit. A single named property
    // change returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCardChanged(com.rennevio.driver.databinding.DateNavigationBaseBinding list, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDetailsChanged(com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel details, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a change arriving mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel detailsModel = mDetailsModel;

    // Mask 0xc covers the model bit 0x4 and the invalidate bit 0x8. After setDetailsModel the
    // flags are 0x4, and 0x4 & 0xc is nonzero, so both includes get the model. A change with flags
    // 0x1 alone skips this block and only reruns the includes.
    if ((dirtyFlags & 0xcL) != 0) {

            this.summaryContent.setEarningDetails(detailsModel);
            this.listContent.setEarningDetails(detailsModel);
    }
    // The includes run on every pass, whatever bits were set, so their own pending changes are
    // applied here.
    executeBindingsOn(listContent);
    executeBindingsOn(summaryContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
