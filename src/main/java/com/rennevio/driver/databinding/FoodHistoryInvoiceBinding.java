/*
 * Holds typed references to the views of an order invoice. These cover the customer and booking
 * header, a provider block taken from an include, two item lists, and rows for charges, discount,
 * VAT, totals, received amount, delivery details, schedule and notes. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, stores the views in public
 * final fields, and registers the included provider binding as contained by this one. Both
 * provider fields name that same included binding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;
import com.rennevio.driver.utilities.DisableRecyclerView;

public abstract class FoodHistoryInvoiceBinding extends ViewDataBinding {

    /** The provider include; the adapter reads it as providerBinding. */
    @NonNull
    public final ProviderListBinding bulkOrderProviderBinding;
    /**
     * Same object as bulkOrderProviderBinding, because the constructor assigns one argument to
     * both. A view change or rebind through either name affects the other.
     */
    @NonNull
    public final ProviderListBinding providerBinding;
    @NonNull
    public final CircleImageView userImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout scheduleLayout;
    @NonNull
    public final LinearLayout scheduleLabel;
    @NonNull
    public final DisableRecyclerView itemsRecyclerView;
    @NonNull
    public final DisableRecyclerView promoItemsRecyclerView;
    @NonNull
    public final RelativeLayout receivedAmountLayout;
    @NonNull
    public final RelativeLayout detailsLayout;
    @NonNull
    public final AppCompatTextView additionalNotesText;
    @NonNull
    public final AppCompatTextView additionalNotesLabel;
    @NonNull
    public final AppCompatTextView customerPaidText;
    @NonNull
    public final AppCompatTextView bookingIdText;
    @NonNull
    public final AppCompatTextView deliveryAddressText;
    @NonNull
    public final AppCompatTextView deliveryChargeText;
    @NonNull
    public final AppCompatTextView deliveryChargeLabel;
    @NonNull
    public final AppCompatTextView deliveryDistanceText;
    @NonNull
    public final AppCompatTextView deliveryTimeText;
    @NonNull
    public final AppCompatTextView deliveredAtText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView discountLabel;
    @NonNull
    public final AppCompatTextView totalAmountText;
    @NonNull
    public final AppCompatTextView receivedLabel;
    @NonNull
    public final AppCompatTextView scheduleText;
    @NonNull
    public final AppCompatTextView serviceChargeLabel;
    @NonNull
    public final AppCompatTextView serviceChargeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView subTotalText;
    @NonNull
    public final AppCompatTextView receivedAmountText;
    @NonNull
    public final AppCompatTextView customerNameText;
    @NonNull
    public final AppCompatTextView vatAmountText;
    @NonNull
    public final AppCompatTextView noVatLabel;
    @NonNull
    public final AppCompatTextView vatLabel;

    /**
     * The clock and arrow icons, the grand-total row and label, the commission texts and the two
     * separators are passed in but not stored.
     */
    protected FoodHistoryInvoiceBinding(Object bindingComponent, View root, int localFieldCount
            , ProviderListBinding bulkOrderProviderBinding
            , AppCompatImageView clockImage
            , AppCompatImageView locationArrowImage
            , CircleImageView userImage
            , LinearLayout rootLayout
            , LinearLayout scheduleLayout
            , LinearLayout scheduleLabel
            , DisableRecyclerView itemsRecyclerView
            , DisableRecyclerView promoItemsRecyclerView
            , RelativeLayout receivedAmountLayout
            , RelativeLayout grandTotalLayout
            , RelativeLayout detailsLayout
            , AppCompatTextView additionalNotesText
            , AppCompatTextView additionalNotesLabel
            , AppCompatTextView customerPaidText
            , AppCompatTextView bookingIdText
            , AppCompatTextView commissionText
            , AppCompatTextView commissionLabel
            , AppCompatTextView deliveryAddressText
            , AppCompatTextView deliveryChargeText
            , AppCompatTextView deliveryChargeLabel
            , AppCompatTextView deliveryDistanceText
            , AppCompatTextView deliveryTimeText
            , AppCompatTextView deliveredAtText
            , AppCompatTextView discountText
            , AppCompatTextView discountLabel
            , AppCompatTextView grandTotalLabel
            , AppCompatTextView totalAmountText
            , AppCompatTextView receivedLabel
            , AppCompatTextView scheduleText
            , AppCompatTextView serviceChargeLabel
            , AppCompatTextView serviceChargeText
            , AppCompatTextView statusText
            , AppCompatTextView subTotalText
            , AppCompatTextView receivedAmountText
            , AppCompatTextView customerNameText
            , AppCompatTextView vatAmountText
            , AppCompatTextView noVatLabel
            , AppCompatTextView vatLabel
            , View separatorView
            , View dividerView
    ) {
        // Records root and observed-field count; everything after this only stores references and
        // links the include.
        super(bindingComponent, root, localFieldCount);
        this.bulkOrderProviderBinding = bulkOrderProviderBinding;
        // An alias, not a second include: only one ProviderListBinding argument exists.
        this.providerBinding = bulkOrderProviderBinding;
        // Marks this binding as the container of the include, so the include's rebind requests go
        // through this binding rather than being scheduled on their own. It is registered once,
        // since both provider fields are one object.
        setContainedBinding(this.bulkOrderProviderBinding);
        this.userImage = userImage;
        this.rootLayout = rootLayout;
        this.scheduleLayout = scheduleLayout;
        this.scheduleLabel = scheduleLabel;
        this.itemsRecyclerView = itemsRecyclerView;
        this.promoItemsRecyclerView = promoItemsRecyclerView;
        this.receivedAmountLayout = receivedAmountLayout;
        this.detailsLayout = detailsLayout;
        // The text views from here on are all AppCompatTextView, so the compiler cannot catch two
        // swapped arguments. Each must be passed in parameter order, and the commission and
        // grand-total texts must still fill their slots even though they are dropped.
        this.additionalNotesText = additionalNotesText;
        this.additionalNotesLabel = additionalNotesLabel;
        this.customerPaidText = customerPaidText;
        this.bookingIdText = bookingIdText;
        this.deliveryAddressText = deliveryAddressText;
        this.deliveryChargeText = deliveryChargeText;
        this.deliveryChargeLabel = deliveryChargeLabel;
        this.deliveryDistanceText = deliveryDistanceText;
        this.deliveryTimeText = deliveryTimeText;
        this.deliveredAtText = deliveredAtText;
        this.discountText = discountText;
        this.discountLabel = discountLabel;
        this.totalAmountText = totalAmountText;
        this.receivedLabel = receivedLabel;
        this.scheduleText = scheduleText;
        this.serviceChargeLabel = serviceChargeLabel;
        this.serviceChargeText = serviceChargeText;
        this.statusText = statusText;
        this.subTotalText = subTotalText;
        this.receivedAmountText = receivedAmountText;
        this.customerNameText = customerNameText;
        // The VAT amount, the no-VAT label and the VAT label are three separate fields; this class
        // holds no logic for choosing which of them to show.
        this.vatAmountText = vatAmountText;
        this.noVatLabel = noVatLabel;
        this.vatLabel = vatLabel;
    }

}
