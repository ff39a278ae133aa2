package com.rennevio.driver.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that ignores touch input. Only the down event is consumed, so the tap can finish;
 * it never scrolls or drags, but a finished tap still counts as a click.
 */
public class DisableRecyclerView extends RecyclerView {

    public DisableRecyclerView(Context context) {
        super(context);
    }

    public DisableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableRecyclerView(Context context,
                               @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP reports a click. DOWN is claimed so UP arrives; MOVE and CANCEL are dropped.
        if(event.getAction() == MotionEvent.ACTION_UP)
            performClick();
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
