/*
 * Reports a failure while handling a request as one internal-server exception, with no message
 * arguments, optionally wrapping the cause.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInternalServerExceptionBase;

/**
 * Metaに対するリクエスト処理中に問題が発生した場合にスローされる例外．<br>
 * このクラスは、複数の例外が生じる可能性があるが、
 * クライアントに区別して情報を伝える必要がない場合に使用する。
 * 
 */
public class MetaInternalException extends MetaInternalServerExceptionBase {

  /** SerialVersionUID */
  private static final long serialVersionUID = 1L;

  /**
   * コンストラクタ．<br>
   */
  public MetaInternalException() {
    super(null);
  }

  /**
   * コンストラクタ．<br>
   * 
   * @param c
   *          例外原因
   */
  public MetaInternalException(final Throwable c) {
    super(null, c);
  }

}
