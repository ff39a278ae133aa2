/*
 * Declares the views of a ride request card: the distance, ETA and fare rows, a surge row, a bKash
 * row with a bonus message, and a payment icon. The constructor receives thirteen views but keeps
 * only eleven. It stores each one in a public final field that callers read directly.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class RideRequestDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bkashBonusLayout;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final LinearLayout distanceLayout;
    @NonNull
    public final LinearLayout surgeLayout;
    @NonNull
    public final RelativeLayout bkashLayout;
    /**
     * An HtmlTextView from the htmltextview library, so the bonus message can be given as HTML
     * markup instead of plain text.
     */
    @NonNull
    public final HtmlTextView bkashBonusView;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView etaText;
    @NonNull
    public final AppCompatTextView fareText;
    /**
     * The surge row and its message are separate fields, so the text can change while the row's
     * visibility is handled on its own.
     */
    @NonNull
    public final AppCompatTextView surgeMessageText;
    /** The separator above the bonus message, shown and hidden with it. */
    @NonNull
    public final View bkashBonusLabel;

    /**
     * The amount row and the fare separator are passed in but not stored.
     */
    protected RideRequestDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout bkashBonusLayout
            , ImageView paymentIcon
            , LinearLayout distanceLayout
            , LinearLayout surgeLayout
            , RelativeLayout bkashLayout
            , RelativeLayout amountLayout
            , HtmlTextView bkashBonusView
            , AppCompatTextView distanceText
            , AppCompatTextView etaText
            , AppCompatTextView fareText
            , AppCompatTextView surgeMessageText
            , View fareSeparator
            , View bkashBonusLabel
    ) {
        // The arguments must arrive in the declared order. Several neighbouring parameters share a
        // type (four AppCompatTextViews, two LinearLayouts), so swapping two of them compiles but
        // binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.bkashBonusLayout = bkashBonusLayout;
        this.paymentIcon = paymentIcon;
        this.distanceLayout = distanceLayout;
        this.surgeLayout = surgeLayout;
        this.bkashLayout = bkashLayout;
        this.bkashBonusView = bkashBonusView;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.fareText = fareText;
        this.surgeMessageText = surgeMessageText;
        // Assigned last, like the others it is stored as passed, with no null check despite the
        // annotation.
        this.bkashBonusLabel = bkashBonusLabel;
    }

}
