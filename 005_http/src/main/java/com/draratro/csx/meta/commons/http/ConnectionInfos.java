package com.draratro.csx.meta.commons.http;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Container class for Requirements of Connection Pool.
 * If you want to create Connection Pool &gt;= 2, you use this container class.
 * </pre>
 */
public class ConnectionInfos
{

	/**
	 * Container class for requirements of Connection Pool
	 */
	private List<ConnectionInfo> connInfos = new ArrayList<ConnectionInfo>();

	/**
	 * Constructor.
	 */
	public ConnectionInfos()
	{
	}

	/**
	 * Constructor.<br>
	 * Initialize ConnectionInfo
	 *
	 * @param connInfo
	 *            the ConnectionInfo
	 */
	public ConnectionInfos(final ConnectionInfo connInfo)
	{
		// Goes through add, so a container built here behaves like one filled with add.
		this.add(connInfo);
	}

	/**
	 * Add Approval for Connection Pooling.
	 *
	 * @param connInfo
	 *            the ConnectionInfo
	 */
	public void add(final ConnectionInfo connInfo)
	{
		// Nothing is checked here: null entries and repeated prefix names are all kept. For
		// repeated prefixes, init lets the later entry replace the earlier pool.
		connInfos.add(connInfo);
	}

	/**
	 * Add Approval for Connection Pooling.
	 *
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
	public void add(String prefixName, int maxPerRoute, int maxTotal,
			int keepAlive, int connectionTimeoutMillis, int socketTimeoutMillis,
			String targetHost, int targetHostPortNo, String targetHostSchemeName)
	{
		final ConnectionInfo connInfo = new ConnectionInfo(prefixName, maxPerRoute, maxTotal,
				keepAlive, connectionTimeoutMillis, socketTimeoutMillis,
				targetHost, targetHostPortNo, targetHostSchemeName);
		connInfos.add(connInfo);
	}

	/**
	 * @return connInfos the ConnectionInfos
	 */
	public List<ConnectionInfo> getConnectionInfos()
	{
		// Returns the backing list itself, so changes made through it alter this container.
		return connInfos;
	}
}
