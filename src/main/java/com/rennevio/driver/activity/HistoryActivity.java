/*
 * Shows the driver's trip history as a tabbed pager holding one page, a TripHistoryFragment for
 * past trips. onCreate reads the start date, end date and trip status that start() puts into the
 * intent. The inner adapter hands these values to the fragment as arguments. The tab label comes
 * from a custom view inflated from custom_tab.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.dashboard.TripHistoryFragment;
import com.rennevio.driver.databinding.TabsBaseBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.utilities.Utilities;

import java.util.Objects;

public class HistoryActivity extends BaseActivity {

    private TabsBaseBinding binding;
    String firstArg;
    String secondArg;
    String tripType = "";

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        restartIfSessionMissing();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);

        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "HistoryActivity");

        // getExtras() is read without a null check, so the activity has to be launched through
        // start(), which always adds the three extras, even when their values are null.
        firstArg = getIntent().getExtras().getString(AppConstants.keyStartDate);
        tripType = getIntent().getExtras().getString(AppConstants.keyTripStatus);
        secondArg = getIntent().getExtras().getString(AppConstants.keyEndDate);

        setupToolbar(getResources().getString(R.string.your_trips), true, true);

        // The custom tab view is applied only after the adapter is set, because tab 0 is created
        // from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager()));

        // The inflated layout's root must be a TextView for this cast; it replaces the default
        // label of the single tab.
        TextView tv = (TextView)View.inflate(this, R.layout.custom_tab, null);
        tv.setText(getResources().getString(R.string.past_trips));
        Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(tv);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Packs the date range and trip status as extras under the keys onCreate reads. newTask adds
     * CLEAR_TOP and NEW_TASK.
     */
    public static void start(Activity activity, boolean newTask, String startDate, String endDate, String status) {
        Intent starter = new Intent(activity, HistoryActivity.class);
        starter.putExtra(AppConstants.keyStartDate,
                startDate);
        starter.putExtra(AppConstants.keyEndDate,
                endDate);
        starter.putExtra(AppConstants.keyTripStatus,
                status);
        if (newTask) {
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(starter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is consumed; only home acts, as back.
        return true;
    }

    /**
     * Inner class so it can read the activity's resources and its date and status fields when
     * building pages.
     */
    public class HistoryPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds two titles, but getCount limits the pager to index 0, so only the past-trips title
         * is shown.
         */
        private  String[] pageTitles = new String[]
                {getResources().getString(R.string.past_trips),
                        getResources().getString(R.string.upcoming_trips)};

        public HistoryPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            // number of tabs
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // title per tab
            return pageTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Only the first page passes the trip status; any other position builds the same
            // fragment without it. With a count of 1, only position 0 is requested.
            if(position==0){
                Fragment fetchFragment = new TripHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.keyStartDate, firstArg);
                bundle.putString(AppConstants.keyEndDate, secondArg);
                bundle.putString(AppConstants.keyTripStatus, tripType);
                fetchFragment.setArguments(bundle);
                return fetchFragment;
            }else{
                Fragment fetchFragment = new TripHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.keyStartDate, firstArg);
                bundle.putString(AppConstants.keyEndDate, secondArg);
                fetchFragment.setArguments(bundle);
                return fetchFragment;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HistoryActivity", "onResume() called");

        // Re-attaches the inherited no-internet snackbar to this screen's coordinator layout, with
        // a null listener, on every resume.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }
}
