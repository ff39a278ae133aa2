/*
 * Dialog that shows a message above a map, marks one location on it and reports which of its two
 * buttons was pressed through a single boolean callback. setButtons must come first, since
 * onCreate reads both button texts. showWithLocation then stores the message, shows the dialog,
 * writes the message into the view again, and asynchronously places a marker and moves the camera.
 * Message precedence is builder, then Spanned, then plain string. Empty button texts fall back to
 * yes/no, and a negative text equal to AppConstants.valueDontHave hides that button.
 */
package com.rennevio.driver.utilities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;

public class CustomMapDialog extends Dialog {
    private String title;
    private String message;
    private SpannableStringBuilder spannableMessage = null;
    private Spanned spannedMessage = null;
    private int icon = 0;
    private String btYesText, btNoText;
    /**
     * One callback serves both buttons: true for the positive button, false for the negative. When
     * it is null the buttons do nothing.
     */
    private OnClickListener callback = null;

    public CustomMapDialog(@NonNull Context context) {
        super(context);
    }

    public CustomMapDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomMapDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_map);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Stretches the window to full width and wraps its height to the content, replacing the
        // default dialog width.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView messageTextView = findViewById(R.id.textView_dialog_message);
        TextView buttonPositive = findViewById(R.id.textView_dialog_confirm);
        TextView buttonNegative = findViewById(R.id.textView_dialog_cancel);

        buttonPositive.setText(btYesText.equals("") ? getContext().getResources().getString(R.string.yes) : btYesText);
        buttonNegative.setText(btNoText.equals("") ? getContext().getResources().getString(R.string.no) : btNoText);

        if (spannableMessage != null) {
            messageTextView.setText(spannableMessage);
        } else if (spannedMessage != null) {
            messageTextView.setText(spannedMessage);
        } else {
            messageTextView.setText(message);
        }

        if (btNoText.equals(AppConstants.valueDontHave)) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setVisibility(View.VISIBLE);
        }
        // The clicks only forward to the callback; the dialog stays open unless the callback
        // dismisses it.
        buttonPositive.setOnClickListener((View v) -> {
            if (callback != null) {
                callback.onClick(true);
            }
        });
        buttonNegative.setOnClickListener((View v) -> {
            if (callback != null) {
                callback.onClick(false);
            }
        });
    }

    public void setButtons(@StringRes int textYes, @StringRes int textNo, OnClickListener callback) {
        // Closes any showing dialog first. The texts are read only in onCreate, which runs on the
        // first show, so later calls change the callback but not the displayed texts.
        dismiss();
        // Resource ids are resolved to strings here, so the checks in onCreate compare real text:
        // the negative button is hidden only if the textNo resource's text equals
        // AppConstants.valueDontHave.
        this.btYesText = getContext().getResources().getString(textYes);
        this.btNoText = getContext().getResources().getString(textNo);
        this.callback = callback;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showWithLocation(FragmentManager fragmentManager, LatLng latlng, String message) {
        setMessage(message);
        show();
        // onCreate sets the message only on the first show, so the view is updated here for later
        // calls. This step is skipped when a spanned message was set, which keeps its precedence.
        if (spannableMessage == null && spannedMessage == null) {
            ((TextView) findViewById(R.id.textView_dialog_message)).setText(message);
        }
        // The fragment with id mapView must be a MapFragment reachable through the given manager.
        // getMapAsync delivers the map later, on the main thread.
        MapFragment mapFragment = (MapFragment) fragmentManager.findFragmentById(R.id.mapView);
        mapFragment.getMapAsync(googleMap -> {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latlng);
            // Clearing first leaves one marker per call, so repeated calls move the pin rather
            // than adding more pins.
            googleMap.clear();
            googleMap.addMarker(markerOptions);
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(latlng);
            // The camera animates to the location at a fixed zoom of 18.
            builder.zoom(18);
            CameraPosition position = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        });
    }


    public void setMessage(SpannableStringBuilder s) {
        this.spannableMessage = s;
    }

    public void setMessage(Spanned s) {
        this.spannedMessage = s;
    }

    public interface OnClickListener {
        void onClick(boolean positive);
    }
}
