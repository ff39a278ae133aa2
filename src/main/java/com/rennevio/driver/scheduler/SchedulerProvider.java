package com.rennevio.driver.scheduler;

import io.reactivex.Scheduler;

/**
 * Provides {@link Scheduler}s for different threads.
 */

public interface SchedulerProvider {

     /**
      * Implementations choose the Scheduler for I/O, main-thread, and CPU-bound work.
      */
     Scheduler ioScheduler();

     Scheduler mainThreadScheduler();

     Scheduler computationScheduler();
}
