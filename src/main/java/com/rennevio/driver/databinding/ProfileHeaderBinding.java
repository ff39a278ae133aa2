/*
 * Holds the views of a profile header card and exposes several of them a second time under the
 * order card's names. The constructor stores each view and then copies eight of them into alias
 * fields; headerLayout, titleText and subtitleText are reachable only through those aliases. Three
 * bindable strings are set through abstract setters, and setAddress, setName and setPhone forward
 * to those setters so the order card's names work too.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton editButton;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final View divider;
    /** The views under the names the order card uses. */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final android.widget.ImageButton callButton;
    @NonNull
    public final android.widget.ImageButton directionsButton;
    @NonNull
    public final AppCompatImageView priorityBadge;
    @NonNull
    public final android.widget.RelativeLayout contactRow;
    @NonNull
    public final android.widget.TextView etaLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView etaValue;
    @NonNull
    public final ImageView hiddenBadge;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mDetail;

    /**
     * headerLayout, titleText and subtitleText are kept only under the order card's names
     * contactRow, etaLabel and etaValue.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView profileImage
            , android.widget.ImageButton backButton
            , android.widget.ImageButton editButton
            , AppCompatImageView statusIcon
            , ImageView logo
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , android.widget.RelativeLayout headerLayout
            , android.widget.TextView nameText
            , android.widget.TextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , android.widget.TextView phoneText
            , AppCompatTextView statusText
            , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.backButton = backButton;
        this.editButton = editButton;
        this.statusIcon = statusIcon;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.divider = divider;
        // avatar, callButton, directionsButton, priorityBadge and hiddenBadge refer to the same
        // objects as profileImage, backButton, editButton, statusIcon and logo. Changing a view
        // through one name changes it under the other.
        this.avatar = profileImage;
        this.callButton = backButton;
        this.directionsButton = editButton;
        this.priorityBadge = statusIcon;
        this.contactRow = headerLayout;
        this.etaLabel = titleText;
        this.etaValue = subtitleText;
        this.hiddenBadge = logo;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDetail(@Nullable String detail);

    /** The order card's names for the variables userAddress, userName and userNumber. */
    public void setAddress(@Nullable String address) {
        // Example: setAddress(null) calls setTitle(null), so the subclass handles an address
        // exactly as it handles a title.
        setTitle(address);
    }

    public void setName(@Nullable String name) {
        // setName passes its argument unchanged to setSubtitle.
        setSubtitle(name);
    }

    public void setPhone(@Nullable String phone) {
        // setPhone passes its argument unchanged to setDetail.
        setDetail(phone);
    }

}
