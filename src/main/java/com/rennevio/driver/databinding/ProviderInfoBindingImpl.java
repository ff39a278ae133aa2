/*
 * Binds a provider card driven by two variables, a Provider and a Boolean online flag: an avatar,
 * a rounded label, a second text view and a call button. Setters store a value, set a dirty bit
 * (0x1 online, 0x2 provider, 0x4 full invalidation) and request a rebind. executeBindings reads
 * provider.isCaptain() and adds branch bits above 0x4 to choose which derived values to compute.
 * It then writes only the views whose inputs changed: provider changes restyle the label, set both
 * texts and reload the avatar, while any change recomputes the call button's visibility.
 */
package com.rennevio.driver.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.food.data.model.orderhistory.Provider;
import com.rennevio.driver.utilities.CircleImageView;
import com.rennevio.driver.utilities.DataBinder;

public class ProviderInfoBindingImpl extends ProviderItemBinding {

    private long dirtyFlags = -1L;

    public ProviderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes and no id map; the root ConstraintLayout is slot 0 and the
        // other four views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Views are mapped once and handed over here
    private ProviderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (ImageButton) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags on all five views now that they are held directly.
        this.avatarImage.setTag(null);
        this.callButton.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x7 masks, so a full refresh recomputes every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10 and 28 match the ids notified by setOnline and setProvider; any other id returns
        // false.
        if (10 == variableId) {
            setOnline((java.lang.Boolean) variable);
        } else if (28 == variableId) {
            setProvider((com.rennevio.driver.food.data.model.orderhistory.Provider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnline(@Nullable Boolean online) {
        // Neither variable is registered for observation, so a change inside a Provider after it
        // is set triggers no rebind; a new value has to be passed in.
        this.mOnline = online;
        synchronized (this) {
            // Only 0x1 is set, so the next bind updates just the call button's visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProvider(@Nullable Provider provider) {
        this.provider = provider;
        synchronized (this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new provider refreshes every bound
            // view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Copy and clear under the lock so changes arriving mid-bind schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean online = this.mOnline;
        Provider provider = this.provider;
        int isOnlineViewVISIBLEViewGONE = 0;
        boolean providerIsCaptain = false;
        java.lang.String providerGetAvatarJavaLangObject = null;
        Drawable nameTextAndroidDrawableRShapeRoundedCornerOrangeNameTextAndroidDrawableRShapeRoundedCornerWhite = null;
        java.lang.String providerGetLastName = null;
        java.lang.String providerGetMobile = null;
        // Starts true, the captain side of the OR, and is replaced by the offline test only for
        // non-captains.
        boolean onlineBooleanFalseProviderIsCaptain = true;
        java.lang.String onlineBooleanFalseProviderIsCaptainNameTextGetResourcesGetStringRCaptainProviderGetMobile = null;
        int nameTextAndroidColorNameTextIsCaptainRColorWhiteRColorGrey = 0;
        java.lang.String providerGetFirstName = null;
        boolean onlineBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null provider leaves providerIsCaptain false and is handled as a non-captain.
            if (provider != null) {
                // read provider.isCaptain()
                providerIsCaptain = provider.isCaptain();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Branch bits record which side of isCaptain() the derived values need: 0x10,
                // 0x100 and 0x400 for captains, 0x8, 0x80 and 0x200 otherwise. 0x200 is what later
                // lets the mobile number be read.
                if (providerIsCaptain) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Set on any change: 0x800 for a non-captain makes the online flag get unboxed and
            // negated below. A captain skips that step because its button is hidden either way.
            if ((dirtyFlags & 0x7L) != 0) {
                if (providerIsCaptain) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Label background and text colour come from nameText's resources: orange with white
            // text for captains, white with grey text otherwise.
            if ((dirtyFlags & 0x6L) != 0) {
                // read provider.isCaptain() ? @drawable/shape_rounded_corner_orange : @drawable/shape_rounded_corner_white
                nameTextAndroidDrawableRShapeRoundedCornerOrangeNameTextAndroidDrawableRShapeRoundedCornerWhite = providerIsCaptain ? ViewDataBinding.getDrawableFromResource(nameText, R.drawable.shape_rounded_corner_orange) : ViewDataBinding.getDrawableFromResource(nameText, R.drawable.shape_rounded_corner_white);
                // read provider.isCaptain() ? @color/white : @color/grey
                nameTextAndroidColorNameTextIsCaptainRColorWhiteRColorGrey = providerIsCaptain ? ViewDataBinding.getColorFromResource(nameText, R.color.white) : ViewDataBinding.getColorFromResource(nameText, R.color.grey);
            }

            if ((dirtyFlags & 0x6L) != 0) {

                if (provider != null) {
                    // read provider.getFirstName()
                    providerGetFirstName = provider.getFirstName();
                    // read provider.getAvatar()
                    providerGetAvatarJavaLangObject = provider.getAvatar();
                    // read provider.getLastName()
                    providerGetLastName = provider.getLastName();
                }

                // providerGetFirstName is reused to hold the first name with the last name
                // appended directly, and that combined string goes into statusText.
                providerGetFirstName = (providerGetFirstName  + "")+ providerGetLastName;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read !online.booleanValue()
            onlineBooleanFalse = !ViewDataBinding.safeUnbox(online);
        }
        // The mobile number is read only when the non-captain bit 0x200 was set, that is, on a
        // provider change or a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

                if (provider != null) {
                    // read provider.getMobile()
                    providerGetMobile = provider.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Captains show the captain string in nameText; everyone else shows the mobile number
            // there.
            if (providerIsCaptain) {
                onlineBooleanFalseProviderIsCaptainNameTextGetResourcesGetStringRCaptainProviderGetMobile = nameText.getResources().getString(R.string.captain);
            } else {
                onlineBooleanFalseProviderIsCaptainNameTextGetResourcesGetStringRCaptainProviderGetMobile = providerGetMobile;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // captains always hide the button, others only while offline
            if (!providerIsCaptain) {
                onlineBooleanFalseProviderIsCaptain = onlineBooleanFalse;
            }
            // Worked example: a non-captain with online true gives onlineBooleanFalse false, so
            // the flag is false and the button is VISIBLE; with online false or null it is GONE.
            if (onlineBooleanFalseProviderIsCaptain) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // read (provider.isCaptain() || !online.booleanValue()) ? View.GONE : View.VISIBLE
            isOnlineViewVISIBLEViewGONE = (onlineBooleanFalseProviderIsCaptain) ? (View.GONE) : (View.VISIBLE);
        }
        // Provider-dependent views are written only when 0x2 or 0x4 is set, so a bare setOnline
        // leaves the avatar and texts alone and does not reload the image.
        if ((dirtyFlags & 0x6L) != 0) {

            DataBinder.loadImage(this.avatarImage, providerGetAvatarJavaLangObject);
            ViewBindingAdapter.setBackground(this.nameText, nameTextAndroidDrawableRShapeRoundedCornerOrangeNameTextAndroidDrawableRShapeRoundedCornerWhite);
            TextViewBindingAdapter.setText(this.nameText, onlineBooleanFalseProviderIsCaptainNameTextGetResourcesGetStringRCaptainProviderGetMobile);
            this.nameText.setTextColor(nameTextAndroidColorNameTextIsCaptainRColorWhiteRColorGrey);
            TextViewBindingAdapter.setText(this.statusText, providerGetFirstName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on every change, since both variables affect visibility.
            this.callButton.setVisibility(isOnlineViewVISIBLEViewGONE);
        }
    }
}
