/*
 * Shows the top drivers near the driver's stored location, with a trips tab and an earnings tab
 * over the same data. onCreate builds the layout, adds the tabs and wires pull-to-refresh to
 * loadLeaderBoard. onResume hands loadLeaderBoard to noInternetSnackBar so the first load waits
 * for a connection. loadLeaderBoard runs the request on the io scheduler and applies the result on
 * the main thread through the loading and empty flags. Every request goes into one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.rennevio.driver.activity.leaderBoard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.LeaderBoardBinding;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.model.LeaderBoardResponseModel;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The drivers with most trips in the driver's city today, this week and this month. The tabs show
 * their trip counts or their earnings.
 */
public class LeaderBoardActivity extends BaseActivity {

    /**
     * Assigned in onCreate and used by every other method, so loadLeaderBoard can only run after
     * onCreate has set it.
     */
    private LeaderBoardBinding binding;
    /**
     * onDestroy clears this, which disposes pending requests, so a response that arrives after the
     * screen is gone never reaches the binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * With clearTask, CLEAR_TASK together with NEW_TASK empties the current task first, so the
     * leaderboard becomes its only screen and Back does not return to the caller.
     */
    public static void start(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, LeaderBoardActivity.class);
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
        // The binding must exist before setRootLayout reads binding.rootLayout and before the tab
        // and refresh views are wired below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board);
        setupToolbar(getString(R.string.lay_leaderboard), true, true);
        setRootLayout(binding.rootLayout);

        // Tab order is part of the logic: position 0 is trips and position 1 is earnings, which is
        // the position the listener compares against.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.trips));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.earnings));
        // The listener is added after the tabs, so the first tab's automatic selection does not
        // fire it. allSelected keeps its default false, which is the trips view.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setAllSelected is the "show by earning" variable.
                binding.setAllSelected(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Pull-to-refresh runs the same load. Both result callbacks stop the spinner, so it never
        // stays on after a reply or an error.
        binding.swipeContainer.setOnRefreshListener(this::loadLeaderBoard);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads now when online, otherwise when the connection comes back.
        noInternetSnackBar.setListener(binding.rootLayout, this::loadLeaderBoard);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * setWeeklySelected is the "is empty" variable (hides the three cards for the message) and
     * setDailySelected the "is loading" one (the message reads loading instead of no rider).
     */
    void loadLeaderBoard() {
        // Both flags go to true before the request, so the cards stay hidden and the message reads
        // as loading until a result clears the loading flag.
        binding.setDailySelected(true);
        binding.setWeeklySelected(true);
        AppComponent component = BaseAppController.getInstance().getAppComponent();
        // The coordinates are read from preferences at call time, so each refresh uses the latest
        // stored location.
        disposables.add(component.rideApiInterface()
                .getLeaderBoardData(preferences.getDouble(AppConstants.prefLatitude), preferences.getDouble(AppConstants.prefLongitude))
                .subscribeOn(component.provideSchedulerProvider().ioScheduler())
                .observeOn(component.provideSchedulerProvider().mainThreadScheduler())
                .subscribe(response -> {
                    // The spinner and the loading flag are cleared first, on every reply, whatever
                    // its status.
                    binding.swipeContainer.setRefreshing(false);
                    binding.setDailySelected(false);
                    // Example: daily present, weekly and monthly null gives an empty flag of
                    // false, so the cards show. All three null gives true, and with loading false
                    // the message reads no rider.
                    if (response.isSuccessful() && response.body() != null) {
                        LeaderBoardResponseModel leaders = response.body();
                        binding.setDailyTrip(leaders.getDaily());
                        binding.setWeeklyTrip(leaders.getWeekly());
                        binding.setMonthlyTrip(leaders.getMonthly());
                        binding.setWeeklySelected(leaders.getDaily() == null && leaders.getWeekly() == null
                                && leaders.getMonthly() == null);
                    } else if (response.code() == 401) {
                        Utilities.logOutAndCloseApp(this);
                    }
                }, throwable -> {
                    // A network or parsing error ends the same way, with the cards hidden, and
                    // also shows a generic snackbar.
                    binding.swipeContainer.setRefreshing(false);
                    binding.setDailySelected(false);
                    showSnackbarResource(R.string.something_went_wrong);
                }));
    }
}
