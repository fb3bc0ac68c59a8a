package com.draratro.csx.meta.commons.cache;

/**
 * 有効期限付きキャッシュサービスクライアントインタフェース
 *
 * @param <VALUE> 値クラス
 */
public interface ExpiringCache<VALUE> extends Cache<VALUE> {

    /**
     * 値を設定する
     *
     * @param key キー
     * @param value 値
     * @param expirationSeconds 有効期限
     */
    void put(String key, VALUE value, int expirationSeconds);

    /**
     * 値を設定する
     *
     * @param key キー
     * @param value 値
     * @param expirationSeconds 有効期限
     */
    void put(String key, byte[] value, int expirationSeconds);
}
