/*
 * File details for a music item: fingerprint, file name, album and track artist and title, track
 * and disc numbers, and a tag id. Every field is marked transient for JPA.
 */
package com.draratro.csx.meta.entity.music;

import com.draratro.csx.meta.Entity;

import javax.persistence.Transient;

/**
 * 音楽コンテンツのファイル情報。
 * 
 */
public class FileInfo extends Entity {

	/**
	 * ファイルのフィンガープリント。
	 */
	@Transient
	public String fingerprint;
	
	/**
	 * ファイル名
	 */
	@Transient
	public String fileName;

	@Transient
	public String albumArtist;
	
	@Transient
	public String albumTitle;
	
	@Transient
	public String trackArtist;
	
	@Transient
	public String trackTitle;
	
	/**
	 * トラック番号。
	 */
	@Transient
	public Integer trackNumber;
	
	/**
	 * ディスク番号。
	 */
	@Transient
	public Integer discNumber;
	
	/**
	 * タグID。
	 */
	@Transient
	public String tagid;
	
	
}
