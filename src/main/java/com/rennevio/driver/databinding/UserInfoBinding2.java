/*
 * Binds a user-info header whose title, subtitle and detail strings are written into three text
 * views on rebind. Each setter stores its value in the superclass field, sets its own dirty bit,
 * notifies observers under the same variable id and requests a rebind. executeBindings then
 * snapshots and clears the flags. It updates only the text views whose own bit, or the full-rebind
 * bit 0x20, is set. setVariable routes generic ids to these setters.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;

public class UserInfoBinding2 extends ProfileHeaderBinding {

    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    private long mDirtyFlags = -1L;

    static {
        // Slots 4 to 13 are views found by id. Slots 0 to 3 are the root and three text views
        // located by their binding tags, which the constructor clears afterward.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.imageButton_call_user, 4);
        sparseIds.put(R.id.textViewUserInfo, 5);
        sparseIds.put(R.id.layoutUserAddress, 6);
        sparseIds.put(R.id.imageButtonUserNavigation, 7);
        sparseIds.put(R.id.imageViewUserAddress, 8);
        sparseIds.put(R.id.textViewUserAddressTag, 9);
        sparseIds.put(R.id.viewAddressSeparator, 10);
        sparseIds.put(R.id.relativeLayoutImage, 11);
        sparseIds.put(R.id.circularImageView_user_image, 12);
        sparseIds.put(R.id.imageViewStar, 13);
    }

    public UserInfoBinding2(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sparseIds));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.rennevio.driver.utilities.CircleImageView) bindings[12]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[10]
        );
        this.footerLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 makes every text view update on the next pass; the setters use 0x8, 0x4 and
            // 0x1.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 40, 39 and 37 go through the setters so that the dirty bit and the notification
        // happen. Ids 38 and 1 are accepted but dropped, and any other id returns false.
        if (40 == variableId) {
            setDetail((java.lang.String) variable);
        } else if (38 == variableId) {
            // accepted but not bound in this layout
            java.lang.String description = (java.lang.String) variable;
        } else if (39 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (37 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (1 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer drawable = (java.lang.Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with 37, the same id that setVariable maps to setTitle.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter that runs after
            // this point keeps its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detail = mDetail;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;

        // Example: after setTitle alone the flags are 0x8. Since 0x8 & 0x28 is nonzero, nameText
        // is updated; 0x8 & 0x24 and 0x8 & 0x21 are zero, so phoneText and statusText are left as
        // they are. After invalidateAll, 0x20 matches all three masks.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, detail);
        }
    }

}
