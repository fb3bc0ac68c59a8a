/*
 * Mutable bean for the programme of an airing: language-keyed maps for titles and synopses,
 * episode and season numbers as text, and lists of nested DTOs. Every accessor stores or returns
 * the reference unchanged. Optional parts stay null when absent, as the b2 case in
 * AxelSpringerGenerateTest expects.
 */
package com.draratro.csx.axelspringer.client.dto;

import java.util.List;
import java.util.Map;

/**
 * Holds the programme part of an airing built by BroadcastParser.
 */
public class ProgramDto {

	private String id;
	private Map<String, String> title;
	private Map<String, String> titleSub;
	private Map<String, String> synopsisShort;
	private Map<String, String> synopsisLong;
	/**
	 * Text, not a number: "3" for b1, and null when the provider gives none.
	 */
	private String episodeNum;
	private String seasonNum;
	/**
	 * AxelSpringerGenerateTest expects ranks 0, 1, 2, 3 here, with the parent genre "12" first.
	 * The list is null when the programme has no genres.
	 */
	private List<CategoryDto> categoryList;
	/**
	 * The generate test collects these into a map of type to score, so each type is expected only
	 * once.
	 */
	private List<ScoreDto> scoreList;
	private List<ContributorDto> contributorList;
	private List<ImageDto> imageList;
	/**
	 * Ids of the trailers as the provider lists them; trailerList holds the built trailers, and b1
	 * has "t1" in both.
	 */
	private List<String> trailerId;
	private List<TrailerDto> trailerList;
	/**
	 * Ids of related lists, paired with relatedList the same way trailerId is paired with
	 * trailerList.
	 */
	private List<String> relatedId;
	private List<RelatedDto> relatedList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, String> getTitle() {
		return title;
	}

	public void setTitle(Map<String, String> title) {
		this.title = title;
	}

	public Map<String, String> getTitleSub() {
		return titleSub;
	}

	public void setTitleSub(Map<String, String> titleSub) {
		this.titleSub = titleSub;
	}

	public Map<String, String> getSynopsisShort() {
		return synopsisShort;
	}

	public void setSynopsisShort(Map<String, String> synopsisShort) {
		this.synopsisShort = synopsisShort;
	}

	public Map<String, String> getSynopsisLong() {
		return synopsisLong;
	}

	public void setSynopsisLong(Map<String, String> synopsisLong) {
		this.synopsisLong = synopsisLong;
	}

	public String getEpisodeNum() {
		return episodeNum;
	}

	public void setEpisodeNum(String episodeNum) {
		this.episodeNum = episodeNum;
	}

	public String getSeasonNum() {
		return seasonNum;
	}

	public void setSeasonNum(String seasonNum) {
		this.seasonNum = seasonNum;
	}

	public List<CategoryDto> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<CategoryDto> categoryList) {
		this.categoryList = categoryList;
	}

	public List<ScoreDto> getScoreList() {
		return scoreList;
	}

	public void setScoreList(List<ScoreDto> scoreList) {
		this.scoreList = scoreList;
	}

	public List<ContributorDto> getContributorList() {
		return contributorList;
	}

	public void setContributorList(List<ContributorDto> contributorList) {
		this.contributorList = contributorList;
	}

	public List<ImageDto> getImageList() {
		return imageList;
	}

	public void setImageList(List<ImageDto> imageList) {
		this.imageList = imageList;
	}

	public List<String> getTrailerId() {
		return trailerId;
	}

	public void setTrailerId(List<String> trailerId) {
		this.trailerId = trailerId;
	}

	public List<TrailerDto> getTrailerList() {
		return trailerList;
	}

	public void setTrailerList(List<TrailerDto> trailerList) {
		this.trailerList = trailerList;
	}

	public List<String> getRelatedId() {
		return relatedId;
	}

	public void setRelatedId(List<String> relatedId) {
		this.relatedId = relatedId;
	}

	public List<RelatedDto> getRelatedList() {
		return relatedList;
	}

	public void setRelatedList(List<RelatedDto> relatedList) {
		this.relatedList = relatedList;
	}

}
