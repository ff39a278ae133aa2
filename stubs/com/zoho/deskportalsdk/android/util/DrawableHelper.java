// Stand-in for the Zoho Desk portal SDK's DrawableHelper: tints a drawable with a colour.
package com.zoho.deskportalsdk.android.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableHelper {
    private final Context context;
    private int color;
    private Drawable drawable;
    private Drawable wrappedDrawable;

    private DrawableHelper(Context context) {
        this.context = context;
    }

    public static DrawableHelper withContext(Context context) {
        return new DrawableHelper(context);
    }

    public DrawableHelper withColor(int color) {
        this.color = color;
        return this;
    }

    public DrawableHelper withDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public DrawableHelper tint() {
        if (drawable == null) {
            throw new NullPointerException("It's not possible to apply the tint without a drawable");
        }
        wrappedDrawable = drawable.mutate();
        wrappedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return this;
    }

    public Drawable get() {
        if (wrappedDrawable == null) {
            throw new NullPointerException("tint() must be called before get()");
        }
        return wrappedDrawable;
    }
}
