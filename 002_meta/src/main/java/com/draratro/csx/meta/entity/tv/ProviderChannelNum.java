/*
 * Maps one entry of a provider's channel lineup: a provider id, a channel id and the number the
 * channel is found at, with an optional sort order. The unique constraint covers all three, so one
 * channel may appear under several numbers for the same provider.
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
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * ProviderChannelNum entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "provider_channel_num", uniqueConstraints = @UniqueConstraint(columnNames = { "PROVIDER_ID", "CHANNEL_ID", "NUM" }))
public class ProviderChannelNum extends Identifier {

    @Column(length = 40, nullable = false, unique = false)
    public String providerId;

    @Column(length = 40, nullable = false, unique = false)
    public String channelId;

    // Held as text of up to 10 characters, not as a number.
    @Column(length = 10, nullable = false, unique = false)
    public String num;

    // Mapped to the column ORD because ORDER is a reserved SQL word; null is allowed.
    @Column(nullable = true, unique = false, name = "ORD")
    public Integer order;

    // Read-only back reference for Provider.providerChannelNums, hidden from XML and JSON;
    // assigning it changes no column.
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROVIDER_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Provider provider;

    // Unlike provider, this read-only reference is not hidden, so the channel is serialized with
    // the entry.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;
}
