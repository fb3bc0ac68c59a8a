package com.draratro.csx.meta.commons.http;

import java.nio.charset.Charset;
import java.text.MessageFormat;

/**
 * Either carries an HTTP status with the response details, or wraps a cause; code is -1 when none
 * was given.
 */
public class HttpDownloaderException extends Exception {

  private static final long serialVersionUID = 1L;

  private static final String messageFormat = "URL: {0}, Code: {1}";

  private int               code             = -1;
  private String            body             = null;
  private String            url              = null;
  private String            mimeType         = null;
  private Charset           charset          = null;

  /**
   * 指定したコードを保持する例外を生成します。
   * 
   * @param code 例外が保持するコード
   */
  public HttpDownloaderException(int code) {
    this.code = code;
  }

  /**
   * 指定した例外オブジェクトを保持する例外を生成します。
   * 
   * @param message 詳細メッセージ
   * @param e 例外オブジェクト
   */
  public HttpDownloaderException(String message, Throwable e) {
    super(message, e);
  }

  /**
   * 指定したコードを保持する例外を生成します。
   * 
   * @param code 例外が保持するコード
   * @param url 例外が発生したURL
   * @param body 例外時のHTTPレスポンスボディ
   * @param mimeType 例外時のContent-Typeヘッダーのmime type
   * @param charset 例外時のContent-Typeヘッダーのcharset
   */
  public HttpDownloaderException(int code, String url, String body, String mimeType, Charset charset) {
    super(MessageFormat.format(messageFormat, url, Integer.valueOf(code)));
    this.code = code;
    this.url = url;
    this.body = body;
    this.mimeType = mimeType;
    this.charset = charset;
  }

  /**
   * HTTPレスポンスのbodyを文字列として取得します。
   * 
   * @return bodyの内容
   */
  public String getBody() {
    return body;
  }

  /**
   * 例外が発生したURLを取得します。
   * 
   * @return 例外が発生したURL
   */
  public String getUrl() {
    return url;
  }

  /**
   * 例外が保持するコードを取得します。
   * 
   * @return 例外が保持するコード
   */
  public int getCode() {
    return code;
  }

  /**
   * Content-Typeヘッダーのmime typeを取得します。
   * 
   * @return Content-Typeヘッダーのmime typeの値。
   */
  public String getContentMimeType() {
    return mimeType;
  }

  /**
   * Content-Typeヘッダーのcharsetを取得します。
   * 
   * @return Content-Typeヘッダーのcharsetの値。
   */
  public Charset getCharset() {
    return charset;
  }
}
