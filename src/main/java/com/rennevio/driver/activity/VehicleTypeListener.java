/*
 * Vehicle-type spinner listener. Position 0 hides the type-details section and the
 * registration-number views. Any other position shows only the type-details section.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class VehicleTypeListener implements AdapterView.OnItemSelectedListener {
    final VehicleInformationActivity activity;
    VehicleTypeListener(VehicleInformationActivity activity) { this.activity = activity; }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // Hiding the registration views resets them when the type returns to position 0; choosing
        // a type leaves their visibility unchanged.
        if (position == 0) {
            activity.binding.typeDetailsTitle.setVisibility(View.GONE);
            activity.binding.typeDetailsLayout.setVisibility(View.GONE);

            activity.binding.registrationNumberTitle.setVisibility(View.GONE);
            activity.binding.registrationNumberFirstPart.setVisibility(View.GONE);
            activity.binding.registrationNumberSecondPart.setVisibility(View.GONE);
        } else {
            activity.binding.typeDetailsTitle.setVisibility(View.VISIBLE);
            activity.binding.typeDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
