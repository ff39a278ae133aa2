/*
 * Holds typed references to a rating profile layout: a container, four text views, a circular
 * avatar and a rating bar. Fields are assigned by parameter position, and the plain View parameter
 * is not stored.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class RatingProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final RatingBar ratingBar;

  protected RatingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, AppCompatTextView textView1, AppCompatTextView textView3,
      CircleImageView circleImageView, AppCompatTextView textView21, View view,
      AppCompatTextView textView4, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = linearLayout;
    // The text views are taken by position, not by number: textView1 becomes the title, textView3
    // the subtitle, textView21 the phone text and textView4 the detail text.
    this.titleText = textView1;
    this.subtitleText = textView3;
    this.avatar = circleImageView;
    this.phoneText = textView21;
    this.detailText = textView4;
    this.ratingBar = ratingBar;
  }
}
