/*
 * Renders the ride request screen and owns its alert: a tone, vibration and a countdown kept in
 * static BaseAppController fields. The constructor creates the player and vibrator, and bindView
 * wires the reject button. showRideRequest fills the layout, wires accept, reports the request id
 * to the presenter and starts the timer; bindView must run before it because both use binding.
 * Button clicks and the end of the timer call into the presenter set through setPresenter, and
 * stopAlert tears the alert down.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;

import com.bumptech.glide.Glide;
import com.facebook.login.AppHelper;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.AcceptRejectActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RideRequestBinding;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.utilities.CustomAlertDialog;

import java.util.Locale;

public class AcceptRejectView implements RideView {

    private AcceptRejectActivity activity;
    private RideRequestBinding binding;
    private CustomDialog loadingDialog;
    /**
     * Seconds left to respond, taken from the request; it sets both the progress bar maximum and
     * the countdown length.
     */
    private int timeLeft;
    /**
     * Set by AcceptRejectPresenter's constructor; every click and timer action goes through it.
     */
    private RideActions presenter;

    /**
     * Replaces the shared player and vibrator each time a view is built; stopAlert later stops,
     * releases and clears them.
     */
    public AcceptRejectView(AcceptRejectActivity activity) {
        this.activity = activity;

        BaseAppController.alertPlayer =
                MediaPlayer.create(activity, R.raw.alert_tone);
        BaseAppController.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Returns the source tag that AcceptRejectPresenter.initialize branches on; it is null when
     * the launching intent lacks the extra.
     */
    String readRequestSource(AcceptRejectActivity activity) {
        return activity.getIntent().getStringExtra(AppConstants.keyAcceptRejectActivity);
    }

    public void setPresenter(RideActions presenter) {
        this.presenter = presenter;
    }

    /**
     * Only a dialog that is showing is dismissed and dropped; a hidden one stays referenced so
     * showLoading reuses it.
     */
    public void dismissLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Creates a non-cancelable CustomDialog on first use and shows it if hidden, so repeated calls
     * never stack dialogs. Any exception is printed and swallowed.
     */
    public void showLoading() {
        try {
            if (this.loadingDialog == null) {
                this.loadingDialog = new CustomDialog(activity);
                this.loadingDialog.setCancelable(false);
                if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
                    this.loadingDialog.show();
                }
            } else if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full teardown happens while a player and a vibrator service are held, whether or not the
     * tone is still playing. That path also finishes the activity. Otherwise only the timer is
     * cancelled.
     */
    public void stopAlert() {
        if (BaseAppController.alertPlayer != null) {
            if (BaseAppController.vibrator != null) {
                // The order matters: timer and vibration stop before the player is released, and
                // the static fields are then nulled so later checks see no alert.
                BaseAppController.countDownTimer.cancel();
                BaseAppController.vibrator.cancel();

                BaseAppController.alertPlayer.stop();
                BaseAppController.alertPlayer.release();

                BaseAppController.alertPlayer = null;
                BaseAppController.vibrator = null;
                BaseAppController.countDownTimer = null;
                // The activity is taken from the binding's root view context, so this path needs
                // bindView to have run.
                View root = binding.getRoot();
                AcceptRejectActivity rootActivity = (AcceptRejectActivity)root.getContext();
                rootActivity.finish();
            }
        }

        // After a full teardown countDownTimer is already null, so this block only cancels a timer
        // left running without a player or vibrator.
        if (BaseAppController.countDownTimer != null) {
            BaseAppController.countDownTimer.cancel();
            BaseAppController.countDownTimer = null;
        }
    }

    /**
     * Stores the binding and wires reject. With no network the click does nothing. Otherwise it
     * shows a confirmation dialog, and confirming dismisses it, shows the loader and rejects with
     * reason "352".
     */
    public void bindView(RideRequestBinding binding) {
        this.binding = binding;

        this.binding.rejectButton.setOnClickListener(v -> {
            if (!AppHelper.isNetworkAvailable(this.activity)) {
                return;
            }

            try {
                final CustomAlertDialog dialog = new CustomAlertDialog(this.activity);
                dialog.setTitle(this.activity.getString(R.string.confirm_ride_cancellation));
                dialog.setCancelable(false);
                dialog.setMessage(this.activity.getString(R.string.sure_to_cancel_ride));
                dialog.setPositveButton("", button -> {
                    dialog.dismiss();
                    showLoading();
                    this.presenter.onRejectClicked("352");
                });
                // The negative button only dismisses the dialog, leaving the request and timer
                // running.
                dialog.setNegativeButton("", new DismissDialogClickListener(dialog));
                if(!dialog.isShowing()) dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A null response, an empty request list or a request without a user clears the cached request
     * and returns to MainActivity without drawing anything. Otherwise only the first request fills
     * the screen.
     */
    void showRideRequest(RidesTripResponse response) {
        if ((response == null || response.getRequests().size() <= 0 || response.getRequests().get(0).getUser() == null)) {
            this.activity.preferences.putString(AppConstants.keyNewIncomingRideRequest, "");
            this.activity.finish();
            MainActivity.launch(this.activity, 0, null);
            return;
        }
        if (response.getRequests().get(0).isDistanceVisible()) {
            this.binding.rideDetailsLayout.distanceLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.rideDetailsLayout.distanceLayout.setVisibility(View.GONE);
        }

        // The network check's result is discarded, so the click goes ahead either way.
        this.binding.acceptButton.setOnClickListener(btn -> {
            AppHelper.isNetworkAvailable(this.activity);

            // The "TEST-007" booking is a dummy request that is only confirmed locally
            if (!response.getRequests().get(0).getBookingId().equalsIgnoreCase("TEST-007")) {
                showLoading();
                presenter.onAcceptClicked();
            } else {
                this.activity.preferences.putString(AppConstants.keyNewIncomingRideRequest, "");
                this.activity.finish();
                MainActivity.launch(this.activity, 0, null);
            }
        });

        // Reports the id to the presenter, which the later accept and reject calls send.
        presenter.setRequestId(response.getRequests().get(0).getRequestId());

        this.binding.pickupDropLayout.pickupAddressText.setText(
                response
                        .getRequests()
                        .get(0)
                        .getSAddress()
        );

        this.binding.pickupDropLayout.dropAddressText.setText(
                response
                        .getRequests()
                        .get(0)
                        .getDAddress()
        );

        this.binding.userNameText.setText(
                String.format(
                        Locale.getDefault(),
                        "%s %s",
                        response.getRequests().get(0).getUser().getFirstName(),
                        response.getRequests().get(0).getUser().getLastName()
                )
        );

        // Distance, ETA and fare are cast to int, dropping any fraction: a distance of 4.8 shows
        // as 4 followed by the km string.
        this.binding.rideDetailsLayout.distanceText.setText(
                String.format(
                        Locale.getDefault(),
                        "%s %s",
                        String.valueOf((int) response.getRequests().get(0).getDistance()),
                        this.activity.getResources().getString(R.string.km)
                )
        );

        this.binding.rideDetailsLayout.etaText.setText(
                String.format(
                        Locale.getDefault(),
                        "%s %s",
                        String.valueOf((int) response.getRequests().get(0).getEta()),
                        this.activity.getResources().getString(R.string.min)
                )
        );

        this.binding.rideDetailsLayout.fareText.setText(
                String.format(
                        Locale.getDefault(), "Tk. %s",
                        String.valueOf((int) response.getRequests().get(0).getEstimatedFare())
                )
        );


        // The surge row appears only for a non-null, non-empty message.
        if (response.getRequests().get(0).getSurgeMessage() != null && !response.getRequests().get(0).getSurgeMessage().equals("")) {
            this.binding.rideDetailsLayout.surgeLayout.setVisibility(View.VISIBLE);
            this.binding.rideDetailsLayout.surgeMessageText.setText(response.getRequests().get(0).getSurgeMessage());
        } else {
            this.binding.rideDetailsLayout.surgeLayout.setVisibility(View.GONE);
        }


        // Any payment mode other than cash, in any letter case, shows the bKash icon and section.
        // The bonus HTML and its label appear only when the bonus string is non-empty.
        if (!response.getRequests().get(0).getPaymentMode().equalsIgnoreCase("cash")) {
            this.binding.rideDetailsLayout.paymentIcon.setImageResource(R.drawable.ic_bkash_svg);
            this.binding.rideDetailsLayout.bkashLayout.setVisibility(View.VISIBLE);

            if (!response.getRequests().get(0).getBkashBonus().equals("")) {
                this.binding.rideDetailsLayout.bkashBonusLayout.setVisibility(View.VISIBLE);
                this.binding.rideDetailsLayout.bkashBonusView.setHtml(
                        response.getRequests().get(0).getBkashBonus()
                );

                this.binding.rideDetailsLayout.bkashBonusLabel.setVisibility(View.VISIBLE);
            } else {
                this.binding.rideDetailsLayout.bkashBonusLayout.setVisibility(View.GONE);
                this.binding.rideDetailsLayout.bkashBonusLabel.setVisibility(View.GONE);
            }

        } else {
            this.binding.rideDetailsLayout.paymentIcon.setImageResource(R.drawable.ic_cash);
            this.binding.rideDetailsLayout.bkashLayout.setVisibility(View.GONE);
        }


        // The rating arrives as a string and is parsed to a float for the rating bar.
        this.binding.ratingBar.setRating(Float.parseFloat(response.getRequests().get(0).getUser().getRating()));
        // FEMALE, in any case, picks the female avatar as placeholder and error image; every other
        // value uses the default avatar.
        if (response.getRequests().get(0).getUser().getGender().equalsIgnoreCase("FEMALE")) {
            Glide.with(activity)
                .load(response.getRequests().get(0).getUser().getPictureUri())
                .placeholder(R.drawable.ic_female_avatar)
                .error(R.drawable.ic_female_avatar)
                .into(this.binding.userImage);

        } else {
            Glide.with(activity)
                .load(response.getRequests().get(0).getUser().getPictureUri())
                .placeholder(R.drawable.ic_dummy_user)
                .error(R.drawable.ic_dummy_user)
                .into(this.binding.userImage);
        }

        timeLeft = response.getRequests().get(0).getTimeLeftToRespond();

        // Starts the tone only when it is not already playing, so calling this again does not
        // restart it.
        if (BaseAppController.alertPlayer != null && !BaseAppController.alertPlayer.isPlaying()) {
            BaseAppController.alertPlayer.start();
        }

        this.binding.progressBar.setMax(timeLeft);
        this.binding.progressBar.setProgressWithAnimation(timeLeft);

        // Runs timeLeft seconds with a tick each second: for timeLeft 30 it lasts 30000 ms and
        // vibrates 200 ms on each tick while a vibrator is held. The timer is stored statically so
        // stopAlert can cancel it.
        BaseAppController.countDownTimer = new CountDownTimer(timeLeft * 1000, 1000)
        {
            // When time runs out, rejects automatically unless it is the dummy booking, then
            // shows the loader and stops the alert.
            @Override
            public void onFinish() {
                if (!response.getRequests().get(0).getBookingId().equalsIgnoreCase("TEST-007")) {
                    // Goes through this view's onRejectClicked, which forwards to the presenter
                    // with reason "222".
                    onRejectClicked("222");
                }
                showLoading();
                stopAlert();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (BaseAppController.vibrator != null) {
                    BaseAppController.vibrator.vibrate(200L);
                }
            }
        }.start();

        // The dummy booking hides reject and relabels accept, matching the local-only confirm path
        // of the accept listener.
        if (response.getRequests().get(0).getBookingId().equalsIgnoreCase("TEST-007")) {
            this.binding.rejectButton.setVisibility(View.GONE);
            this.binding.acceptButton.setText(R.string.dummy_accept_ok_button);
        } else {
            this.binding.rejectButton.setVisibility(View.VISIBLE);
            this.binding.acceptButton.setText(R.string.accept_the_ride);
        }
    }

    /**
     * Forwards to the presenter; the view holds no accept logic of its own.
     */
    @Override
    public void onAcceptClicked() {
        presenter.onAcceptClicked();
    }

    @Override
    public void onRejectClicked(String reason) {
        presenter.onRejectClicked(reason);
    }

    /**
     * Returns the given id without storing it, since this view keeps no request id.
     */
    @Override
    public int setRequestId(int requestId) {
        return requestId;
    }
}
