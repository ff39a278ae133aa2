/*
 * Abstract data-binding base for a payment options layout. Its constructor receives two payment
 * buttons, their layouts, the options layout, a radio group and a title view, and keeps the
 * options layout as the public layoutOptions field.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutOptions;


    protected PaymentOptionsBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final ImageButton btnBkash, final ImageButton btnCard, final LinearLayout layoutBkash, final LinearLayout layoutCard, final LinearLayout layoutOptions, final RadioGroup radioGroupPayment, final AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOptions = layoutOptions;
    }

}
