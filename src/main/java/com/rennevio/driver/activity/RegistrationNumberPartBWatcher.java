/*
 * Checks the second part of the registration number on VehicleInformationActivity against a
 * four-character minimum. It shares one error label with the part-A watcher, so the label's text
 * and visibility reflect whichever field was edited last. For example, a valid part B hides the
 * label even while part A is still too short.
 */
package com.rennevio.driver.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennevio.driver.R;

/**
 * Shows the registration-number error while the field holds fewer than four characters, and hides
 * it otherwise.
 */
class RegistrationNumberPartBWatcher implements TextWatcher {
    /**
     * Gives access to the screen's binding, for the error label, and to its resources, for the
     * message text.
     */
    final VehicleInformationActivity activity;
    RegistrationNumberPartBWatcher(VehicleInformationActivity vehicleInformationActivity) {
        this.activity = vehicleInformationActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only sets the message text. Hiding is left to afterTextChanged, which runs after every
        // edit.
        if (s.toString().length() < 4) {
            // Showing the label here as well keeps the message and its visibility in step even
            // before afterTextChanged runs.
            activity.binding.registrationNumberError.setVisibility(View.VISIBLE);
            activity.binding.registrationNumberError.setText(activity.getResources().getString(R.string.registration_number_is_required_part_b));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Uses the same four-character threshold as onTextChanged. For example, "AB1" keeps the
        // error shown and "AB12" hides it.
        if (editable.toString().length() < 4) {
            activity.binding.registrationNumberError.setVisibility(View.VISIBLE);
        } else {
            activity.binding.registrationNumberError.setVisibility(View.GONE);
        }
    }
}
