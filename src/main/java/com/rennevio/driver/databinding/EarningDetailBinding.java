/*
 * Holds typed references to the views of an earnings detail layout, plus five bindable variables
 * whose setters a subclass implements. The constructor receives every view the layout maps but
 * keeps only the header binding and ten text views in fields. The header is registered as a
 * contained binding, so the toolbar binding is tied to this one.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.food.view.activity.EarningActivity;

public abstract class EarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBaseBinding headerBinding;

  @NonNull
  public final AppCompatTextView textPeriodThird;

  @NonNull
  public final AppCompatTextView textTotalOrder;

  @NonNull
  public final AppCompatTextView textOrderAssigned;

  @NonNull
  public final AppCompatTextView textOrderDelivered;

  @NonNull
  public final AppCompatTextView textCompletionRate;

  @NonNull
  public final AppCompatTextView textTotalPayable;

  @NonNull
  public final AppCompatTextView textPeriodFirst;

  @NonNull
  public final AppCompatTextView textPaymentInfo;

  @NonNull
  public final AppCompatTextView textPeriodSecond;

  @NonNull
  public final AppCompatTextView textDueAmount;

  @Bindable
  protected Integer count;

  @Bindable
  protected String label;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected EarningActivity.PeriodListener filter;

  @Bindable
  protected EarningResponse.OrderDetail orderDetail;

  /**
   * The ten text fields take the parameters textView1 to textView10. Their position among the
   * other views decides which view each field receives.
   */
  protected EarningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBaseBinding headerBinding, CardView cardView1, CardView cardView4,
      ConstraintLayout constraintLayout, AppCompatTextView textView, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView11, AppCompatTextView textView12,
      AppCompatTextView textView3, AppCompatTextView textView13, AppCompatTextView textView4,
      AppCompatTextView textView14, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView15, AppCompatTextView textView7, AppCompatTextView textView8,
      AppCompatTextView textView16, AppCompatTextView textView9, AppCompatTextView textView10,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering the header as a contained binding routes rebinds requested by the toolbar
    // binding through this binding. Without it, the header would be bound on its own schedule.
    setContainedBinding(this.headerBinding);
    // textView, textView11 to textView16, both cards, the constraint layout and view are accepted
    // but not stored in any field. Only the ten numbered text views below survive construction.
    this.textPeriodThird = textView1;
    this.textTotalOrder = textView2;
    this.textOrderAssigned = textView3;
    this.textOrderDelivered = textView4;
    this.textCompletionRate = textView5;
    this.textTotalPayable = textView6;
    this.textPeriodFirst = textView7;
    this.textPaymentInfo = textView8;
    this.textPeriodSecond = textView9;
    this.textDueAmount = textView10;
  }

  /**
   * Each of these setters accepts null, as the annotation shows. What gets displayed for a null
   * value is up to the implementing subclass.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setFilter(@Nullable EarningActivity.PeriodListener filter);

  public abstract void setOrderDetail(@Nullable EarningResponse.OrderDetail orderDetail);
}
