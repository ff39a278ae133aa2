/*
 * Hosts the rides map screen and hands its lifecycle to an injected RidesMapView presenter.
 * onCreate builds the ride component from the app component and a RideModule wrapping this
 * fragment, and that sets presenter. onCreateView then passes the inflated binding to
 * presenter.initialize, so injection must come first. onResume registers subscribers and either
 * opens DriverDoctorActivity or reloads rides, while onPause and onDestroy release what the
 * presenter holds.
 */
package com.rennevio.driver.ridesmap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.HomeMapBaseBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.ride.injection.RideComponentImpl;
import com.rennevio.driver.ride.injection.RideModule;
import com.rennevio.driver.ride.mvp.RidesMapView;
import com.rennevio.driver.utilities.Utilities;

/**
 * Hosts the rides map. The presenter is injected on every create, including when the fragment is
 * restored from saved state.
 */
public class RidesMapFragment extends Fragment {

    /**
     * Set in onAttach, and filled from getContext in onCreate if still null. onResume passes it to
     * PrefsCache.
     */
    public Context context;
    public Activity activity;
    private Bundle savedState;

    /**
     * Package-visible so RidesMapFragment_MembersInjector, in the same package, can assign it.
     */
    RidesMapView presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;

        // The page-event log runs only when there is no saved state.
        if (savedInstanceState == null) {
            if (context == null) {
                context = getContext();
            }

            // activity is assigned only in this branch, yet onResume reads it for the DriverDoctor
            // launch.
            if (activity == null) {
                activity = getActivity();
            }
            Utilities.fireBasePageEventLog(FirebaseAnalytics.getInstance(getActivity()), "RidesMapFragment");
        }
        ((RideComponentImpl) RideComponentImpl.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .rideModule(new RideModule(this))
                .build())
                .injectActivity(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HomeMapBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rides_map, container, false);
        // presenter is non-null here only because onCreate always runs before onCreateView and
        // injects it.
        presenter.initialize(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded in case presenter is null.
        if (presenter != null) {
            presenter.dismissLoadingDialog();
            presenter.closeReportDialog();
            presenter.unregisterReceiver();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Runs before super.onPause. onResume registers them again.
        presenter.unregisterSubscribers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAppController.getInstance().activityResumed();
        presenter.registerSubscribers();
        // When the cached doctor-status flag is true, DriverDoctorActivity opens and rides are not
        // reloaded. Otherwise the rides reload and the keyIsPause flag is reset to false.
        if (PrefsCache.getInstance(context).getBoolean(AppConstants.prefDoctorStatusReport)) {
            DriverDoctorActivity.start(activity, true);
        } else {
            presenter.reloadRides();
            PrefsCache.getInstance(context).putBoolean2(AppConstants.keyIsPause, false);
        }
        // The cast requires the host activity to be a MainActivity. The null check covers only a
        // detached fragment.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            // Attaches the no-internet snackbar to the host's coordinator_layout.
            mainActivity.noInternetSnackBar.setListener((CoordinatorLayout) mainActivity.findViewById(R.id.coordinator_layout), null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
