/*
 * Follows connectivity from a LiveData and from direct network checks, keeping an indefinite
 * snackbar up while offline and running the callback on each change from offline to online. The
 * constructor observes the LiveData forever. The attach listener removes and re-adds that observer
 * as the anchor leaves and rejoins a window. Updates do nothing until setListener has set an
 * anchor. The connected field holds the last known state, so only a change runs the callback.
 */
package com.rennevio.driver.utilities;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.login.AppHelper;
import com.google.android.material.snackbar.Snackbar;
import com.rennevio.driver.R;

/**
 * Shows a lasting "no internet" snackbar on the anchor while the device is offline. The retry
 * callback runs when the listener is set while online, and again each time the connection comes
 * back; its action button runs it at once when the connection is already back.
 */
public class NoInternetSnackBar {

    public interface CallbackInterface {
        void callback();
    }

    private View anchor;
    private CallbackInterface callback;
    private Snackbar snackbar;
    /**
     * Last known state; each new value is compared with it, so a repeated true never reruns the
     * callback.
     */
    private boolean connected;
    private final LiveData<Boolean> connectedState;
    private final Observer<Boolean> observer = this::onConnectionChanged;
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            connectedState.observeForever(observer);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            connectedState.removeObserver(observer);
        }
    };

    public NoInternetSnackBar(LiveData<Boolean> connectedState) {
        this.connectedState = connectedState;
        connectedState.observeForever(observer);
    }

    public void setListener(View anchor, CallbackInterface callback) {
        if (this.anchor != null) {
            this.anchor.removeOnAttachStateChangeListener(attachListener);
        }
        this.anchor = anchor;
        anchor.addOnAttachStateChangeListener(attachListener);
        if (anchor.isAttachedToWindow()) {
            connectedState.observeForever(observer);
        }
        this.callback = callback;
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        // Seeded from a direct check rather than the LiveData value. When online, the callback
        // runs now, and a later true from the LiveData finds connected already set and runs
        // nothing.
        connected = AppHelper.isNetworkAvailable(anchor.getContext());
        if (connected) {
            runCallback();
        } else {
            showSnackbar();
        }
    }

    private void onConnectionChanged(Boolean isConnected) {
        // Null values, and updates that arrive before setListener, are dropped.
        if (anchor == null || isConnected == null) {
            return;
        }
        boolean wasConnected = connected;
        connected = isConnected;
        if (!isConnected) {
            showSnackbar();
        } else {
            if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
            }
            if (!wasConnected) {
                runCallback();
            }
        }
    }

    private void showSnackbar() {
        // Keeps a single visible snackbar while repeated false updates arrive.
        if (snackbar != null && snackbar.isShown()) {
            return;
        }
        snackbar = Snackbar.make(anchor, R.string.no_internet_connection, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.try_again, view -> {
            // Pressing the action closes the snackbar, so the reference is cleared and the network
            // is checked again. When still offline a fresh snackbar is shown; when online,
            // connected is set so the next true from the LiveData does not run the callback a
            // second time.
            snackbar = null;
            if (AppHelper.isNetworkAvailable(anchor.getContext())) {
                connected = true;
                runCallback();
            } else {
                showSnackbar();
            }
        });
        snackbar.show();
    }

    private void runCallback() {
        if (callback != null) {
            callback.callback();
        }
    }
}
