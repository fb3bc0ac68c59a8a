/*
 * Reports an invalid API key as an invalid-request exception. It also provides the static helper
 * that shortens a key before it is stored, which the other key-related exceptions here call as
 * well.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * APIキーが間違っている（存在しない）の例外．
 *
 */
public class MetaInvalidApiKeyException extends MetaInvalidRequestExceptionBase {

  /** APIKEYログ出力を制限する文字数 */
  private static final int APIKEY_LIMIT = 8;

  /** SerialVersionUID */
  private static final long serialVersionUID = 1L;

  /**
   * コンストラクタ.<br>
   * RequestValueを包含する
   *
   * @param apiKey
   *            APIキー
   */
  public MetaInvalidApiKeyException(final String apiKey) {
    super(new Object[] { getApiKeyForApplicationLog(apiKey) });
  }

  /**
   * コンストラクタ． <br>
   *
   * @param apiKey
   *            APIキー
   * @param c
   *            例外原因
   */
  public MetaInvalidApiKeyException(final String apiKey, final Throwable c) {
    super(new Object[] { getApiKeyForApplicationLog(apiKey) }, c);
  }

  /**
   * ApplicationLog出力用APIキー取得.
   * @param apiKey
   *             元のAPIキー文字列
   * @return この文字列をログ出力する
   */
  public static String getApiKeyForApplicationLog(final String apiKey) {
    final String modifiedApiKey;
    // A null or empty key, or one shorter than APIKEY_LIMIT, is returned as given; for example, a
    // 5-character key stays whole.
    if (apiKey == null || apiKey.isEmpty() || apiKey.length() < APIKEY_LIMIT) {
      modifiedApiKey = apiKey;
    } else {
      // Longer keys keep only their first eight characters: a 32-character key becomes its first
      // 8, and an 8-character key is returned in full.
      modifiedApiKey = apiKey.substring(0, APIKEY_LIMIT);
    }
    return modifiedApiKey;
  }
}
