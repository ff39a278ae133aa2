/*
 * Base binding for a list screen. It exposes a submit button, a coordinator layout, two
 * RecyclerViews, an empty-state text and an input field, each also under further field names. The
 * constructor assigns each view passed in to several fields: searchInput and addressInput are the
 * same EditText as editTextInput, and areaList and destinationList reuse the first and second
 * lists. Anything done through one name, such as setting text, an adapter or a listener, shows
 * under all its aliases.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
    @NonNull
    public final TextView textViewEmpty;
    @NonNull
    public final EditText editTextInput;
    /** Views under the names the destination screen's callbacks and watcher use. */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final RecyclerView areaList;
    @NonNull
    public final RecyclerView destinationList;
    @NonNull
    public final Button destinationButton;
    @NonNull
    public final Button addressLabel;
    @NonNull
    public final TextView destinationInfoView;
    @NonNull
    public final TextView addressDetails;

    protected ListScreenBinding(Object object, View root, int localFieldCount,
                                @NonNull Button buttonSubmit, @NonNull
                                        CoordinatorLayout coordinatorLayout, @NonNull
                                        LottieAnimationView loadingView, @NonNull RecyclerView
                                        recyclerViewFirst, @NonNull RecyclerView
                                        recyclerViewSecond, @NonNull TextView textViewEmpty, @NonNull LinearLayout containerLayout, @NonNull TextView headerText, @NonNull EditText editTextInput) {
        super(object, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewEmpty = textViewEmpty;
        this.editTextInput = editTextInput;
        // searchInput and addressInput are one EditText, so a text watcher added through either
        // name fires for input made under both.
        this.searchInput = editTextInput;
        this.addressInput = editTextInput;
        this.areaList = recyclerViewFirst;
        this.destinationList = recyclerViewSecond;
        // destinationButton and addressLabel are both the submit Button, so a click listener set
        // through one replaces the listener set through the other.
        this.destinationButton = buttonSubmit;
        this.addressLabel = buttonSubmit;
        // destinationInfoView and addressDetails are the empty-state TextView; writing text
        // through one overwrites what the other shows.
        this.destinationInfoView = textViewEmpty;
        this.addressDetails = textViewEmpty;
    }

}
