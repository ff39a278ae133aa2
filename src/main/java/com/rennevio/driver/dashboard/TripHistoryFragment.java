/*
 * Lists the driver's past trips for a status filter and date range passed in the fragment
 * arguments, loading them page by page as the user scrolls to the end. loadTrips shows a loading
 * dialog, enqueues the history request and keeps the Call so onDestroy can cancel it. Its callback
 * appends each non-empty page to the adapter, records whether a next page exists, and maps error
 * codes to messages or a logout. The fields page, isLoading and nextUrl are shared between the
 * scroll listener and the callback to decide when to request the next page. On a failed page,
 * onPageFailed rolls the page number back so the same page can be requested again.
 */
package com.rennevio.driver.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.HistoryActivity;
import com.rennevio.driver.activity.WelcomeScreenActivity;
import com.rennevio.driver.adapter.TripHistoryAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.TripHistory;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.CleverTap;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripHistoryFragment extends Fragment {
    private RecyclerView recyclerView;
    private List<TripHistory.TripDetail> trips;
    private TripHistoryAdapter adapter;
    private View rootView;
    private TripHistory history = null;
    /**
     * Set when a scroll load starts. A response or a failure clears it; while it stays set,
     * scrolling requests no more pages.
     */
    private boolean isLoading = false;
    /**
     * Number of the last page requested, starting at 1. The scroll listener raises it before each
     * load, and onPageFailed lowers it again when that page fails.
     */
    private int page = 1;
    /**
     * Starts non-empty so the first scroll to the end may request page 2. After each non-empty
     * page it holds the next-page URL, or "" when there is none, and "" stops further scroll
     * loads.
     */
    private String nextUrl = "nextUrl";
    String filter = "";
    /**
     * Checked by the scroll listener, which issues a load only while this is false.
     */
    Boolean isRequesting = false;

    private RelativeLayout errorLayout;
    private LinearLayoutManager layoutManager;
    private PrefsCache prefsHelper;
    private RideApiInterface apiInterface;
    private Context context;
    private CustomDialog loadingDialog;
    private BaseActivity activity;
    private CustomDialog dialog;
    /**
     * Holds the latest request so that onDestroy can cancel it.
     */
    private Call<TripHistory> historyCall;

    String toDate, fromDate;

    /**
     * The loading dialog is dismissed before leaving so it does not outlive the activity. The
     * stored logged-in flag is then set to the False string. The welcome screen is started with
     * NEW_TASK and CLEAR_TASK so it opens in a fresh task with the old back stack cleared, and the
     * host activity is finished.
     */
    public void logout() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
        prefsHelper.putString2(AppConstants.keyLoggedIn, getString(R.string.False));
        WelcomeScreenActivity.start(getContext(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = PrefsCache.getInstance(getContext());

        final Crashlytics crashlyticsKit = new Crashlytics();
        Fabric.with(getActivity(), crashlyticsKit);
        CleverTap cleverTap = new CleverTap(getContext());

        // Created here so the adapter built in onCreateView is given a non-null list.
        trips = new ArrayList<TripHistory.TripDetail>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_past_trips, container, false);
        Bundle args = getArguments();

        filter = args.getString(AppConstants.keyTripStatus);

        fromDate = args.getString(AppConstants.keyStartDate);
        toDate = args.getString(AppConstants.keyEndDate);
        // Uses the activity stored in onAttach(Activity), which runs before onCreateView.
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(activity),"TripHistoryFragment");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        errorLayout.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(300);
        itemAnimator.setChangeDuration(300);
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new TripHistoryAdapter(this.trips, getContext(), activity);
        recyclerView.setAdapter(adapter);

        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        // The first page is always loaded as soon as the view is built, and does not go through
        // the scroll listener.
        loadTrips(fromDate, toDate, 1);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = layoutManager.getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition();

                if (!isLoading) {
                    if (visibleItemCount <= (lastItem + 1) && !nextUrl.equals("")) {
                        // isLoading is set before the request so further scroll events make no
                        // duplicate requests until the callback clears it.
                        isLoading = true;
                        page++;
                        if (!isRequesting) {
                            loadTrips(fromDate, toDate, page);
                        }
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * A new non-cancelable-by-touch dialog is created and shown for every page. Inside the
     * callback, page means this parameter, so onPageFailed receives the page that was actually
     * requested.
     */
    private void loadTrips(String fromDate, String toDate, int page) {
        loadingDialog = new CustomDialog(context);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        StringBuilder bearer = DateFormatUtil.buildBearer("Bearer ");
        // The auth argument comes from DateFormatUtil.appendPreference with the preference cache,
        // the access-token key and the "Bearer " builder. filter is the trip status read from the
        // arguments.
        historyCall = apiInterface.getHistory("XMLHttpRequest", DateFormatUtil.appendPreference(prefsHelper, AppConstants.keyAccessToken, bearer), fromDate, toDate, filter, page);
        historyCall.enqueue(new Callback<TripHistory>() {
            @Override
            public void onResponse(@NonNull Call<TripHistory> call, @NonNull Response<TripHistory> response) {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
                if (response.isSuccessful()) {
                    // Any successful reply clears isLoading, so the next scroll to the end may
                    // load again.
                    isLoading = false;
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    }

                    // An empty page shows the error layout even if earlier pages are already
                    // listed. It also leaves nextUrl unchanged, so a later scroll can still
                    // request more.
                    if (response.body().getTripDetailArrayList().isEmpty()) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                    } else {

                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }

                        history = response.body();
                        history.getTotal();
                        history.getPerPage();
                        history.getCurrentPage();
                        // A null next-page URL becomes "", which ends scroll paging.
                        nextUrl = history.getNextPageUrl() == null ? "" : history.getNextPageUrl();
                        history.getPrevPageUrl();
                        history.getFrom();
                        history.getTo();
                        // trips now refers to just this page's items, which are handed to the
                        // adapter to add.
                        trips = history.getTripDetailArrayList();
                        adapter.addTrips(trips);
                    }

                } else {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    }
                    // The failed page is rolled back before the error body is read, so a later
                    // scroll retries it whatever the error turns out to be.
                    onPageFailed(page);
                    if (response.errorBody() != null) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                        try {
                            JSONObject jObjError;
                            // If the error body is not valid JSON, the outer catch shows the
                            // something-went-wrong text.
                            jObjError = new JSONObject(response.errorBody().string());
                            // For 400, 405 and 500, the JSON "message" field is shown as it is,
                            // and optString gives "" when the field is absent.
                            if (response.code() == 400 || response.code() == 405 || response.code() == 500) {
                                try {
                                    if (loadingDialog != null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                            loadingDialog = null;
                                        }
                                    }
                                    showMessage(jObjError.optString("message"));
                                } catch (Exception e) {
                                    if (loadingDialog != null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                            loadingDialog = null;
                                        }
                                    }
                                    showMessage(getString(R.string.something_went_wrong));
                                }
                            } else if (response.code() == 401) {
                                if (loadingDialog != null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog = null;
                                    }
                                }
                                // A 401 reply logs the driver out and finishes the host activity.
                                logout();
                            } else if (response.code() == 422) {
                                // For 422, the message is pulled from the error JSON, and the
                                // please-try-again text is shown when extraction yields "".
                                String message = BaseAppController.extractMessage(jObjError.toString());
                                if (message.equals("")) {
                                    showMessage(getString(R.string.please_try_again));
                                } else {
                                    showMessage(message);
                                }
                            } else if (response.code() == 503) {
                                showMessage(getString(R.string.server_down));
                            } else {
                                showMessage(getString(R.string.please_try_again));
                            }
                        } catch (Exception e) {
                            showMessage(getString(R.string.something_went_wrong));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TripHistory> call, @NonNull Throwable t) {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
                // A transport failure drops the last response and allows the page to be retried.
                history = null;
                onPageFailed(page);
                call.cancel();
            }
        });
    }

    /**
     * Clears isLoading and, if no newer page has been requested since, sets page back to the page
     * before the failed one. For example, if page 3 fails, page becomes 2, and the next scroll
     * raises it to 3 and asks again. If page 1 fails, page becomes 0, so the next scroll requests
     * page 1.
     */
    private void onPageFailed(int failedPage) {
        isLoading = false;
        if (page == failedPage) {
            page = failedPage - 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the in-flight request stops a late reply from reaching the callback's normal
        // response handling after the fragment is gone.
        if (historyCall != null) {
            historyCall.cancel();
            historyCall = null;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires HistoryActivity as host; it re-attaches that activity's no-internet
        // snackbar to its coordinator layout each time the fragment resumes.
        HistoryActivity activity = (HistoryActivity) getActivity();
        if (activity != null) {
            activity.noInternetSnackBar.setListener((CoordinatorLayout) activity.findViewById(R.id.coordinator_layout), null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host extends BaseActivity; the stored
        // activity is used for analytics, the adapter and logout.
        this.activity = (BaseActivity) activity;
    }

    /**
     * Shows a short Snackbar on the fragment's view (-1 is Snackbar.LENGTH_SHORT). If building it
     * throws, for example when there is no view, it falls back to a Toast on the stored context,
     * and a null message appears as "null".
     */
    public void showMessage(String message) {
        try {
            Snackbar snack = Snackbar.make(getView(), message, -1);
            snack.setAction("Action", null);
            snack.show();
        } catch (Exception e) {
            try {
                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
