/*
 * Supplies the change-password view model, repository and presenter, each built around the one
 * activity passed in. The generated component calls these methods through its factories. The
 * repository gets the app-wide ride API, and the presenter gets the scheduler source plus that
 * repository.
 */
package com.rennevio.driver.activity.changepassword.di;

import com.rennevio.driver.activity.ChangePasswordActivity;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordPresenter;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordRepository;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public class ChangePasswordModule {
    private ChangePasswordActivity activity;

    public ChangePasswordModule(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    ChangePasswordViewModel provideViewModel(){
        return new ChangePasswordViewModel(activity);
    }

    /**
     * Each presenter gets its own new disposable container, which it clears in its onDestroy.
     */
    ChangePasswordPresenter providePresenter(SchedulerProvider schedulerProvider, ChangePasswordRepository repository){
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        return new ChangePasswordPresenter(activity, schedulerProvider, repository, disposables);
    }

    ChangePasswordRepository provideRepository(RideApiInterface rideApi){
        return new ChangePasswordRepository(activity, rideApi);
    }

}
