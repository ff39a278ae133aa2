/*
 * Brand spinner listener that reveals the model picker and fills it with the chosen brand's
 * models. The index is shifted by one because row 0 of the brand spinner has no entry in brands.
 * Position 0 hides the model section.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

import com.rennevio.driver.R;
import com.rennevio.driver.adapter.SpinnerAdapter;
import com.rennevio.driver.model.Bands;

import java.util.ArrayList;

class ModelSpinnerListener implements AdapterView.OnItemSelectedListener {
    final VehicleInformationActivity activity;

    ModelSpinnerListener(VehicleInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        if (position == 0) {
            activity.binding.modelLayout.setVisibility(View.GONE);
        } else {

            activity.binding.modelLayout.setVisibility(View.VISIBLE);

            // When the flag is set, this selection keeps the current model adapter and clears the
            // flag, so only one selection is skipped and later picks rebuild the list.
            if (!activity.brandPreselected) {
                ArrayList<String> models = new ArrayList<>();
                // Row 0 of the model list is the "model" label string, followed by the brand's
                // models. For example, a brand at position 2 reads brands.get(1).
                models.add(activity.getResources().getString(R.string.model));
                models.addAll(activity.brands.get(position - 1).getModel());
                activity.binding.modelSpinner.setAdapter(new SpinnerAdapter(activity, models));
            } else {
                activity.brandPreselected = false;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
