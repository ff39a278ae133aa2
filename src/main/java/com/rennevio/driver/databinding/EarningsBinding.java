/*
 * Abstract data binding for an earnings toolbar with a back button, a menu button and a title,
 * plus a bindable earnings model set through setEarnings. Only those three views reach the
 * constructor. The six further public button fields are aliases: three point at the back button
 * and three at the menu button, so a screen can use whichever name it expects.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public abstract class EarningsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three earnings screens name the next-date (back) and previous-date (menu) buttons
   * differently.
   */
  @NonNull
  public final AppCompatImageButton nextButton;
  @NonNull
  public final AppCompatImageButton summaryValueView;
  @NonNull
  public final AppCompatImageButton earnedButton;
  @NonNull
  public final AppCompatImageButton previousButton;
  @NonNull
  public final AppCompatImageButton summaryDetailView;
  @NonNull
  public final AppCompatImageButton dueButton;

  @Bindable
  protected EarnigResponseModel earnings;

  protected EarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton menuButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.titleText = titleText;
    // Aliases hold the same object, not copies. A click listener set through nextButton replaces
    // one set through backButton, because a view keeps only one OnClickListener.
    this.nextButton = backButton;
    this.summaryValueView = backButton;
    this.earnedButton = backButton;
    this.previousButton = menuButton;
    this.summaryDetailView = menuButton;
    this.dueButton = menuButton;
  }

  public abstract void setEarnings(@Nullable EarnigResponseModel earnings);
}
