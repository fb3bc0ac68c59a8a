/*
 * Maps one triplet string of a channel, up to 2048 characters, to the channel_triplet table. Its
 * ChannelTripletType is stored by constant name in a ten-character column, so every constant name
 * must fit that length.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * テレビ・チャンネル・Triplet情報.
 */
@Entity
@Table(name = "channel_triplet")
public class ChannelTriplet extends Identifier {

    /** チャンネルID. */
    @Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String channelId;

    /** Triplet 種別. */
    @Enumerated(EnumType.STRING)
    @Column(
        length = 10,
        nullable = false,
        unique = false
    )
    public ChannelTripletType type;
    /** Triplet情報. */
    @Column(
        length = 2048,
        nullable = false,
        unique = false
    )
    public String triplet;

    /**
     * Read-only join on CHANNEL_ID that backs Channel.triplets; channelId writes the column.
     */
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;
}
