/*
 * Concrete binding for one row of an earnings breakdown. setDetails stores an earning detail,
 * marks it dirty and requests a rebind; executeBindings later turns the detail into text, styles
 * and visibilities on the row's views. Two input flags drive the work, 0x1 from setDetails and 0x2
 * from invalidateAll, and either one within mask 0x3 recomputes every value. Higher bits from 0x4
 * to 0x800 only record which branch each condition took in the current pass. A null detail reads
 * as null text, amount 0 and no tooltip.
 */
package com.rennevio.driver.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import common.util.text.format.DateFormatUtil;

public class EarningDetailsItemBinding extends EarningDetailItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tooltip image is looked up by id, at slot 6; slots 1 to 5 are the views that
        // receive bound values, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageView_toolTip, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public EarningDetailsItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EarningDetailsItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order is tooltip image, container, three text views, then the divider, which
        // differs from slot order.
        super(bindingComponent, root, 0
                                , (ImageView) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]
                                , (View) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        this.textViewAmount.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: a pending 0x1 from setDetails is dropped, but 0x2 still falls
            // inside mask 0x3, so the full recompute runs anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the details variable; any other id returns false and changes
        // nothing.
        if (15 == variableId) {
            setDetails((EarningDetailsResponseModel.EarningDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable EarningDetailsResponseModel.EarningDetail Details) {
        // Stores the detail, sets flag 0x1, notifies observers of property 15, then schedules a
        // rebind; the detail is not read until executeBindings runs.
        this.details = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setDetails arriving during this pass
        // sets fresh flags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The detail is read once into a local, so every value in this pass comes from the same
        // object even if setDetails swaps it meanwhile.
        com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel.EarningDetail Details = details;
        java.lang.String detailsStyle = null;
        java.lang.String detailsMessage = null;
        java.lang.String detailsTitle = null;
        int detailsAmount = 0;
        boolean detailsTitleEqualsHyphen = false;
        boolean detailsStyleEqualsBold = false;
        int detailsTitleEqualsHyphenViewVISIBLEViewGONE = 0;
        boolean detailsMessageNotNullAndTooltip = false;
        java.lang.String detailsStyleEqualsBoldNormalBold = null;
        boolean detailsMessageNotNull = false;
        java.lang.String stringFormatTextViewTitleAndroidStringTkDetailsAmount = null;
        boolean detailsMessageNotNullAndTooltip2 = false;
        int textViewValueVisibility = 0;
        int layoutContainerVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read details.message
                detailsMessage = (Details != null) ? Details.getMessage() : null;
                // read details.title
                detailsTitle = (Details != null) ? Details.getTitle() : null;
                // read details.amount
                detailsAmount = (Details != null) ? Details.getAmount() : 0;
                // read details.style
                detailsStyle = (Details != null) ? Details.getStyle() : null;


                // read !TextUtils.isEmpty(details.message)
                detailsMessageNotNull = !TextUtils.isEmpty(detailsMessage);
                // The amount is formatted with a "Tk. " prefix and later shown in textViewTitle,
                // while the title string goes to textViewAmount.
                stringFormatTextViewTitleAndroidStringTkDetailsAmount = DateFormatUtil.format("Tk. ", detailsAmount);
                // read details.title.equals("-")
                detailsTitleEqualsHyphen = (detailsTitle) != (null) ? detailsTitle.equals("-") : false;
                // read details.style.equals("bold")
                detailsStyleEqualsBold = (detailsStyle) != (null) ? detailsStyle.equals("bold") : false;
            // Bits 0x100 and 0x200 record the title check and 0x4 and 0x8 the style check; of all
            // branch bits, only 0x80 is tested again later.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsTitleEqualsHyphen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Any style other than exactly "bold", including null, yields "normal"; for
                // example "Bold" with a capital letter gives "normal".
                if(detailsStyleEqualsBold) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read details.title.equals("-") ? View.VISIBLE : View.GONE
                detailsTitleEqualsHyphenViewVISIBLEViewGONE = (detailsTitleEqualsHyphen) ? (View.VISIBLE) : (View.GONE);
                // read details.style.equals("bold") ? "bold" : "normal"
                detailsStyleEqualsBoldNormalBold = (detailsStyleEqualsBold) ? ("bold") : ("normal");
            // the tooltip flag is only read when the message is not empty
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsMessageNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The container is the inverse of the divider: title "-" hides the container and
                // shows the divider, and any other title, including null, shows the container and
                // hides the divider.
                if(!detailsTitleEqualsHyphen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !details.title.equals("-") ? View.VISIBLE : View.GONE
                layoutContainerVISIBLEViewGONE = (!detailsTitleEqualsHyphen) ? (View.VISIBLE) : (View.GONE);
        }
        // Entered only when the message is non-empty; the value kept is the negated tooltip flag,
        // so a tooltip row yields false.
        if ((dirtyFlags & 0x80L) != 0) {


                // read details.isTooltip
                detailsMessageNotNullAndTooltip2 = (Details != null) ? Details.isTooltip() : false;
                // read !details.isTooltip
                detailsMessageNotNullAndTooltip = !detailsMessageNotNullAndTooltip2;
        }
        // Worked cases: message "x" with isTooltip false gives true and shows textViewValue;
        // message "x" with isTooltip true, or an empty or null message, gives false and hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(details.message) ? !details.isTooltip : false
                detailsMessageNotNullAndTooltip = (detailsMessageNotNull) ? (detailsMessageNotNullAndTooltip) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsMessageNotNullAndTooltip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (!TextUtils.isEmpty(details.message) ? !details.isTooltip : false) ? View.VISIBLE : View.GONE
                textViewValueVisibility = (detailsMessageNotNullAndTooltip) ? (View.VISIBLE) : (View.GONE);
        }
        // Views are written only when an input flag is set. The style string goes to both the
        // title and amount views, and the divider gets the title-is-hyphen visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutContainer.setVisibility(layoutContainerVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, stringFormatTextViewTitleAndroidStringTkDetailsAmount);
            // setTextStyle receives "bold" or "normal" and never null, because of the mapping
            // above.
            com.facebook.login.AppHelper.setTextStyle(textViewTitle, detailsStyleEqualsBoldNormalBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, detailsMessage);
            this.textViewValue.setVisibility(textViewValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAmount, detailsTitle);
            com.facebook.login.AppHelper.setTextStyle(textViewAmount, detailsStyleEqualsBoldNormalBold);
            this.divider.setVisibility(detailsTitleEqualsHyphenViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
