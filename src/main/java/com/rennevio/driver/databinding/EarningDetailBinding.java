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

/**
 * The setters are abstract, so a concrete subclass stores each variable and binds it to the views.
 */
public abstract class EarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBaseBinding headerBinding;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textView10;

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
   * Fields are matched to parameters by name, from textView1 to textView10. Their position among
   * the other views decides which view each field receives.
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
    // The included header binding is registered so that its pending bindings run together with
    // this one.
    setContainedBinding(this.headerBinding);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setFilter(@Nullable EarningActivity.PeriodListener filter);

  public abstract void setOrderDetail(@Nullable EarningResponse.OrderDetail orderDetail);
}
