/*
 * Declares the trip details screen: an included toolbar, the trip image, id, date, status and
 * amount, the source and destination with a dash line, the provider's picture, name and rating,
 * payment type, comments, a receipt breakdown list, and cancel, close and view-invoice buttons. A
 * subclass passes all twenty-eight views to the constructor in one fixed order, and each is stored
 * in a public final field that callers read directly. The toolbar is the only nested binding, and
 * it is attached as a child so its rebinds follow this binding's.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class TripDetailsBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers need a cast for anything beyond what View itself offers.
     */
    @NonNull
    public final View viewLayout;
    @NonNull
    public final AppCompatButton btnCancelRide;
    @NonNull
    public final AppCompatButton btnClose;
    @NonNull
    public final AppCompatButton btnViewInvoice;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imageViewTrip;
    /**
     * The included toolbar's binding, through which its Toolbar is reached.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView invoiceTxt;
    @NonNull
    public final RelativeLayout linearLayoutSourceDestination;
    @NonNull
    public final LinearLayout lnrComments;
    @NonNull
    public final LinearLayout lnrInvoice;
    @NonNull
    public final LinearLayout lnrInvoiceSub;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final AppCompatTextView paymentType;
    @NonNull
    public final ImageView paymentTypeImg;
    /**
     * Stored as passed under this name.
     */
    @NonNull
    public final LinearLayout re;
    /**
     * Lists the receipt lines for the trip; its adapter is set by code outside this type.
     */
    @NonNull
    public final RecyclerView recyclerViewBreakdownReceipt;
    @NonNull
    public final AppCompatTextView textViewTripAmount;
    @NonNull
    public final AppCompatTextView textViewTripDate;
    @NonNull
    public final AppCompatTextView textViewTripStatus;
    @NonNull
    public final AppCompatTextView tripComments;
    @NonNull
    public final AppCompatTextView tripDestination;
    @NonNull
    public final AppCompatTextView tripId;
    @NonNull
    public final CircleImageView tripProviderImg;
    @NonNull
    public final AppCompatTextView tripProviderName;
    /**
     * A RatingBar, so the provider's rating is set as a float number of stars.
     */
    @NonNull
    public final RatingBar tripProviderRating;
    @NonNull
    public final AppCompatTextView tripSource;
    /**
     * Another plain View, like viewLayout.
     */
    @NonNull
    public final View viewDashLine;

    protected TripDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , View viewLayout
            , AppCompatButton btnCancelRide
            , AppCompatButton btnClose
            , AppCompatButton btnViewInvoice
            , CoordinatorLayout coordinatorLayout
            , ImageView imageViewTrip
            , ToolbarBaseBinding toolbarBinding
            , AppCompatTextView invoiceTxt
            , RelativeLayout linearLayoutSourceDestination
            , LinearLayout lnrComments
            , LinearLayout lnrInvoice
            , LinearLayout lnrInvoiceSub
            , LinearLayout parentLayout
            , AppCompatTextView paymentType
            , ImageView paymentTypeImg
            , LinearLayout re
            , RecyclerView recyclerViewBreakdownReceipt
            , AppCompatTextView textViewTripAmount
            , AppCompatTextView textViewTripDate
            , AppCompatTextView textViewTripStatus
            , AppCompatTextView tripComments
            , AppCompatTextView tripDestination
            , AppCompatTextView tripId
            , CircleImageView tripProviderImg
            , AppCompatTextView tripProviderName
            , RatingBar tripProviderRating
            , AppCompatTextView tripSource
            , View viewDashLine
    ) {
        // Arguments are bound by position. Six AppCompatTextViews in a row (amount, date, status,
        // comments, destination, id) can be swapped without a compile error, so a caller changing
        // the order must check every one.
        super(bindingComponent, root, localFieldCount);
        this.viewLayout = viewLayout;
        this.btnCancelRide = btnCancelRide;
        this.btnClose = btnClose;
        this.btnViewInvoice = btnViewInvoice;
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewTrip = imageViewTrip;
        this.toolbarBinding = toolbarBinding;
        // Attaches the toolbar as a child binding so that its rebinds are tied to this binding.
        setContainedBinding(this.toolbarBinding);
        this.invoiceTxt = invoiceTxt;
        this.linearLayoutSourceDestination = linearLayoutSourceDestination;
        this.lnrComments = lnrComments;
        this.lnrInvoice = lnrInvoice;
        this.lnrInvoiceSub = lnrInvoiceSub;
        this.parentLayout = parentLayout;
        this.paymentType = paymentType;
        this.paymentTypeImg = paymentTypeImg;
        this.re = re;
        this.recyclerViewBreakdownReceipt = recyclerViewBreakdownReceipt;
        this.textViewTripAmount = textViewTripAmount;
        this.textViewTripDate = textViewTripDate;
        this.textViewTripStatus = textViewTripStatus;
        this.tripComments = tripComments;
        this.tripDestination = tripDestination;
        this.tripId = tripId;
        this.tripProviderImg = tripProviderImg;
        this.tripProviderName = tripProviderName;
        this.tripProviderRating = tripProviderRating;
        this.tripSource = tripSource;
        // Like every field here, it is stored without a null check despite the annotation.
        this.viewDashLine = viewDashLine;
    }

}
