/*
 * Abstract binding base for a trip payment screen: a subclass constructor hands over the inflated
 * summary, receipt list, unpaid, cash-confirmation, collect-payment and paid sections with their
 * buttons and texts, plus an included rating-and-review binding. Nothing here binds values; the
 * class only stores the views in public final fields for callers to show, hide or fill. The
 * included rating binding is linked as a contained binding right after it is assigned.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutTripSummary;
    @NonNull
    public final RatingReviewBinding ratingSection;
    @NonNull
    public final TextView tvTakaSign;
    @NonNull
    public final TextView tvPayable;
    @NonNull
    public final RecyclerView rvReceipt;
    @NonNull
    public final LinearLayout layoutUnpaid;
    @NonNull
    public final LinearLayout layoutCashConfirmation;
    @NonNull
    public final TextView tvCashConfirmation;
    @NonNull
    public final LinearLayout layoutCollectPayment;
    @NonNull
    public final Button btnRideStatus;
    @NonNull
    public final LinearLayout layoutPaid;
    @NonNull
    public final Button btnSubmitRating;

    protected PaymentBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutTripSummary
            , RatingReviewBinding ratingSection
            , TextView tvTakaSign
            , TextView tvPayable
            , RecyclerView rvReceipt
            , LinearLayout layoutUnpaid
            , LinearLayout layoutCashConfirmation
            , TextView tvCashConfirmation
            , LinearLayout layoutCollectPayment
            , Button btnRideStatus
            , LinearLayout layoutPaid
            , Button btnSubmitRating
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTripSummary = layoutTripSummary;
        this.ratingSection = ratingSection;
        // Linked as contained so the rating binding has this binding as its container; it is the
        // only included binding among the arguments.
        setContainedBinding(this.ratingSection);
        this.tvTakaSign = tvTakaSign;
        this.tvPayable = tvPayable;
        this.rvReceipt = rvReceipt;
        this.layoutUnpaid = layoutUnpaid;
        this.layoutCashConfirmation = layoutCashConfirmation;
        this.tvCashConfirmation = tvCashConfirmation;
        this.layoutCollectPayment = layoutCollectPayment;
        this.btnRideStatus = btnRideStatus;
        this.layoutPaid = layoutPaid;
        this.btnSubmitRating = btnSubmitRating;
    }

}
