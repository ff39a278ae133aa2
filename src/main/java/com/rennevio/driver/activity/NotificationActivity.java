/*
 * Shows the driver's notifications by merging messages fetched from the server with those stored
 * locally. Creating the activity sets up the list and leaves the pull-to-refresh spinner running.
 * A fetch starts from a pull-to-refresh (onRefresh) or from the callback handed to the no-internet
 * snackbar in onResume (fetchNotifications). Each fetch clears the shared notifications list,
 * posts a request and parses the reply into it, then showNotifications appends the locally saved
 * items, binds the list and stops the spinner.
 */
package com.rennevio.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.adapter.NotificationAdapter;
import com.rennevio.driver.databinding.RefreshListBinding;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.VolleyQueue;
import com.rennevio.driver.model.Notification;
import com.rennevio.driver.sql.NotificationManager;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    Utilities utilities = new Utilities();
    /**
     * Shared by both fetch paths and showNotifications, which append to it in turn; onCreate gives
     * it a new list.
     */
    ArrayList<Notification> notifications = new ArrayList<>();

    NotificationAdapter adapter;

    /**
     * With clear set, the flags start this screen in a fresh task and drop every activity already
     * on the back stack.
     */
    public static void launch(Activity activity, boolean clear) {
        Intent intent = new Intent(activity, NotificationActivity.class);
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the screen's resources load in the locale LocaleHelper picks.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    private RefreshListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(this), "NotificationActivity");

        setupToolbar(getResources().getString(R.string.notification), true, true);
        new CleverTap(this);

        notifications = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.swipeRefresh.setOnRefreshListener(NotificationActivity.this);
        // The spinner stays visible until a showNotifications call turns it off.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        // Returning true consumes every menu selection, not only the home button.
        return true;
    }

    @Override
    public void onRefresh() {
        // Without a network nothing is sent, and the list and spinner are left as they were.
        if (com.facebook.login.AppHelper.isNetworkAvailable(this)) {

            JSONObject req = new JSONObject();

            try {
                req.put("user_type", AppConstants.valueOne);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clearing before the request stops a repeat refresh from stacking duplicates, since
            // the response and showNotifications both append to this list.
            notifications.clear();
            NotificationRequest notificationRequest = new NotificationRequest(this, Request.Method.POST, ApiUrls.notificationsUrl, req, (Response.Listener<JSONObject>) response -> {

                if (response != null) {
                    try {
                        String temp = response.getJSONArray("notifications").toString();

                        // Each array entry becomes one Notification carrying only its message;
                        // optString gives an empty string when message is missing.
                        for (int i = 0; i < response.getJSONArray("notifications").length(); i++) {

                            Notification item = new Notification();
                            item.setMessage(response.getJSONArray("notifications").getJSONObject(i).optString("message"));
                            notifications.add(item);
                        }
                        // Server items come first in the list, and showNotifications appends the
                        // local ones after them: 3 from the server and 2 stored gives 5 rows.
                        showNotifications();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, error -> {
                try {
                    // Rethrowing the Volley error routes it into the catch, which logs it and
                    // shows only the locally stored items, since the list was already cleared.
                    throw (error);
                } catch (Exception e) {
                    e.printStackTrace();
                    showNotifications();
                }
            });

            VolleyQueue.getInstance(this).add(notificationRequest);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("NotificationActivity", "onResume() called");
        // Hands the snackbar helper the coordinator layout and fetchNotifications as the action to
        // run.
        noInternetSnackBar.setListener(binding.coordinatorLayout, () -> fetchNotifications());
    }

    /**
     * Runs the same request-and-parse steps as onRefresh, but returns early when offline.
     */
    private void fetchNotifications() {
        if (!com.facebook.login.AppHelper.isNetworkAvailable(this)) {
            return;
        }

        JSONObject req = new JSONObject();

        try {
            req.put("user_type", AppConstants.valueOne);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifications.clear();
        NotificationRequest notificationRequest = new NotificationRequest(this, Request.Method.POST, ApiUrls.notificationsUrl, req, (Response.Listener<JSONObject>) response -> {

            if (response != null) {
                try {
                    String temp = response.getJSONArray("notifications").toString();

                    for (int i = 0; i < response.getJSONArray("notifications").length(); i++) {

                        Notification item = new Notification();
                        item.setMessage(response.getJSONArray("notifications").getJSONObject(i).optString("message"));
                        notifications.add(item);
                    }

                    showNotifications();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, error -> {
            try {
                throw (error);
            } catch (Exception e) {
                e.printStackTrace();
                showNotifications();
            }
        });

        VolleyQueue.getInstance(this).add(notificationRequest);
    }

    private void showNotifications() {
        // Reads the notifications saved on the device through the app's own SQL manager class.
        NotificationManager notificationManager = new NotificationManager(this);

        notifications.addAll(notificationManager.getNotification());

        // With nothing from either source, the header text is shown and the previous adapter is
        // left in place.
        if (notifications.size() == 0) {
            binding.headerText.setVisibility(View.VISIBLE);
        } else {
            binding.headerText.setVisibility(View.GONE);
            // A new adapter is built on every non-empty result rather than notifying the old one.
            adapter = new NotificationAdapter(notifications);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.swipeRefresh.setRefreshing(false);
    }
}
