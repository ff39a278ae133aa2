/*
 * Holds a title text and two image buttons for moving between periods, plus the earningDetails
 * model that the title is bound to. Each button is stored under three names, so any of the three
 * screens' names reaches the same view. The subclass implements setEarningDetails and fills the
 * title from the model.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

/**
 * Period navigator above the earning details. The three details screens name the next and
 * previous buttons differently (next/previous, nextPeriod/previousPeriod, primary/secondary).
 */
public abstract class DateNavigationBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton nextButton;
    /**
     * The same object as nextButton and primaryButton. A click listener set through one name
     * replaces one set through another.
     */
    @NonNull
    public final AppCompatImageButton nextPeriodView;
    @NonNull
    public final AppCompatImageButton primaryButton;
    @NonNull
    public final AppCompatImageButton previousButton;
    /**
     * The same object as previousButton and secondaryButton.
     */
    @NonNull
    public final AppCompatImageButton previousPeriodView;
    @NonNull
    public final AppCompatImageButton secondaryButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Written by the subclass's setEarningDetails and read in its executeBindings. The model can
     * be null, which leaves the title blank.
     */
    @Bindable
    protected EarningDetailsResponseModel earningDetails;

    /**
     * Only two buttons arrive here, and each one is fanned out to its three field names below.
     */
    protected DateNavigationBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton nextButton
            , AppCompatImageButton previousButton
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.nextPeriodView = nextButton;
        this.primaryButton = nextButton;
        this.previousButton = previousButton;
        this.previousPeriodView = previousButton;
        this.secondaryButton = previousButton;
        this.titleText = titleText;
    }

    /**
     * The implementation has to store the model, mark it dirty and request a rebind so that the
     * title updates.
     */
    public abstract void setEarningDetails(@Nullable EarningDetailsResponseModel earningDetails);

}
