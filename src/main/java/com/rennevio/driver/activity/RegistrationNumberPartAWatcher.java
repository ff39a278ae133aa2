/*
 * Watches the first part of a vehicle registration number on VehicleInformationActivity and drives
 * the screen's shared error label. onTextChanged writes the part-A message when the text is under
 * two characters. afterTextChanged sets the label's visibility from the same length test.
 */
package com.rennevio.driver.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennevio.driver.R;

/**
 * Flags a registration number shorter than 2 characters.
 */
class RegistrationNumberPartAWatcher implements TextWatcher {
    /**
     * Its binding holds the error label this watcher writes; the part-B watcher writes the same
     * label.
     */
    final VehicleInformationActivity activity;

    RegistrationNumberPartAWatcher(VehicleInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The error text is set only here. afterTextChanged then decides visibility, hiding the
        // error at 2 or more characters, e.g. "AB".
        if (s.toString().length() < 2) {
            s.toString().length();
            activity.binding.registrationNumberError.setVisibility(View.VISIBLE);
            activity.binding.registrationNumberError.setText(activity.getResources().getString(R.string.registration_number_is_required_part_a));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty or one-character text, such as "A", keeps the error visible.
        if (s.toString().length() < 2) {
            activity.binding.registrationNumberError.setVisibility(View.VISIBLE);
        } else {
            activity.binding.registrationNumberError.setVisibility(View.GONE);
        }
    }
}
