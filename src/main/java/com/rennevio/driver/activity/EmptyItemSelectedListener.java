/*
 * A spinner listener that ignores every selection; the EditAccountActivity passed to its
 * constructor is not stored.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {

    EmptyItemSelectedListener(EditAccountActivity loginActivity){
        //empty constructor
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
