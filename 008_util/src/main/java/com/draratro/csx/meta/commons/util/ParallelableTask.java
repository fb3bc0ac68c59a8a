/*
 * Base for tasks run on an executor: call runs the subclass's execute and records the result, any
 * thrown Throwable and a status instead of propagating it. Worker submits a batch through a
 * completion service and blocks until it has taken one completion per submitted task. Results and
 * errors are then read from the task objects themselves.
 */
package com.draratro.csx.meta.commons.util;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;

/**
 * 非同期処理用。
 * 機能として、タスクを非同期で実行したい場合に継承して使用。
 */
public abstract class ParallelableTask<T> implements Callable<T> {
    /**
     * ステータス。
     */
    public enum Status {
        CREATED, EXECUTING, COMPLETED, ERROR;
    }

    /**
     * 非同期処理を送信するワーカークラス
     * 送信した全タスクの完了まで待機する。(同期型）
     *
     * @param <T> タスクの結果の型
     */
    public static class Worker<T> {
        private ExecutorCompletionService<T> ecService;

        public Worker(ExecutorService pool) {
            ecService = new ExecutorCompletionService<T>(pool);
        }

        public void syncSubmit(List<? extends ParallelableTask<T>> tasks) throws InterruptedException, ExecutionException {

            int count = 0;

            for (ParallelableTask<T> task : tasks) {
                ecService.submit(task);
                count += 1;
            }

            while (count > 0) {
                // take blocks until the next task finishes; the returned future is discarded, and
                // since call never throws, task failures show only in each task's status and
                // error.
                ecService.take();
                count--;
            }
        }
    }

    private Status status = Status.CREATED;
    private T result;
    private Throwable error;

    /**
     * タスクの実行内容を実装する。
     *
     * @return
     *         結果
     *
     * @throws Exception
     *         例外
     */
    public abstract T execute() throws Exception;

    /**
     * execute()を呼び出す。
     * resultにexecute()の処理結果が入る。
     * statusがParallelableTask.Status.ERRORの場合にはerrorにthrowされたエラーが入る。
     */
    @Override
    public final T call() {
        // Cleared so a rerun does not keep a previous result or error.
        result = null;
        error = null;

        status = Status.EXECUTING;

        try {
            result = execute();
            status = Status.COMPLETED;
        } catch (Throwable e) {
            error = e;
            status = Status.ERROR;
        }

        return result;
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }

    public Status getStatus() {
        return status;
    }
}
