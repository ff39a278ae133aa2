/*
 * Creates the checkup screen's controller, presenter and repository, each bound to the one
 * activity passed in at construction. Each provide method builds a new object on every call; any
 * sharing comes from the caching providers that call these methods.
 */
package com.rennevio.driver.activity.driverDoctor.di;

import com.rennevio.driver.activity.driverDoctor.DriverDoctorActivity;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorPresenter;
import com.rennevio.driver.activity.driverDoctor.flow.DoctorRepository;
import com.rennevio.driver.activity.driverDoctor.flow.DriverDoctorController;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class DoctorModule {
    private DriverDoctorActivity activity;

    public DoctorModule(DriverDoctorActivity activity) {
        this.activity = activity;
    }

    // provide presentation model
    DriverDoctorController provideViewModel() {
        return new DriverDoctorController(activity);
    }

    // provide presenter instance
    DoctorPresenter provideDoctorPresenter(SchedulerProvider provider,
                                           DoctorRepository repository) {
        // Each presenter gets its own CompositeDisposable, so subscriptions from different
        // presenters are never grouped together.
        CompositeDisposable disposables = new CompositeDisposable();

        return new DoctorPresenter(activity, provider, repository, disposables);
    }

    // provide doctor repository instance
    DoctorRepository provideDoctorRepository(RideApiInterface rideApiInterface) {
        return new DoctorRepository(activity, rideApiInterface);
    }
}
