/*
 * Abstract binding that exposes a title and a subtitle text view, each also reachable under a
 * second field name, with no bindable variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /** The drop (title) and pickup (subtitle) addresses under the ride request screen's names. */
    @NonNull
    public final AppCompatTextView dropAddressText;
    @NonNull
    public final AppCompatTextView pickupAddressText;

    protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatTextView titleText, AppCompatTextView fourthTextView, AppCompatTextView subtitleText, AppCompatTextView fifthTextView, View divider1, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // dropAddressText and pickupAddressText hold the same view objects as titleText and
        // subtitleText, so text set through either name lands in the same view.
        this.dropAddressText = titleText;
        this.pickupAddressText = subtitleText;
    }

}
