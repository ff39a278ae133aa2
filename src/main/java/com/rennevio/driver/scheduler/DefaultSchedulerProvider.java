/*
 * Hands RxJava its schedulers: I/O work runs on a private cached thread pool, main-thread work on
 * Android's main thread, and CPU work on RxJava's computation pool.
 */
package com.rennevio.driver.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Implements {@link SchedulerProvider} which informs the Rx2 Java library which {@link Scheduler} to use for
 * each different type of operation.
 */

public class DefaultSchedulerProvider implements SchedulerProvider {

    final private static Executor cachedExecutor = Executors.newCachedThreadPool();

    @Override
    public Scheduler ioScheduler() {
        return scheduler;
    }

    @Override
    public Scheduler mainThreadScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computationScheduler() {
        return io.reactivex.schedulers.Schedulers.computation();
    }

    private static Executor executor;
    private static Scheduler scheduler;

    static {
        io.reactivex.schedulers.Schedulers.from(cachedExecutor);

        executor = Executors.newCachedThreadPool();
        // Built once in the static block and shared by every provider; false keeps workers
        // non-interruptible, so disposing does not interrupt a running task.
        scheduler = new ExecutorScheduler(executor, false);
    }
}
