/*
 * Draws a faint full ring and, over it, an arc whose angle is progress as a share of max. init()
 * sets both paints from the primary colour. onSizeChanged() fits the ring to the view, and
 * onDraw() turns progress into an angle. Progress changes only through setProgressWithAnimation(),
 * which redraws on every animation frame.
 */
package com.rennevio.driver.utilities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.rennevio.driver.R;

/**
 * A ring that fills clockwise from the top in proportion to progress / max.
 */
public class CircleProgressBar extends View {

    private static final long ANIMATION_DURATION = 1500L;

    private float progress = 0;
    private int max = 100;
    private final RectF ringBounds = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 4 dp converted to pixels, so on a density of 2.0 the stroke is 8 px.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(color);
        // Must follow setColor(), which also sets alpha; 60 of 255 leaves the track at about a
        // quarter of full opacity.
        backgroundPaint.setAlpha(60);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setColor(color);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Moves the ring from its current progress to the new one.
     */
    public void setProgressWithAnimation(float progress) {
        // Starts from the value currently shown, so a call made during a running animation
        // continues from the partly moved position.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is inset by half the stroke so the stroke stays inside the view. With w 100, h
        // 80 and an 8 px stroke, the box is (4, 4, 76, 76), anchored top-left.
        float inset = foregroundPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        ringBounds.set(inset, inset, size - inset, size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(ringBounds, backgroundPaint);
        // Guards against a max of 0 or below. With max 100 and progress 25, the sweep is 90°, from
        // the top (-90°) to the right.
        float sweep = max > 0 ? 360f * progress / max : 0;
        canvas.drawArc(ringBounds, -90, sweep, false, foregroundPaint);
    }
}
