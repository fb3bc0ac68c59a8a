/*
 * Maps a TV airing, one program shown on one channel from start to end, to the airing table, which
 * allows one row per channel and start time. createId builds the id once from the supplier type,
 * channel id and start time. The channel and program joins are read-only, so channelId and
 * programId write the key columns. Channel name and duration are derived, through the channel
 * object and from the start and end times.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.StringUtil;
import com.draratro.csx.meta.SupplierId;
import com.draratro.csx.meta.entity.MediaType;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * テレビ放送の基本クラスです.
 */
@Entity
@Table(name = "airing", uniqueConstraints = { @UniqueConstraint(columnNames = { "CHANNEL_ID", "START" }) })
public class Airing extends SupplierId {

	// JSON name of mediaType, which is written to JSON but is neither stored nor handled by Simple
	// XML.
	public static final String MEDIA_TYPE_PROPERTY_NAME = "mediaType";
	
    /** チャンネルID. */
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String channelId;

    /** PGM ID. */
    @Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String programId;
    
    /** 開始時間. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(
        nullable = false,
        unique = false
    )
    public Date start;

    /** 終了時間. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(
        nullable = false,
        unique = false
    )
    public Date end;

    /** コンテンツ種別. */
    @javax.persistence.Transient
    @Transient
    @JsonProperty(MEDIA_TYPE_PROPERTY_NAME)
    public MediaType mediaType = MediaType.TV;

    /** 削除フラグ. */
    @Transient
    @JsonIgnore
    @javax.persistence.Transient
    public boolean isDelete;

    @Override
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
    	// An id that is already set is returned as is, so later changes to channelId or start do
    	// not change it.
    	if (null != this.id)
    		return this.id;
        // Needs supplierType, channelId and start to be non-null; for channel "ch1" starting at
        // epoch millisecond 1000, the supplier root followed by "ch11000" is passed to createUuid.
        this.id = StringUtil.createUuid(supplierType.root() + channelId + start.getTime());
        return this.id;
    }
 
	// Read-only join on CHANNEL_ID (neither insertable nor updatable), left out of JSON and Simple
	// XML; the column value comes from channelId.
	@Transient
	@JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CHANNEL_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Channel channel;

    // Read-only join on PROGRAM_ID that backs Program.airings; programId writes the column.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;

    /** チャンネル名（テレビ放送本体とは直接関係ない）. */
    @javax.persistence.Transient
    public String getChannelName() {
        if (null == this.channel)
            return null;
        return this.channel.name;
    }

    @javax.persistence.Transient
    public void setChannelName(String name) {
        // Creates a bare Channel only to hold the name; the join is read-only, so this never sets
        // CHANNEL_ID.
        if (null == this.channel)
            this.channel = new Channel();
        this.channel.name = name;
    }

    /** 放送間隔 (秒単位). */
    @javax.persistence.Transient
    public int getDuration() {
        // The millisecond difference is divided before the cast; 90 minutes gives 5400000 / 1000 = 5400.
        return (int) ((end.getTime() - start.getTime()) / 1000);
    }

    @javax.persistence.Transient
    public void setDuration(int duration) {
        // start must be set first; the seconds are added to it, so 5400 after 20:00 gives an end
        // of 21:30.
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        cal.add(Calendar.SECOND, duration);
        end = cal.getTime();
    }
}
