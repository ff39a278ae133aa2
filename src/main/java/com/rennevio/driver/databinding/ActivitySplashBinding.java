/*
 * Holds the splash screen's progress indicator, logo and root coordinator for a subclass that
 * passes the views in by position.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash screen. Only the coordinator layout, progress bar and logo are kept; the
 * other two views are not stored.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView splashLogo;

    /**
     * The arguments are purely positional: the view at the fourth position is stored as
     * coordinatorLayout and the ImageView is stored as splashLogo, so a subclass must keep this
     * order.
     */
    protected ActivitySplashBinding(Object obj, View view, int i, RelativeLayout relativeLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, ImageView imageView, TextView textView) {
        // i is the count of observed local fields, handed straight to ViewDataBinding.
        super(obj, view, i);
        // Only these three fields are assigned, so the remaining arguments are available nowhere
        // after construction.
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.splashLogo = imageView;
    }
}
