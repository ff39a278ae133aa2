/*
 * Switches RegisterActivity's form between two field groups according to the vehicle type chosen
 * in a spinner, showing one group and hiding the other.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class VehicleTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegisterActivity registerActivity;

    VehicleTypeSpinnerListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Row 1 shows firstTypeLayout and hides the second group, including each of its three
        // fields; row 2 does the opposite.
        if (i == 1) {
            this.registerActivity.binding.firstTypeLayout.setVisibility(View.VISIBLE);
            this.registerActivity.binding.secondTypeLayout.setVisibility(View.GONE);
            this.registerActivity.binding.secondTypeFirstField.setVisibility(View.GONE);
            this.registerActivity.binding.secondTypeSecondField.setVisibility(View.GONE);
            this.registerActivity.binding.secondTypeThirdField.setVisibility(View.GONE);
        } else if (i == 2) {
            this.registerActivity.binding.firstTypeLayout.setVisibility(View.GONE);
            this.registerActivity.binding.secondTypeLayout.setVisibility(View.VISIBLE);
            this.registerActivity.binding.secondTypeFirstField.setVisibility(View.VISIBLE);
            this.registerActivity.binding.secondTypeSecondField.setVisibility(View.VISIBLE);
            this.registerActivity.binding.secondTypeThirdField.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
