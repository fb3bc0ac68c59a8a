/*
 * Entity for the hash table: a required availability flag plus the lists of channel and user links
 * that point at it.
 */
package com.draratro.csx.meta.entity.hash;

import com.draratro.csx.meta.Identifier;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "hash")
public class Hash extends Identifier {

	@Column(nullable = false, unique = false)
	public Boolean available;

	/**
	 * mappedBy makes the hash field of each join row the owning side. To change links, change the
	 * join rows.
	 */
	@OneToMany(mappedBy = "hash")
	public List<ChannelHash> channelHashes;

	@OneToMany(mappedBy = "hash")
	public List<UserHash> userHashes;
}
