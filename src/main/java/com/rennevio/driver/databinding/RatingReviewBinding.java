/*
 * Holds typed references to a review layout's photo, comment input, rating bar and a text view,
 * each exposed under two field names. The AppCompatButton parameter is accepted but not kept in
 * any field.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class RatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatTextView dateText;

  /** The views under the names the trip card's rating section uses. */
  @NonNull
  public final CircleImageView imgRider;
  @NonNull
  public final EditText etRemark;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final AppCompatTextView tvRiderName;

  protected RatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CircleImageView circleImageView, EditText editText,
      RatingBar ratingBar, AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = circleImageView;
    this.commentInput = editText;
    this.rating = ratingBar;
    this.dateText = textView3;
    // Each of these four fields points to the same view object as a field above: imgRider and
    // photo, etRemark and commentInput, ratingBar and rating, tvRiderName and dateText. Setting
    // text, listeners or visibility through either name changes one view.
    this.imgRider = circleImageView;
    this.etRemark = editText;
    this.ratingBar = ratingBar;
    this.tvRiderName = textView3;
  }
}
