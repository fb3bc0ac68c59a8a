package com.draratro.csx.meta.commons.http;

/**
 * Container object for Connection Pooling.
 */
public class ConnectionInfo
{

	/** Prefix name of ConnectionPool */
	private String prefixName;

	/** Maximum Route Connection in Connection Pool */
	private int maxPerRoute;

	/** Maximum Total Connection in Connection Pool */
	private int maxTotal;

	/** Time to live per Connection in Connection Pool  */
	private int keepAlive;

	/** Connection Timeout [ms] */
	private int connectionTimeoutMillis;

	/** Socket Timeout [ms] */
	private int socketTimeoutMillis;

	/** Target Host */
	private String targetHost;

	/** Target Host port No */
	private int targetHostPortNo;

	/** Target Host Scheme name */
	private String targetHostSchemeName;

	/**
	 * The no-argument form leaves every int at zero and every String null until the setters are
	 * called.
	 */
	public ConnectionInfo()
	{
	}

	/**
	 * @param prefixName Prefix name of ConnectionPool
	 * @param maxPerRoute Maximum Route Connection in Connection Pool
	 * @param maxTotal Maximum Total Connection in Connection Pool
	 * @param keepAlive Time to live per Connection in Connection Pool
	 * @param connectionTimeoutMillis Connection Timeout [ms]
	 * @param socketTimeoutMillis Socket Timeout [ms]
	 * @param targetHost Target Host
	 * @param targetHostPortNo Target Host port No
	 * @param targetHostSchemeName Target Host Scheme name
	 */
	public ConnectionInfo(String prefixName, int maxPerRoute, int maxTotal,
			int keepAlive, int connectionTimeoutMillis, int socketTimeoutMillis,
			String targetHost, int targetHostPortNo, String targetHostSchemeName)
	{
		// Values are stored as given, with no range or null checks. ConnectionPoolManager.init
		// reads them once when it builds a pool, so changing this object after init does not
		// change that pool.
		this.prefixName = prefixName;
		this.maxPerRoute = maxPerRoute;
		this.maxTotal = maxTotal;
		// Used as the fallback keep-alive in milliseconds, applied when a response carries no
		// Keep-Alive timeout.
		this.keepAlive = keepAlive;
		this.connectionTimeoutMillis = connectionTimeoutMillis;
		this.socketTimeoutMillis = socketTimeoutMillis;
		this.targetHost = targetHost;
		this.targetHostPortNo = targetHostPortNo;
		this.targetHostSchemeName = targetHostSchemeName;
	}

	/**
	 * @return prefixName
	 */
	public String getPrefixName()
	{
		// This is the key of the pool map in ConnectionPoolManager. A null value makes init throw
		// NullPointerException from ConcurrentHashMap.
		return prefixName;
	}

	/**
	 * @return maxPerRoute
	 */
	public int getMaxPerRoute()
	{

		return maxPerRoute;
	}

	/**
	 * @return maxTotal
	 */
	public int getMaxTotal()
	{

		return maxTotal;
	}

	/**
	 * @return keepAlive
	 */
	public int getKeepAlive()
	{

		return keepAlive;
	}

	/**
	 * @return connectionTimeoutMillis
	 */
	public int getConnectionTimeoutMillis()
	{

		return connectionTimeoutMillis;
	}

	/**
	 * @return socketTimeoutMillis
	 */
	public int getSocketTimeoutMillis()
	{
		return socketTimeoutMillis;
	}

	/**
	 * @return targetHost
	 */
	public String getTargetHost()
	{
		return targetHost;
	}

	/**
	 * @return targetHostPortNo
	 */
	public int getTargetHostPortNo()
	{
		// Together with the host and scheme, this forms the HttpRoute that receives the
		// maxPerRoute limit.
		return targetHostPortNo;
	}

	/**
	 * @return targetHostSchemeName
	 */
	public String getTargetHostSchemeName()
	{
		return targetHostSchemeName;
	}

	/**
	 * @param prefixName Prefix name of ConnectionPool
	 */
	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	/**
	 * @param maxPerRoute Maximum Route Connection in Connection Pool
	 */
	public void setMaxPerRoute(int maxPerRoute)
	{
		this.maxPerRoute = maxPerRoute;
	}

	/**
	 * @param maxTotal Maximum Total Connection in Connection Pool
	 */
	public void setMaxTotal(int maxTotal)
	{
		this.maxTotal = maxTotal;
	}

	/**
	 * @param keepAlive Time to live per Connection in Connection Pool
	 */
	public void setKeepAlive(int keepAlive)
	{
		this.keepAlive = keepAlive;
	}

	/**
	 * @param connectionTimeoutMillis Connection Timeout [ms]
	 */
	public void setConnectionTimeoutMillis(int connectionTimeoutMillis)
	{
		this.connectionTimeoutMillis = connectionTimeoutMillis;
	}

	/**
	 * @param socketTimeoutMillis Socket Timeout [ms]
	 */
	public void setSocketTimeoutMillis(int socketTimeoutMillis)
	{
		this.socketTimeoutMillis = socketTimeoutMillis;
	}

	/**
	 * @param targetHost Target Host
	 */
	public void setTargetHost(String targetHost)
	{
		this.targetHost = targetHost;
	}

	/**
	 * @param targetHostPortNo Target Host port No
	 */
	public void setTargetHostPortNo(int targetHostPortNo)
	{
		this.targetHostPortNo = targetHostPortNo;
	}

	/**
	 * @param targetHostSchemeName Target Host Scheme name
	 */
	public void setTargetHostSchemeName(String targetHostSchemeName)
	{
		this.targetHostSchemeName = targetHostSchemeName;
	}
}
