/*
 * Declares the views of a provider row (avatar, call button, name and status text under one
 * layout) and two bindable values, an online flag and a Provider, whose setters subclasses
 * implement.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.food.data.model.orderhistory.Provider;
import com.rennevio.driver.utilities.CircleImageView;

public abstract class ProviderItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageButton callButton;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    /**
     * A boxed Boolean, so null is a possible state alongside true and false; the setter accepts
     * null.
     */
    @Bindable
    protected Boolean mOnline;
    /**
     * Holds the Provider last given to setProvider; it may be null because the setter takes a
     * nullable value.
     */
    @Bindable
    protected Provider provider;

    protected ProviderItemBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarImage
            , ImageButton callButton
            , ConstraintLayout itemLayout
            , TextView nameText
            , TextView statusText
    ) {
        // localFieldCount is passed straight to the base class, which tracks that many observed
        // fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.callButton = callButton;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setOnline(@Nullable Boolean online);

    public abstract void setProvider(@Nullable Provider provider);

}
