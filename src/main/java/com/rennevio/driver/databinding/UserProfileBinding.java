/*
 * Abstract data binding for a user profile row: a circular image, a call button, name and rating
 * texts and a constraint-layout root, plus a bindable User set through the abstract setUser.
 * providerCard and bindUser give the same root and the same setter a second name, so both paths
 * reach one view and one subclass setter.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.food.data.model.orderhistory.User;
import com.rennevio.driver.utilities.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView ratingText;

  /** The root, which the order card shows for the first provider. */
  @NonNull
  public final ConstraintLayout providerCard;

  @Bindable
  protected User mUser;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, ImageButton callButton, ConstraintLayout rootLayout,
      TextView nameText, AppCompatTextView ratingText, AppCompatTextView ratingText1,
      TextView ratingText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.callButton = callButton;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.ratingText = ratingText;
    // Same object as rootLayout, so visibility or listeners set through either name affect the one
    // view.
    this.providerCard = rootLayout;
  }

  public abstract void setUser(@Nullable User user);

  /** The order card's name for setUser. */
  public void bindUser(@Nullable User user) {
    setUser(user);
  }
}
