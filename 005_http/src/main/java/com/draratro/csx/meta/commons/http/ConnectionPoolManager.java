package com.draratro.csx.meta.commons.http;

import com.draratro.csx.meta.commons.exception.CsxException;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SchemeSocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

/**
 * <pre>
 * class for Connection Pooling.
 * If you want to use Connection Pooling, please configure this class at your program.
 * </pre>
 */
public class ConnectionPoolManager {
	/**
	 * Map which hold the ConnectionManager and its prefix name
	 */
	private static ConcurrentMap<String, ConnectionManager> httpMap = new ConcurrentHashMap<String, ConnectionManager>();

	/**
	 * A pool that also holds the proxy, the HttpParams and the keep-alive fallback. getHttpClient
	 * applies these to every client it builds over this pool.
	 */
	public static class ConnectionManager extends ThreadSafeClientConnManager {

		/**
		 * Proxy for the http request
		 */
		private HttpHost httpProxy;

		/**
		 * HttpParameters for the Http request
		 */
		private HttpParams httpParams;

		/**
		 * KeepAlive timeout (millisecond)
		 */
		private Long keepAliveTimeout = 10000l;

		/**
		 * Constructor
		 * @param schemeRegistry
		 */
		ConnectionManager(SchemeRegistry schemeRegistry) {
			super(schemeRegistry);
		}

		public HttpHost getHttpProxy() {
			return httpProxy;
		}

		public void setHttpProxy(HttpHost httpProxy) {
			this.httpProxy = httpProxy;
		}

		public HttpParams getHttpParams() {
			return httpParams;
		}

		public void setHttpParams(HttpParams httpParams) {
			this.httpParams = httpParams;
		}

		/**
		 * The 10000 ms default applies only if this is never called. Pools built by init always
		 * call it, with ConnectionInfo's keepAlive widened to long.
		 */
		public void setKeepAliveTimeout(long keepAliveTimeMillis) {
			keepAliveTimeout = keepAliveTimeMillis;
		}

		public long getKeepAliveTimeout() {
			return keepAliveTimeout;
		}
	}

	/**
	 * An initialization is executed with the argument of ConnectionInfos
	 *
	 * @param connInfos ConnectionInfos
	 */
	public static void init(final ConnectionInfos connInfos) {
		init(connInfos.getConnectionInfos());
	}

	/**
	 * An initialization is executed with the argument of ConnectionInfos
	 *
	 * @param connInfos ConnectionInfos
	 */
	public static void init(final List<ConnectionInfo> connInfos) {
		// Builds a new pool for every entry. put replaces any pool already stored under the same
		// prefix, and a null prefix throws NullPointerException.
		for (ConnectionInfo connInfo : connInfos) {
			httpMap.put(connInfo.getPrefixName(),
					createConnectionManager(
							connInfo.getMaxPerRoute(),
							connInfo.getMaxTotal(),
							connInfo.getKeepAlive(),
							connInfo.getConnectionTimeoutMillis(),
							connInfo.getSocketTimeoutMillis(),
							connInfo.getTargetHost(),
							connInfo.getTargetHostPortNo(),
							connInfo.getTargetHostSchemeName()
							));
		}
	}

	/**
	 * Default value for the schemes such as 'http or https' and these port no
	 */
	public static enum DefaultSchemeValues {
		/**
		 * Every registry built in createConnectionManager gets both schemes, with their default
		 * ports.
		 */
		HTTP("http", 80, PlainSocketFactory.getSocketFactory() ),
		HTTPS("https", 443, SSLSocketFactory.getSocketFactory());

		private String scheme;
		private int port;
		private SchemeSocketFactory factory;

		private DefaultSchemeValues(String scheme, int port, SchemeSocketFactory factory) {
			this.scheme = scheme;
			this.port = port;
			this.factory = factory;
		}

		public String getHttpScheme() {
			return scheme;
		}

		public int getPort() {
			return port;
		}

		public SchemeSocketFactory getSchemeSocketFactory() {
			return factory;
		}
	}

	public static class ConnectionPoolManagerException extends CsxException {

		private static final long serialVersionUID = 1L;

		ConnectionPoolManagerException(String message) {
			super(message);
		}
	}

	/**
	 * Create ConnectionManager
	 * @param maxPerRoute Maximum Route Connection in Connection Pool
	 * @param maxTotal Maximum Total Connection in Connection Pool
	 * @param keepAlive Time to live per Connection in Connection Pool
	 * @param connectionTimeoutMillis Connection Timeout [ms]
	 * @param socketTimeoutMillis Socket Timeout [ms]
	 * @param targetHostStr Target Host
	 * @param targetHostPortNo Target Host port No
	 * @param targetHostSchemeName Target Host Scheme name
	 * @return
	 */
	private static ConnectionManager createConnectionManager(int maxPerRoute, int maxTotal,
			int keepAlive, int connectionTimeoutMillis, int socketTimeoutMillis, String targetHostStr,
			int targetHostPortNo, String targetHostSchemeName) {

		// Scheme setting
		SchemeRegistry registry = new SchemeRegistry();
		// This must run before the proxy block, so that a proxy registration can replace the
		// "http" entry.
		for (DefaultSchemeValues value : DefaultSchemeValues.values() ) {
			registry.register(new Scheme(value.getHttpScheme(), value.getPort(), value.getSchemeSocketFactory()));
		}

		// Proxy setting
		String proxyHost = System.getProperty("http.proxyHost");
		String proxyPortStr = System.getProperty("http.proxyPort");
		HttpHost proxy = null;
		if (proxyHost != null && proxyPortStr != null ) {
			// A non-numeric port throws NumberFormatException out of init. Registering "http"
			// again replaces its port 80 entry with the proxy port.
			int proxyPort = Integer.valueOf(proxyPortStr);
			// proxy instance
			proxy = new HttpHost(proxyHost, proxyPort);
			// scheme
			registry.register(new Scheme(DefaultSchemeValues.HTTP.getHttpScheme(), proxyPort,
					PlainSocketFactory.getSocketFactory()));
		}

		// HttpParam setting
		HttpParams httpParams = new BasicHttpParams();
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
		// Expect: 100-continue is off, so a POST sends its body right away instead of waiting for
		// an interim reply.
		HttpProtocolParams.setUseExpectContinue(httpParams, false);
		HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeoutMillis);
		HttpConnectionParams.setSoTimeout(httpParams, socketTimeoutMillis);
		HttpConnectionParams.setTcpNoDelay(httpParams, true);

		// This host, port and scheme build the only route that gets an explicit per-route limit.
		HttpHost targetHost = new HttpHost(targetHostStr, targetHostPortNo, targetHostSchemeName);

		return createConnectionManager(registry, maxPerRoute, maxTotal, proxy, httpParams, keepAlive, targetHost);
	}

	/**
	 * Create ConnectionManager
	 * @param registry
	 * @param maxPerRoute
	 * @param maxTotal
	 * @param httpProxy
	 * @param httpParams
	 * @param keepAlive
	 * @param targetHost
	 * @return
	 */
	private static ConnectionManager createConnectionManager(SchemeRegistry registry,
			int maxPerRoute, int maxTotal, HttpHost httpProxy, HttpParams httpParams,
			int keepAlive, HttpHost targetHost) {

		ConnectionManager connMan = new ConnectionManager(registry);
		// Only a direct connection to the target matches this route, because a route through a
		// proxy is a different HttpRoute. The default on the next line gives the same cap to every
		// other route.
		connMan.setMaxForRoute(new HttpRoute(targetHost), maxPerRoute);
		connMan.setDefaultMaxPerRoute(maxPerRoute);
		// This caps all routes together. If it is below maxPerRoute, it is the limit that takes
		// effect.
		connMan.setMaxTotal(maxTotal);
		connMan.setHttpProxy(httpProxy);
		connMan.setHttpParams(httpParams);
		connMan.setKeepAliveTimeout(keepAlive);
		return connMan;
	}

	/**
	 * Destroy Connection Pool
	 */
	public static void destroy() {
		// After shutdown, clients obtained earlier from these pools can no longer open
		// connections.
		for (ConnectionManager man : httpMap.values()) {
			man.shutdown();
		}
		// The map is cleared only after every pool has been shut down. Later getHttpClient calls
		// then fail with "Unknown prefix name" until init runs again.
		httpMap.clear();
	}

	/**
	 * Get HttpClient.<br>
	 * The Connection Pool which matched with prefix name would be used.
	 *
	 * @param prefixName prefix name of Connection Pool.
	 * @return HttpClient
	 */
	public static HttpClient getHttpClient(final String prefixName) throws ConnectionPoolManagerException {

		// ConcurrentHashMap.get(null) throws NullPointerException, so a null prefix is turned into
		// a checked exception here.
		if (prefixName == null ) {
			throw new ConnectionPoolManagerException("Prefix name is null");
		}

		final ConnectionManager connMan = httpMap.get(prefixName);

		if (connMan == null ) {
			throw new ConnectionPoolManagerException("Unknown prefix name");
		}

		// Each call makes a new client that shares this pool's connections and its HttpParams
		// object.
		DefaultHttpClient httpClient = new DefaultHttpClient(connMan, connMan.getHttpParams());

		if (connMan.getHttpProxy() != null ) {
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, connMan.getHttpProxy());
		}

		// use keep alive value from response header, fall back to the configured value
		httpClient.setKeepAliveStrategy(new DefaultConnectionKeepAliveStrategy() {

			@Override
			public long getKeepAliveDuration(HttpResponse httpResponse,
					HttpContext context)
			{
				// The parent strategy returns -1 when the response has no Keep-Alive timeout,
				// which would mean keeping the connection without limit. A header of "timeout=5"
				// gives 5000 instead.
				long keepAlive = super.getKeepAliveDuration(httpResponse, context);
				if (keepAlive < 0 ) {
					keepAlive = connMan.getKeepAliveTimeout();
				}

				return keepAlive;
			}
		});

		return httpClient;
	}

	/**
	 * @param prefixName
	 */
	public static boolean isExistPrefixName(String prefixName) {
		boolean isExist = false;
		if (httpMap != null ) {
			// containsKey(null) throws NullPointerException from ConcurrentHashMap.
			isExist = httpMap.containsKey(prefixName);
		}
		return isExist;
	}
}
