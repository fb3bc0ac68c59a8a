/*
 * Maps one call sign of a channel to the channel_callsign table; a channel can hold several
 * through Channel.callsignes.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * チャンネル・コールサイン.
 */
@Entity
@Table(name = "channel_callsign")
public class ChannelCallsign extends Identifier {

    /** チャンネルID. */

    @Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String channelId;

    /** コールサイン.  */

    @Column(
        length = 100,
        nullable = false,
        unique = false
    )
    public String callsign;


    /**
     * Read-only join on CHANNEL_ID and the owning side of Channel.callsignes; channelId sets the
     * column, and both fields are left out of JSON and Simple XML.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne

    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;
}
