/*
 * JPA join entity that links a channel id to a Hash row. channelId and hashId together form the
 * key, and each pair may appear only once in channel_hash.
 */
package com.draratro.csx.meta.entity.hash;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

@Entity
@Table(name = "channel_hash", uniqueConstraints = @UniqueConstraint(columnNames = {"CHANNEL_ID", "HASH_ID"}))
public class ChannelHash extends Identifier {

	@Id
	@Column(length = 40, nullable = false, unique = false)
	public String channelId;

	@Id
	@Column(length = 40, nullable = false, unique = false)
	public String hashId;

	// This is a read-only view of the Hash row. HASH_ID is already written through hashId, so
	// insertable and updatable are false, which keeps the column from being mapped twice.
	@ManyToOne
	@JoinColumn(name = "HASH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	public Hash hash;

	// Returns the inherited id field and keeps it out of JSON and Simple XML output. The row key
	// is the channelId and hashId pair.
	@Override
	@Transient
	@JsonIgnore
	public String getId() {
		return id;
	}
}
