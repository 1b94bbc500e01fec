/*
 * Stand-in for the label printer vendor SDK (a device, which can't be had here): the shared
 * worker pool that connecting and printing run on, off the main thread. Written from its callers
 * in this app.
 */
package com.valnovan.manage.printer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

    private static ThreadPool instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    private ThreadPool() {
    }

    /** The shared pool; a new one after stopThreadPool(). */
    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        if (task != null && !executor.isShutdown()) {
            executor.execute(task);
        }
    }

    /** Stops this pool, interrupting running tasks; getInstantiation() then makes a new one. */
    public void stopThreadPool() {
        executor.shutdownNow();
        synchronized (ThreadPool.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
