package com.draratro.csx.youtubev3.client.utility;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.draratro.csx.youtubev3.client.exception.CExternalInvalidRequestException;
import com.draratro.csx.youtubev3.client.exception.CExternalNetworkException;

public class YouTubeUtil {

    /**
     * create GoogleJsonResponseException to CsxYouTube exceptions by the type of the response
     *
     * @param e the original exception
     *
     * @return CsxYouTube client exceptions
     */
    public static RuntimeException createClientException(final GoogleJsonResponseException e) {

        RuntimeException ret = null;

        // 400 to 499 map to an invalid-request exception; every other code, including 3xx and 5xx,
        // is treated as a network error.
        final int code = e.getStatusCode();
        // 4xx status codes are treated as invalid requests
        if (400 <= code && code < 500) {
            ret = new CExternalInvalidRequestException(e);
        } else {
            ret = new CExternalNetworkException(e);
        }
        return ret;
    }

}
