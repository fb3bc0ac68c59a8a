package com.draratro.csx.meta.commons.http;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * HttpDownloadStream connects to the data source using the given URL with the HTTP GET verb.
 * This data source is accessible as an InputStream.
 * HttpDownloadStream is backed but a HttpDownloader object that manages the data connection.
 * The HttpClient to perform the HTTP GET is obtained from the HttpDownloader object.
 * After reading the InputStream, the user is expected to call closeStream() to properly release resources.
 *
 */
public class HttpDownloadStream {

	/**
	 * Resource for managing the downloading operation
	 */
	HttpDownloader downloader;

	/**
	 * Data source using HTTP
	 */
	HttpClient httpClient;

	/**
	 * Entity of the currently open response
	 */
	HttpEntity entity;

	/**
	 * Constructor.
	 */
	public HttpDownloadStream(){
		this(new HttpDownloader());
	}

	/**
	 * Constructor with supplied HttpDownloader object for resource management.
	 *
	 * @param downloader
	 */
	public HttpDownloadStream(HttpDownloader downloader){
		this.downloader = downloader;
		this.httpClient = null;
		this.entity = null;
	}

	/**
	 * Open a stream using the supplied url.
	 *
	 * @param url
	 *            the url string
	 * @return an InputStream to read the response from
	 * @throws HttpDownloaderException
	 * @throws HttpResponseException
	 * @throws IOException
	 * @throws IllegalStateException
	 */
	public InputStream openHttpGetStream(String url) throws HttpDownloaderException, ClientProtocolException, IOException {
		// Only one stream can be open at a time. entity stays non-null until closeStream runs.
		if (entity != null ) {
			throw new IllegalStateException();
		}
		httpClient = downloader.getHttpClient();
		final HttpGet method = new HttpGet(url);
		final HttpResponse res = httpClient.execute(method);
		// entity is stored before the status check, so closeStream can still drain it after an
		// HttpResponseException.
		entity = res.getEntity();
		// Only statuses of 400 and above throw. Any other status returns its body stream.
		if (res.getStatusLine().getStatusCode() >= HttpStatus.SC_BAD_REQUEST ) {
			throw new HttpResponseException(
					res.getStatusLine().getStatusCode(),
					res.getStatusLine().getReasonPhrase());
		}
		return entity.getContent();
	}

	public void closeStream() {
		try {
			EntityUtils.consume(entity);
			// The entity is consumed first, and then the connection manager of the client used for
			// this download is shut down.
			httpClient.getConnectionManager().shutdown();
		} catch (IOException e) {
			// Since no error can be reported here, just ignore it
		}
		// The fields are reset even after an IOException, so openHttpGetStream can be called
		// again.
		entity = null;
		httpClient = null;
	}
}
