package com.draratro.csx.meta.commons.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

/**
 * Abstract class for http request
 *
 */
public abstract class HttpAgent
{
	/**
	 * Used as the body charset when the Content-Type has no charset parameter.
	 */
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Value of Headers for the 'POST' method
	 */
	public static enum PostBodyType {
		/**
		 * Headers for 'JSON'
		 */
		JSON( new HashMap<String, String>() {

			private static final long serialVersionUID = 1L;

			{
				put("Accept", "application/json");
				put("Content-Type", "application/json");
				put("Cache-Control", "no-cache, no-store");
			}
		} ),

		/**
		 * Headers for 'XML'
		 */
		XML( new HashMap<String, String>() {

			private static final long serialVersionUID = 1L;

			{
				put("Accept", "application/xml");
				put("Content-Type", "application/xml");
				put("Cache-Control", "no-cache, no-store");
			}
		} ),

		/**
		 * Additional headers is empty (for 'RAW')
		 */
		RAW( null );

		/**
		 * RAW passes null, which leaves this map empty, so a RAW POST sends only the caller's
		 * headers.
		 */
		private Map<String, String> postTypeHeaders = new ConcurrentHashMap<String, String>();

		PostBodyType(Map<String, String> headers) {
			if (headers != null ) {
				postTypeHeaders.putAll(headers);
			}
		}

		/**
		 * Returns a Map that contains Additional header, not contain standard header such as 'host or content-length'
		 * @return
		 */
		Map<String, String> getAdditionalHeaders() {
			return Collections.unmodifiableMap(postTypeHeaders);
		}
	}

	/**
	 * Each callback returns the next state. dispatch keeps going until a callback returns
	 * COMPLETE, in whatever order the states are returned.
	 */
	public static enum NextState {
		GET_STATUS,
		GET_HEADER,
		GET_BODY,
		COMPLETE
	}

	public static class Request {
		private HttpRequestBase method;
		private String userAgent;

		public URI getUri() {
			return method.getURI();
		}

		/**
		 * Create object for 'GET'-Request
		 * @param uri
		 * @param headers Request header
		 * @param userAgent UserAgent header
		 * @return This object
		 */
		public static Request createGet(URI uri, Map<String, String> headers, String userAgent) {
			Request req = new Request();
			HttpGet method = new HttpGet(uri);
			setHeaders(method, headers);
			req.method = method;
			req.userAgent = userAgent;
			return req;
		}

		/**
		 * Create object for 'POST'-Request
		 * @param uri
		 * @param headers Request header
		 * @param userAgent UserAgent header
		 * @param body
		 * @param bodyType Type of request body. If the request body contains object, use JSON or XML. Else use RAW.
		 * @return This object
		 * @throws UnsupportedEncodingException
		 */
		public static Request createPost(
				URI uri, Map<String, String> headers, String userAgent, String body,
				PostBodyType bodyType) throws UnsupportedEncodingException {
			HttpPost method = new HttpPost(uri);
			HttpEntity entity = new StringEntity(body, "UTF-8");
			method.setEntity(entity);
			// merge headers and bodyTypeHeaders
			Map<String, String> fullHeaders = new HashMap<String, String>(bodyType.postTypeHeaders);
			if (headers != null ) {
				fullHeaders.putAll(headers);
			}
			setHeaders(method, fullHeaders);

			Request req = new Request();
			req.method = method;
			req.userAgent = userAgent;
			return req;
		}

		/**
		 * Create object for 'DELETE'-Request
		 * @param uri
		 * @param userAgent
		 */
		public static Request createDelete(URI uri, String userAgent) {
			// DELETE requests carry no caller headers, only the User-Agent.
			Request req = new Request();
			HttpDelete method = new HttpDelete(uri);
			req.method = method;
			req.userAgent = userAgent;
			return req;
		}
	}

	/**
	 * Only the states actually visited fill these fields. headers stays null unless GET_HEADER
	 * runs, and body and charset stay null unless GET_BODY runs.
	 */
	public static class Response {
		private int statusCode;
		public Map<String, String> headers;
		public String mimeType;
		public Charset charset;
		public String body;

		public int getStatusCode() {
			return statusCode;
		}
	}

	/**
	 * Obtain the Http client
	 * @return http client
	 */
	protected abstract HttpClient getHttpClient();

	/**
	 * execute this method when obtain the status line of the response
	 * @param res
	 * @return next state
	 */
	protected abstract NextState onStatusReceived(Response res);

	/**
	 * execute this method when obtain the header of the response
	 * @param res
	 * @return next state
	 */
	protected abstract NextState onHeaderReceived(Response res);

	/**
	 * execute this method when the response is completed
	 * @param res
	 */
	protected abstract void onCompleted(Response res);

	/**
	 * execute this method when a portion of response stream is obtained
	 * @param data
	 * @throws InterruptedIOException
	 */
	protected abstract void onStreamPartReceived(byte[] data) throws InterruptedIOException;

	/**
	 * Set the User-Agent to the Http client
	 * @param client
	 * @param userAgent
	 */
	private void addUserAgent(HttpClient client, String userAgent) {
		if (userAgent == null )
			return;
		// A null user agent leaves the client's existing User-Agent parameter unchanged.
		HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
	}

	/**
	 * Execute Http-request, and return response object
	 * @param request
	 * @throws IOException
	 * @return response object
	 */
	public Response request(Request request) throws IOException {
		HttpClient client = getHttpClient();
		addUserAgent(client, request.userAgent);
		HttpResponse httpResponse = client.execute(request.method);
		return dispatch(NextState.GET_STATUS, httpResponse, new Response() );
	}

	/**
	 * Dispatch the state of the process, based on the value of state
	 * @param state
	 * @param httpResponse
	 * @param res
	 * @return response object
	 * @throws IOException
	 */
	private Response dispatch(NextState state, HttpResponse httpResponse, Response res) throws IOException {
		// Each state transition is one recursive call. A full status, header, body and complete
		// sequence uses four frames.
		switch (state) {
		case GET_STATUS: {
			res.statusCode = httpResponse.getStatusLine().getStatusCode();
			state = onStatusReceived(res);
		}
		break;
		case GET_HEADER: {
			copyResponseHeaders(httpResponse, res);
			state = onHeaderReceived(res);
		}
		break;
		case GET_BODY: {
			state = getResponseBody(httpResponse, res);
		}
		break;
		case COMPLETE:
			// Reads and closes any body that no callback asked for, so the connection is released.
			EntityUtils.consume(httpResponse.getEntity());
			onCompleted(res);
			return res;
		default:
			// UNDEFINED ERROR
			return res;
		}
		return dispatch(state, httpResponse, res);
	}

	/**
	 * Obtain Response object (include body content)
	 * @param httpResponse
	 * @param res
	 * @return next state
	 * @throws IOException
	 */
	private NextState getResponseBody(HttpResponse httpResponse, Response res) throws IOException {
		HttpEntity entity = httpResponse.getEntity();
		InputStream instream = entity == null ? null : entity.getContent();

		// A response without an entity, or whose entity has no stream, completes with body left
		// null.
		if (instream == null ) {
			return NextState.COMPLETE;
		}
		try {
			// A byte buffer cannot grow past Integer.MAX_VALUE, so larger declared lengths are
			// rejected before any read.
			if (entity.getContentLength() > Integer.MAX_VALUE ) {
				throw new IllegalArgumentException("HTTP entity too large to be buffered in memory");
			}
			// An unknown length is reported as -1. The buffer then starts at 4096 bytes and grows
			// as data is appended.
			int bufferSize = (int) entity.getContentLength();
			if (bufferSize < 0 ) {
				bufferSize = 4096;
			}

			// charset
			try{
				ContentType contentType = ContentType.getOrDefault(entity);
				res.charset = contentType.getCharset();
				res.mimeType = contentType.getMimeType();
			} catch( UnsupportedCharsetException ex ) {
				// An unknown charset name is rethrown as UnsupportedEncodingException, which is an
				// IOException. Callers of request therefore only need to catch IOException.
				throw new UnsupportedEncodingException(ex.getMessage() );
			}

			if (res.charset == null ) {
				res.charset = UTF_8;
			}
			if (res.charset == null ) {
				res.charset = HTTP.DEF_CONTENT_CHARSET;
			}

			ByteArrayBuffer buffer = new ByteArrayBuffer(bufferSize);
			byte[] tmp = new byte[4096];
			int count;
			while ((count = instream.read(tmp)) != -1) {
				// tmp is reused on the next read, so the callback gets a copy of exactly count
				// bytes. If the callback throws, reading stops and finally still closes the
				// stream.
				onStreamPartReceived(Arrays.copyOf(tmp, count));
				buffer.append(tmp, 0, count);
			}
			// The body is decoded once after all parts have arrived, so a multi-byte character
			// split across two reads still decodes correctly.
			res.body = new String(buffer.toByteArray(), res.charset);
			return NextState.COMPLETE;
		} finally {
			// Closing the content stream lets the connection manager reuse or release the
			// connection.
			instream.close();
		}
	}

	/**
	 * Obtain Header from response
	 * @param response
	 * @param res
	 */
	private void copyResponseHeaders(HttpResponse response, Response res) {
		res.headers = new HashMap<String, String>();
		for (Header header : response.getAllHeaders() ) {
			// For a header name that appears more than once, only the last value is kept.
			res.headers.put(header.getName(), header.getValue());
		}
	}

	/**
	 * Set the header to Http Message
	 * @param method Http Message
	 * @param headers Map that contains header
	 */
	private static void setHeaders(AbstractHttpMessage method, Map<String, String> headers) {
		if (headers == null )
			return;
		for (String key : headers.keySet() ) {
			// addHeader appends rather than replaces, so headers already on the message stay.
			method.addHeader(key, headers.get(key));
		}
	}
}
