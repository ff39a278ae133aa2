/*
 * Debounces typing in DestinationActivity's search field before predictions are requested, sharing
 * the activity's handler so that only the latest lookup stays pending.
 */
package com.rennevio.driver.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final DestinationActivity activity;

    SearchTextWatcher(DestinationActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, final int count) {
        // With three or more characters, any pending lookup is cancelled and a new one is posted
        // for 1000 ms later. So typing "Main" quickly runs a single lookup, and the text is read
        // when the runnable runs. Shorter text cancels any pending lookup and clears the list.
        if (activity.binding.searchInput.getText().length() >= 3) {
            Runnable r = () -> DestinationActivity.getPredictedPlaces(activity, activity.binding.searchInput.getText().toString());
            if (activity.handler != null) {
                activity.handler.removeCallbacksAndMessages(null);
            } else {
                activity.handler = new Handler();
            }
            activity.handler.postDelayed(r, 1000);
        } else { // Hide the list if text length is less than 3
            if (activity.handler != null) {
                activity.handler.removeCallbacksAndMessages(null);
            }
            activity.binding.areaList.setAdapter(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
