/*
 * Mutable bean for one contributor of a programme; name, character name and type are maps keyed by
 * language, and every accessor just stores or returns the reference.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.Map;

/**
 * Holds one contributor built by ContributorParser.
 */
public class ContributorDto {

	private String id;
	private Map<String, String> name;
	/**
	 * AxelSpringerGenerateTest expects this to be null for a contributor with no role name, such
	 * as entry c3.
	 */
	private Map<String, String> characterName;
	private Map<String, String> type;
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

	public Map<String, String> getCharacterName() {
		return characterName;
	}

	public void setCharacterName(Map<String, String> characterName) {
		this.characterName = characterName;
	}

	public Map<String, String> getType() {
		return type;
	}

	public void setType(Map<String, String> type) {
		this.type = type;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

}
