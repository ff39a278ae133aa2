/*
 * Abstract base for the earning-details binding. It keeps the card and two amount texts as fields,
 * along with the earningDetails value that a concrete subclass binds into them through
 * setEarningDetails.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public abstract class EarningDetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView cardEarnings;
    @NonNull
    public final AppCompatTextView textEarningText;
    @NonNull
    public final AppCompatTextView textTotalDue;

    @Bindable
    protected EarningDetailsResponseModel earningDetails;

    /**
     * The two caption texts are passed in but not stored.
     */
    protected EarningDetailsBinding3(Object bindingComponent, View root, int localFieldCount
            , CardView cardEarnings
            , AppCompatTextView textEarningText
            , AppCompatTextView earningCaption
            , AppCompatTextView textTotalDue
            , AppCompatTextView totalDueCaption
    ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.cardEarnings = cardEarnings;
        this.textEarningText = textEarningText;
        this.textTotalDue = textTotalDue;
    }

    public abstract void setEarningDetails(@Nullable EarningDetailsResponseModel earningDetails);

}
