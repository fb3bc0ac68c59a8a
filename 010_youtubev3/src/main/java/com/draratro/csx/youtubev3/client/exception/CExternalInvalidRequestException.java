/*
 * Unchecked exception, so callers need not declare it; it is built with nothing, a message, or a
 * wrapped cause.
 */
package com.draratro.csx.youtubev3.client.exception;

public class CExternalInvalidRequestException extends RuntimeException {
  
  public CExternalInvalidRequestException() {
    super();
  }
  
  public CExternalInvalidRequestException(String string) {
    super(string);
  }
  
  public CExternalInvalidRequestException(Throwable throwable) {
    super(throwable);
  }
}
