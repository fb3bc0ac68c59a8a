/*
 * Album genre whose id is derived from its content rather than assigned.
 */
package com.draratro.csx.meta.entity.music;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.ContentGenre;

import java.util.List;

import javax.persistence.Transient;

/**
 * アルバムのジャンル。
 * 
 * <p>Id自体はuniqueHashを算出して設定する。</p>
 * 
 */
public class AlbumGenre extends ContentGenre {
	
	public List<AlbumGenre> genres;
	
	/**
	 * Id作成。
	 * 
	 * @see com.draratro.csx.meta.entity.ContentGenre#createId()
	 */
	@Override
	@JsonIgnore
	@Transient
	public String createId() {
		// Computes the id once from uniqueHash and caches it. Later calls return the cached value,
		// even if the fields have changed since.
		if (null != id) {
			return id;
		}
		id = uniqueHash();
		return id;
	}
}
