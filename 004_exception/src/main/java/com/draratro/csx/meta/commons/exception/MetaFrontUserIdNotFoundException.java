/*
 * Reports that a front-side user ID could not be found, as an invalid-request exception. It can
 * carry the ID, a cause, or nothing at all.
 */
package com.draratro.csx.meta.commons.exception;

import com.draratro.csx.meta.commons.exception.base.MetaInvalidRequestExceptionBase;

/**
 * Front側ユーザIDが見つからない場合にスローされる例外．
 * 
 */
public class MetaFrontUserIdNotFoundException extends MetaInvalidRequestExceptionBase {

  /** SerialVersionUID */
  private static final long serialVersionUID = 1L;

  /**
   * コンストラクタ．<br>
   */
  public MetaFrontUserIdNotFoundException() {
    super(null);
  }

  /**
   * コンストラクタ． <br>
   * 
   * @param c
   *          例外原因
   */
  public MetaFrontUserIdNotFoundException(final Throwable c) {
    super(null, c);
  }

  /**
   * コンストラクタ．<br>
   * RequestValueを包含する
   * 
   * @param metaFrontUserId
   *          フロントユーザID
   */
  public MetaFrontUserIdNotFoundException(final String metaFrontUserId) {
    // Only this form records the ID, as a one-element array; the other two constructors pass null
    // arguments.
    super(new Object[] { metaFrontUserId });
  }

}
