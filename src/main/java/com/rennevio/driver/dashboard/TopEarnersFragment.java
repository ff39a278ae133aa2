/*
 * Shows the daily top earners in a vertical list. The preference cache is obtained in onCreate, so
 * it is ready before onCreateView reads the stored access token. onCreateView then inflates the
 * shared layout, finds and sets up the RecyclerView, logs a Firebase page event and enqueues the
 * top-earner request. TopEarnersCallback writes the adapter and recyclerView fields when the reply
 * arrives, so both stay package-visible. Because the request is sent from onCreateView, each time
 * the view is recreated the list is fetched again.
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
import com.rennevio.driver.adapter.TopEarnersAdapter;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.RetrofitClients;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.Utilities;

import common.util.text.format.DateFormatUtil;

public class TopEarnersFragment extends Fragment {

    /**
     * Set in onCreateView before the request is enqueued, so the callback always finds it
     * assigned.
     */
    RecyclerView recyclerView;
    TopEarnersAdapter adapter;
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

        // The token is read fresh each time the view is built, so a token stored since the last
        // view creation is picked up.
        token = prefsHelper.getString(AppConstants.keyAccessToken);

        recyclerView = view.findViewById(R.id.toppers_recyclerview);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        apiInterface = RetrofitClients.getRidesRetrofit().create(RideApiInterface.class);
        Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(getActivity()),"TopEarningFragment");
        // The auth argument is the StringBuilder from buildBearer("Bearer ") with the token
        // appended. The call runs asynchronously and its result goes to TopEarnersCallback, which
        // holds this fragment.
        apiInterface.getTopEarner("XMLHttpRequest", DateFormatUtil.buildBearer("Bearer ").append(token).toString()).enqueue(new TopEarnersCallback(this,getContext()));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }



}
