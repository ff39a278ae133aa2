/*
 * Binds a driver summary object and an online flag onto a home-screen layout of 25 view slots. The
 * constructor resolves the views through mapBindings, clears their tags and calls invalidateAll,
 * which marks the whole layout dirty and schedules a rebind. setDriver and setOnline store their
 * value, set one dirty bit each and schedule a rebind; setVariable routes numeric ids to them.
 * executeBindings takes and clears the bits under the lock, then pushes text and visibility to the
 * views: driver-derived views only when the driver bit or the full-rebind bit is set, and the
 * footer only when the online bit or the full-rebind bit is set.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevio.driver.R;
import com.rennevio.driver.utilities.CircleImageView;

/**
 * The dirty mask uses 0x1 for the driver, 0x2 for the online flag and 0x4 for a full rebind. The
 * higher bits are set only on the local copy inside executeBindings and never reach the field.
 */
public class DriverStatusBindingImpl extends FragmentDriverHomeBinding  {

    /**
     * Lists views that have an id but no binding expression, with their fixed slots 18 to 24.
     * mapBindings fills slots 0 to 17 from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavBar, 18);
        sViewsWithIds.put(R.id.menuIcon, 19);
        sViewsWithIds.put(R.id.linearLayout_user, 20);
        sViewsWithIds.put(R.id.circleImageView_profile_picture, 21);
        sViewsWithIds.put(R.id.linearLayout_your_location, 22);
        sViewsWithIds.put(R.id.cardView, 23);
        sViewsWithIds.put(R.id.textView_you_are_on_a_ride, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView nameText2;
    /**
     * Shows the driver's rating. nameText2 above shows today's earning, both set in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView phoneText2;
    /**
     * Shows the driver's rides value.
     */
    @NonNull
    private final android.widget.TextView vehicleText;
    /**
     * Shows the welcome message.
     */
    @NonNull
    private final android.widget.TextView plateText;
    /**
     * Shows the driver's location text.
     */
    @NonNull
    private final android.widget.TextView ratingText2;
    /**
     * Shows the surge boost text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText2;
    /**
     * This view and offlineIcon share one visibility: VISIBLE only when the status equals
     * "offline" in any letter case.
     */
    @NonNull
    private final android.widget.LinearLayout offlineContainer;
    @NonNull
    private final android.widget.ImageView offlineIcon;
    /**
     * Shows the earning total message.
     */
    @NonNull
    private final android.widget.TextView priceText;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4. Outside
     * executeBindings' local copy, every read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root into a 25-slot array, which the private constructor then
     * casts into fields.
     */
    public DriverStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Each index must match the layout's tags or the id table above, because a wrong slot or cast
     * fails with ClassCastException when the binding is created. setRootTag and invalidateAll come
     * last, after every field is assigned, so the scheduled bind finds all views in place.
     */
    private DriverStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (CircleImageView) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.widget.RelativeLayout) bindings[18]
        );
        // These views have now been located through their binding tags, so the tags are cleared.
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[12];
        this.nameText2.setTag(null);
        this.phoneText2 = (android.widget.TextView) bindings[13];
        this.phoneText2.setTag(null);
        this.vehicleText = (android.widget.TextView) bindings[14];
        this.vehicleText.setTag(null);
        this.plateText = (android.widget.TextView) bindings[2];
        this.plateText.setTag(null);
        this.ratingText2 = (android.widget.TextView) bindings[3];
        this.ratingText2.setTag(null);
        this.statusText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText2.setTag(null);
        this.offlineContainer = (android.widget.LinearLayout) bindings[6];
        this.offlineContainer.setTag(null);
        this.offlineIcon = (android.widget.ImageView) bindings[7];
        this.offlineIcon.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        this.onlineSwitch.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        this.phoneText.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Queues the first full bind. Without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x4 matches both the (dirtyFlags & 0x5) and
     * (dirtyFlags & 0x6) tests in executeBindings, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings
     * zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 goes to setDriver and id 23 to setOnline. Any other id returns false and changes
     * nothing. The value is cast without a check, so a wrong type throws ClassCastException, and
     * null for id 23 throws NullPointerException when it is unboxed for setOnline.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDriver((com.rennevio.driver.home.model.DriverHomeResponse) variable);
        }
        else if (23 == variableId) {
            setOnline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the driver, sets bit 0x1, notifies observers of property 11 and schedules a rebind.
     * null is accepted: on the next pass every driver string is null and hasVehicle is false.
     */
    @Override
    public void setDriver(@Nullable com.rennevio.driver.home.model.DriverHomeResponse Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setDriver, with bit 0x2 and property 23. Only the footer's
     * visibility depends on this value.
     */
    @Override
    public void setOnline(boolean Online) {
        this.mOnline = Online;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, then works only from the copy. A setter that
     * runs mid-pass sets fresh bits on the field, and those are handled by the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the inherited values once, so the whole pass works from one consistent driver and
        // online pair.
        com.rennevio.driver.home.model.DriverHomeResponse driver = mDriver;
        boolean online = mOnline;
        String driverEarningToday = null;
        String driverSurgeBoostText = null;
        String driverWelcomeMessage = null;
        String driverSuspendMessage = null;
        String driverRating = null;
        String driverRides = null;
        String driverQuestText = null;
        String driverSuspendTitle = null;
        String driverEarningTotalMessage = null;
        String driverLocation = null;
        boolean driverSuspendMessageIsEmpty = false;
        int driverHasVehicleViewVISIBLEViewGONE = 0;
        int driverQuestTextIsEmptyViewGONEViewVISIBLE = 0;
        int driverStatusEqualsOfflineViewVISIBLEViewGONE = 0;
        // Runs for a driver change or a full rebind (bit 0x1 or 0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            boolean driverHasVehicle = false;
            String driverStatus = null;
            // With a null driver, all strings stay null, hasVehicle stays false and status stays
            // null.
            if (driver != null) {
                // read driver.earningToday
                driverEarningToday = driver.getEarningToday();
                // read driver.surgeBoostText
                driverSurgeBoostText = driver.getSurgeBoostText();
                // read driver.welcomeMessage
                driverWelcomeMessage = driver.getWelcomeMessage();
                // read driver.suspendMessage
                driverSuspendMessage = driver.getSuspendMessage();
                // read driver.rating
                driverRating = driver.getRating();
                // read driver.hasVehicle
                driverHasVehicle = driver.isHasVehicle();
                // read driver.rides
                driverRides = driver.getRides();
                // read driver.questText
                driverQuestText = driver.getQuestText();
                // read driver.suspendTitle
                driverSuspendTitle = driver.getSuspendTitle();
                // read driver.earningTotalMessage
                driverEarningTotalMessage = driver.getEarningTotalMessage();
                // read driver.status
                driverStatus = driver.getStatus();
                // read driver.location
                driverLocation = driver.getLocation();
            }
            // hasVehicle drives the visibility of both confirmButton and onlineSwitch further
            // down.
            if (driverHasVehicle) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read driver.suspendMessage.isEmpty()
            if (driverSuspendMessage != null) {
                driverSuspendMessageIsEmpty = driverSuspendMessage.isEmpty();
            }
            // A null suspend message counts as not empty. Only an empty non-null string sets 0x40
            // and 0x100, which enable the surge check below.
            if (driverSuspendMessageIsEmpty) {
                    dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L;
            }
            // read driver.hasVehicle ? View.VISIBLE : View.GONE
            driverHasVehicleViewVISIBLEViewGONE = driverHasVehicle ? View.VISIBLE : View.GONE;
            // read driver.questText.isEmpty()
            boolean driverQuestTextIsEmpty = false;
            // A null quest text counts as not empty, so nameText stays VISIBLE with no text.
            if (driverQuestText != null) {
                driverQuestTextIsEmpty = driverQuestText.isEmpty();
            }
            if (driverQuestTextIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read driver.status.equalsIgnoreCase("offline")
            boolean driverStatusEqualsOffline = false;
            // equalsIgnoreCase accepts "Offline" or "OFFLINE" as well. A null status gives false,
            // which hides the offline views.
            if (driverStatus != null) {
                driverStatusEqualsOffline = driverStatus.equalsIgnoreCase("offline");
            }
            if(driverStatusEqualsOffline) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read driver.questText.isEmpty() ? View.GONE : View.VISIBLE
            driverQuestTextIsEmptyViewGONEViewVISIBLE = driverQuestTextIsEmpty ? View.GONE : View.VISIBLE;
            // read driver.status.equalsIgnoreCase("offline") ? View.VISIBLE : View.GONE
            driverStatusEqualsOfflineViewVISIBLEViewGONE = driverStatusEqualsOffline ? View.VISIBLE : View.GONE;
        }
        int onlineViewVISIBLEViewGONE = 0;
        // Runs for an online change or a full rebind (bit 0x2 or 0x4). Toggling online alone
        // therefore never re-reads the driver.
        if ((dirtyFlags & 0x6L) != 0) {
            if(online) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            onlineViewVISIBLEViewGONE = online ? View.VISIBLE : View.GONE;
        }
        // flags 0x40 and 0x100 are only set when the suspend message is empty
        boolean driverSurgeBoostTextIsEmpty = false;
        boolean driverSurgeBoostTextIsNotEmpty = false;
        // When this block is skipped, both surge booleans stay false. That happens when the
        // suspend message is non-empty or null, or when the driver block did not run this pass,
        // because only that block sets these bits.
        if ((dirtyFlags & 0x140L) != 0) {
            if (driverSurgeBoostText != null) {
                driverSurgeBoostTextIsEmpty = driverSurgeBoostText.isEmpty();
            }
            // 0x100 is always set together with 0x40, so here isNotEmpty is simply the negation. A
            // null surge text therefore gives isNotEmpty true.
            if ((dirtyFlags & 0x100L) != 0) {
                driverSurgeBoostTextIsNotEmpty = !driverSurgeBoostTextIsEmpty;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Traced with an empty suspend message: a surge text of "" shows the header only,
            // "Boost" shows the details only, and a null surge text also shows the details only.
            // Any non-empty or null suspend message hides both.
            boolean showHeader = driverSuspendMessageIsEmpty && driverSurgeBoostTextIsEmpty;
            boolean showDetails = driverSuspendMessageIsEmpty && driverSurgeBoostTextIsNotEmpty;
            if (showHeader) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (showDetails) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            int headerVisibility = showHeader ? View.VISIBLE : View.GONE;
            int detailsVisibility = showDetails ? View.VISIBLE : View.GONE;

            // onlineSwitch further down gets the same value, so the button and the switch appear
            // only for a driver with a vehicle.
            this.confirmButton.setVisibility(driverHasVehicleViewVISIBLEViewGONE);
            this.headerLayout.setVisibility(headerVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so repeated passes do not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, driverEarningToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText2, driverRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleText, driverRides);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, driverWelcomeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText2, driverLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText2, driverSurgeBoostText);
            // The container and the icon always get the same visibility.
            this.offlineContainer.setVisibility(driverStatusEqualsOfflineViewVISIBLEViewGONE);
            this.offlineIcon.setVisibility(driverStatusEqualsOfflineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, driverEarningTotalMessage);
            this.onlineSwitch.setVisibility(driverHasVehicleViewVISIBLEViewGONE);
            // nameText shows the quest text. ratingText and phoneText below show the suspend
            // message and the suspend title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, driverQuestText);
            this.nameText.setVisibility(driverQuestTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, driverSuspendMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, driverSuspendTitle);
        }
        // The footer is visible only while online is true.
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerLayout.setVisibility(onlineViewVISIBLEViewGONE);
        }
    }
}
