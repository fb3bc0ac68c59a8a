/*
 * Turns one broadcast map from the schedule API into an AiringDto whose program and channel parts
 * are filled by the sibling parsers. The constructor takes the trailer and related lists and the
 * channel JSON once, and every parser call reuses them. So each airing built by one instance gets
 * the same trailer ids, related ids and channel data. parser reads the times, ids and channel and
 * hands the program fields to programParser. programParser passes each sub-tree to a new Category,
 * Score, Contributor, Image, Trailer or Related parser.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.AiringDto;
import com.draratro.csx.axelspringer.client.dto.ProgramDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * <p>
 * 番組表API(broadcast)のパーサー
 * </p>
 */
public class BroadcastParser {
	/**
	 * When this is null, programParser leaves trailer ids and trailers unset, even if trailerList
	 * holds data.
	 */
	private List<String> trailerIdList;
	private List<Map<String, Object>> trailerList;
	private List<String> relatedIdList;
	private List<Map<String, Object>> relatedList;
	/**
	 * ChannelParser parses this again on each parser call rather than once per instance.
	 */
	private String channelJson;

	public BroadcastParser(List<String> trailerIdList, List<Map<String, Object>> trailerList,
			List<String> relatedIdList, List<Map<String, Object>> relatedList, String channelJson) {
		this.trailerIdList = trailerIdList;
		this.trailerList = trailerList;
		this.relatedIdList = relatedIdList;
		this.relatedList = relatedList;
		this.channelJson = channelJson;
	}

	public AiringDto parser(Map<String, Object> broadcast) throws Exception {

		AiringDto dto = new AiringDto();

		// The raw time fields reach ASUtil.timeCalculator as strings, so a missing key arrives as
		// the text "null" instead of a null value.
		dto.setStart(ASUtil.timeCalculator(String.valueOf(broadcast.get("originalStartTime"))));
		dto.setEnd(ASUtil.timeCalculator(String.valueOf(broadcast.get("originalEndTime"))));
		dto.setId(String.valueOf(broadcast.get("assetId")));

		// Programの情報
		dto.setProgram(programParser(broadcast));

		// Channelの情報
		dto.setChannelId(String.valueOf(broadcast.get("sourceId")));
		ChannelParser chParser = new ChannelParser();
		dto.setChannel(chParser.channelParser(channelJson));

		return dto;
	}

	public ProgramDto programParser(Map<String, Object> broadcast) {
		ProgramDto dto = new ProgramDto();
		// ProgramId
		dto.setId(String.valueOf(broadcast.get("programId")));
		// Titles
		Map<String, Object> titleMap = ASUtil.convertMap(JSON.encode(broadcast.get("titles")));
		// Titles are read unconditionally, unlike subtitles, which stay unset when the key is
		// absent.
		dto.setTitle(ASUtil.convertStringMap(titleMap));
		// Subtitles
		if (broadcast.containsKey("subtitles")) {
			Map<String, Object> subTitleMap = ASUtil.convertMap(JSON.encode(broadcast.get("subtitles")));
			dto.setTitleSub(ASUtil.convertStringMap(subTitleMap));
		}
		// Synopsis
		Map<String, Object> synopsesMap = ASUtil.convertMap(JSON.encode(broadcast.get("synopses")));
		// The synopses value holds nested short and long maps, and each is flattened to a string
		// map on its own.
		Map<String, Object> synopsesShortMap = ASUtil.convertMap(JSON.encode(synopsesMap.get("short")));
		Map<String, Object> synopsesLongMap = ASUtil.convertMap(JSON.encode(synopsesMap.get("long")));
		dto.setSynopsisLong(ASUtil.convertStringMap(synopsesLongMap));
		dto.setSynopsisShort(ASUtil.convertStringMap(synopsesShortMap));
		// Episode
		if (broadcast.containsKey("episode")) {
			dto.setEpisodeNum(String.valueOf(broadcast.get("episode")));
			// The season is read only when "episode" exists; a missing season stays unset.
			if (broadcast.containsKey("season")) {
				dto.setSeasonNum(String.valueOf(broadcast.get("season")));
			}
		}
		// Categories
		CategoryParser cateParser = new CategoryParser();
		// Both the category value and the genre value are passed, and CategoryParser returns null
		// when uiGenres is absent.
		dto.setCategoryList(cateParser.categoryParser(broadcast.get("categories"), broadcast.get("uiGenres")));
		// Scores
		ScoreParser scoParser = new ScoreParser();
		dto.setScoreList(scoParser.parser(broadcast.get("editorialRating")));
		// Contributors
		ContributorParser conParser = new ContributorParser();
		dto.setContributorList(conParser.parser(broadcast.get("persons"), broadcast.get("uiFunctionNames")));
		// Images
		ImageParser imageParser = new ImageParser();
		dto.setImageList(imageParser.imageParser(broadcast.get("media")));

		// 予告編情報
		if (trailerIdList != null) {
			// Every program built by this instance shares this same trailer id list object.
			dto.setTrailerId(trailerIdList);
			TrailerParser trailerParser = new TrailerParser();
			// Uses the list set by the constructor or by setTrailerList, and a null list yields
			// null trailers.
			dto.setTrailerList(trailerParser.trailerListParser(this.trailerList));
		}

		// 関連番組情報
		if (relatedIdList != null) {
			dto.setRelatedId(relatedIdList);
			RelatedParser relatedParser = new RelatedParser();
			dto.setRelatedList(relatedParser.relatedListParser(relatedList));
		}

		return dto;
	}

	public List<Map<String, Object>> getTrailerList() {
		return trailerList;
	}

	public void setTrailerList(List<Map<String, Object>> trailerList) {
		this.trailerList = trailerList;
	}

	public List<Map<String, Object>> getRelatedList() {
		return relatedList;
	}

	public void setRelatedList(List<Map<String, Object>> relatedList) {
		this.relatedList = relatedList;
	}

	public String getChannelJson() {
		return channelJson;
	}

	public void setChannelJson(String channelJson) {
		this.channelJson = channelJson;
	}

}
