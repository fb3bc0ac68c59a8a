/*
 * Mutable bean with the same three text fields as ImageDto, a url plus height and width kept as
 * text, each accessor storing or returning the value unchanged.
 */
package com.draratro.csx.axelspringer.client.dto;

/**
 * Holds one image of a related entry built by RelatedImageParser.
 */
public class RelatedImageDto {

	private String url;
	private String height;
	private String width;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
