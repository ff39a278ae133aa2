/*
 * Toggles which account-detail layouts of an EditAccountActivity are shown when the user picks an
 * entry in an account-type spinner. Position 1 shows the single option-one layout, position 2
 * shows the four option-two layouts, and any other position, including 0, hides all five.
 */
package com.rennevio.driver.activity;

import android.view.View;
import android.widget.AdapterView;

class AccountTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Held so that selection callbacks can reach the activity's binding, which must already be set
     * before the spinner reports its first selection.
     */
    final EditAccountActivity activity;

    AccountTypeSpinnerListener(EditAccountActivity loginActivity){
        activity = loginActivity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if(i == 1){
            activity.binding.optionOneLayout.setVisibility(View.VISIBLE);
            activity.binding.optionTwoFirstLayout.setVisibility(View.GONE);
            activity.binding.optionTwoSecondLayout.setVisibility(View.GONE);
            activity.binding.optionTwoThirdLayout.setVisibility(View.GONE);
            activity.binding.optionTwoFourthLayout.setVisibility(View.GONE);
        } else if (i == 2) {
            activity.binding.optionOneLayout.setVisibility(View.GONE);
            activity.binding.optionTwoFirstLayout.setVisibility(View.VISIBLE);
            activity.binding.optionTwoSecondLayout.setVisibility(View.VISIBLE);
            activity.binding.optionTwoThirdLayout.setVisibility(View.VISIBLE);
            activity.binding.optionTwoFourthLayout.setVisibility(View.VISIBLE);
        }
        else{
            activity.binding.optionOneLayout.setVisibility(View.GONE);
            activity.binding.optionTwoFirstLayout.setVisibility(View.GONE);
            activity.binding.optionTwoSecondLayout.setVisibility(View.GONE);
            activity.binding.optionTwoThirdLayout.setVisibility(View.GONE);
            activity.binding.optionTwoFourthLayout.setVisibility(View.GONE);
        }
    }
}
