/*
 * Adds no fields or behaviour to ProfileBinding2; its constructor forwards every argument
 * unchanged, so this type carries the same home-screen views under a second name.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rennevio.driver.utilities.CircleImageView;

/**
 * The name the home fragment gives the fragment_driver_home binding; the presenter takes the same
 * binding as ProfileBinding2.
 */
public abstract class FragmentDriverHomeBinding extends ProfileBinding2 {

    protected FragmentDriverHomeBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, CardView cardView4, CircleImageView profileImage,
            CoordinatorLayout rootLayout, LinearLayout headerLayout, LinearLayout detailsLayout,
            LinearLayout footerLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
            AppCompatImageView onlineIcon, SwitchCompat onlineSwitch, TextView nameText,
            TextView ratingText, TextView phoneText, AppCompatTextView statusText,
            RelativeLayout relativeLayout2) {
        // Arguments go through in the exact order received, so ProfileBinding2's parameter order
        // rules here. Swapping same-typed views, such as the three TextViews for name, rating and
        // phone, would compile but bind the wrong view.
        super(bindingComponent, root, localFieldCount, confirmButton, cardView4, profileImage,
                rootLayout, headerLayout, detailsLayout, footerLayout, linearLayout2, linearLayout3,
                onlineIcon, onlineSwitch, nameText, ratingText, phoneText, statusText,
                relativeLayout2);
    }

}
