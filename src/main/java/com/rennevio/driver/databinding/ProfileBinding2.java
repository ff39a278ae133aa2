/*
 * Abstract data binding base for a profile layout. It keeps final references to the layout's
 * button, image, section layouts, online switch and text views, and holds a DriverHomeResponse and
 * an online flag as @Bindable fields. A concrete subclass passes the inflated views into the
 * constructor by position and implements setDriver and setOnline, which are the only members this
 * type declares for supplying those two values.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.home.model.DriverHomeResponse;
import com.rennevio.driver.utilities.CircleImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView onlineIcon;
    @NonNull
    public final SwitchCompat onlineSwitch;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final AppCompatTextView statusText;
    @Bindable
    protected DriverHomeResponse mDriver;
    @Bindable
    protected boolean mOnline;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. o, view and i
     * go unchanged to ViewDataBinding, and each stored view becomes a final field that stays fixed
     * for the binding's lifetime.
     */
    protected ProfileBinding2(Object o, View view, int i, Button confirmButton,
                              CardView cardView4, CircleImageView profileImage, CoordinatorLayout rootLayout,
                              LinearLayout headerLayout, LinearLayout detailsLayout,
                              LinearLayout footerLayout, LinearLayout linearLayout2,
                              LinearLayout linearLayout3, AppCompatImageView onlineIcon,
                              SwitchCompat onlineSwitch, TextView nameText, TextView ratingText,
                              TextView phoneText, AppCompatTextView statusText,
                              RelativeLayout relativeLayout2) {
        super(o, view, i);
        this.confirmButton = confirmButton;
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.onlineIcon = onlineIcon;
        this.onlineSwitch = onlineSwitch;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    /**
     * The driver is nullable so callers can clear it, while setOnline takes a primitive and cannot
     * receive null.
     */
    public abstract void setDriver(@Nullable DriverHomeResponse driver);
    public abstract void setOnline(boolean online);
}
