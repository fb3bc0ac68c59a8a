/*
 * Reports an API key that was not found, as an internal-resource exception. The key is first cut
 * down by MetaInvalidApiKeyException.getApiKeyForApplicationLog, so at most its first eight
 * characters reach the argument array.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaCsxInternalResourceExceptionBase;

/**
 * APIキーが間違っている（見つからない）の例外.
 */
public class MetaCsxInvalidApiKeyException extends MetaCsxInternalResourceExceptionBase {

  /** SerialVersionUID */
  private static final long serialVersionUID = 1L;

  /**
   * コンストラクタ.<br>
   * RequestValueを包含する
   *
   * @param apiKey
   *             APIキー
   */
  public MetaCsxInvalidApiKeyException(final String apiKey) {
    // A null key, or one shorter than eight characters, passes through unchanged; a 20-character
    // key is stored as its first 8.
    super(new Object[] { MetaInvalidApiKeyException.getApiKeyForApplicationLog(apiKey) });
  }

  /**
   * コンストラクタ． <br>
   *
   * @param apiKey
   *             APIキー
   * @param c
   *             例外原因
   */
  public MetaCsxInvalidApiKeyException(final String apiKey, final Throwable c) {
    super(new Object[] { MetaInvalidApiKeyException.getApiKeyForApplicationLog(apiKey) }, c);
  }
}
