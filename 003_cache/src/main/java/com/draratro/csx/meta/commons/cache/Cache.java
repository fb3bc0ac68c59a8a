package com.draratro.csx.meta.commons.cache;

import java.util.Set;

/**
 * キャッシュサービスクライアントインタフェース
 *
 * @param <VALUE> 値クラス
 */
public interface Cache<VALUE> {

    /**
     * 値を設定する
     *
     * @param key キー
     * @param value 値
     */
    void put(String key, VALUE value);

    /**
     * 値を取得する
     *
     * @param key キー
     * @return 値
     */
    VALUE get(String key);

    /**
     * 値を設定する
     *
     * @param key キー
     * @param value 値
     */
    void put(String key, byte[] value);

    /**
     * 値を取得する
     *
     * @param key キー
     * @return 値
     */
    byte[] getBytes(String key);

    /**
     * キーに関連づく値を削除する
     *
     * @param key キー
     */
    void remove(String key);

    /**
     * 全ての値を削除する
     */
    void clear();

    /**
     * キーが存在するかチェックする
     *
     * @param key キー
     * @return 存在する場合は true
     */
    boolean containsKey(String key);

    /**
     * 再試行回数を取得する
     *
     * @return 再試行回数
     */
    int getRetryCount();

    /**
     * 再試行回数を設定する
     *
     * @param retryCount 再試行回数
     */
    void setRetryCount(int retryCount);

    /**
     * 再試行時のスリープ時間を取得する(単位 ミリ秒)
     *
     * @return スリープ時間(単位 ミリ秒)
     */
    long getRetrySleep();

    /**
     * 再試行時のスリープ時間を設定する(単位 ミリ秒)
     *
     * @param retrySleep スリープ時間(単位 ミリ秒)
     */
    void setRetrySleep(long retrySleep);

    /**
     * リソースを閉じるなどのクローズ処理を行う
     */
    void close();

    /**
     * リソースを閉じるなどのクローズ処理を行う
     */
    void finalize();

    /**
     * 指定されたパターンにマッチするキーの一覧を取得する
     * 
     * @param pattern パターン
     * @return キー一覧
     */
    Set<String> getKeys(String pattern);
}
