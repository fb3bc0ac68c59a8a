/*
 * Holds one related program as RelatedParser builds it: the id from the entry's listId, long and
 * short name maps from its source names, and the images read by RelatedImageParser.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.List;
import java.util.Map;

public class RelatedDto {

	private String id;
	private Map<String, String> nameLong;
	private Map<String, String> nameShort;
	/**
	 * Stays null when the related entry has no media value.
	 */
	private List<RelatedImageDto> imageList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, String> getNameLong() {
		return nameLong;
	}

	public void setNameLong(Map<String, String> nameLong) {
		this.nameLong = nameLong;
	}

	public Map<String, String> getNameShort() {
		return nameShort;
	}

	public void setNameShort(Map<String, String> nameShort) {
		this.nameShort = nameShort;
	}

	public List<RelatedImageDto> getImageList() {
		return imageList;
	}

	public void setImageList(List<RelatedImageDto> imageList) {
		this.imageList = imageList;
	}

}
