/*
 * Opens a tabbed detail view for one earnings period. start packs a start date, an end date and a
 * period into intent extras. onCreate reads them back under the same keys and hands them to
 * EarningDetailsPagerAdapter. It then picks the first visible tab from the period, and only after
 * that links the tab strip to the pager.
 */
package com.rennevio.driver.activity.earningsdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.TabbedBaseBinding;
import com.rennevio.driver.helper.LocaleHelper;

import java.util.Objects;

public class EarningDetailsActivity extends BaseActivity {

    private Context context;

    private TabbedBaseBinding binding;
    private ViewPager viewPager;

    /**
     * Each value is stored under the key that onCreate reads. With isFinish true, the task is
     * cleared so this screen becomes its root.
     */
    public static void start(Activity activity, boolean isFinish, String date, String rangeEnd, String period) {
        Intent intent = new Intent(activity, EarningDetailsActivity.class);
        intent.putExtra(AppConstants.keyStartDate, date);
        intent.putExtra(AppConstants.keyEndDate, rangeEnd);
        intent.putExtra(AppConstants.keyTypeOfDetails, period);
        if (isFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies LocaleHelper's locale before attachment, so the tab titles from resources use
        // it.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings_and_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);

        String date = getIntent().getStringExtra(AppConstants.keyStartDate);
        String rangeEnd = getIntent().getStringExtra(AppConstants.keyEndDate);
        // period must not be null: the switch below throws a NullPointerException on a null
        // String.
        String period = getIntent().getStringExtra(AppConstants.keyTypeOfDetails);

        EarningDetailsPagerAdapter pagerAdapter = new EarningDetailsPagerAdapter(context, getSupportFragmentManager(), date, rangeEnd, period);

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        // "day" maps to 0, "week" to 1 and "month" to 2; any other value falls back to 0. When the
        // monthly tab is disabled there are only 2 pages, and ViewPager clamps index 2 to the last
        // page, 1.
        switch (period) {
            case "day":
                viewPager.setCurrentItem(0);
                break;
            case "week":
                viewPager.setCurrentItem(1);
                break;
            case "month":
                viewPager.setCurrentItem(2);
                break;
            default:
                viewPager.setCurrentItem(0);
        }

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Linked after setCurrentItem, so the selected tab matches the page already chosen.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume passes the binding's coordinator layout, with null as the second argument,
        // to the inherited snackbar helper.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }
}
