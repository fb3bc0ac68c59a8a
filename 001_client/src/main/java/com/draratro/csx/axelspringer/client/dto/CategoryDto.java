package com.draratro.csx.axelspringer.client.dto;

import java.util.Map;

/**
 * Holds one category built by CategoryParser; name maps language to text.
 */
public class CategoryDto {

	private String id;
	private Map<String, String> name;
	/**
	 * Position in the programme's category list as text from "0", e.g. "0" for the parent genre
	 * 12.
	 */
	private String rank;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, String> getName() {
		return name;
	}

	public void setName(Map<String, String> name) {
		this.name = name;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

}
