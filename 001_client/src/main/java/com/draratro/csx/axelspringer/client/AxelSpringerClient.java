package com.draratro.csx.axelspringer.client;

import com.draratro.csx.axelspringer.client.dto.util.ASUtil;
import com.draratro.csx.meta.commons.exception.CsxException;
import com.draratro.csx.meta.commons.http.HttpDownloader;
import com.draratro.csx.meta.commons.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This class provides access to Axel Springer API. 
 */
public class AxelSpringerClient {
    /** logger */
    private static final Logger logger = Logger.getLogger(AxelSpringerClient.class);

    /** Axel Springer API */
    private static final String AXEL_SPRINGER_HOST = "http://api.provider.example";

    /** Axel Springer API path for Get ThemeChannels */
    private static final String GET_THEME_CHANNELS_URL_FORMAT = "/documentstore/sourceGroups";

    /** Axel Springer API path for Get Channel */
    private static final String GET_CHANNEL_URL_FORMAT = "/documentstore/sources/%s";

    /** Axel Springer API parameter for Get ThemeChannels */
    private static final String GET_THEME_CHANNELS_PARAMETER = "{\"term\":\"sourceGroupType\",\"value\":\"theme\"}";

    /** Axel Springer API path for Get ThemeChannel */
    private static final String GET_THEME_CHANNEL_URL_FORMAT = "/list/moderated/%s";

    /** Axel Springer API path for Get Asset */
    private static final String GET_ASSET_URL_FORMAT = "/store-active/asset";

    /* HTTP config */
    private static final int HTTP_CONNECTION_TIMEOUT = 10_000;
    /**
     * These are the default timeouts in milliseconds. A value of 0 in either switches to the
     * downloader's own defaults, as chosen in createInstance.
     */
    private static final int HTTP_SO_TIMEOUT = 10_000;

    private int connectionTimeout;

    private int socketTimeout;

    /** Axel Springer API host */
    protected String host = null;

    /**
     * Default Constructer.
     */
    public AxelSpringerClient() {
        this(AXEL_SPRINGER_HOST);
    }

    /**
     * Constructor.
     * 
     * @param url API host URL
     */
    public AxelSpringerClient(String url) {
        this(url, HTTP_CONNECTION_TIMEOUT, HTTP_SO_TIMEOUT);
    }

    /**
     * Constructor.
     * 
     * @param url API host URL
     * @param connectionTimeout
     * @param socketTimeout
     */
    public AxelSpringerClient(String url, int connectionTimeout, int socketTimeout) {
        // setting host
        if (url != null) {
            // A null url keeps host as null, and host is then passed as is to every
            // HttpDownloader.
            this.host = url;
        }
        // setting connection info
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
    }

    /**
     * Request to Axel Springer API by HTTP Get
     * 
     * @param path
     * @param param
     * @return JSON (represented by String)
     * @throws CsxException
     */
    protected String download(String path, String param) {
        // This makes at most three attempts: after two failures are logged, the third failure is
        // wrapped and rethrown. There is no delay between attempts.
        int tryCount = 0;
        do {
            try {
                return httpGet(path, param);
            } catch (Exception e) {
                if (tryCount < 2) {
                    tryCount++;
                    // print warn
                    logger.debug(e);
                } else {
                    // throw exception
                    throw new CsxException("ECSX0015", e);
                }
            }
        } while (true);
    }

    /**
     * Request to Axel Springer API for GetThemeChannels.
     * 
     * @return List<Map<String, Object>>
     */
    public List<Map<String, Object>> getThemeChannels() {
        try {
            // The JSON filter must be URL-encoded because it goes into the query string as the
            // value of "filter".
            String themeChannels = download(
                GET_THEME_CHANNELS_URL_FORMAT,
                "filter=" + URLEncoder.encode(GET_THEME_CHANNELS_PARAMETER, "UTF-8"));

            return ASUtil.convertListMap(themeChannels);
        } catch (UnsupportedEncodingException e) {
            // other error
            throw new CsxException("ECSX0015", e);
        }
    }

    /**
     * Request to Axel Springer API for GetThemeChannel.
     * 
     * @param sourceId
     * @return Map<String, Object>
     */
    public Map<String, Object> getThemeChannel(String sourceId) {
        // An empty id returns an immutable empty map without any request, so callers must not
        // modify the result.
        if (StringUtils.isEmpty(sourceId)) {
            // nothing to do
            return Collections.emptyMap();
        }
        String themeChannel = download(String.format(GET_THEME_CHANNEL_URL_FORMAT,
            sourceId), null);

        return ASUtil.convertMap(themeChannel);
    }

    /**
     * Request to Axel Springer API for GetAsset.
     * 
     * @param assetId
     * @return Map<String, Object>
     */
    public Map<String, Object> getAsset(String assetId) {
        if (StringUtils.isEmpty(assetId)) {
            // nothing to do
            return Collections.emptyMap();
        }
        // An id the API does not know gives an empty list, and then an empty map.
        List<Map<String, Object>> assets = getAssets("id=" + assetId);
        if (assets.isEmpty()) {
            return Collections.emptyMap();
        }

        // return first element
        return assets.get(0);
    }

    /**
     * Request to Axel Springer API for GetAsset.
     * 
     * @param assetIdList
     * @return List<Map<String, Object>>
     */
    public List<Map<String, Object>> getAssets(List<String> assetIdList) {
        if (assetIdList == null || assetIdList.isEmpty()) {
            // nothing to do
            return Collections.emptyList();
        }

        // For the ids [a, b, c] this gives "id=a&id=b&id=c". Ids are not URL-encoded.
        String assetIdParameter = "id=" + StringUtils.join(assetIdList, "&id=");
        return getAssets(assetIdParameter);
    }

    /**
     * Request to Axel Springer API for GetAsset.
     * 
     * @param parameter
     * @return List<Map<String, Object>>
     */
    private List<Map<String, Object>> getAssets(String parameter) {
        String assets = download(GET_ASSET_URL_FORMAT, parameter);

        return ASUtil.convertListMap(assets);
    }

    public List<Map<String, Object>> getRelatedContents(List<String> relatedIdList) {
        List<Map<String, Object>> relatedList = new ArrayList<Map<String, Object>>();
        // A null list throws NullPointerException. An empty id gives an empty map at that
        // position, so the result keeps one entry per input id.
        for (String relatedId : relatedIdList) {
            relatedList.add(getThemeChannel(relatedId));
        }
        return relatedList;
    }

    public List<Map<String, Object>> getTrailer(List<String> trailerIds) {
        return getAssets(trailerIds);
    }

    public String getChannel(String sourceId) {
        if (StringUtils.isEmpty(sourceId)) {
            // nothing to do
            return null;
        }
        // Returns the raw JSON string. Only null or empty ids give null without a request.
        return download(String.format(GET_CHANNEL_URL_FORMAT, sourceId), null);
    }

    /***********************
     * HTTP Methods
     ***********************/

    /**
     * Request to Axel Springer API by HTTP Post
     * 
     * @param path
     * @param param
     * @return JSON
     * @throws CsxException
     */
    protected String httpPost(String path, Map<String, String> param) throws CsxException {
        try {
            HttpDownloader downloader = createInstance(host);
            return downloader.httpPost(path, param);
        } catch (Throwable e) {
            // download error
            throw new CsxException("ECSX0015", e);
        }
    }

    /**
     * Request to Axel Springer API by HTTP Get
     * 
     * @param path
     * @param param
     * @return JSON
     * @throws CsxException
     */
    protected String httpGet(String path, String param) throws Exception {
        try {
            HttpDownloader downloader = createInstance(host);
            return downloader.httpGet(path, param);
        } catch (Throwable e) {
            // download error
            throw new CsxException("ECSX0015", e);
        }
    }

    /**
     * Create HttpDownloader with timeout.
     * 
     * @param host
     * @return HttpDownloader
     * @throws Exception
     */
    private HttpDownloader createInstance(String host) throws Exception {
        // If either timeout is 0, both configured timeouts are ignored.
        if (connectionTimeout == 0 || socketTimeout == 0) {
            return new HttpDownloader(host);
        } else {
            return new HttpDownloader(host, connectionTimeout, socketTimeout);
        }
    }
}
