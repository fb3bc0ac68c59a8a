/*
 * Maps the code of one country a channel belongs to, at most three characters, to the
 * channel_country table.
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
 * チャンネル・国番号
 * チャンネルが属する国のコード.
 */
@Entity
@Table(name = "channel_country")
public class ChannelCountry extends Identifier {

    /** チャンネルID. */
    @Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String channelId;

    /** 国番号. */

    @Column(
        length = 3,
        nullable = false,
        unique = false
    )
    public String country;

    /**
     * Read-only join on CHANNEL_ID that backs Channel.countries; channelId writes the column, and
     * both fields are left out of JSON and Simple XML.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne

    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;
}
