/*
 * Binds an earnings-details screen. It finds its views and two included sub-layouts, takes an
 * EarningDetailsResponseModel, and on each rebind writes a trip-count plural into the action
 * button and hands the same model to both child bindings. One dirtyFlags bit mask, guarded by
 * synchronized(this), records what changed: observer callbacks and setEarningDetails set bits,
 * executeBindings takes and clears them, and hasPendingBindings reports them along with the
 * children's own pending work. Rebinding is scheduled through requestRebind rather than done
 * inline.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public class EarningDetailsBinding5 extends EarningsDetailsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are eight binding slots in all; the two includes sit inside the view at slot 1 and
        // fill slots 4 and 5 with their own bindings.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayoutNames0 = {"container_top_date_navigator", "container_earnings_details_card"};
        int[] includeLayoutIds0 = {4, 5};
        int[] includeLayouts0 = {R.layout.container_top_date_navigator, R.layout.container_earnings_details_card};
        includes.setIncludes(1, includeLayoutNames0, includeLayoutIds0, includeLayouts0);
        viewIds = new SparseIntArray();
        // Views that have ids but no bound values still get slots (3, 6 and 7) so the constructor
        // can pass them to the superclass.
        viewIds.put(R.id.container_hold_text_card, 3);
        viewIds.put(R.id.scroll_view, 6);
        viewIds.put(R.id.recyclerView_earning_details, 7);
    }

    @NonNull
    private final LinearLayout rootLayout4;
    /**
     * Bits are 0x1 for a date navigator change, 0x2 for an earnings model change, 0x4 for a card
     * change and 0x8 for full invalidation. The -1 start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public EarningDetailsBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[8] indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private EarningDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (RelativeLayout) bindings[0],
                (Button) bindings[2]
                , (EarningDetailsBinding3) bindings[5],
                (View) bindings[3],
                (DateNavigationBaseBinding) bindings[4]
                , (RecyclerView) bindings[7],
                (NestedScrollView) bindings[6]);
        // Clearing these tags after mapping frees the views' tags for other use; the root's tag is
        // then set by setRootTag.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout4 = (LinearLayout) bindings[1];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound value.
        invalidateAll();
    }

    /**
     * Only fieldId 0 (a whole-object change) sets a bit; any other property id returns false, so
     * no rebind is requested for it.
     */
    private boolean onDateNavigatorChanged(DateNavigationBaseBinding dateNavigatorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onEarningsModelChanged(EarningDetailsResponseModel earningDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEarningDetails(@Nullable EarningDetailsResponseModel EarningDetails) {
        // Registers the model under local field 1, so its change notifications arrive in
        // onFieldChange case 1.
        updateRegistration(1, EarningDetails);
        this.earningDetails = EarningDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 14 is the same variable id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means changes flagged while this pass
            // runs stay set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        java.lang.String actionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueActionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCountEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCount = null;
        EarningDetailsResponseModel earningDetails = this.earningDetails;
        int earningDetailsIntValue = 0;

        // 0xa is 0x2 | 0x8, so the text is rebuilt only when the model changed or after
        // invalidateAll; a date-navigator change alone (0x1) skips this block. With no model the
        // count stays 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (earningDetails != null) {
                earningDetailsIntValue = earningDetails.getTripCount();
            }
            actionButton.getResources().getQuantityString(R.plurals.see_all_trips, earningDetailsIntValue, java.lang.Integer.valueOf(earningDetailsIntValue));
            // The count both picks the plural form and fills the format argument; a tripCount of
            // 3, for example, selects the form for 3 in the current locale and formats 3 into it.
            actionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueActionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCountEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCount = actionButton.getResources().getQuantityString(R.plurals.see_all_trips, earningDetailsIntValue, java.lang.Integer.valueOf(earningDetailsIntValue));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueActionButtonResourcesQuantityStringTripsEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCountEarningDetailsResponseModelTripCountIntValueJavaLangIntegerEarningDetailsResponseModelTripCount);
            // Both children receive the same model, including null, and only when it changed.
            this.headerLayout.setEarningDetails(earningDetails);
            this.summaryLayout.setEarningDetails(earningDetails);
        }


        // The child bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied together with this one.
        ViewDataBinding.executeBindingsOn(summaryLayout);
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because the 0x8 bit already covers every
            // bound value.
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind reaches their views.
        summaryLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onDateNavigatorChanged((DateNavigationBaseBinding) object, fieldId);
            case 1:
                return onEarningsModelChanged((EarningDetailsResponseModel) object, fieldId);
            case 2:
                return onCardChanged((EarningDetailsBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onCardChanged(EarningDetailsBinding3 CardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setEarningDetails((EarningDetailsResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
