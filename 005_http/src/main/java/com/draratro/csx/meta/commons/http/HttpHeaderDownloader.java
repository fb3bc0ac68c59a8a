package com.draratro.csx.meta.commons.http;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * HTTPヘッダのみを取得するクラス
 */
public class HttpHeaderDownloader {

  private String connectionPoolPrefix = null;

  /**
   * コネクションプールのプリフィクスを取得します。
   * 
   * @return コネクションプールのプリフィクス
   */
  public String getConnectionPoolPrefix() {
    return connectionPoolPrefix;
  }

  /**
   * httpClientのプールマネージャで使用するプリフィクスを設定します。
   * 
   * @param connectionPoolPrefix コネクションプールのプリフィクス
   */
  public void setConnectionPoolPrefix(String connectionPoolPrefix) {
    this.connectionPoolPrefix = connectionPoolPrefix;
  }

  /**
   * 指定したURLのHTTPヘッダをKey-Valueマップとして取得します。 このとき、同一ヘッダキーに対して複数の値を指定し得るので、 Key-Valueのvalueは配列となります。
   * 
   * @param urlStr 取得対象とするURL
   * @return HTTPヘッダのマップ
   * @throws IOException 例外発生時
   */
  public Map<String, List<String>> getHeaders(String urlStr) throws IOException {

    // Header names are used as given, so names differing only in case end up under separate keys.
    Map<String, List<String>> headers = new HashMap<String, List<String>>();

    HttpResponse response = getResponse(urlStr);

    for (Header header : response.getAllHeaders()) {
      String key = header.getName();
      if (!headers.containsKey(key)) {
        headers.put(key, new ArrayList<String>());
      }
      headers.get(key).add(header.getValue());
    }
    return headers;
  }

  /**
   * 指定したURLのContent-Typeの値を取得します。
   * 
   * @param urlStr 対象とするURL
   * @return Content-Typeの値
   * @throws IOException 例外発生時
   */
  public String getContentType(String urlStr) throws IOException {

    HttpResponse response = getResponse(urlStr);

    // Matching by header name ignores case; a missing Content-Type header returns null.
    Header header = response.getFirstHeader("content-type");
    return header == null ? null : header.getValue();
  }

  private HttpResponse getResponse(String urlStr) throws IOException {
    URL url = new URL(urlStr);
    HttpHost host = new HttpHost(url.getHost(), url.getPort(), url.getProtocol());
    HttpGet method = new HttpGet(urlStr);

    // Used only to obtain a client; its 5000 ms defaults apply when no prefix is set.
    HttpDownloader dl = new HttpDownloader();
    dl.setPrefixName(this.connectionPoolPrefix);
    HttpClient client;
    try {
      client = dl.getHttpClient();

      HttpResponse response = client.execute(host, method);
      // Only the headers are used, so the connection is released without reading the body.
      method.releaseConnection();
      return response;
    } catch (HttpDownloaderException e) {
      throw new IOException(e);
    }
  }
}
