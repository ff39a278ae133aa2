/*
 * Hosts two pages in a view pager, top earners at position 0 and top trips at position 1, and
 * tells ToppersPageChangeListener about every page change. The two buttons jump to those same
 * positions, so the button targets must match getItem.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.dashboard.TopEarnersFragment;
import com.rennevio.driver.dashboard.TopTripsFragment;
import com.rennevio.driver.databinding.ViewPagerBinding;
import com.rennevio.driver.helper.LocaleHelper;

/**
 * Today's top earners and top trips, one page each; the two buttons above the pager switch pages.
 */
public class ActivityToppers extends BaseActivity {

    ViewPagerBinding binding;

    public static void start(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, ActivityToppers.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toppers);
        setupToolbar(getString(R.string.lay_top_drivers), true, true);

        // FragmentPagerAdapter keeps the pages it creates in the support fragment manager and
        // calls getItem only for a position it has not created yet.
        binding.viewPager.setAdapter(new ToppersPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ToppersPageChangeListener(this));
        binding.firstButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.secondButton.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
    }

    static class ToppersPagerAdapter extends FragmentPagerAdapter {

        ToppersPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Must stay 2, because the buttons select only positions 0 and 1.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the trips page.
            return position == 0 ? new TopEarnersFragment() : new TopTripsFragment();
        }
    }
}
