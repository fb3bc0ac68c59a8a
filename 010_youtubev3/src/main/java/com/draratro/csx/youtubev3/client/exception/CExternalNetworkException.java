/*
 * Unchecked exception carrying a message or cause; the parameter constructors wrap client-library
 * IOExceptions in it.
 */
package com.draratro.csx.youtubev3.client.exception;

public class CExternalNetworkException extends RuntimeException {
  
  public CExternalNetworkException() {
    super();
  }
  
  public CExternalNetworkException(String string) {
    super(string);
  }
  
  public CExternalNetworkException(Throwable throwable) {
    super(throwable);
  }
}
