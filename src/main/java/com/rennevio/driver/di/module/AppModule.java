/*
 * Supplies the scheduler provider. Each call constructs a new DefaultSchedulerProvider, with no
 * caching.
 */
package com.rennevio.driver.di.module;

import com.rennevio.driver.scheduler.DefaultSchedulerProvider;
import com.rennevio.driver.scheduler.SchedulerProvider;

public class AppModule {

    public SchedulerProvider provideSchedulerProvider() {
        return new DefaultSchedulerProvider();
    }
}
