/*
 * Builds the pages of the earnings-detail tabs. The start date, end date and period given to the
 * constructor are copied into the argument Bundle of every fragment it creates. Each of the three
 * positions uses a different EarningDetailsFragment class from its own package, written with fully
 * qualified names where the simple names clash. The page count depends on a stored preference
 * flag, the same as on the earnings screen.
 */
package com.rennevio.driver.activity.earningsdetails;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.earningdetails.ui.EarningDetailsFragment;
import com.rennevio.driver.helper.PrefsCache;

public class EarningDetailsPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private PrefsCache sessionManager;
    /**
     * These are captured once at construction, so every page receives the same three strings
     * whichever tab it sits on.
     */
    private String date;
    private String rangeEnd;
    private String period;

    public EarningDetailsPagerAdapter(Context context, FragmentManager fm, String date, String rangeEnd,
                                      String period) {
        super(fm);
        this.context = context;
        this.date = date;
        this.rangeEnd = rangeEnd;
        this.period = period;
        sessionManager = PrefsCache.getInstance(context);
    }

    @Override
    public int getCount() {
        // The monthly tab is shown only when enabled in preferences
        return sessionManager.getBoolean(AppConstants.prefMonthlyEarning) ? 3 : 2;
    }

    @Override
    public @NonNull
    Fragment getItem(int position) {
        // Position 0 uses the imported ui fragment, 1 uses the earningdetails2 fragment, and every
        // higher position uses the earningdetails fragment.
        if (position == 0) {
            EarningDetailsFragment earningDetailsFragment = new EarningDetailsFragment();
            Bundle bundle = new Bundle();
            // The keys match those EarningDetailsActivity uses for its intent extras, so each
            // fragment reads its values under the same names.
            bundle.putString(AppConstants.keyStartDate, date);
            bundle.putString(AppConstants.keyEndDate, rangeEnd);
            bundle.putString(AppConstants.keyTypeOfDetails, period);
            // Arguments are set before the fragment is returned, that is, before the adapter adds
            // it to the FragmentManager.
            earningDetailsFragment.setArguments(bundle);
            return earningDetailsFragment;
        } else if (position == 1) {
            com.rennevio.driver.earningdetails2.EarningDetailsFragment earningDetailsFragment =
                    new com.rennevio.driver.earningdetails2.EarningDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.keyStartDate, date);
            bundle.putString(AppConstants.keyEndDate, rangeEnd);
            bundle.putString(AppConstants.keyTypeOfDetails, period);
            earningDetailsFragment.setArguments(bundle);
            return earningDetailsFragment;
        } else {

            // Only reached for position 2, which exists only when getCount returned 3.
            com.rennevio.driver.earningdetails.EarningDetailsFragment earningDetailsFragment =
                    new com.rennevio.driver.earningdetails.EarningDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.keyStartDate, date);
            bundle.putString(AppConstants.keyEndDate, rangeEnd);
            bundle.putString(AppConstants.keyTypeOfDetails, period);
            earningDetailsFragment.setArguments(bundle);
            return earningDetailsFragment;
        }
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.today);
            case 1:
                return context.getResources().getString(R.string.weekly);
            case 2:
                return context.getResources().getString(R.string.monthly);
            default:
                // Positions outside 0 to 2 have no title.
                return null;
        }
    }
}
