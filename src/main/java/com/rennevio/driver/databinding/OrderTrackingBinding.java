/*
 * Holds the views of the order tracking screen. These are action buttons, four included sections,
 * a header, a loading animation, and labelled order id, status, date, time, price and note texts
 * with dividers. The constructor stores each view and registers the four included bindings as
 * contained, so their pending work runs with this one. It then copies three views into second
 * fields, so each can be reached under two names. Title, subtitle and detail strings live in
 * bindable fields that subclasses fill through the abstract setters.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderTrackingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton trackButton;
    @NonNull
    public final android.widget.ImageButton callButton;
    @NonNull
    public final android.widget.ImageButton chatButton;
    @NonNull
    public final ProviderListBinding statusSection;
    @NonNull
    public final UserProfileBinding promoSection;
    @NonNull
    public final TwoButtonBinding totalsSection;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ProfileHeaderBinding profileHeader;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView orderIdText;
    @NonNull
    public final TextView orderIdValue;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TextView statusValue;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final TextView dateValue;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView timeValue;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatTextView priceValue;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    /** Views under the names the order card and its countdown timer use. */
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton pickupSection;
    @NonNull
    public final android.widget.ImageView readyIndicator;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mDetail;

    /**
     * iconLeft is received but not stored; networkViewAddButton and iconRight are kept as
     * pickupSection and readyIndicator. Every other argument is kept in the field of the same name.
     */
    protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button cancelButton
            , androidx.appcompat.widget.AppCompatButton networkViewAddButton
            , androidx.appcompat.widget.AppCompatButton trackButton
            , android.widget.ImageView iconLeft
            , android.widget.ImageButton callButton
            , android.widget.ImageButton chatButton
            , android.widget.ImageView iconRight
            , com.rennevio.driver.databinding.ProviderListBinding statusSection
            , com.rennevio.driver.databinding.UserProfileBinding promoSection
            , com.rennevio.driver.databinding.TwoButtonBinding totalsSection
            , android.widget.RelativeLayout header
            , com.rennevio.driver.databinding.ProfileHeaderBinding profileHeader
            , android.widget.LinearLayout summaryLayout
            , android.widget.LinearLayout actionLayout
            , com.airbnb.lottie.LottieAnimationView loadingAnimation
            , androidx.appcompat.widget.AppCompatTextView orderIdText
            , android.widget.TextView orderIdValue
            , androidx.appcompat.widget.AppCompatTextView statusText
            , android.widget.TextView statusValue
            , androidx.appcompat.widget.AppCompatTextView dateText
            , android.widget.TextView dateValue
            , android.widget.TextView timeText
            , androidx.appcompat.widget.AppCompatTextView timeValue
            , android.widget.TextView priceText
            , androidx.appcompat.widget.AppCompatTextView priceValue
            , android.widget.TextView noteText
            , android.view.View dividerTop
            , android.view.View dividerMiddle
            , android.view.View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.trackButton = trackButton;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.statusSection = statusSection;
        // Each contained-binding call comes after its field assignment because it takes the field,
        // not the parameter. Only statusSection, promoSection, totalsSection and profileHeader are
        // registered this way.
        setContainedBinding(this.statusSection);
        this.promoSection = promoSection;
        setContainedBinding(this.promoSection);
        this.totalsSection = totalsSection;
        setContainedBinding(this.totalsSection);
        this.header = header;
        this.profileHeader = profileHeader;
        setContainedBinding(this.profileHeader);
        this.summaryLayout = summaryLayout;
        this.actionLayout = actionLayout;
        this.loadingAnimation = loadingAnimation;
        this.orderIdText = orderIdText;
        this.orderIdValue = orderIdValue;
        this.statusText = statusText;
        this.statusValue = statusValue;
        this.dateText = dateText;
        this.dateValue = dateValue;
        this.timeText = timeText;
        this.timeValue = timeValue;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.noteText = noteText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        // countdownText and noteText are the same TextView. Text or visibility set through either
        // name shows on that one view.
        this.countdownText = noteText;
        // pickupSection is taken from the networkViewAddButton parameter, while trackButton comes
        // from its own parameter.
        this.pickupSection = networkViewAddButton;
        this.readyIndicator = iconRight;
    }

    /**
     * Left to the concrete subclass, which can reach the protected mTitle, mSubtitle and mDetail
     * fields. Each of the three setters accepts null.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDetail(@Nullable String detail);

}
