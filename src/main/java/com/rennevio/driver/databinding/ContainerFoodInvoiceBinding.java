/*
 * Base binding for the food invoice summary. It holds the promo section and its list, the amounts
 * and labels for commission, delivery charge, discount and service charge, the subtotal, the VAT
 * views and the payable amount. A generated subclass passes every view by position. The
 * constructor keeps only those fields, so the rest of the arguments pass through without being
 * stored.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainerFoodInvoiceBinding extends ViewDataBinding {

    /**
     * The promo layout that wraps promoList, so the whole promo block can be shown or hidden
     * together.
     */
    @NonNull
    public final LinearLayout promoSection;
    @NonNull
    public final RecyclerView promoList;
    /**
     * Each charge has an amount and a label view, and both are filled or hidden as a pair.
     */
    @NonNull
    public final TextView commissionAmount;
    @NonNull
    public final TextView commissionLabel;
    @NonNull
    public final TextView deliveryChargeAmount;
    @NonNull
    public final TextView deliveryChargeLabel;
    @NonNull
    public final TextView discountAmount;
    @NonNull
    public final TextView discountLabel;
    /**
     * The final amount the customer pays.
     */
    @NonNull
    public final AppCompatTextView payableAmount;
    @NonNull
    public final TextView serviceChargeLabel;
    @NonNull
    public final TextView serviceChargeAmount;
    @NonNull
    public final TextView subtotalAmount;
    /** The VAT amount text. */
    @NonNull
    public final TextView vatRow;
    /**
     * noVatLabel and vatLabel are separate views, so the invoice can show either the no-VAT text
     * or the VAT label.
     */
    @NonNull
    public final AppCompatTextView noVatLabel;
    @NonNull
    public final TextView vatLabel;

    /**
     * The ordered-item list, the grand-total and summary rows, the payment-by text and the three
     * separators are passed in but not stored.
     */
    protected ContainerFoodInvoiceBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout promoSection
            , RecyclerView orderedItemList
            , RecyclerView promoList
            , RelativeLayout grandTotalLayout
            , RelativeLayout summaryLayout
            , TextView commissionAmount
            , TextView commissionLabel
            , TextView deliveryChargeAmount
            , TextView deliveryChargeLabel
            , TextView discountAmount
            , TextView discountLabel
            , AppCompatTextView payableAmount
            , AppCompatTextView paymentByText
            , TextView serviceChargeLabel
            , TextView serviceChargeAmount
            , TextView subtotalAmount
            , TextView vatRow
            , AppCompatTextView noVatLabel
            , TextView vatLabel
            , View promoSeparator
            , View underline
            , View underlineFirst
    ) {
        // The observed-field count goes to ViewDataBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.promoSection = promoSection;
        this.promoList = promoList;
        this.commissionAmount = commissionAmount;
        this.commissionLabel = commissionLabel;
        this.deliveryChargeAmount = deliveryChargeAmount;
        this.deliveryChargeLabel = deliveryChargeLabel;
        this.discountAmount = discountAmount;
        this.discountLabel = discountLabel;
        this.payableAmount = payableAmount;
        this.serviceChargeLabel = serviceChargeLabel;
        this.serviceChargeAmount = serviceChargeAmount;
        this.subtotalAmount = subtotalAmount;
        this.vatRow = vatRow;
        this.noVatLabel = noVatLabel;
        this.vatLabel = vatLabel;
    }

}
