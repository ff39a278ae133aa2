/*
 * Records the service the driver picks in a spinner as RegisterActivity's selectedServiceId, with
 * the activity's services list backing every row after the first.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

import common.util.text.format.DateFormatUtil;

class AreaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegisterActivity registerActivity;

    AreaSpinnerListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        RegisterActivity registerActivity = this.registerActivity;
        // Row 0 or an empty services list gives an empty id; row 3 reads the id of
        // services.get(2), because the first row is not a service.
        registerActivity.selectedServiceId = !registerActivity.services.isEmpty() && i != 0 ? DateFormatUtil.newStringBuilder("").append(this.registerActivity.services.get(i - 1).getId()).toString() : "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
