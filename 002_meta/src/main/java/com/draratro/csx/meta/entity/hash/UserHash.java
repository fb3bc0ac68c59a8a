/*
 * JPA join entity that links a user id to a Hash row. userId and hashId together form the key, and
 * each pair may appear only once in user_hash.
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
@Table(name = "user_hash", uniqueConstraints = @UniqueConstraint(columnNames = {"USER_ID", "HASH_ID"}))
public class UserHash extends Identifier {

	// User ids may be up to 50 characters, while hash ids are capped at 40.
	@Id
	@Column(length = 50, nullable = false, unique = false)
	public String userId;

	@Id
	@Column(length = 40, nullable = false, unique = false)
	public String hashId;

	// This is a read-only view of the Hash row. HASH_ID is written through hashId, so insertable
	// and updatable are false.
	@ManyToOne
	@JoinColumn(name = "HASH_ID", referencedColumnName = "ID", insertable = false, updatable = false)
	public Hash hash;

	// Returns the inherited id field and hides it from JSON and Simple XML. The key is the userId
	// and hashId pair.
	@Override
	@Transient
	@JsonIgnore
	public String getId() {
		return id;
	}
}
