/*
 * Holds the views of the order details dialog. These are a close button, an included food invoice
 * summary panel, a container, the subtotal, delivery, commission, VAT, discount and grand-total
 * texts, and a divider. The constructor keeps them in public fields and registers the summary
 * panel as a contained binding. inflate builds the layout with no parent and returns the binding
 * that the default component produces for R.layout.order_details_dialog, cast to this type.
 */
package com.rennevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;

public abstract class OrderDetailsDialogBinding extends ViewDataBinding{
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final ContainerFoodInvoiceBinding summaryPanel;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatTextView subTotalText;
  @NonNull
  public final AppCompatTextView deliveryText;
  @NonNull
  public final AppCompatTextView commissionText;
  @NonNull
  public final AppCompatTextView vatText;
  @NonNull
  public final AppCompatTextView discountText;
  @NonNull
  public final AppCompatTextView grandTotalText;
  @NonNull
  public final View divider;

  protected OrderDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageButton closeButton
    , com.rennevio.driver.databinding.ContainerFoodInvoiceBinding summaryPanel
    , android.widget.LinearLayout container
    , android.widget.LinearLayout body
    , androidx.appcompat.widget.AppCompatTextView subTotalText
    , androidx.appcompat.widget.AppCompatTextView deliveryText
    , androidx.appcompat.widget.AppCompatTextView commissionText
    , androidx.appcompat.widget.AppCompatTextView vatText
    , androidx.appcompat.widget.AppCompatTextView discountText
    , androidx.appcompat.widget.AppCompatTextView grandTotalText
    , android.view.View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.summaryPanel = summaryPanel;
    // Called after the field is set, so the panel's pending bindings run as part of this
    // binding's. If the field were passed before assignment, null would be registered.
    setContainedBinding(this.summaryPanel);
    this.container = container;
    this.subTotalText = subTotalText;
    this.deliveryText = deliveryText;
    this.commissionText = commissionText;
    this.vatText = vatText;
    this.discountText = discountText;
    this.grandTotalText = grandTotalText;
    this.divider = divider;
  }
  @NonNull
  public static OrderDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and its layout_
    // attributes are not applied until the caller adds it to a dialog or window.
    return (OrderDetailsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_details_dialog, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}
