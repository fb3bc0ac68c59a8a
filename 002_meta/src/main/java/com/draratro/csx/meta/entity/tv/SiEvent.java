/*
 * Maps one broadcast event on a channel, unique per channel, event id and start time, with a name
 * and start and end timestamps. createId derives the id from these fields and caches it. The
 * channel name is read and written through the channel reference. The duration in seconds is
 * computed from start and end, or applied to start to set end.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.StringUtil;
import com.draratro.csx.meta.SupplierId;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * SiEvent entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "si_event", uniqueConstraints = @UniqueConstraint(columnNames = { "CHANNEL_ID", "EVENT_ID", "START" }))
public class SiEvent extends SupplierId {

    @Column(length = 40, nullable = false, unique = false)
    public String channelId;

    // Hidden from XML, but still a required column and part of the unique key.
    @Transient
    @Column(nullable = false, unique = false)
    public Integer eventId;

    @Lob
    @Column(length = 65535, unique = false)
    public String name;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, unique = false, columnDefinition = "default '0000-00-00 00:00:00'")
    public Date start;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, unique = false, columnDefinition = "default '0000-00-00 00:00:00'")
    public Date end;

    // Not stored, serialized or persisted; it is only a flag on the in-memory instance.
    @Transient
    @JsonIgnore
    @javax.persistence.Transient
    public boolean isDelete;

    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;

    // Returns the id if it is already set. Otherwise it passes the concatenation of root,
    // channelId, start in milliseconds and eventId (for example root + ch1 + 1000 + 5) to
    // StringUtil.createUuid and keeps the result, so later field changes do not alter the id.
    // supplierType and start must be non-null at that point.
    @JsonIgnore
    @javax.persistence.Transient
    @Override
    public String createId() {
        if (null != id) {
            return id;
        }
        id = StringUtil.createUuid(supplierType.root() + channelId + start.getTime() + eventId);
        return id;
    }

    // Null when no channel is attached.
    @javax.persistence.Transient
    public String getChannelName() {
        if (null == channel) {
            return null;
        }
        return channel.name;
    }

    // Creates a bare Channel if none exists; because the join is read-only, this never changes
    // CHANNEL_ID.
    @javax.persistence.Transient
    public void setChannelName(String name) {
        if (null == channel) {
            channel = new Channel();
        }
        channel.name = name;
    }

    // Whole seconds from start to end, with both dates set: for 10:00:00 to 10:30:00 the
    // difference is 1,800,000 ms, which gives 1800.
    @javax.persistence.Transient
    public int getDuration() {
        return (int)(end.getTime() - start.getTime()) / 1000;
    }

    // Sets end to start plus the given seconds, so setDuration(1800) after a 10:00:00 start gives
    // 10:30:00; start must be set first.
    @javax.persistence.Transient
    public void setDuration(int duration) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        cal.add(Calendar.SECOND, duration);
        end = cal.getTime();
    }
}
