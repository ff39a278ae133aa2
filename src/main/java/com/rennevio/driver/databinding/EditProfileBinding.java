/*
 * Holds typed references to the views of the profile screen. These are the drawer with its
 * navigation view, the coordinator root, the basic-info card with its name, contact, vehicle-type
 * and verification texts and images, and the four cards leading to the person, driver, owner and
 * vehicle sections. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then copies the views it was given into public final fields that callers read
 * directly. Two of those fields, coordinatorLayout and retryLayout, always hold the same view.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView cardBasicInfo;
    /** The root; the screen hands it to the retry helper as retryLayout. */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Not a separate view: the constructor assigns the coordinator layout argument both here and
     * to coordinatorLayout, so a change made through either name shows in both.
     */
    @NonNull
    public final CoordinatorLayout retryLayout;
    @NonNull
    public final CardView cvPersonAndAccountingInfo;
    @NonNull
    public final CardView cvUpdateDriverInfo;
    @NonNull
    public final CardView cvUploadOwnerInfo;
    @NonNull
    public final CardView cvUploadVehicleInfo;
    /** The BRTA verification message, shown once the driver is verified. */
    @NonNull
    public final AppCompatTextView ivBrtaVerified;
    @NonNull
    public final ImageView ivEdit;
    /** The BRTA logo, showing the driver's badge. */
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final AppCompatTextView tvEmail;
    @NonNull
    public final AppCompatTextView tvMobile;
    @NonNull
    public final AppCompatTextView tvFullName;
    @NonNull
    public final AppCompatTextView tvVehicleType;
    @NonNull
    public final AppCompatTextView tvVerificationStatus;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView tvVersion;

    /**
     * The person-info frame and its icon are passed in but not stored.
     */
    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , CardView cardBasicInfo
            , CoordinatorLayout coordinatorLayout
            , CardView cvPersonAndAccountingInfo
            , CardView cvUpdateDriverInfo
            , CardView cvUploadOwnerInfo
            , CardView cvUploadVehicleInfo
            , FrameLayout flPersonAndAccountingInfo
            , AppCompatImageView ivBadge
            , ImageView ivEdit
            , AppCompatImageView personInfoIcon
            , AppCompatImageView ivProfile
            , AppCompatTextView ivBrtaVerified
            , AppCompatTextView tvEmail
            , AppCompatTextView tvMobile
            , AppCompatTextView tvFullName
            , AppCompatTextView tvVehicleType
            , AppCompatTextView tvVerificationStatus
            , DrawerLayout drawerLayout
            , NavigationView navigationView
            , TextView tvVersion
    ) {
        // Records the root and the count of observed fields in ViewDataBinding; this class adds no
        // observed fields of its own and only stores views after this call.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.cardBasicInfo = cardBasicInfo;
        this.coordinatorLayout = coordinatorLayout;
        // There is no retryLayout parameter, so this alias is the only way the field gets a value.
        this.retryLayout = coordinatorLayout;
        this.cvPersonAndAccountingInfo = cvPersonAndAccountingInfo;
        this.cvUpdateDriverInfo = cvUpdateDriverInfo;
        this.cvUploadOwnerInfo = cvUploadOwnerInfo;
        this.cvUploadVehicleInfo = cvUploadVehicleInfo;
        // Receives an AppCompatTextView, so callers set text on ivBrtaVerified rather than an
        // image.
        this.ivBrtaVerified = ivBrtaVerified;
        this.ivEdit = ivEdit;
        // ivBadge, personInfoIcon and ivProfile are all AppCompatImageView and arrive in that
        // order with ivEdit between the first two. Swapping the badge and profile arguments would
        // still compile but fill the wrong fields.
        this.ivBadge = ivBadge;
        this.ivProfile = ivProfile;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvFullName = tvFullName;
        this.tvVehicleType = tvVehicleType;
        this.tvVerificationStatus = tvVerificationStatus;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.tvVersion = tvVersion;
    }

}
