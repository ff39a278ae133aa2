/*
 * Shows an incoming ride request on a screen that wakes and unlocks the device, and leaves that
 * screen when a trip-state event says the request is gone or answered. onCreate injects the
 * presenter and view model, then binds the layout to the view model. The presenter is started on
 * every resume and told the request disappeared on every pause. EventBus registration follows the
 * same resume/pause window, so trip events reach getTripDataFromBG only while the screen is in
 * front. Both exit paths and onDestroy stop the view model's alert and clear the stored
 * incoming-request preference.
 */
package com.rennevio.driver.activity.accepreject;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.accepreject.di.ActivityModule;
import com.rennevio.driver.activity.accepreject.di.DaggerAcceptRejectComponent;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectPresenter;
import com.rennevio.driver.activity.accepreject.ridedecision.AcceptRejectView;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.RideRequestBinding;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.event.TripState;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.utilities.Utilities;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptRejectActivity
      extends BaseActivity {

  AcceptRejectPresenter presenter;
  AcceptRejectView viewModel;

  /**
   * Wraps the base context with the default locale before the activity uses it, so resources
   * resolve in that locale.
   */
  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
  }


  /**
   * Runs on the main thread because it finishes the activity and calls into the view model. Events
   * with any other name are ignored, and so are events that carry no ride trip.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getTripDataFromBG(TripState event) {
    if (event.getName() != null && event.getName()
          .equals(AppConstants.eventStatus)) {


      // An empty request list means no request is pending any more. Both the incoming-request flag
      // and the stored payload are cleared, and the main screen is opened with no intent flags
      // (0).
      if ((event.getRideTrip() != null) && (event.getRideTrip()
            .getRequests()
            .size() == 0)) {
        /*go to main activity*/
        preferences.putString(AppConstants.keyNewIncomingRideRequest, "");
        preferences.putString(AppConstants.keyRideRequestPayload, "");

        viewModel.stopAlert();
        AcceptRejectActivity.this.finish();
        MainActivity.launch(AcceptRejectActivity.this, 0, null);
      } else {
        // A first request with status 2 also closes the screen. Here only the incoming-request
        // flag is cleared, and the main screen is opened with NEW_TASK and CLEAR_TOP.
        if ((event.getRideTrip() != null) && (event.getRideTrip()
              .getRequests()
              .size() > 0)
              && event.getRideTrip()
              .getRequests()
              .get(0)
              .getStatus() == 2) {

          preferences.putString(AppConstants.keyNewIncomingRideRequest, "");
          viewModel.stopAlert();
          AcceptRejectActivity.this.finish();
          MainActivity.launch(AcceptRejectActivity.this,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                null);
        } else if (event.getName()
              .equals(AppConstants.goEventLocationChange)) {
          // location changes need no handling on this screen
        }
      }
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs on every create, a recreated screen included.
    {

      // Must finish before viewModel.bindView below, which needs the injected view model.
      AppComponent component = BaseAppController.getInstance()
            .getAppComponent();
      ((DaggerAcceptRejectComponent) DaggerAcceptRejectComponent.builder()
            .setAppComponent(component)
            .setModule(new ActivityModule(AcceptRejectActivity.this))
            .build())
            .inject(this);
    }

    AudioManager am;
    am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    // Raises the media stream to level 7 only when it is muted, so a volume the driver already set
    // is left alone.
    if (am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0){
      //set a higher media volume
      am.setStreamVolume(
              AudioManager.STREAM_MUSIC,
              7, 1);
    }

    // Lets the request show over the lock screen, dismiss the keyguard, wake the display and keep
    // it on while the screen is open.
    getWindow().addFlags(
          WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(AcceptRejectActivity.this),
          AcceptRejectActivity.class.getSimpleName());

    RideRequestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_reject_new);
    viewModel.bindView(binding);


  }

  /**
   * Left empty so the back button cannot close the request; the screen exits only through trip
   * events.
   */
  @Override public void onBackPressed() {
    /*empty press back button*/
  }

  @Override protected void onDestroy() {
    viewModel.dismissLoading();
    viewModel.stopAlert();
    preferences.putString(AppConstants.keyNewIncomingRideRequest, "");
    super.onDestroy();
  }

  /**
   * Unregisters before the presenter is told the request disappeared, so no trip event is
   * delivered to this screen after that point.
   */
  @Override protected void onPause() {
    EventBus.getDefault().unregister(this);
    presenter.onRequestDisappeared();
    super.onPause();
  }

  /**
   * Registers after super.onResume and starts the presenter on every resume, not only the first,
   * matching the unregister and onRequestDisappeared calls in onPause.
   */
  @Override protected void onResume() {
    super.onResume();
    EventBus.getDefault().register(this);
    presenter.initialize();
  }

  @Override protected void onStop() {
    super.onStop();
  }
}
