/*
 * Runs a batch of callables on one shared fixed pool of ten threads and collects their results in
 * input order. mapcar submits every task before waiting on any, so the tasks run concurrently,
 * then blocks on each one in turn.
 */
package com.draratro.csx.youtubev3.client.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Parallel {

    private static final int MAX_THREAD_NUM = 10;

    private static ExecutorService pool = null;

    static {
        if (pool == null) {
            pool = createThreadPool();
        }
    }

    private static ExecutorService createThreadPool() {
        return Executors.newFixedThreadPool(MAX_THREAD_NUM);
    }

    public static <V> List<V> mapcar(List<Callable<V>> callables, long timeout)
            throws InterruptedException, ExecutionException, TimeoutException {

        List<V> ret = new ArrayList<V>(callables.size());

        List<FutureTask<V>> tasks = new ArrayList<FutureTask<V>>(callables.size());

        for (Callable<V> c : callables) {
            FutureTask<V> task = new FutureTask<V>(c);
            pool.submit(task);
            tasks.add(task);
        }
        // The timeout is in seconds per get, counted from that call, so the total wait can exceed
        // it; the first timeout or failure is thrown and results gathered so far are dropped.
        for (FutureTask<V> task : tasks) {
            ret.add(task.get(timeout, TimeUnit.SECONDS));
        }

        return ret;
    }

}
