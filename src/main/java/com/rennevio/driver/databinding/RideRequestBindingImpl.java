/*
 * Generated binding for the ride request card. It maps the inflated view tree into ten slots, six
 * found by id and two as included bindings, and hands them to the abstract parent. With no
 * variables or expressions, it binds nothing itself: a pass clears its flag word and runs the two
 * includes' pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to both includes in the same order.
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

public class RideRequestBindingImpl extends RideRequestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots. The view in slot 1 holds the two includes, which mapBindings places in
    // slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"container_pickup_drop_address", "container_ride_request_details"},
            new int[] {2, 3},
            new int[] {R.layout.container_pickup_drop_address,
                R.layout.container_ride_request_details});
    // Six views are found by id and go into slots 4 to 9, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circleProgress_bar, 4);
    sViewsWithIds.put(R.id.circleImageView_user_image, 5);
    sViewsWithIds.put(R.id.textView_user_name, 6);
    sViewsWithIds.put(R.id.ratingBar_user, 7);
    sViewsWithIds.put(R.id.button_reject_ride, 8);
    sViewsWithIds.put(R.id.button_accept_ride, 9);
  }
  // views
  @NonNull
  private final LinearLayout pickupDropContainer;

  @NonNull
  private final LinearLayout rideDetailsContainer;

  public RideRequestBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RideRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 is the number of local field slots, matching the two cases in onFieldChange.
      super(bindingComponent, root, 2
          , (android.widget.Button) bindings[9]
          , (android.widget.Button) bindings[8]
          , (com.rennevio.driver.utilities.CircleImageView) bindings[5]
          , (com.rennevio.driver.utilities.CircleProgressBar) bindings[4]
          , (com.rennevio.driver.databinding.TitleSubtitleBinding) bindings[2]
          , (com.rennevio.driver.databinding.RideRequestDetailsBinding) bindings[3]
          , (android.widget.RatingBar) bindings[7]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          );
        // Clearing the tags removes the binding markers that mapBindings used to find these two
        // containers.
        this.pickupDropContainer = (android.widget.LinearLayout) bindings[0];
        this.pickupDropContainer.setTag(null);
        this.rideDetailsContainer = (android.widget.LinearLayout) bindings[1];
        this.rideDetailsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full invalidation; the includes are invalidated too, so their next pass
        // redoes everything.
        mDirtyFlags = 0x4L;
    }
    pickupDropLayout.invalidateAll();
    rideDetailsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for this binding.
    if (pickupDropLayout.hasPendingBindings()) {
        return true;
    }
    if (rideDetailsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true, storing nothing, since this binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pickupDropLayout.setLifecycleOwner(lifecycleOwner);
    rideDetailsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 routes to markUserDirty and slot 1 to markRequestDirty; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return markUserDirty((TitleSubtitleBinding) object, fieldId);
      case 1 :
        return markRequestDirty((RideRequestDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean markUserDirty(TitleSubtitleBinding object, int fieldId) {
    // Only field id 0 sets a bit; other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markRequestDirty(RideRequestDetailsBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because the only work in a pass is running the
    // includes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The pickup and drop include is bound before the ride details include.
    executeBindingsOn(pickupDropLayout);
    executeBindingsOn(rideDetailsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
