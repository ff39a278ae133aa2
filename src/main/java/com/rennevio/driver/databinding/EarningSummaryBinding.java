/*
 * Abstract binding for the earnings summary card. It keeps the due button, summary layout and
 * promotion text, each also reachable under extra alias fields, and declares the
 * EarnigResponseModel variable that subclasses render through setEarnings.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public abstract class EarningSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button totalDueButton;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final AppCompatTextView promotionText;

  /** The due button and promotion text under the names the earnings screens use. */
  @NonNull
  public final Button dueButton;
  /**
   * This is the same object as totalDueButton, as is dueButton, so a change made through any of
   * the three names affects one view.
   */
  @NonNull
  public final Button duePaymentButton;
  /**
   * This is the same object as promotionText, as is promotionButton.
   */
  @NonNull
  public final AppCompatTextView promotionView;
  @NonNull
  public final AppCompatTextView promotionButton;

  /**
   * Assigned by the subclass's setEarnings, which also registers the model for change
   * notifications.
   */
  @Bindable
  protected EarnigResponseModel earnings;

  protected EarningSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button totalDueButton, ImageView imageTotalDue, ImageView imageTotalEarning,
      ImageView imageTotalTrip, LinearLayout summaryLayout, LinearLayout linerTotalEarning,
      LinearLayout linerTotalTrip, AppCompatTextView promotionText, LinearLayout totalDueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalDueButton = totalDueButton;
    this.summaryLayout = summaryLayout;
    this.promotionText = promotionText;
    this.dueButton = totalDueButton;
    this.duePaymentButton = totalDueButton;
    this.promotionView = promotionText;
    this.promotionButton = promotionText;
  }

  public abstract void setEarnings(@Nullable EarnigResponseModel earnings);
}
