/*
 * Defines the public view fields of a rating dialog layout: buttons, round images, a rating bar
 * and labels. It also exposes the same view objects a second time under trip-card names. The
 * constructor first copies the passed views into the first set of fields, then points each alias
 * at one of those objects, so a change made through either name affects the same view. All fields
 * are final and are assigned once in the constructor.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class RatingDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonCancel;
    @NonNull
    public final CircleImageView imageDriver;
    @NonNull
    public final CircleImageView imageVehicle;
    @NonNull
    public final CircleImageView imagePassenger;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStar;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final android.widget.LinearLayout layoutBody;
    @NonNull
    public final android.widget.LinearLayout layoutFooter;
    @NonNull
    public final android.widget.LinearLayout layoutActions;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    /**
     * labelName, labelDate and labelAmount are filled from the parameters textView, textView1 and
     * textView2, in that order. They are exposed again as tvEta, tvDistance and tvFare.
     */
    @NonNull
    public final android.widget.TextView labelName;
    @NonNull
    public final android.widget.TextView labelDate;
    @NonNull
    public final android.widget.TextView labelAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFare;
    /** The views under the names the trip card uses. */
    @NonNull
    public final CircleImageView imgArrived;
    /**
     * Holds the same object as imageVehicle. imgArrived above is imageDriver and imgRider below is
     * imagePassenger.
     */
    @NonNull
    public final CircleImageView imgServiceType;
    @NonNull
    public final CircleImageView imgRider;
    /**
     * Holds the same view as textViewFare.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRiderName;
    @NonNull
    public final android.widget.RatingBar riderRating;
    /**
     * Holds the same object as iconStar, so a listener set through either name goes to that one
     * image view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnCall;
    @NonNull
    public final android.widget.TextView tvFare;
    @NonNull
    public final android.widget.LinearLayout layoutDistance;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvEta;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAction;
    @NonNull
    public final android.widget.LinearLayout layoutTripDetails;
    @NonNull
    public final android.widget.LinearLayout layoutTripActions;
    @NonNull
    public final android.widget.LinearLayout layoutCallCancel;

    /**
     * Arguments are matched only by position, and several share a type, such as the four
     * CircleImageViews and the four LinearLayouts. A caller that swaps two of them still compiles
     * but wires the wrong views.
     */
    protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.appcompat.widget.AppCompatButton buttonSubmit
                    , androidx.appcompat.widget.AppCompatButton buttonCancel
                    , CircleImageView imageBike
                    , CircleImageView imageDriver
                    , CircleImageView imageVehicle
                    , CircleImageView imagePassenger
                    , androidx.appcompat.widget.AppCompatImageView iconStar
                    , androidx.appcompat.widget.AppCompatTextView labelTitle
                    , android.widget.LinearLayout layoutHeader
                    , android.widget.LinearLayout layoutBody
                    , android.widget.LinearLayout layoutFooter
                    , android.widget.LinearLayout layoutActions
                    , android.widget.RatingBar ratingBar
                    , androidx.appcompat.widget.AppCompatTextView labelBalance
                    , android.widget.TextView textView
                    , android.widget.TextView textView1
                    , android.widget.TextView textView2
                    , androidx.appcompat.widget.AppCompatTextView textViewFare
                    , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.buttonCancel = buttonCancel;
        this.imageDriver = imageDriver;
        this.imageVehicle = imageVehicle;
        this.imagePassenger = imagePassenger;
        this.iconStar = iconStar;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.layoutActions = layoutActions;
        this.ratingBar = ratingBar;
        this.labelName = textView;
        this.labelDate = textView1;
        this.labelAmount = textView2;
        this.textViewFare = textViewFare;
        this.imgArrived = imageDriver;
        this.imgServiceType = imageVehicle;
        this.imgRider = imagePassenger;
        this.tvRiderName = textViewFare;
        this.riderRating = ratingBar;
        this.btnCall = iconStar;
        // tvFare, tvDistance and tvEta read the fields labelAmount, labelDate and labelName, not
        // parameters. These lines must stay after the assignments above, because Java rejects
        // reading a blank final field before it is assigned.
        this.tvFare = labelAmount;
        this.layoutDistance = layoutHeader;
        this.tvDistance = labelDate;
        this.tvEta = labelName;
        // btnCancel receives the view passed as buttonSubmit, and btnAction the view passed as
        // buttonCancel.
        this.btnCancel = buttonSubmit;
        this.btnAction = buttonCancel;
        this.layoutTripDetails = layoutBody;
        this.layoutTripActions = layoutFooter;
        this.layoutCallCancel = layoutActions;
    }
}
