/*
 * Shows a user's picture, formatted name and mobile number in a profile header. setUser stores the
 * user and sets bit 0x1, but the user is not registered for change notifications. Edits inside the
 * same User object therefore appear only after setUser or invalidateAll is called again.
 * executeBindings reads the getters when 0x1 or the full-invalidation bit 0x10 is set, builds the
 * name through DateFormatUtil.formatName, and passes the results to the image loader and two text
 * views.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.util.text.format.DateFormatUtil;

public class UserInfoBinding extends UserProfileBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 6 are found by id. Slots 1 to 3 are the views with expressions, and slot 0 is the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.rennevio.driver.R.id.textView_header_info, 4);
    sViewsWithIds.put(com.rennevio.driver.R.id.imageButton_call_captain, 5);
    sViewsWithIds.put(com.rennevio.driver.R.id.textView_tag_captain, 6);
  }
  public UserInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.rennevio.driver.utilities.CircleImageView) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.profileImage.setTag(null);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.ratingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Id 4 sets the user. Ids 5, 6 and 7 also count as accepted and must be Strings, so a non-null
    // value of another type fails the cast.
    if (4 == variableId) {
      setUser((com.rennevio.driver.food.data.model.orderhistory.User) variable);
    }
    else if (5 == variableId) {
      java.lang.String value = (java.lang.String) variable;
    }
    else if (7 == variableId) {
      java.lang.String value = (java.lang.String) variable;
    }
    else if (6 == variableId) {
      java.lang.String value = (java.lang.String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.rennevio.driver.food.data.model.orderhistory.User user) {
    this.mUser = user;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userFullName = null;
    java.lang.String userLastName = null;
    java.lang.String userFirstName = null;
    com.rennevio.driver.food.data.model.orderhistory.User user = mUser;
    java.lang.String userPicture = null;
    java.lang.String userMobile = null;

    // 0x11 covers a new user (0x1) and full invalidation (0x10). With a null user every getter
    // result stays null, so the picture and the mobile text are set from null.
    if ((dirtyFlags & 0x11L) != 0) {


            if (user != null) {
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.picture
                userPicture = user.getPicture();
                // read user.lastName
                userLastName = user.getLastName();
                // read user.mobile
                userMobile = user.getMobile();
            }


            // read user.firstName + ""
            userFullName = ((userFirstName) + (""));


            // read DateFormatUtil.formatName(user.firstName + "", user.lastName)
            userFullName = DateFormatUtil.formatName(userFullName, userLastName);
    }
    if ((dirtyFlags & 0x11L) != 0) {

            // The picture value goes to DataBinder.loadImage as read, including null, and the
            // mobile number is shown in ratingText.
            com.rennevio.driver.utilities.DataBinder.loadImage(this.profileImage, userPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, userMobile);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
