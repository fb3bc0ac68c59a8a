/*
 * Mutable bean pairing a score with its type, both as text, e.g. type "action" with score "3".
 */
package com.draratro.csx.axelspringer.client.dto;

/**
 * Holds one averaged score built by ScoreParser.
 */
public class ScoreDto {

	private String score;
	private String type;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
