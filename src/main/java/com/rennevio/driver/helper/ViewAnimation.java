/*
 * Animates a view between hidden and its natural height by rewriting layoutParams.height on each
 * frame and requesting a new layout. expand measures the wanted height first and ends on
 * WRAP_CONTENT, so later content changes still resize the view. collapse starts from the current
 * measured height and ends by hiding the view.
 */
package com.rennevio.driver.helper;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens and closes a view by animating its height; the animation lasts one millisecond per dp.
 */
public class ViewAnimation {

    public static void expand(final View view) {
        // Measuring at the parent's width with unbounded height gives the height the content
        // needs; the parent must already have been laid out, or its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Starts from 1 px, because a height of 0 would not be laid out.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With a targetHeight of 300 px, the height is 150 px halfway through the
                // animation.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Pixels divided by density give dp, used as milliseconds: 300 px at density 2 is 150 dp,
        // so the animation takes 150 ms.
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // layoutParams.height is left at the last in-between value; expand overwrites
                    // it before the next opening.
                    view.setVisibility(View.GONE);
                } else {
                    // With an initialHeight of 300 px, at 0.25 this gives 300 - 75 = 225 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same dp-per-millisecond rule; a view that has not been measured has height 0, which
        // gives a zero-length animation.
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }
}
