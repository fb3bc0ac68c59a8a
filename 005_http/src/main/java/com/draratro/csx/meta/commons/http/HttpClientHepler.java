package com.draratro.csx.meta.commons.http;

import com.draratro.csx.meta.commons.http.ConnectionPoolManager.ConnectionPoolManagerException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * <pre>
 * Helper class of HttpClient.
 * </pre>
 */
public class HttpClientHepler
{

	/** Default connection timeout */
	private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;

	/** Default read timeout */
	private static final int DEFAULT_SO_TIMEOUT = 5000;

	/**
	 * Get HttpClient<br>
	 * If the prefix name is empty, use default HttpClient.<br>
	 * Else use the Connection Pool which matched with prefix name.
	 *
	 * @param connectionPoolPrefix prefix name of Connection Pool
	 * @return HttpClient
	 * @throws ConnectionPoolManagerException
	 */
	public static HttpClient getHttpClient(final String connectionPoolPrefix) throws ConnectionPoolManagerException
	{

		// isEmpty is true for both null and "", which get a non-pooled client with 5000 ms
		// timeouts. A blank string like " " goes to the pool lookup and fails as an unknown
		// prefix.
		if (StringUtils.isEmpty(connectionPoolPrefix))
		{
			return getHttpClient(DEFAULT_CONNECTION_TIMEOUT, DEFAULT_SO_TIMEOUT);
		} else
		{
			return ConnectionPoolManager.getHttpClient(connectionPoolPrefix);
		}
	}

	/**
	 * Get HttpClient.<br>
	 *
	 * @param connectionTimeoutMillis connection timeout
	 * @param socketTimeoutMillis read timeout
	 * @return HttpClient
	 */
	public static HttpClient getHttpClient(final int connectionTimeoutMillis, final int socketTimeoutMillis)
	{

		final HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeoutMillis);
		HttpConnectionParams.setSoTimeout(httpParams, socketTimeoutMillis);

		// Each call builds a new client with its own connection manager, which is not shared with
		// any pool.
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

		String proxyHost = System.getProperty("http.proxyHost");
		String proxyPortStr = System.getProperty("http.proxyPort");
		if (proxyHost != null && proxyPortStr != null)
		{
			// The proxy properties are read on every call here, whereas pools read them only once
			// in init. A non-numeric port throws NumberFormatException.
			int proxyPort = Integer.valueOf(proxyPortStr);
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(proxyHost, proxyPort));
		}

		return httpClient;
	}
}
