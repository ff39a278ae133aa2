/*
 * Binds an earnings summary layout with five inputs: a period index, an order-detail model, a
 * label string, an enabled flag and a period listener. Each setter marks its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags under the
 * object lock, computes texts, colours and capsule backgrounds only for the inputs whose bits are
 * set, and writes them into the views, ending with the included toolbar binding. Three click
 * listeners made in the constructor send taps on the period views to _internalCallbackOnClick2,
 * which passes a period index to the listener. The toolbar binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and onFieldChange.
 */
package com.rennevio.driver.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rennevio.driver.R;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.food.view.activity.EarningActivity;

/**
 * The ClickListener objects are built with this instance and a source id from 1 to 3, the same ids
 * that _internalCallbackOnClick2 switches on.
 */
public class EarningSummaryBinding2 extends EarningDetailBinding implements com.rennevio.driver.ui.click.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout of the 23-slot array: 0 is the root, 1 to 10 are the views the expressions write
        // to, 11 holds the included toolbar binding, and 12 to 22 are views looked up by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits on the root (index 0) and its binding is stored at index 11, which the
        // constructor casts to ToolbarBaseBinding and passes on as headerBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{11},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_due_earning, 12);
        sViewsWithIds.put(R.id.textView_due, 13);
        sViewsWithIds.put(R.id.cardView3, 14);
        sViewsWithIds.put(R.id.layout_periodicity, 15);
        sViewsWithIds.put(R.id.textView_order, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.textView14, 18);
        sViewsWithIds.put(R.id.view_separator, 19);
        sViewsWithIds.put(R.id.textView16, 20);
        sViewsWithIds.put(R.id.textView18, 21);
        sViewsWithIds.put(R.id.textView20, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public EarningSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EarningSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and headerBinding is local field 0, so
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
                , (com.rennevio.driver.databinding.ToolbarBaseBinding) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[19]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the ten bound views removes the markers that
        // mapBindings used to locate them.
        mboundView0.setTag(null);
        this.textTotalOrder.setTag(null);
        this.textTotalPayable.setTag(null);
        this.textOrderAssigned.setTag(null);
        this.textOrderDelivered.setTag(null);
        this.textCompletionRate.setTag(null);
        this.textPeriodFirst.setTag(null);
        this.textDueAmount.setTag(null);
        this.textPeriodThird.setTag(null);
        this.textPaymentInfo.setTag(null);
        this.textPeriodSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.rennevio.driver.ui.click.ClickListener(this, 2);
        // Source ids: 1 is the first period view, 2 the second and 3 the third. They match the
        // cases in _internalCallbackOnClick2 and the wiring near the end of executeBindings.
        mCallback18 = new com.rennevio.driver.ui.click.ClickListener(this, 1);
        mCallback20 = new com.rennevio.driver.ui.click.ClickListener(this, 3);
        // Sets the full-refresh bit so that the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * 0x80 is the full-refresh bit, and every mask in executeBindings includes it, so all values
     * are recomputed. It replaces any pending bits instead of adding to them. The toolbar binding
     * is invalidated too, so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own bits is set or the toolbar binding has
     * work of its own; the own check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter, and each setter notifies with the same id. An
     * unknown id returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (25 == variableId) {
            setOrderDetail((com.rennevio.driver.food.data.model.EarningResponse.OrderDetail) variable);
        } else if (12 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (27 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (18 == variableId) {
            setFilter((com.rennevio.driver.food.view.activity.EarningActivity.PeriodListener) variable);
        } else if (16 == variableId) {
            java.lang.Integer position = (java.lang.Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows one order: store the field, set its own dirty bit under the lock (count
     * 0x2, orderDetail 0x4, label 0x8, enabled 0x10, filter 0x20), notify observers of the
     * property, then request a rebind so executeBindings runs later.
     */
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setOrderDetail(@Nullable com.rennevio.driver.food.data.model.EarningResponse.OrderDetail OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests 0x20. The click stubs read filter at tap time, so a new
     * listener takes effect on the next tap without any view being rewritten.
     */
    @Override
    public void setFilter(@Nullable com.rennevio.driver.food.view.activity.EarningActivity.PeriodListener Filter) {
        this.filter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((com.rennevio.driver.databinding.ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change to field 0 sets bit 0x1 and returns true, which tells the base class a rebind is
     * needed; other field ids are ignored. executeBindings ends by rebinding the toolbar whatever
     * bits are set.
     */
    private boolean onChangeHeaderBinding(com.rennevio.driver.databinding.ToolbarBaseBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs meanwhile sets a fresh
     * bit and schedules another pass instead of being lost. Inputs are read into locals once, so
     * every view in this pass sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count14 = count;
        EarningResponse.OrderDetail orderDetail6 = orderDetail;
        java.lang.String label12 = label;
        java.lang.Boolean enabled10 = enabled;
        int periodThirdTextColor = 0;
        Drawable periodThirdBackground = null;
        int periodFirstTextColor = 0;
        Drawable periodFirstBackground = null;
        int periodSecondTextColor = 0;
        Drawable periodSecondBackground = null;
        java.lang.String orderDetailOrderAssigned7 = null;
        java.lang.String orderDetailTotalPayable9 = null;
        java.lang.String orderDetailTotalOrder10 = null;
        java.lang.String orderDetailOrderDelivered11 = null;
        java.lang.String completionRateText = null;
        java.lang.String dueAmountText = null;
        boolean enabledSafeUnbox4 = false;
        int dueAmountTextColor = 0;
        java.lang.String switchResultString1 = null;
        // Period highlighting is recomputed when count (0x2) or everything (0x80) changed.
        // safeUnbox turns a null count into 0, so null highlights the first period. Example: count
        // 1 makes only the second view green with white text, while count 5 leaves all three grey
        // with transparent_black text.
        if ((dirtyFlags & 0x82L) != 0) {
            // read safeUnbox(count)
            int countInt = ViewDataBinding.safeUnbox(count14);
            boolean periodThirdSelected = countInt == 2;
            boolean periodFirstSelected = countInt == 0;
            boolean periodSecondSelected = countInt == 1;

            if ((dirtyFlags & 0x82L) != 0) {
                if (periodThirdSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (periodFirstSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (periodSecondSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // Colours and drawables are resolved through each target view, so they come from that
            // view's own resources.
            periodThirdTextColor = periodThirdSelected ? ViewDataBinding.getColorFromResource(this.textPeriodThird, R.color.white) : ViewDataBinding.getColorFromResource(this.textPeriodThird, R.color.transparent_black);
            periodThirdBackground = periodThirdSelected ? ViewDataBinding.getDrawableFromResource(this.textPeriodThird, R.drawable.shape_capsule_green) : ViewDataBinding.getDrawableFromResource(this.textPeriodThird, R.drawable.shape_capsule_grey);
            periodFirstTextColor = periodFirstSelected ? ViewDataBinding.getColorFromResource(this.textPeriodFirst, R.color.white) : ViewDataBinding.getColorFromResource(this.textPeriodFirst, R.color.transparent_black);
            periodFirstBackground = periodFirstSelected ? ViewDataBinding.getDrawableFromResource(this.textPeriodFirst, R.drawable.shape_capsule_green) : ViewDataBinding.getDrawableFromResource(this.textPeriodFirst, R.drawable.shape_capsule_grey);
            periodSecondBackground = periodSecondSelected ? ViewDataBinding.getDrawableFromResource(this.textPeriodSecond, R.drawable.shape_capsule_green) : ViewDataBinding.getDrawableFromResource(this.textPeriodSecond, R.drawable.shape_capsule_grey);
            periodSecondTextColor = periodSecondSelected ? ViewDataBinding.getColorFromResource(this.textPeriodSecond, R.color.white) : ViewDataBinding.getColorFromResource(this.textPeriodSecond, R.color.transparent_black);
        }

        // Order figures are recomputed on 0x4 or 0x80. With a null orderDetail, the four figure
        // texts stay null and the rate text becomes "null%", because Java concatenation writes
        // null as "null". A rate of "85" gives "85%".
        if ((dirtyFlags & 0x84L) != 0) {
                java.lang.String orderDetailCompletionRate8 = null;

                if (orderDetail6 != null) {
                    // read orderDetail.orderAssigned
                    orderDetailOrderAssigned7 = orderDetail6.getOrderAssigned();
                    // read orderDetail.totalPayable
                    orderDetailTotalPayable9 = orderDetail6.getTotalPayable();
                    // read orderDetail.completionRate
                    orderDetailCompletionRate8 = orderDetail6.getCompletionRate();
                    // read orderDetail.totalOrder
                    orderDetailTotalOrder10 = orderDetail6.getTotalOrder();
                    // read orderDetail.orderDelivered
                    orderDetailOrderDelivered11 = orderDetail6.getOrderDelivered();
                }

                // read (orderDetail.completionRate) + ("%")
                completionRateText = orderDetailCompletionRate8 + "%";
            }
        // Prefixes the label with a fixed currency sign; a null label yields the sign followed by
        // "null".
        if ((dirtyFlags & 0x88L) != 0) {
                // read ("৳") + (label)
                dueAmountText = "৳" + label12;
            }
        // safeUnbox maps a null enabled to false. True selects the red colour and the first
        // payment string resource; false selects transparent_black and the second one.
        if ((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(enabled)
                enabledSafeUnbox4 = ViewDataBinding.safeUnbox(enabled10);

            if ((dirtyFlags & 0x90L) != 0) {
                if (enabledSafeUnbox4) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read enabled ? @color/red : @color/transparent_black
                dueAmountTextColor = ViewDataBinding.getColorFromResource(this.textDueAmount, enabledSafeUnbox4 ? R.color.red : R.color.transparent_black);
                // read enabled ? @string/pay_to_rennevio : @string/rennevio_will_pay_you
                switchResultString1 = enabledSafeUnbox4 ? this.textPaymentInfo.getResources().getString(R.string.pay_to_rennevio) : this.textPaymentInfo.getResources().getString(R.string.rennevio_will_pay_you);
            }
        // Each group of views is written only when its bits are set, using the same masks as
        // above, so views of unchanged inputs are left untouched.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.textTotalOrder, orderDetailTotalOrder10);
            TextViewBindingAdapter.setText(this.textTotalPayable, orderDetailTotalPayable9);
            TextViewBindingAdapter.setText(this.textOrderAssigned, orderDetailOrderAssigned7);
            TextViewBindingAdapter.setText(this.textOrderDelivered, orderDetailOrderDelivered11);
            TextViewBindingAdapter.setText(this.textCompletionRate, completionRateText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapter.setBackground(this.textPeriodFirst, periodFirstBackground);
            this.textPeriodFirst.setTextColor(periodFirstTextColor);
            ViewBindingAdapter.setBackground(this.textPeriodThird, periodThirdBackground);
            this.textPeriodThird.setTextColor(periodThirdTextColor);
            ViewBindingAdapter.setBackground(this.textPeriodSecond, periodSecondBackground);
            this.textPeriodSecond.setTextColor(periodSecondTextColor);
        }
        // Listeners are attached only on a full refresh, which happens at construction. They need
        // no re-attaching when filter changes because they read it when tapped.
        if ((dirtyFlags & 0x80L) != 0) {
            this.textPeriodFirst.setOnClickListener(mCallback18);
            this.textPeriodThird.setOnClickListener(mCallback20);
            this.textPeriodSecond.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.textDueAmount, dueAmountText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.textDueAmount.setTextColor(dueAmountTextColor);
            TextViewBindingAdapter.setText(this.textPaymentInfo, switchResultString1);
        }
        // Always flushes the toolbar binding last, so its pending changes land in the same pass
        // whatever bits were set here.
        executeBindingsOn(headerBinding);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // Maps the tapped view's source id to a period index one lower: 1 gives 0, 2 gives 1 and 3
        // gives 2. The filter is copied to a local before the null check, so the check and the
        // call use the same reference. With no filter the tap does nothing, and any other source
        // id is ignored.
        switch (sourceId) {
            case 1: {
                // filter != null
                boolean filterJavaLangObjectNull5 = false;
                // filter
                EarningActivity.PeriodListener filter16 = filter;
                // filter != null
                filterJavaLangObjectNull5 = (filter16) != (null);
                if (filterJavaLangObjectNull5) {
                    filter16.selectPeriod(0);
                }
                break;
            }
            case 2: {
                // filter != null
                boolean filterJavaLangObjectNull16 = false;
                // filter
                EarningActivity.PeriodListener filter21 = filter;
                // filter != null
                filterJavaLangObjectNull16 = (filter21) != (null);
                if (filterJavaLangObjectNull16) {
                    filter21.selectPeriod(1);
                }
                break;
            }
            case 3: {
                // filter != null
                boolean filterJavaLangObjectNull4 = false;
                // filter
                EarningActivity.PeriodListener filter17 = filter;
                // filter != null
                filterJavaLangObjectNull4 = (filter17) != (null);
                if (filterJavaLangObjectNull4) {
                    filter17.selectPeriod(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
