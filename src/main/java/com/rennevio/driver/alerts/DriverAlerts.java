/*
 * Static alert helpers used across the app. startAlert runs one countdown timer that plays a sound
 * clip and vibrates on every tick. stopAlerts cancels the timer, stops the sound and cancels
 * vibration, whether called directly or when the timer finishes. The timer, player and vibrator
 * live in static fields, so only one alert run exists at a time, and a new run can start only
 * after stopAlerts clears the timer. The file also shows a failed Retrofit response body as a
 * toast and fills a Device from cached preferences.
 */
package com.rennevio.driver.alerts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.food.data.model.Device;
import com.rennevio.driver.food.data.model.FoodErrorMessage;
import com.rennevio.driver.helper.PrefsCache;

import java.io.IOException;

import retrofit2.Response;

public class DriverAlerts {

    /**
     * Set by startAlert and cleared only by stopAlerts; while it is non-null, further startAlert
     * calls do nothing.
     */
    private static CountDownTimer countdownTimer = null;
    private static MediaPlayer mediaPlayer = null;
    private static Vibrator vibrator = null;

    public static void stopAlerts() {

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // A player that is not playing is neither released nor cleared here, so the next onTick
        // reuses it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null && vibrator.hasVibrator())
            vibrator.cancel();
    }

    public static void showErrorMessage(Context context, Response response) {
        try {
            // The error body is read as a string and parsed with Gson; an IOException from that
            // read is only printed, and no toast appears.
            FoodErrorMessage errorMessage = new Gson().fromJson(response.errorBody().string(), FoodErrorMessage.class);
            String msg = "";
            for (String s : errorMessage.getMessage()) {
                msg = String.format("", msg, s);
            }
            Toast.makeText(context, msg.trim(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void startAlert(Context context, int totalTimeInMilis, int countDownInterval, boolean useAlertTone) {
        if (countdownTimer == null) {

            countdownTimer = new CountDownTimer(totalTimeInMilis, countDownInterval) {

                @SuppressLint("MissingPermission")
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mediaPlayer == null) {
                        // The clip is chosen only when the player is created, so a run that reuses
                        // a kept player plays the earlier clip whatever useAlertTone says.
                        mediaPlayer = MediaPlayer.create(context, useAlertTone ? R.raw.alert_tone : R.raw.alert_signal);

                    }
                    mediaPlayer.start();

                    if (vibrator == null) {
                        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    }
                    // Each tick vibrates for 200 ms, so with a 1000 ms interval the device buzzes
                    // for about a fifth of every second.
                    vibrator.vibrate(200);
                }

                @Override
                public void onFinish() {
                    stopAlerts();
                }
            }.start();
        }
    }

    /**
     * Copies seven cached preference strings into a new Device, one setter per key.
     */
    public static Device buildDevice(Context context) {
        PrefsCache pref = PrefsCache.getInstance(context);
        Device device = new Device();
        device.setDeviceAdsId(pref.getString(AppConstants.keyDeviceAdsId));
        device.setDeviceId(pref.getString(AppConstants.deviceUdid));
        device.setDeviceImei(pref.getString(AppConstants.keyDeviceImeiId));
        device.setDeviceScreenSize(pref.getString(AppConstants.keyDeviceScreenSize));
        device.setLatitude(pref.getString(AppConstants.prefLatitude));
        device.setLongitude(pref.getString(AppConstants.prefLongitude));
        device.setSubscriberId(pref.getString(AppConstants.prefSubscriberId));

        return device;
    }
}
