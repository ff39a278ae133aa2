/*
 * Hosts the driver home screen and ties its lifecycle to an injected DriverHomePresenter. onAttach
 * and onCreate fill context and activity, then build the DI component whose module wraps this
 * fragment, so the presenter and its collaborators can read those fields. onCreateView hands the
 * inflated binding to the presenter. onResume registers the presenter on the EventBus and onPause
 * unregisters it; onDestroy unregisters again and unbinds the view. On resume the doctor-status
 * preference either opens DriverDoctorActivity or clears the pause flag, and the no-internet
 * snackbar gets loadHomeData as its retry action.
 */
package com.rennevio.driver.home;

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

import com.facebook.login.AppHelper;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.MainActivity;
import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.FragmentDriverHomeBinding;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.home.di.DaggerDriverHomeComponent;
import com.rennevio.driver.home.di.DriverHomeModule;
import com.rennevio.driver.home.presenter.DriverHomePresenter;

public class DriverHomeFragment extends Fragment {
    private static final String TAG = DriverHomeFragment.class.getSimpleName();

    /**
     * Read directly by DriverHomeController's constructor and HomeRepository.observeNetwork;
     * activity is filled once in onCreate and not refreshed afterwards.
     */
    public Activity activity;
    public Context context;
    /**
     * Package-visible so DriverHomeFragment_MembersInjector, in the same package, can assign it
     * during injection.
     */
    DriverHomePresenter presenter;
    PrefsCache preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreate runs, so the getContext fallback there only applies when this field
        // is still null.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter and preferences are set only here, once per instance, including an instance
        // recreated from saved state. The later lifecycle methods read both fields.
        if (presenter == null) {
            // Both fields must be filled before the component is built, because the module passes
            // this fragment to the factories, and the controller and repository read
            // fragment.context and fragment.activity; build returns DriverHomeComponent, which
            // declares no methods, so the cast below is what reaches injectFragment.
            if (context == null) context = getContext();
            if (activity == null) activity = getActivity();

            ((DaggerDriverHomeComponent) DaggerDriverHomeComponent.builder()
                    .appComponent(BaseAppController.getInstance().getAppComponent())
                    .driverHomeModule(new DriverHomeModule(this))
                    .build())
                    .injectFragment(this);

            preferences = PrefsCache.getInstance(context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentDriverHomeBinding driverHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_home, container, false);

        View rootView = driverHomeBinding.getRoot();

        // The binding is handed over each time the view is created, once onCreate has injected
        // the presenter.
        if (presenter != null) {
            presenter.bindView(driverHomeBinding);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // detach the presenter from the event bus
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this.presenter);
            this.presenter.unBindView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // detach the presenter from the event bus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // attach the presenter to the event bus
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter);
        // The pause flag is reset to false only on the branch that does not open the doctor
        // screen.
        if (PrefsCache.getInstance(context).getBoolean(AppConstants.prefDoctorStatusReport)) {
            DriverDoctorActivity.start(activity, true);
        } else {
            PrefsCache.getInstance(context).putBoolean(AppConstants.keyIsPause, false);
        }

        // Runs on every resume, after the EventBus registration and the preference check.
        presenter.onStop();

        // getActivity returns null once the fragment is detached, which the check guards, while
        // the coordinator_layout lookup uses the activity field saved in onCreate.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.noInternetSnackBar.setListener((CoordinatorLayout) activity.findViewById(R.id.coordinator_layout), this::loadHomeData);
        }
    }

    /**
     * Does nothing without a network connection; otherwise it sends the stored position, or the
     * defaults, to the presenter.
     */
    void loadHomeData() {
        if (AppHelper.isNetworkAvailable(context)) {
            // A stored coordinate of 0 counts as unset. For example, a stored 0.0 becomes
            // defaultLatitude, while negative values are kept.
            double latitude = preferences.getDouble(AppConstants.prefLatitude) != 0 ? preferences.getDouble(AppConstants.prefLatitude) : AppConstants.defaultLatitude;
            double longitude = preferences.getDouble(AppConstants.prefLongitude) != 0 ? preferences.getDouble(AppConstants.prefLongitude) : AppConstants.defaultLongitude;
            presenter.updateLocation(latitude, longitude);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
