/*
 * Spinner listener for VehicleInformationActivity that hides the registration-number title and
 * both number fields at position 0 and shows all three for any other position.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class FieldVisibilityListener implements AdapterView.OnItemSelectedListener {
    final VehicleInformationActivity activity;

    FieldVisibilityListener(VehicleInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // Position 0 is treated as no choice; onNothingSelected below leaves visibility as it is.
        if (position == 0) {
            activity.binding.registrationNumberTitle.setVisibility(View.GONE);
            activity.binding.registrationNumberFirstPart.setVisibility(View.GONE);
            activity.binding.registrationNumberSecondPart.setVisibility(View.GONE);
        } else {
            activity.binding.registrationNumberTitle.setVisibility(View.VISIBLE);
            activity.binding.registrationNumberFirstPart.setVisibility(View.VISIBLE);
            activity.binding.registrationNumberSecondPart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
