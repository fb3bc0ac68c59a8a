/*
 * Mutable bean for one trailer: an id, an update time kept as the provider's text, a name keyed by
 * language and a list of media entries held in the nested Content class.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.List;
import java.util.Map;

/**
 * Holds one trailer built by TrailerParser.
 */
public class TrailerDto {

	private String id;
	/**
	 * Kept as the provider's text and not parsed into a Date, unlike the start and end of
	 * AiringDto.
	 */
	private String lastUpdateTime;
	private Map<String, String> name;
	private List<Content> contents;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public Map<String, String> getName() {
		return name;
	}

	public void setName(Map<String, String> name) {
		this.name = name;
	}

	public List<Content> getContents() {
		return contents;
	}

	public void setContents(List<Content> contents) {
		this.contents = contents;
	}

	/**
	 * One media entry of a trailer, filled by JSONIC from the media map.
	 */
	public static class Content {

		/**
		 * All four fields are text, so width and height stay as "1280" and "720" rather than
		 * numbers.
		 */
		private String type;
		private String url;
		private String width;
		private String height;

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getWidth() {
			return width;
		}

		public void setWidth(String width) {
			this.width = width;
		}

		public String getHeight() {
			return height;
		}

		public void setHeight(String height) {
			this.height = height;
		}
	}

}
