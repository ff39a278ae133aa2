/*
 * Shows the earnings screen, with a toolbar and a tab strip over a ViewPager whose pages come from
 * EarningsPagerAdapter. onCreate inflates the layout through data binding, sets up the toolbar,
 * then attaches the adapter and links the tabs to the pager. Back leaves this screen for
 * MainActivity instead of returning to whatever opened it. The binding is kept in a field because
 * onResume needs its coordinator layout.
 */
package com.rennevio.driver.activity.earnings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.databinding.BaseMainBinding;
import com.rennevio.driver.helper.LocaleHelper;

import java.util.Objects;

public class EarningsActivity extends BaseActivity {

    private Context context;

    private BaseMainBinding binding;

    private ViewPager viewPager;

    /**
     * With isFinish true, NEW_TASK and CLEAR_TASK clear the current task, so this activity becomes
     * its root; otherwise it is pushed on top of the caller.
     */
    public static void start(Activity activity, boolean isFinish) {
        Intent intent = new Intent(activity, EarningsActivity.class);
        if (isFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before it is attached so that resources and strings resolve
        // in the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings an existing MainActivity forward and finishes the activities above it;
        // finish() then closes this screen explicitly.
        MainActivity.launch(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // requireNonNull fails fast if the theme provides no action bar. The up arrow must be
        // enabled first, because it is what gives the toolbar a navigation icon for the next line
        // to tint.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black_text_color), PorterDuff.Mode.SRC_ATOP);

        EarningsPagerAdapter pagerAdapter = new EarningsPagerAdapter(context, getSupportFragmentManager());

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the largest possible page count, so none of the 2 or 3 pages is
        // destroyed when swiping.
        viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // This runs after setAdapter, so the tabs are built from the adapter's count and
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("EarningsActivity", "onResume() called");
        // This runs on every resume, re-registering the coordinator layout with the inherited
        // snackbar helper and passing no second argument.
        noInternetSnackBar.setListener(binding.coordinatorLayout, null);

    }

}
