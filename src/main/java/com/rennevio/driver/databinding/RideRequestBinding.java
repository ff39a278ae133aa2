/*
 * Abstract data binding for a ride request card. It holds accept and reject buttons, a circular
 * user image and progress bar, a rating bar, a user name text, and two included layouts, one for
 * pickup and drop addresses and one for ride details. It declares no bindable variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;
import com.rennevio.driver.utilities.CircleProgressBar;

public abstract class RideRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TitleSubtitleBinding pickupDropLayout;

  @NonNull
  public final RideRequestDetailsBinding rideDetailsLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView userNameText;

  protected RideRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button rejectButton, CircleImageView userImage,
      CircleProgressBar progressBar, TitleSubtitleBinding pickupDropLayout,
      RideRequestDetailsBinding rideDetailsLayout, RatingBar ratingBar,
      AppCompatTextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.userImage = userImage;
    this.progressBar = progressBar;
    this.pickupDropLayout = pickupDropLayout;
    // Each include is registered as contained right after it is stored, so rebind requests from
    // either one are passed up to this binding.
    setContainedBinding(this.pickupDropLayout);
    this.rideDetailsLayout = rideDetailsLayout;
    setContainedBinding(this.rideDetailsLayout);
    this.ratingBar = ratingBar;
    this.userNameText = userNameText;
  }
}
