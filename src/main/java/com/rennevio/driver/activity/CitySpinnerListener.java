/*
 * Turns a city spinner pick into RegisterActivity's selectedCityId, then asks the activity to
 * refresh its service list after every pick, including a return to the first row.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegisterActivity registerActivity;

    CitySpinnerListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Row 0 stores "0" rather than an empty string; row 2 stores the id of cities.get(1).
        if (i == 0) {
            this.registerActivity.selectedCityId = "0";
        } else {
            RegisterActivity registerActivity = this.registerActivity;
            registerActivity.selectedCityId = String.valueOf(registerActivity.cities.get(i - 1).getCityId());
        }
        // Runs after the id is assigned, so the new value is already in place when
        // refreshServiceList is called.
        this.registerActivity.refreshServiceList();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
