package com.rennevio.driver.callback;

import android.content.Intent;

/**
 * Callback to handle an activity result.
 */
public interface ActivityResultCallback {

  /**
   * Called with the outcome of an activity result.
   *
   * @param isValid whether this activity result is a success result
   * @param errorMessage the descriptive message for the error
   * @param data the intent containing the needed data for the result
   */
  void onActivityResult(boolean isValid, String errorMessage, Intent data);

  /**
   * The food screens report their events under these two names; both are onActivityResult.
   */
  default void notifyEvent(boolean isValid, String errorMessage, Intent data) {
    onActivityResult(isValid, errorMessage, data);
  }

  default void notifyUpdate(boolean isValid, String errorMessage, Intent data) {
    onActivityResult(isValid, errorMessage, data);
  }
}
