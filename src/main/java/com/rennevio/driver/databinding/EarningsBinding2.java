/*
 * Abstract base for the earnings screen's binding. It holds the action button, four bindings of
 * included layouts, and the bindable earnings model that a subclass binds through setEarnings.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public abstract class EarningsBinding2 extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final OngoingEarningsBinding summaryBinding;
    @NonNull
    public final EarningsSummaryBinding chartBinding;
    @NonNull
    public final EarningsBinding detailBinding;
    @NonNull
    public final EarningSummaryBinding footerBinding;

    @Bindable
    protected EarnigResponseModel earnings;

    protected EarningsBinding2(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , OngoingEarningsBinding summaryBinding
            , EarningsSummaryBinding chartBinding
            , EarningsBinding detailBinding
            , EarningSummaryBinding footerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.summaryBinding = summaryBinding;
        // Each included binding is registered as contained right after it is stored, so this
        // binding becomes its container and drives its rebinds.
        setContainedBinding(this.summaryBinding);
        this.chartBinding = chartBinding;
        setContainedBinding(this.chartBinding);
        this.detailBinding = detailBinding;
        setContainedBinding(this.detailBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    public abstract void setEarnings(@Nullable EarnigResponseModel earnings);

}
