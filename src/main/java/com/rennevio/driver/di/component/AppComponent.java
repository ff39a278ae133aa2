/*
 * Declares the application's dependency graph: accessors hand out the four Retrofit service
 * interfaces and a scheduler provider, and the inject methods fill fields of the application, the
 * location service and the worker. AppComponentBuilder must receive the Application before build()
 * is called, since the context, cache and MQTT client are all built from it.
 */
package com.rennevio.driver.di.component;

import android.app.Application;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.services.LocationUpdateService;
import com.rennevio.driver.utilities.DriverWorker;

public interface AppComponent extends dagger.android.AndroidInjector<dagger.android.DaggerApplication> {
    RennevioPayApiInterface rennevioPayApiInterface();
    ProxyApiInterface proxyApiInterface();
    FoodApiInterface foodApiInterface();
    RideApiInterface rideApiInterface();
    void inject(BaseAppController app);

    SchedulerProvider provideSchedulerProvider();

    void inject(LocationUpdateService myService);

    void inject(DriverWorker driverWorker);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
