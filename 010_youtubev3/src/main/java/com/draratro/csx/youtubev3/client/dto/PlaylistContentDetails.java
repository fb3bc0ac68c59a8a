/*
 * Serializable holder for a playlist's item count. The boxed Long may be null when the count was
 * never set.
 */
package com.draratro.csx.youtubev3.client.dto;

import java.io.Serializable;

public class PlaylistContentDetails implements Serializable{

    private static final long serialVersionUID = 267092484151553256L;

    private Long itemCount;

    public Long getItemCount() {
        return itemCount;
    }

    public PlaylistContentDetails setItemCount(Long itemCount) {
        this.itemCount = itemCount;
        return this;
    }

}
