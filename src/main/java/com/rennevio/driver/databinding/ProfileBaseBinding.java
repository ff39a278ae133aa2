/*
 * Holds a profile layout's two buttons, close button, two circular images, content layout and two
 * text views as public final fields, each assigned once by a subclass constructor.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.utilities.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CircleImageView driverImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView ratingText;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields. Arguments are matched
     * by position: profileImage takes the first CircleImageView and driverImage the second, and
     * contentLayout takes the second RelativeLayout argument.
     */
    protected ProfileBaseBinding(Object obj, View view, int i, Button button, Button button2, TextView textView, RelativeLayout relativeLayout, ImageButton imageButton, CircleImageView circleImageView, RelativeLayout relativeLayout2, CircleImageView circleImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.firstButton = button;
        this.secondButton = button2;
        this.closeButton = imageButton;
        this.profileImage = circleImageView;
        this.contentLayout = relativeLayout2;
        this.driverImage = circleImageView2;
        this.nameText = appCompatTextView;
        this.ratingText = appCompatTextView2;
    }
}
