/*
 * Sends GET, POST and DELETE requests to one base URL through Apache HttpClient, and keeps the
 * last response's body, MIME type, charset and headers in instance fields for the getters to read.
 * Each request method appends a path to the base URL, and for GET also a query string, then hands
 * the request to httpRequest. httpRequest creates the client on first use and reuses it
 * afterwards. The client comes from ConnectionPoolManager when a prefix name is set, or else is
 * built from the timeouts and the JVM proxy properties. So setPrefixName must run before the first
 * request or setUserAgent call.
 */
package com.draratro.csx.meta.commons.http;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * HTTPダウンロードを行うクラスです。
 * 
 * コネクションプーリング機能（{@link com.draratro.csx.meta.commons.http.ConnectionPoolManager}）を使いたい場合は、
 * {@link HttpDownloader#setPrefixName}をコンストラクタ実行後すぐに呼び出してください。
 * PrefixNameがnullの場合は、コンストラクタで指定したタイムアウト値（ミリ秒）をもとにHttpClientを生成し、
 * 通常のHTTPダウンロード処理が行われます。
 */
@SuppressWarnings("deprecation")
public class HttpDownloader {

  /**
   * JSON and XML make httpPost(String, HttpEntity) add matching Accept and Content-Type headers
   * plus a no-cache Cache-Control header; RAW adds no headers.
   */
  public static enum RequestBodyType {
    JSON, XML, RAW
  }

  /**
   * Base URL that every request appends its path to; it stays null until setUrl gets a non-null
   * string, and each request method throws RuntimeException while it is null.
   */
  private URL url;
  /**
   * Host, port and scheme passed to HttpClient.execute; URL.getPort gives -1 when the URL has no
   * explicit port, which HttpHost treats as the scheme's default.
   */
  private HttpHost targetHost;

  /**
   * Set by each POST overload and never reset, so calling httpPost(String, HttpEntity) directly
   * reuses whatever type the previous POST left here.
   */
  private RequestBodyType type;
  /**
   * These four hold the results of the latest request; headers are only replaced on status 200, so
   * after an error response getHeaers still returns the previous success's headers, or null.
   */
  private Charset   charset      = null;
  private String    contentMimeType = null;
  private String    body         = null;
  private Map<String, String> headers      = null;

  /**
   * Milliseconds, used by the constructors that take no timeout arguments.
   */
  private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;
  private static final int DEFAULT_SO_TIMEOUT         = 5000;
  private int connectionTimeout;
  private int soTimeout;

  /**
   * Created on first use by setUserAgent or httpRequest and kept for the life of this object, so
   * changing the prefix name afterwards has no effect.
   */
  private HttpClient  httpClient           = null;
  private String      connectionPoolPrefixName = null;
  /**
   * Sent with every GET and POST request; callers fill it through the map returned by
   * getRequestHeaders, and httpDelete does not send them.
   */
  private Map<String, String> requestHeaders;

  /**
   * デフォルトの接続とデータ受信のタイムアウトを使用するコンストラクタです。
   */
  public HttpDownloader() {
    this(DEFAULT_CONNECTION_TIMEOUT, DEFAULT_SO_TIMEOUT);
  }

  /**
   * HTTPダウンロードを行う宛先URLを指定します。
   * 
   * @param targetUrl 宛先URL
   * @throws MalformedURLException URLのフォーマットが不正
   */
  public HttpDownloader(String targetUrl) throws MalformedURLException {
    this(targetUrl, DEFAULT_CONNECTION_TIMEOUT, DEFAULT_SO_TIMEOUT);
  }

  /**
   * HTTPダウンロードを行う宛先URLを指定します。また、そのURLへのコネクションタイムアウト、データ収集タイムアウトも指定できます。
   * 
   * @param targetUrl 宛先URL
   * @param connectionTimeout HttpのConnectionのタイムアウト（ミリ秒）
   * @param soTimeout HttpのSocketのタイムアウト（ミリ秒）
   * @throws MalformedURLException URLのフォーマットが不正
   */
  public HttpDownloader(String targetUrl, int connectionTimeout, int soTimeout) throws MalformedURLException {
    this(connectionTimeout, soTimeout);
    // Timeouts are stored before the URL is parsed, so a malformed URL throws from here with no
    // further setup.
    setUrl(targetUrl);
  }

  /**
   * コネクションに対する接続とデータ受信のタイムアウトを指定するコンストラクタです。
   * 
   * @param connectionTimeout HttpのConnectionのタイムアウト（ミリ秒）
   * @param soTimeout HttpのSocketのタイムアウト（ミリ秒）
   */
  public HttpDownloader(int connectionTimeout, int soTimeout){
    this.connectionTimeout = connectionTimeout;
    this.soTimeout = soTimeout;
    // Created in this constructor, which every other constructor chains to, so setHeaders always
    // has a non-null map to iterate.
    requestHeaders = new HashMap<String, String>();
  }

  public void setUrl(String targetUrl) throws MalformedURLException {
    if (targetUrl != null) {
      url = new URL(targetUrl);
      targetHost = new HttpHost(url.getHost(), url.getPort(), url.getProtocol());
    }
  }

  /**
   * Only read by getHttpClient, so it must be set before the client is first created.
   */
  public void setPrefixName(String prefixName) {
    connectionPoolPrefixName = prefixName;
  }

  public void setRequestType(RequestBodyType type) {
    this.type = type;
  }

  /**
   * Forces the client to be created now if it is missing, which fixes the choice between a pooled
   * and a self-built client at this point.
   */
  public void setUserAgent(String userAgent) throws HttpDownloaderException {
    if (httpClient == null) {
      httpClient = getHttpClient();
    }
    HttpProtocolParams.setUserAgent(httpClient.getParams(), userAgent);
  }

  /**
   * Returns the live map rather than a copy, so entries a caller puts into it are added to later
   * GET and POST requests.
   */
  public Map<String, String> getRequestHeaders(){
    return requestHeaders;
  }

  /**
   * httpClientを取得します。httpClientには、connectionPoolPrefixNameが設定されている場合コネクションプールからhttpClientを取得します。
   * 設定されていない場合は、connectionTimeout,socketTimeoutの値をもとにhttpClientを生成します。
   * 
   * @return {@link HttpClient}
   * @throws HttpDownloaderException httpClientの設定時にエラーが発生した場合
   */
  @SuppressWarnings("deprecation")
  public HttpClient getHttpClient() throws HttpDownloaderException {
    try {
      if (connectionPoolPrefixName != null) {
        return ConnectionPoolManager.getHttpClient(connectionPoolPrefixName);
      } else {
        // Builds a new client on every call; only httpRequest and setUserAgent cache the result in
        // the httpClient field.
        return getHttpClient(connectionTimeout, soTimeout);
      }
    } catch (ConnectionPoolManager.ConnectionPoolManagerException e) {
      throw new HttpDownloaderException("httpClient create error", e);
    }
  }

  /**
   * A proxy is configured only when both http.proxyHost and http.proxyPort system properties are
   * set; a non-numeric port makes Integer.valueOf throw NumberFormatException, which is not caught
   * here.
   */
  private HttpClient getHttpClient(int connectionTimeoutMillis, int socketTimeoutMillis) {
    HttpParams httpParams = new BasicHttpParams();
    HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeoutMillis);
    HttpConnectionParams.setSoTimeout(httpParams, socketTimeoutMillis);
    DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

    String proxyHost = System.getProperty("http.proxyHost");
    String proxyPortStr = System.getProperty("http.proxyPort");
    if (proxyHost != null && proxyPortStr != null) {
      int proxyPort = Integer.valueOf(proxyPortStr).intValue();

      httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
                                          new HttpHost(proxyHost, proxyPort));
    }

    return httpClient;
  }

  /**
   * 指定URLに対しHTTPのGETリクエストを行い、テキスト文字列を取得します。 引数では、HTTPリクエストURLの＜PROTOCOL＞://＜HOST＞:＜PORT＞を除いた文字列を指定してください。
   * 
   * （※）HTTPコネクションがある場合は、コネクションを再利用します。HTTPコネクションがない場合、この時点でコネクションを生成し、レスポンスを取得します。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @param params getリクエストをするときのパラメタ文字列
   * @return リクエストに対するコネクションからのレスポンス
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpGet(String path, String params) throws ClientProtocolException, IOException,
          HttpDownloaderException {
    if (url == null) {
      throw new RuntimeException("url is null.");
    }

    String urlStr = url.toString();

    if (path != null) {
      urlStr += path;
    }

    if (params != null) {
      // The parameter string is appended unencoded; for example path "/search" and params "q=a"
      // give base + "/search?q=a".
      urlStr += "?" + params;
    }

    HttpGet method = new HttpGet(urlStr);
    setHeaders(method);
    return httpRequest(method);
  }

  /**
   * 指定URLに対しHTTPのPOSTリクエストを行い、テキスト文字列を取得します。 引数では、HTTPリクエストURLの＜PROTOCOL＞://＜HOST＞:＜PORT＞を除いた文字列を指定してください。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @param params マップ化されたkey-value
   * @return リクエストに対するコネクションからのレスポンス
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpPost(String path, Map<String, String> params) throws ClientProtocolException,
          IOException, HttpDownloaderException {
    setRequestType(RequestBodyType.RAW);

    List<NameValuePair> nameValues = new ArrayList<NameValuePair>();

    // A null map throws NullPointerException here; parameter order follows the map's iteration
    // order, which for a HashMap is unspecified.
    for (Map.Entry<String, String> e : params.entrySet()) {
      String key = e.getKey();
      String value = e.getValue();
      nameValues.add(new BasicNameValuePair(key, value));
    }

    return httpPost(path, nameValues);
  }

  /**
   * 指定URLに対しHTTPのPOSTリクエストを行い、テキスト文字列を取得します。 引数では、HTTPリクエストURLの＜PROTOCOL＞://＜HOST＞:＜PORT＞を除いた文字列を指定してください。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @param params Formエントリのリスト
   * @return リクエストに対するコネクションからのレスポンス
   * @throws UnsupportedEncodingException Formエンコードに失敗した場合
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpPost(String path, List<NameValuePair> params) throws ClientProtocolException,
          IOException, HttpDownloaderException {
    setRequestType(RequestBodyType.RAW);

    // Form-encodes the pairs in UTF-8; for example ("a","1") and ("b","x y") become "a=1&b=x+y".
    HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");

    return httpPost(path, entity);
  }

  /**
   * 指定URLに対しHTTPのPOSTリクエストを行い、テキスト文字列を取得します。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @param params HTTPリクエストボディ
   * @param type HTTPリクエストボディに指定したtypeを以下のフォーマットで指定します。 JSON,XML, any
   * @return リクエストに対するコネクションからのレスポンス
   * @throws UnsupportedEncodingException Body文字列のエンコードに失敗した場合
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpPost(String path, String params, RequestBodyType type)
          throws ClientProtocolException, IOException, HttpDownloaderException {
    setRequestType(type);

    // The string is sent as is in UTF-8; for JSON and XML the matching Content-Type header is
    // added later, in httpPost(String, HttpEntity).
    HttpEntity entity = new StringEntity(params, "UTF-8");

    return httpPost(path, entity);
  }

  /**
   * 指定URLに対しHTTPのPOSTリクエストを行い、テキスト文字列を取得します。 引数では、HTTPリクエストURLの＜PROTOCOL＞://＜HOST＞:＜PORT＞を除いた文字列を指定してください。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @param params HTTPリクエストボディ
   * @return リクエストに対するコネクションからのレスポンス
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpPost(String path, HttpEntity params) throws ClientProtocolException,
          IOException, HttpDownloaderException {
    if (url == null) {
      throw new RuntimeException("url is null.");
    }

    String urlStr = url.toString();

    if (path != null) {
      urlStr += path;
    }

    HttpPost method = new HttpPost(urlStr);
    method.setEntity(params);

    // Caller headers go on first; addHeader appends rather than replaces, so a caller-set Accept
    // or Content-Type header and the type's header can both be sent.
    setHeaders(method);

    // type is null only when httpPost(String, HttpEntity) is called before any other POST
    // overload, and then no extra headers are added.
    if (type != null) {
      switch (type) {
      case JSON:
        method.addHeader("Accept", "application/json");
        method.addHeader("Content-Type", "application/json");
        method.addHeader("Cache-Control", "no-cache, no-store");
        break;
      case XML:
        method.addHeader("Accept", "application/xml");
        method.addHeader("Content-Type", "application/xml");
        method.addHeader("Cache-Control", "no-cache, no-store");
        break;
      default:
        break;
      }
    }

    return httpRequest(method);
  }

  /**
   * 指定URLに対しHTTPのDELETEリクエストを行い、テキスト文字列を取得します。 引数では、HTTPリクエストURLの＜PROTOCOL＞://＜HOST＞:＜PORT＞を除いた文字列を指定してください。
   * 
   * （※）HTTPコネクションがある場合は、コネクションを再利用します。HTTPコネクションがない場合、この時点でコネクションを生成し、レスポンスを取得します。
   * 
   * @param path 接続先のリクエストURLを以下のフォーマットで指定します。 フォーマット： /path/blah?hoge=fuga
   * @return リクエストに対するコネクションからのレスポンス
   * @throws HttpDownloaderException HTTPのステータス値が200以外
   * @throws ClientProtocolException コネクションでエラーが発生
   * @throws IOException Iostreamでエラーが発生 またはコネクションでエラーが発生
   */
  public String httpDelete(String path) throws ClientProtocolException, IOException,
          HttpDownloaderException {
    if (url == null) {
      throw new RuntimeException("url is null.");
    }

    String urlStr = url.toString();

    if (path != null) {
      urlStr += path;
    }

    // Unlike httpGet and httpPost, this method does not call setHeaders, so requestHeaders are not
    // sent.
    HttpDelete method = new HttpDelete(urlStr);
    return httpRequest(method);
  }

  /**
   * Content-Typeヘッダーのmime typeを取得します。
   * 
   * @return Content-Typeヘッダーのmime typeの値。
   */
  public String getContentMimeType() {
    return contentMimeType;
  }

  /**
   * Content-Typeヘッダーのcharsetを取得します。
   * 
   * @return Content-Typeヘッダーのcharsetの値。
   */
  public Charset getContentCharset() {
    return charset;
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
   * HTTPレスポンスが保持するすべてのヘッダを取得します。
   * 
   * @return すべてのHTTPヘッダ
   */
  public Map<String, String> getHeaers() {
    return headers;
  }

  /**
   * Returns the body for status 200. Any other status stores body, MIME type and charset and
   * throws HttpDownloaderException with the base URL rather than the full request URL. Any other
   * failure is wrapped into HttpDownloaderException.
   */
  private String httpRequest(HttpRequest request) throws ClientProtocolException, IOException,
          HttpDownloaderException {
    if (httpClient == null) {
      httpClient = getHttpClient();
    }
    HttpEntity entity = null;

    try {
      HttpResponse response = httpClient.execute(targetHost, request);
      entity = response.getEntity();
      StatusLine statusLine = response.getStatusLine();

      // Only exactly 200 counts as success; 201 or 204, for example, take the error branch.
      if (statusLine.getStatusCode() != 200) {
        // The body is decoded in the charset the response declares, else UTF-8; a null entity
        // makes toString throw, which is rewrapped below.
        body = EntityUtils.toString(entity, "UTF-8");
        // Reads only the entity's Content-Type header; with no header a text/plain default is
        // returned, and charset is null when the header has no charset parameter.
        ContentType contentType = ContentType.getOrDefault(entity);
        charset         = contentType.getCharset();
        contentMimeType = contentType.getMimeType();

        throw new HttpDownloaderException(statusLine.getStatusCode(), url.toString(), body,
                                          contentMimeType, charset);
      } else {
        // Headers are copied before the body is read, and only on this success branch.
        copyResponseHeaders(response);

        body = EntityUtils.toString(entity, "UTF-8");
        ContentType contentType = ContentType.getOrDefault(entity);
        charset         = contentType.getCharset();
        contentMimeType = contentType.getMimeType();
      }
    } catch (HttpDownloaderException e) {
      throw e;
    } catch (Throwable e) {
      // The message appends the cause's toString, and the cause is kept for its stack trace.
      throw new HttpDownloaderException("unknown exception occurred." + e, e);
    } finally {
      if (entity != null) {
        // Runs on every path, so the entity's stream is fully read and the connection can be
        // released even when decoding or the status check throws.
        EntityUtils.consume(entity);
      }
    }

    return body;
  }

  /**
   * A fresh map per response; for a header name that appears twice, such as two Set-Cookie
   * headers, only the last value is kept.
   */
  private void copyResponseHeaders(HttpResponse response) {
    headers = new HashMap<String, String>();
    for (Header header : response.getAllHeaders()) {
      headers.put(header.getName(), header.getValue());
    }
  }

  private void setHeaders(AbstractHttpMessage method){
    for (String key :requestHeaders.keySet()) {
      method.addHeader(key, requestHeaders.get(key));
    }
  }

}
