/*
 * Declares the single call every accessor offers: run a typed request parameter and return the
 * converted result items.
 */
package com.draratro.csx.youtubev3.client.accessor;

import java.util.List;

public interface Accessor<RESPONSE, PARAMETER> {

    /**
     * YouTubeに対してリクエストを送り、情報を取得します。<br/>
     * 
     * @param request
     *            リクエストのパラメータ
     * @return YouTubeのレスポンス
     */
    public abstract List<RESPONSE> getContents(PARAMETER request);

}
