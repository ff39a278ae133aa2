/*
 * Modal progress dialog. The constructor turns off cancelling by the back key and by outside
 * touches. onCreate sets the custom_dialog layout over a transparent window background, so only
 * the layout's own drawing shows.
 */
package com.rennevio.driver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.rennevio.driver.R;

/**
 * The loading dialog shown while a request runs. It cannot be dismissed by the user; the caller
 * dismisses it when the request ends.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; the platform throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
