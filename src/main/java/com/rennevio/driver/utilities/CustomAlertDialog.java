/*
 * Two-button message dialog whose title, message, button texts and button listeners are stored
 * through setters and applied to the custom_offline_dialog layout when the dialog is created.
 * onCreate runs once, on the first show, and fills every view. onStart runs on each show and
 * reapplies only the button texts, visibility and listeners, so button changes made between shows
 * take effect while title and message changes do not. Both button setters must be called before
 * the first show, because onCreate and onStart call equals on both texts.
 */
package com.rennevio.driver.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;

public class CustomAlertDialog extends Dialog {
    private String title;
    private String message;
    private SpannableStringBuilder spannableMessage = null;
    private Spanned spannedMessage = null;
    private int icon = 0;
    /**
     * An empty text falls back to the yes/no string resources; a negative text equal to
     * AppConstants.valueDontHave hides the negative button.
     */
    private String btYesText, btNoText;
    private View.OnClickListener btYesListener = null;
    private View.OnClickListener btNoListener = null;

    public CustomAlertDialog(@NonNull Context context) {
        super(context);
    }

    public CustomAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomAlertDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public int getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature has to come before setContentView. The transparent
        // background lets the layout's own shape show instead of the default dialog frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_offline_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView titleTextView = findViewById(R.id.textView_dialog_title);
        AppCompatTextView messageTextView = findViewById(R.id.textView_dialog_message);
        AppCompatTextView buttonPositive = findViewById(R.id.textView_dialog_confirm);
        AppCompatTextView buttonNegative = findViewById(R.id.textView_dialog_cancel);
        buttonPositive.setText(btYesText.equals("") ? getContext().getResources().getString(R.string.yes) : btYesText);
        buttonNegative.setText(btNoText.equals("") ? getContext().getResources().getString(R.string.no) : btNoText);
        titleTextView.setText(title == null || title.equals("") ? getContext().getResources().getString(R.string.app_name) : title);
        // A SpannableStringBuilder also implements Spanned, so the builder is checked first; if
        // both span fields are set the builder wins, and the plain string is used only when
        // neither is set.
        if (spannableMessage != null) {
            messageTextView.setText(spannableMessage);
        } else if (spannedMessage != null) {
            messageTextView.setText(spannedMessage);
        } else {
            messageTextView.setText(message);
        }
        // valueDontHave works as a sentinel text: matching it removes the negative button from the
        // layout (GONE, not just invisible), leaving only the positive one.
        if (btNoText.equals(AppConstants.valueDontHave)) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setVisibility(View.VISIBLE);
        }
        buttonPositive.setOnClickListener(btYesListener);
        buttonNegative.setOnClickListener(btNoListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already run by the time onStart runs, so these lookups find the inflated
        // views. Repeating the button setup here carries updates from setPositveButton and
        // setNegativeButton into a dialog that is shown again.
        AppCompatTextView buttonPositive = findViewById(R.id.textView_dialog_confirm);
        AppCompatTextView buttonNegative = findViewById(R.id.textView_dialog_cancel);
        buttonPositive.setText(btYesText.equals("") ? getContext().getResources().getString(R.string.yes) : btYesText);
        buttonNegative.setText(btNoText.equals("") ? getContext().getResources().getString(R.string.no) : btNoText);
        buttonNegative.setVisibility(btNoText.equals(AppConstants.valueDontHave) ? View.GONE : View.VISIBLE);
        buttonPositive.setOnClickListener(btYesListener);
        buttonNegative.setOnClickListener(btNoListener);
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeButton(String textNo, View.OnClickListener negativeButton) {
        // Closes the dialog if it is showing, so the new text and listener appear only after the
        // next show, when onStart reapplies them.
        dismiss();
        this.btNoText = textNo;
        this.btNoListener = negativeButton;
    }

    public void setPositveButton(String textYes, View.OnClickListener positiveListener) {
        dismiss();
        this.btYesText = textYes;
        this.btYesListener = positiveListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A SpannableStringBuilder argument selects this overload, and other spanned text selects the
     * Spanned one. Neither overload clears the other field, so an earlier builder keeps precedence
     * over a later Spanned message.
     */
    public void setMessage(SpannableStringBuilder s) {
        this.spannableMessage = s;
    }

    public void setMessage(Spanned s) {
        this.spannedMessage = s;
    }

}
