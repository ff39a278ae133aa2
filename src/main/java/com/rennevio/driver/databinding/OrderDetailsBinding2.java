/*
 * Concrete order-card binding that fills a 31-slot array with mapBindings, passes 25 views and
 * four included bindings to OrderTrackingBinding, and keeps the root FrameLayout and the slot-1
 * LinearLayout itself. Three string variables, set directly or through setVariable, each raise one
 * bit of mDirtyFlags and request a rebind. executeBindings then copies and clears the flags and
 * writes only the TextViews whose own bit, or the all bit, is set. Changes reported by the
 * included bindings arrive in onFieldChange, and every invalidate, pending check, lifecycle change
 * and execute pass is carried to the four includes.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;

/**
 * Binds an order card. Slot 1 holds four included layouts in slots 5 to 8. Title goes to
 * orderIdText, subtitle to priceText and detail to timeText. Ids in slots 9 to 30 are only
 * looked up.
 */
public class OrderDetailsBinding2 extends OrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to the all bit
     * 0x100; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirty-one slots, 0 to 30. The includes take 5 to 8 and sparseIds take 9 to 30.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(31);
        // The names, slot indices and layout ids are matched by position. Reordering one array
        // without the others binds the wrong layout to a slot.
        includedLayouts.setIncludes(1,
                new String[]{"container_food_user_info", "container_bulk_order_provider", "captain_info", "item_non_compliant"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.container_food_user_info, R.layout.container_bulk_order_provider, R.layout.captain_info, R.layout.item_non_compliant});
        // Each id maps to the slot the constructor reads; for example R.id.button_accept fills
        // slot 29, the first view passed up.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.textView_restaurant_order_no, 9);
        sparseIds.put(R.id.linearLayout_time_to_response, 10);
        sparseIds.put(R.id.textView_time_remain, 11);
        sparseIds.put(R.id.lottieAnim_bell, 12);
        sparseIds.put(R.id.textView_order_details, 13);
        sparseIds.put(R.id.textView_promo_message, 14);
        sparseIds.put(R.id.view_orderInfo_separator, 15);
        sparseIds.put(R.id.view_customerInfo_separator, 16);
        sparseIds.put(R.id.layout_restaurant, 17);
        sparseIds.put(R.id.textView_restaurant_info, 18);
        sparseIds.put(R.id.circularImageView_restaurant_image, 19);
        sparseIds.put(R.id.textView_nonComplaint_tag, 20);
        sparseIds.put(R.id.imageButton_call_restaurant, 21);
        sparseIds.put(R.id.imageView_user_address, 22);
        sparseIds.put(R.id.imageButton_restaurant_navigation, 23);
        sparseIds.put(R.id.view_restaurantInfo_separator, 24);
        sparseIds.put(R.id.textView_food_pick_up_msg, 25);
        sparseIds.put(R.id.textView_call_restaurant, 26);
        sparseIds.put(R.id.linearLayout_user_action, 27);
        sparseIds.put(R.id.button_reject, 28);
        sparseIds.put(R.id.button_accept, 29);
        sparseIds.put(R.id.button_preparation_time, 30);
    }

    public OrderDetailsBinding2(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {
        // Slots 2, 3 and 4 have no entry in the includes or in sparseIds, so mapBindings fills
        // them from the layout's binding tags rather than from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, sparseIds));
    }

    /**
     * The casts must match the widget classes in the layout: slot 29 is taken as a plain Button
     * while 28 and 30 are AppCompatButtons, and a mismatch throws ClassCastException while the
     * binding is built.
     */
    private OrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It must match cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[29]
                , (androidx.appcompat.widget.AppCompatButton) bindings[30]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageButton) bindings[21]
                , (android.widget.ImageButton) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (com.rennevio.driver.databinding.ProviderListBinding) bindings[6]
                , (com.rennevio.driver.databinding.UserProfileBinding) bindings[7]
                , (com.rennevio.driver.databinding.TwoButtonBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.rennevio.driver.databinding.ProfileHeaderBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[27]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[24]
        );
        // Slot 0 is the root FrameLayout; it is not passed to the superclass, so this class keeps
        // it and clears its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These views come from the superclass fields and carry bound text, so their tags are
        // cleared like the roots.
        this.orderIdText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the all bit. The included-binding changes use 0x1 to 0x8, detail uses 0x20,
            // subtitle 0x40 and title 0x80.
            mDirtyFlags = 0x100L;
        }
        // All four included bindings are invalidated so they refresh in the same pass as this one.
        profileHeader.invalidateAll();
        statusSection.invalidateAll();
        promoSection.invalidateAll();
        totalsSection.invalidateAll();
        // The includes are invalidated before requestRebind, so the single scheduled pass finds
        // them all dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (statusSection.hasPendingBindings()) {
            return true;
        }
        if (promoSection.hasPendingBindings()) {
            return true;
        }
        if (totalsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each included binding observes with the same lifecycle owner.
        profileHeader.setLifecycleOwner(lifecycleOwner);
        statusSection.setLifecycleOwner(lifecycleOwner);
        promoSection.setLifecycleOwner(lifecycleOwner);
        totalsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is cast and dropped. These setter ids (3, 30, 31) are the values the setters below
        // notify with.
        if (32 == variableId) {
            // accepted but not bound in this layout
            java.lang.String description = (java.lang.String) variable;
        } else if (31 == variableId) {
            // Each cast assumes a String; a value of another type throws ClassCastException here.
            setDetail((java.lang.String) variable);
        } else if (30 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Ids not handled above return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit reads
        // the new value.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules one pass, and setter calls made before it runs only add bits:
        // setTitle then setSubtitle give a single executeBindings with flags 0xC0.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Same order as setTitle: field first, then bit 0x40, then the notification and the rebind
        // request.
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        // Same order again, with bit 0x20, so timeText is rewritten on the next pass.
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the included bindings. Any other index is ignored.
        switch (localFieldId) {
            case 0:
                // The cast for each index is fixed: local field 0 must be a UserProfileBinding, 1
                // a ProviderListBinding, 2 a ProfileHeaderBinding and 3 a TwoButtonBinding, or the
                // cast throws ClassCastException.
                return onChangeUserInfo((UserProfileBinding) object, fieldId);
            case 1:
                return onChangeOrderInfo((ProviderListBinding) object, fieldId);
            case 2:
                return onChangeRestaurantInfo((ProfileHeaderBinding) object, fieldId);
            case 3:
                return onChangeNonCompliant((TwoButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(UserProfileBinding UserInfo, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderInfo(ProviderListBinding OrderInfo, int fieldId) {
        // fieldId 0 is the all-properties id; as in the user info case, it raises one bit, here
        // 0x2, and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRestaurantInfo(ProfileHeaderBinding RestaurantInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4; like the other include bits, it makes hasPendingBindings report true
                // until the next pass clears it.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNonCompliant(TwoButtonBinding NonCompliant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 for the fourth include, the last of the low bits below the string bits
                // 0x20 to 0x80.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock. A concurrent setter then schedules a fresh
            // pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter running now writes its field
        // before its bit, so at worst the new value is shown in this pass and written again in the
        // next one.
        java.lang.String detail = mDetail;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;

        // 0x180 is the title bit 0x80 plus the all bit 0x100. For example, after setTitle only,
        // 0x80 & 0x180 is nonzero.
        if ((dirtyFlags & 0x180L) != 0) {
            // After only setSubtitle and setDetail the flags are 0x60, so this test fails and
            // orderIdText keeps its text, while the two tests below pass.
            TextViewBindingAdapter.setText(this.orderIdText, title);
        }
        // 0x140 covers the subtitle bit 0x40 and the all bit. Subtitle is shown in priceText.
        if ((dirtyFlags & 0x140L) != 0) {
            // A null subtitle is still passed to setText, which leaves priceText empty.
            TextViewBindingAdapter.setText(this.priceText, subtitle);
        }
        // 0x120 covers the detail bit 0x20 and the all bit. Detail is shown in timeText.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, detail);
        }
        // Included bindings run after this binding's own texts, within the same pass.
        executeBindingsOn(profileHeader);
        executeBindingsOn(statusSection);
        executeBindingsOn(promoSection);
        // The four includes run in a fixed order, and each one rebinds only if it has pending work
        // of its own.
        executeBindingsOn(totalsSection);
    }

}
