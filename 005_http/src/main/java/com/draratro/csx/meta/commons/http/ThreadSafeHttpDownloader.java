/*
 * Sends each request through a new SimpleHttpAgent built per call, so the only state this class
 * holds between calls is the pool prefix. The agent's client comes from HttpClientHepler by that
 * prefix. A status other than 200 becomes an HttpDownloaderException carrying the response body,
 * MIME type and charset, and any other failure is wrapped into the same exception type.
 */
package com.draratro.csx.meta.commons.http;

import java.io.InterruptedIOException;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;

public class ThreadSafeHttpDownloader {

  private String connectionPoolPrefix;

  /**
   * On status 200 onStatusReceived returns GET_HEADER, and on any other status it returns
   * GET_BODY, so error bodies are still read for the exception; stream-part and completion
   * callbacks do nothing.
   */
  private static class SimpleHttpAgent extends HttpAgent {
    private String connectionPoolPrefix;

    private SimpleHttpAgent(String connectionPoolPrefix) {
      this.connectionPoolPrefix = connectionPoolPrefix;
    }

    @Override
    protected HttpClient getHttpClient() {
      return HttpClientHepler.getHttpClient(connectionPoolPrefix);
    }

    @Override
    protected NextState onStatusReceived(Response response) {
      if (HttpStatus.SC_OK == response.getStatusCode()) {
        return NextState.GET_HEADER;
      }
      return NextState.GET_BODY;
    }

    @Override
    protected NextState onHeaderReceived(Response response) {
      return NextState.GET_BODY;
    }

    @Override
    protected void onStreamPartReceived(byte[] data) throws InterruptedIOException {
    }

    @Override
    protected void onCompleted(Response response) {
    }
  }

  /**
   * コンストラクタ
   */
  public ThreadSafeHttpDownloader() {
    this(null);
  }

  /**
   * コンストラクタ
   * 
   * @param connectionPoolPrefix
   *          コネクションプールのプレフィックス
   */
  public ThreadSafeHttpDownloader(String connectionPoolPrefix) {
    this.connectionPoolPrefix = connectionPoolPrefix;
  }

  /**
   * HTTPリクエストを行う。
   * 
   * @param request
   *          HTTPリクエスト
   * @return HTTPレスポンス
   * @throws HttpDownloaderException 処理に失敗した場合
   */
  public HttpAgent.Response request(HttpAgent.Request request) throws HttpDownloaderException {
    try {
      // A new agent per call keeps response data of concurrent calls apart.
      HttpAgent.Response res = new SimpleHttpAgent(connectionPoolPrefix).request(request);
      if (res.getStatusCode() != HttpStatus.SC_OK) {
        // The request's full URI goes into the exception message, with the body, MIME type and
        // charset read by the agent.
        throw new HttpDownloaderException(res.getStatusCode(), request.getUri().toString(),
                                          res.body, res.mimeType, res.charset);
      }
      return res;
    } catch (HttpDownloaderException e) {
      throw e;
    } catch (Throwable e) {
      throw new HttpDownloaderException("unknown exception occurred." + e, e);
    }
  }
}
