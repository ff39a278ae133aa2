/*
 * Base binding for the owner information form. It holds the views of each section: the name, the
 * mobile and email contact, the present and registration addresses, the NID number with front and
 * back images, the TIN number and certificate image, the signature image and the save button. A
 * generated subclass finds the views in the layout and passes them in. Every view passed in is
 * stored under a field of the same name. The form reads and writes these references directly, and
 * retryLayout is the coordinator the screen can use for retry or snackbar content.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityOwnerInformationBinding extends ViewDataBinding {

    /**
     * The root coordinator of the screen.
     */
    @NonNull
    public final CoordinatorLayout retryLayout;
    /**
     * The section layouts group their fields so a whole section can be shown or hidden with a
     * single view.
     */
    @NonNull
    public final LinearLayout ownerNameSection;
    @NonNull
    public final AppCompatEditText editTextOwnerName;
    @NonNull
    public final LinearLayout ownerContactSection;
    @NonNull
    public final AppCompatEditText editTextMobile;
    @NonNull
    public final AppCompatEditText editTextEmail;
    @NonNull
    public final LinearLayout ownerAddressSection;
    @NonNull
    public final AppCompatEditText editTextPresentAddress;
    /**
     * The TextInputLayout and its edit text are separate fields. A hint or error set on the label
     * does not change editTextRegistrationAddress.
     */
    @NonNull
    public final TextInputLayout registrationAddressLabel;
    @NonNull
    public final AppCompatEditText editTextRegistrationAddress;
    /**
     * NID has a number label, a number field and two image labels, one for each side of the card.
     */
    @NonNull
    public final TextInputLayout nidNumberLabel;
    @NonNull
    public final AppCompatEditText editTextNidNumber;
    /**
     * Each NID image has its own text label, so the front and back can be labelled separately.
     */
    @NonNull
    public final AppCompatTextView nidFrontLabel;
    @NonNull
    public final ImageView imageViewNidFront;
    @NonNull
    public final AppCompatTextView nidBackLabel;
    @NonNull
    public final ImageView imageViewNidBack;
    /**
     * TIN has a number field and a certificate image but no label field.
     */
    @NonNull
    public final AppCompatEditText editTextTinNumber;
    @NonNull
    public final ImageView imageViewOwnerTinCertificate;
    @NonNull
    public final ImageView imageViewOwnerSignature;
    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * The parameters come in the same order as the fields. Many share the type AppCompatEditText
     * or ImageView, so a subclass that swaps two of them still compiles and stores the wrong
     * views.
     */
    protected ActivityOwnerInformationBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout retryLayout
            , LinearLayout ownerNameSection
            , AppCompatEditText editTextOwnerName
            , LinearLayout ownerContactSection
            , AppCompatEditText editTextMobile
            , AppCompatEditText editTextEmail
            , LinearLayout ownerAddressSection
            , AppCompatEditText editTextPresentAddress
            , TextInputLayout registrationAddressLabel
            , AppCompatEditText editTextRegistrationAddress
            , TextInputLayout nidNumberLabel
            , AppCompatEditText editTextNidNumber
            , AppCompatTextView nidFrontLabel
            , ImageView imageViewNidFront
            , AppCompatTextView nidBackLabel
            , ImageView imageViewNidBack
            , AppCompatEditText editTextTinNumber
            , ImageView imageViewOwnerTinCertificate
            , ImageView imageViewOwnerSignature
            , AppCompatTextView tvSave
    ) {
        // The count of observed fields is passed straight to ViewDataBinding before any view is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.retryLayout = retryLayout;
        this.ownerNameSection = ownerNameSection;
        this.editTextOwnerName = editTextOwnerName;
        this.ownerContactSection = ownerContactSection;
        this.editTextMobile = editTextMobile;
        this.editTextEmail = editTextEmail;
        this.ownerAddressSection = ownerAddressSection;
        this.editTextPresentAddress = editTextPresentAddress;
        this.registrationAddressLabel = registrationAddressLabel;
        this.editTextRegistrationAddress = editTextRegistrationAddress;
        this.nidNumberLabel = nidNumberLabel;
        this.editTextNidNumber = editTextNidNumber;
        this.nidFrontLabel = nidFrontLabel;
        this.imageViewNidFront = imageViewNidFront;
        this.nidBackLabel = nidBackLabel;
        this.imageViewNidBack = imageViewNidBack;
        this.editTextTinNumber = editTextTinNumber;
        this.imageViewOwnerTinCertificate = imageViewOwnerTinCertificate;
        this.imageViewOwnerSignature = imageViewOwnerSignature;
        this.tvSave = tvSave;
    }

}
