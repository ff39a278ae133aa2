/*
 * Declares a dated list screen: back and forward buttons around a date text, a recycler view for
 * quests, a text for when none are available, and the coordinator and relative layouts that hold
 * them. Subclasses supply the views in the constructor, and callers read them from the public
 * final fields.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RidesListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backDateButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageButton forwardDateButton;
    /**
     * The only list on this screen; textViewQuestNotAvailable is its companion for the empty case.
     */
    @NonNull
    public final RecyclerView questRecyclerview;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final AppCompatTextView textViewQuestNotAvailable;

    protected RidesListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton backDateButton
            , CoordinatorLayout coordinatorLayout
            , ImageButton forwardDateButton
            , RecyclerView questRecyclerview
            , RelativeLayout relativeLayout
            , TextView textViewDate
            , AppCompatTextView textViewQuestNotAvailable
    ) {
        // Each view is stored exactly as passed, and none is checked for null, so a null argument
        // leaves a null field behind the NonNull annotation.
        super(bindingComponent, root, localFieldCount);
        this.backDateButton = backDateButton;
        this.coordinatorLayout = coordinatorLayout;
        this.forwardDateButton = forwardDateButton;
        this.questRecyclerview = questRecyclerview;
        this.relativeLayout = relativeLayout;
        this.textViewDate = textViewDate;
        this.textViewQuestNotAvailable = textViewQuestNotAvailable;
    }

}
