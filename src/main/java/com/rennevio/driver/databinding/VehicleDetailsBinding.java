/*
 * Abstract data binding base for a vehicle details form. It keeps final references to document
 * cards and their images, expiry-date and number inputs with their TextInputLayouts, the brand,
 * model, registration-number and serial spinners with their hint texts, and a save control. The
 * constructor receives every view by position and stores most of them under a matching field, then
 * stores several again under second names, so some pairs and one triple of fields point at one
 * view. A generated subclass fills the parameters from its mapped view array. A change made
 * through one alias, such as visibility, text or a listener, shows through its twin, because both
 * fields hold the same view.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * It has no bindable variables and no abstract methods, so the view references it holds are its
 * whole contract with subclasses.
 */
public abstract class VehicleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardEngine;
    @NonNull
    public final CardView cardFreeDepositReceipt;
    @NonNull
    public final CardView cardTripartiteAgreement;
    @NonNull
    public final CardView cardFitnessCertificate;
    @NonNull
    public final CardView cardTaxToken;
    /**
     * Root CoordinatorLayout of the form. VehicleDetailsBindingImpl passes it from slot 0 and
     * clears its tag after construction.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final AppCompatEditText chassisNumberInput;
    @NonNull
    public final AppCompatEditText colorInput;
    @NonNull
    public final AppCompatEditText engineNumberInput;
    @NonNull
    public final AppCompatEditText fitnessExpiryInput;
    @NonNull
    public final AppCompatEditText registrationExpiryInput;
    /**
     * The registration number is entered in two separate fields, part A and part B. These two are
     * plain EditText rather than AppCompatEditText, and they are also reachable as
     * registrationNumberFirstPart and registrationNumberSecondPart.
     */
    @NonNull
    public final EditText registrationNumberPartAInput;
    @NonNull
    public final EditText registrationNumberPartBInput;
    @NonNull
    public final AppCompatEditText taxTokenExpiryInput;
    @NonNull
    public final AppCompatEditText insuranceExpiryInput;
    @NonNull
    public final ImageView fitnessCertificateImage;
    @NonNull
    public final ImageView freeDepositReceiptImage;
    @NonNull
    public final ImageView insuranceCertificateImage;
    @NonNull
    public final ImageView registrationCertificateImage;
    @NonNull
    public final ImageView taxTokenImage;
    @NonNull
    public final ImageView tripartiteAgreementImage;
    @NonNull
    public final LinearLayout registrationCertificateLayout;
    /**
     * Also stored as modelLayout and modelSpinnerLayout, so all three fields name the same
     * LinearLayout, and showing or hiding it through any of them affects the others.
     */
    @NonNull
    public final LinearLayout otherBrandInfoLayout;
    @NonNull
    public final AppCompatSpinner brandSpinner;
    @NonNull
    public final AppCompatSpinner modelSpinner;
    @NonNull
    public final AppCompatSpinner registrationNumberSpinner;
    /**
     * The same spinner object is exposed as typeDetailsLayout, so an adapter or selection listener
     * set through either name applies to both.
     */
    @NonNull
    public final AppCompatSpinner serialNumberSpinner;
    @NonNull
    public final AppCompatTextView fitnessCertificateTitle;
    @NonNull
    public final AppCompatTextView insuranceCertificateTitle;
    @NonNull
    public final TextView licenseNumberError;
    @NonNull
    public final AppCompatTextView taxTokenTitle;
    @NonNull
    public final TextInputLayout colorInputLayout;
    @NonNull
    public final TextInputLayout fitnessExpiryLayout;
    @NonNull
    public final TextInputLayout registrationExpiryLayout;
    /**
     * Also stored as registrationNumberTitle, so an error or hint set through either field reaches
     * the same TextInputLayout.
     */
    @NonNull
    public final TextInputLayout registrationNumberLayout;
    @NonNull
    public final TextInputLayout taxTokenExpiryLayout;
    @NonNull
    public final TextInputLayout insuranceExpiryLayout;
    @NonNull
    public final TextView brandHints;
    @NonNull
    public final TextView modelHints;
    @NonNull
    public final TextView registrationAreaHints;
    /**
     * The save control is an AppCompatTextView rather than a Button.
     */
    @NonNull
    public final AppCompatTextView saveButton;
    /**
     * Also exposed as typeDetailsTitle.
     */
    @NonNull
    public final TextView serialNumberHints;
    /** Views under the names the brand, type and registration-number listeners use. */
    @NonNull
    public final LinearLayout modelLayout;
    /**
     * This is the same object as modelLayout, and neither of the two has a parameter of its own in
     * the constructor.
     */
    @NonNull
    public final LinearLayout modelSpinnerLayout;
    /**
     * Same TextView as serialNumberHints.
     */
    @NonNull
    public final TextView typeDetailsTitle;
    /**
     * Despite the name, this is an AppCompatSpinner, namely the serialNumberSpinner instance, not
     * a layout.
     */
    @NonNull
    public final AppCompatSpinner typeDetailsLayout;
    /**
     * A TextInputLayout, namely the registrationNumberLayout instance, rather than a text view.
     */
    @NonNull
    public final TextInputLayout registrationNumberTitle;
    /**
     * These are the same EditText objects as registrationNumberPartAInput and
     * registrationNumberPartBInput respectively.
     */
    @NonNull
    public final EditText registrationNumberFirstPart;
    @NonNull
    public final EditText registrationNumberSecondPart;
    /**
     * Same TextView as licenseNumberError.
     */
    @NonNull
    public final TextView registrationNumberError;
    /**
     * Every view arrives by position, and VehicleDetailsBindingImpl fills each parameter from a
     * fixed slot. For example, cardEngine comes from bindings[40], the slot its id table gives
     * card_engine. Adding, removing or reordering a parameter shifts every later argument and
     * breaks the subclass's casts.
     */
    protected VehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardEngine, CardView cardFreeDepositReceipt,
                                    CardView cardTripartiteAgreement, CardView cardFitnessCertificate,
                                    CardView cardTaxToken, CoordinatorLayout rootLayout,
                                    AppCompatEditText chassisNumberInput, AppCompatEditText colorInput,
                                    AppCompatEditText engineNumberInput, AppCompatEditText fitnessExpiryInput,
                                    AppCompatEditText registrationExpiryInput, EditText registrationNumberPartAInput,
                                    EditText registrationNumberPartBInput, AppCompatEditText taxTokenExpiryInput,
                                    AppCompatEditText insuranceExpiryInput, ImageView fitnessCertificateImage,
                                    ImageView freeDepositReceiptImage, ImageView insuranceCertificateImage,
                                    ImageView registrationCertificateImage, ImageView taxTokenImage,
                                    ImageView tripartiteAgreementImage, LinearLayout registrationCertificateLayout,
                                    LinearLayout otherBrandInfoLayout, AppCompatSpinner brandSpinner,
                                    AppCompatSpinner modelSpinner, AppCompatSpinner registrationNumberSpinner,
                                    AppCompatSpinner serialNumberSpinner,
                                    AppCompatTextView fitnessCertificateTitle, AppCompatTextView freeDepositReceiptTitle,
                                    AppCompatTextView insuranceCertificateTitle, TextView licenseNumberError,
                                    AppCompatTextView registrationCertificateTitle, AppCompatTextView taxTokenTitle, AppCompatTextView tripartiteAgreementTitle,
                                    TextInputLayout chassisNumberLayout, TextInputLayout colorInputLayout, TextInputLayout engineNumberLayout, TextInputLayout fitnessExpiryLayout,
                                    TextInputLayout registrationExpiryLayout, TextInputLayout registrationNumberLayout,
                                    TextInputLayout taxTokenExpiryLayout, TextInputLayout insuranceExpiryLayout,
                                    TextView brandHints, TextView modelHints, TextView registrationAreaHints,
                                    AppCompatTextView saveButton, TextView serialNumberHints) {
        // The superclass is constructed first. Then each parameter goes to its own field, and the
        // final block stores several of them again under alias names.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardEngine = cardEngine;
        this.cardFreeDepositReceipt = cardFreeDepositReceipt;
        this.cardTripartiteAgreement = cardTripartiteAgreement;
        this.cardFitnessCertificate = cardFitnessCertificate;
        this.cardTaxToken = cardTaxToken;
        this.rootLayout = rootLayout;
        this.chassisNumberInput = chassisNumberInput;
        this.colorInput = colorInput;
        this.engineNumberInput = engineNumberInput;
        this.fitnessExpiryInput = fitnessExpiryInput;
        this.registrationExpiryInput = registrationExpiryInput;
        this.registrationNumberPartAInput = registrationNumberPartAInput;
        this.registrationNumberPartBInput = registrationNumberPartBInput;
        this.taxTokenExpiryInput = taxTokenExpiryInput;
        this.insuranceExpiryInput = insuranceExpiryInput;
        this.fitnessCertificateImage = fitnessCertificateImage;
        this.freeDepositReceiptImage = freeDepositReceiptImage;
        this.insuranceCertificateImage = insuranceCertificateImage;
        this.registrationCertificateImage = registrationCertificateImage;
        this.taxTokenImage = taxTokenImage;
        this.tripartiteAgreementImage = tripartiteAgreementImage;
        this.registrationCertificateLayout = registrationCertificateLayout;
        this.otherBrandInfoLayout = otherBrandInfoLayout;
        this.brandSpinner = brandSpinner;
        this.modelSpinner = modelSpinner;
        this.registrationNumberSpinner = registrationNumberSpinner;
        this.serialNumberSpinner = serialNumberSpinner;
        this.fitnessCertificateTitle = fitnessCertificateTitle;
        this.insuranceCertificateTitle = insuranceCertificateTitle;
        this.licenseNumberError = licenseNumberError;
        this.taxTokenTitle = taxTokenTitle;
        this.colorInputLayout = colorInputLayout;
        this.fitnessExpiryLayout = fitnessExpiryLayout;
        this.registrationExpiryLayout = registrationExpiryLayout;
        this.registrationNumberLayout = registrationNumberLayout;
        this.taxTokenExpiryLayout = taxTokenExpiryLayout;
        this.insuranceExpiryLayout = insuranceExpiryLayout;
        this.brandHints = brandHints;
        this.modelHints = modelHints;
        this.registrationAreaHints = registrationAreaHints;
        this.saveButton = saveButton;
        this.serialNumberHints = serialNumberHints;
        // Aliases are assigned last and reuse the parameters, so each alias points at exactly the
        // view its twin field holds. Because the fields are final, neither name can later be
        // redirected to another view.
        this.modelLayout = otherBrandInfoLayout;
        this.modelSpinnerLayout = otherBrandInfoLayout;
        this.typeDetailsTitle = serialNumberHints;
        this.typeDetailsLayout = serialNumberSpinner;
        this.registrationNumberTitle = registrationNumberLayout;
        this.registrationNumberFirstPart = registrationNumberPartAInput;
        this.registrationNumberSecondPart = registrationNumberPartBInput;
        this.registrationNumberError = licenseNumberError;
    }
}
