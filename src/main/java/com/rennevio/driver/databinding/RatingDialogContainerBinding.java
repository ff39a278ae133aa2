/*
 * Defines a layout that includes two child layouts, a payment binding with ride info and the
 * rating dialog binding, and exposes both as public fields for the screen code.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.rennevio.driver.databinding.PaymentBinding2 rideInfo;
    @NonNull
    public final com.rennevio.driver.databinding.RatingDialogBinding ratingBinding;

    protected RatingDialogContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , com.rennevio.driver.databinding.PaymentBinding2 rideInfo
                    , com.rennevio.driver.databinding.RatingDialogBinding ratingBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideInfo = rideInfo;
        // setContainedBinding links each child to this binding, so a rebind requested by either
        // child is routed through this parent.
        setContainedBinding(this.rideInfo);
        this.ratingBinding = ratingBinding;
        setContainedBinding(this.ratingBinding);
    }
}
