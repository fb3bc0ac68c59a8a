/*
 * Unchecked exception, so callers need not declare it; it is built with nothing, a message, or a
 * wrapped cause.
 */
package com.draratro.csx.youtubev3.client.exception;

public class CExternalInvalidResponseException extends RuntimeException {
  
  public CExternalInvalidResponseException() {
    super();
  }
  
  public CExternalInvalidResponseException(String string) {
    super(string);
  }
  
  public CExternalInvalidResponseException(Throwable throwable) {
    super(throwable);
  }
}
