/*
 * Shows a driver's order history and steps through it with next and previous buttons. onCreate
 * injects the presenter, binds the layout, builds an OrderHistoryAdapter and asks the presenter to
 * refresh. The presenter replies through the OrderHistoryView callbacks, which add rows, toggle
 * the two buttons, write the label text or stop the swipe spinner. Swipe-to-refresh clears the
 * adapter and reloads. Each button hands the current label text to the presenter, rebuilds the
 * adapter and reloads. The activity registers itself as the adapter's load-more listener, and as a
 * CompletionCallback it answers onComplete by hiding the refresh indicator.
 */
package com.rennevio.driver.food.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.login.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.callback.CompletionCallback;
import com.rennevio.driver.databinding.OrderHistoryBinding;
import com.rennevio.driver.food.data.model.orderhistory.Data;
import com.rennevio.driver.food.data.model.orderhistory.OrderHistory;
import com.rennevio.driver.helper.LocaleHelper;
import com.rennevio.driver.mvp.common.ResponseHandler;
import com.rennevio.driver.contract.OrderHistoryView;
import com.rennevio.driver.contract.RefreshView;
import com.rennevio.driver.di.DaggerOrderHistoryComponent;
import com.rennevio.driver.di2.OrderViewModule;
import com.rennevio.driver.food.adapter.OrderHistoryAdapter;
import com.rennevio.driver.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class OrderHistoryActivity extends BaseActivity implements OrderHistoryView,
        CompletionCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    RefreshView presenter;
    private OrderHistoryBinding binding;
    private OrderHistoryAdapter adapter;

    /**
     * Same launch rule as EarningActivity.start: finish true clears the task, false pushes this
     * screen on top.
     */
    public static void start(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, OrderHistoryActivity.class);
        if (finish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper's default locale before resources are loaded,
        // so strings such as the toolbar title resolve in that locale.
        super.attachBaseContext(LocaleHelper.applyDefaultLocale(newBase));
    }

    /**
     * Each call replaces the adapter with a new empty one, dropping rows already loaded; it reads
     * binding, so it may only run after setContentView.
     */
    private void setupAdapter() {
        adapter = new OrderHistoryAdapter(this, new ArrayList<>(), binding.recyclerViewOrderHistory);
        binding.recyclerViewOrderHistory.setAdapter(adapter);
        adapter.setLoadMoreListener(this);
        binding.swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((DaggerOrderHistoryComponent) DaggerOrderHistoryComponent.builder()
                .component(BaseAppController.getInstance().getAppComponent())
                .module(new OrderViewModule(this, this))
                .build()).inject(this);

        // Analytics failures are caught and dropped so they cannot stop the screen from opening.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Utilities.fireBasePageEventLog(firebaseAnalytics, OrderHistoryActivity.class.getName());
        } catch (Exception e) {
            e.getStackTrace();
        }

        // The binding is created after injection; setupToolbar, the layout manager and
        // setupAdapter below all depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_order_history);
        setupToolbar(getResources().getString(R.string.order_history), true, true);
        binding.recyclerViewOrderHistory.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
        binding.buttonNextDate.setOnClickListener(this);
        binding.buttonPreviousDate.setOnClickListener(this);
        // The presenter's own status text is passed back into its showToast, then a refresh is
        // requested; both presenter and adapter are ready by this point.
        presenter.showToast(presenter.getStatusText());
        presenter.showRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    @Override
    public void onRefresh() {
        // The presenter is told first, then the old rows are cleared, then loading restarts.
        presenter.onRefresh();
        adapter.clear();
        presenter.showRefreshing();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the retry listener tracks connectivity each time the screen
        // returns.
        super.onResume();
        // When AppHelper.isNetworkAvailable returns false the retry listener reloads through the presenter; otherwise the
        // listener is cleared.
        if (!AppHelper.isNetworkAvailable(this)) {
            noInternetSnackBar.setListener(binding.coordinatorLayout, () -> {
                OrderHistoryActivity.this.presenter.showRefreshing();
            });
        } else
            noInternetSnackBar.setListener(binding.coordinatorLayout, null);
    }

    @Override
    public void removeItem(int visibility) {
        // The int is a View visibility constant (VISIBLE, INVISIBLE or GONE) and is applied to the
        // next-date button only.
        binding.buttonNextDate.setVisibility(visibility);
    }

    @Override
    public void showPage(int visibility) {
        // Applies the given View visibility constant to the previous-date button only.
        binding.buttonPreviousDate.setVisibility(visibility);
    }

    @Override
    public void showLoading() {
        // The swipe spinner is driven by setLoading; this callback logs out and closes the app
        // through Utilities.
        Utilities.logOutAndCloseApp(this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.swipeLayout.setRefreshing(isLoading);
    }

    @Override
    public void showError(String message) {
        // Writes into textViewDate, the same view onClick reads, so after an error the next button
        // press sends this message text to the presenter.
        binding.textViewDate.setText(message);
    }

    @Override
    public void showOrderHistory(OrderHistory orderHistory) {
        // orderHistory must be non-null. Null data and an empty list both switch the adapter to
        // empty mode; with 3 orders the progress row is removed, the three are appended and
        // loading is marked finished.
        List<Data> orders = orderHistory.getData();
        if (orders != null) {
            // The list is made visible only when data is non-null, whether or not it is empty.
            if (binding.recyclerViewOrderHistory.getVisibility() == View.GONE)
                binding.recyclerViewOrderHistory.setVisibility(View.VISIBLE);
            if (orders.isEmpty()) {
                adapter.setEmptyMode(true);
            } else {
                adapter.removeProgress();
                adapter.addOrders(orders);
                adapter.finishLoading();
            }
        } else {
            adapter.setEmptyMode(true);
        }
    }

    @Override
    public void showResponse(Response response) {
        ResponseHandler.handle(this, response);
    }

    @Override
    public void onComplete() {
        // Only asks the presenter to hide the refresh indicator.
        presenter.hideRefreshing();
    }

    @Override
    public void showOrderDetail(Data data) {
        // Appends one order through the adapter, without the progress and empty-state handling
        // that showOrderHistory does.
        adapter.addOrder(data);
    }

    @Override
    public void onClick(View v) {
        // Both branches send the current label text to the presenter, show the opposite button,
        // rebuild the adapter so old rows are dropped, and reload; any other view id is ignored.
        switch (v.getId()) {
            case R.id.buttonNextDate:
                    presenter.showStatus(binding.textViewDate.getText().toString());
                    binding.buttonPreviousDate.setVisibility(View.VISIBLE);
                    setupAdapter();
                    presenter.showRefreshing();
                break;
            case R.id.buttonPreviousDate:
                    presenter.showWarning(binding.textViewDate.getText().toString());
                    binding.buttonNextDate.setVisibility(View.VISIBLE);
                    setupAdapter();
                    presenter.showRefreshing();
                break;
        }
    }
}
