/*
 * Base binding for the ongoing earnings card: one CardView, one RecyclerView and a title text
 * view, each also exposed under three more field names. The constructor points every alias at the
 * same object. placeholderView, campaignLayout and recentListContainer are cardLayoutOngoing;
 * recyclerView, campaignList and recentList are earningRecycler; and headerView, campaignTitle and
 * recentListTitle are textViewOngoing. Setting an adapter, visibility or text through any alias
 * changes the one shared view, so two callers using different names act on the same view.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OngoingEarningsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLayoutOngoing;

    @NonNull
    public final RecyclerView earningRecycler;
    @NonNull
    public final AppCompatTextView textViewOngoing;

    /** The card, list and title under the names the three earnings screens use. */
    @NonNull
    public final CardView placeholderView;
    @NonNull
    public final CardView campaignLayout;
    @NonNull
    public final CardView recentListContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView campaignList;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final AppCompatTextView headerView;
    @NonNull
    public final AppCompatTextView campaignTitle;
    @NonNull
    public final AppCompatTextView recentListTitle;

    protected OngoingEarningsBinding(Object object, View root, int localFieldCount,
                                     @NonNull CardView cardLayoutOngoing, @NonNull RecyclerView
                                             earningRecycler, @NonNull AppCompatTextView textViewOngoing) {
        super(object, root, localFieldCount);
        this.cardLayoutOngoing = cardLayoutOngoing;
        this.earningRecycler = earningRecycler;
        this.textViewOngoing = textViewOngoing;
        // The card aliases are assigned from the constructor argument, not from another field, so
        // all of them refer to the same instance.
        this.placeholderView = cardLayoutOngoing;
        this.campaignLayout = cardLayoutOngoing;
        this.recentListContainer = cardLayoutOngoing;
        this.recyclerView = earningRecycler;
        this.campaignList = earningRecycler;
        this.recentList = earningRecycler;
        this.headerView = textViewOngoing;
        this.campaignTitle = textViewOngoing;
        this.recentListTitle = textViewOngoing;
    }

}
