/*
 * Runs a subclass's execute and, when it throws an Exception, calls handleException, then either
 * rethrows or sleeps for the configured interval and tries again. Settings holds the retry count
 * and interval; the defaults, 0 retries and 500 ms, mean a single attempt.
 */
package com.draratro.csx.meta.commons.util;

import org.apache.log4j.Logger;

/**
 * 例外を投げるメソッドをリトライさせるためのアダプタ。
 * 例外発生時にretrySettingに従いretryします。
 */
public abstract class RetryAdaptor<T> {
    private static final Logger logger = Logger.getLogger(RetryAdaptor.class);

    /**
     * リトライの設定値
     */
    public static class Settings {
        /**
         * デフォルトのリトライ回数(0回)
         */
        public static final Integer DEF_COUNT = 0;
        /**
         * デフォルトのリトライ間隔(500[msec])
         */
        public static final Integer DEF_INTERVAL = 500;

        /**
         * デフォルトのリトライ回数、リトライ間隔の設定値
         */
        public Settings() {
            this(DEF_COUNT, DEF_INTERVAL);
        }

        /**
         * リトライ回数、リトライ間隔の設定値
         * @param retryCount リトライ回数
         */
        public Settings(Integer retryCount) {
            this(retryCount, DEF_INTERVAL);
        }

        /**
         * リトライ回数、リトライ間隔の設定値
         * @param retryCount リトライ回数
         * @param retryInterval リトライ間隔（ミリ秒）
         */
        public Settings(Integer retryCount, Integer retryInterval) {
            setRetryCount(retryCount);
            setRetryInterval(retryInterval);
        }

        /**
         * Field initializers run before the constructor body, so the values passed to the
         * two-argument constructor always replace these defaults.
         */
        private Integer retryCount = DEF_COUNT;
        private Integer retryInterval = DEF_INTERVAL;

        public void setRetryCount(Integer retryCount) {
            this.retryCount = retryCount;
        }

        public void setRetryInterval(Integer retryInterval) {
            this.retryInterval = retryInterval;
        }

        public Integer getRetryCount() {
            return retryCount;
        }

        public Integer getRetryInterval() {
            return retryInterval;
        }
    }

    public RetryAdaptor() {
        // Default settings, so failures are not retried.
        this(new Settings());
    }

    public RetryAdaptor(Settings settings) {
        setRetrySetting(settings);
    }

    /**
     * 実行する内容をかく。
     *
     * @return 実行結果
     * @throws Exception
     *             例外
     */
    protected abstract T execute() throws Exception;

    public Settings getRetrySetting() {
        return retrySetting;
    }

    public void setRetrySetting(Settings retrySetting) {
        this.retrySetting = retrySetting;
    }

    private Settings retrySetting;

    /**
     * エラー時に呼ばれる。リトライ回数に達していない場合には、この呼び出し後
     * リトライが行われます。
     *
     * @param e
     *            例外
     * @throws Exception
     *             例外
     */
    public void handleException(Exception e) throws Exception {
    }

    /**
     * リトライ時のログを出力する。
     *
     * @param nowCount
     *            現在のリトライ回数
     */
    protected void logging(int nowCount) {
        // Writes, for example, MyTask (Error occurred. Retry count 1 / 3) with the concrete class
        // name.
        logger.info(String.format("%s (Error occurred. Retry count %d / %d)",
                getClass().getName(),
                nowCount,
                getRetrySetting().getRetryCount()));
    }

    /**
     * 実行。実行内容が失敗した場合には、リトライ回数までリトライする。
     *
     * @throws Exception
     *             例外
     */
    public T doRetryExecute() throws Exception {

        // Counts retries, not attempts: with retryCount 2 and execute always failing, failures one
        // and two sleep and retry and the third rethrows, for three attempts in total.
        int retryCount = 0;
        for (;;) {
            try {
                return execute();
            } catch (Exception e) {
                // Called before the limit check on every failure; an exception thrown from it ends
                // the loop and replaces the original one.
                this.handleException(e);
                if (retryCount >= getRetrySetting().getRetryCount()) {

                    // Rethrows the exception from the last attempt unchanged.
                    throw e;

                } else {

                    retryCount++;

                    logging(retryCount);

                    // An interruption during the sleep propagates as InterruptedException and ends
                    // retrying.
                    Thread.sleep(getRetrySetting().getRetryInterval());
                }
            }
        }
    }
}
