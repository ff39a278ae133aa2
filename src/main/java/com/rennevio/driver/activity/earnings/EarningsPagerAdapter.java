/*
 * Supplies the pages of the earnings tabs. Whether the third page exists depends on a stored
 * preference flag. getItem builds a new fragment only when FragmentPagerAdapter has no fragment
 * yet for that position. Titles come from string resources in the context passed to the
 * constructor.
 */
package com.rennevio.driver.activity.earnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.earnings.EarningsFragment;
import com.rennevio.driver.dailyearnings.DailyEarningFragment;
import com.rennevio.driver.helper.PrefsCache;

public class EarningsPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private PrefsCache sessionManager;

    public EarningsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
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
        if (position == 0) {
            return new EarningsFragment();
        } else if (position == 1) {
            return new DailyEarningFragment();
        } else {
            return new com.rennevio.driver.earnings2.DailyEarningFragment();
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
            // Positions outside 0 to 2 have no title.
            default:
                return null;
        }
    }
}
