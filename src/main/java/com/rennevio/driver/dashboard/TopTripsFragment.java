/*
 * Shows the daily top trips in a vertical list. onCreate obtains the preference cache before
 * onCreateView reads the access token from it. onCreateView inflates the shared layout, configures
 * the RecyclerView and logs a Firebase page event. It then enqueues the top-trips request, whose
 * TopTripsCallback fills the package-visible adapter and recyclerView fields. Because the request
 * is enqueued in onCreateView, each recreation of the view refetches the list.
 */
package com.rennevio.driver.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.R;
import com.rennevio.driver.adapter.TopTripsAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

public class TopTripsFragment extends Fragment {
    /**
     * Assigned before the request is enqueued, so the callback never sees it unset.
     */
    RecyclerView recyclerView;
    TopTripsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private PrefsCache prefsHelper;
    private String token;
    private RideApiInterface apiInterface;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = PrefsCache.getInstance(getContext());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_layout, container, false);

        // The token is read on every view creation, so the request always carries the value stored
        // at that moment.
        token = prefsHelper.getString(AppConstants.keyAccessToken);

        recyclerView = view.findViewById(R.id.toppers_recyclerview);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(getActivity()),"TopTripFragment");
        // The auth value is the buildBearer("Bearer ") builder with the token appended; the
        // response is handled asynchronously by TopTripsCallback.
        apiInterface.getTopTrips("XMLHttpRequest", DateFormatUtil.buildBearer("Bearer ").append(token).toString()).enqueue(new TopTripsCallback(this,getContext()));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
