/*
 * Converts trailer entries into TrailerDto objects, each holding its media as TrailerDto.Content
 * items plus an id, a last update time and a title map. trailerListParser sends each entry through
 * trailerParser in list order.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.TrailerDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * <p>
 * 番組表APIから予告編を取り出す
 * </p>
 */
public class TrailerParser {
	/**
	 * Holds the DTO from the latest trailerParser call, and each call replaces it with a new
	 * object.
	 */
	private TrailerDto dto;

	/**
	 * 番組表から予告編一覧を取り出す
	 *
	 * @param trailerList 予告編一覧
	 * @return 予告編一覧のDTO
	 */
	public List<TrailerDto> trailerListParser(List<Map<String, Object>> trailerList) {
		if (trailerList == null) {
			return null;
		}
		List<TrailerDto> dtoList = new ArrayList<TrailerDto>();
		for (Map<String, Object> trailer : trailerList) {
			dtoList.add(this.trailerParser(trailer));
		}
		return dtoList;
	}

	/**
	 * リスト内の各予告編に対して内容を取り出す
	 *
	 * @param trailer 各予告編の情報
	 * @return dto 予告編のDTO
	 */
	public TrailerDto trailerParser(Map<String, Object> trailer) {
		this.dto = new TrailerDto();
		List<Map<String, Object>> mediaList = ASUtil.convertListMap(JSON.encode(trailer.get("media")));
		List<TrailerDto.Content> contentsList = new ArrayList<TrailerDto.Content> (0);
		for (Map<String, Object> mediaMap : mediaList) {
			// Each media map is encoded again and decoded by JSONIC directly into a Content
			// object.
			contentsList.add(JSON.decode(JSON.encode(mediaMap), TrailerDto.Content.class));
		}
		this.dto.setContents(contentsList);
		this.dto.setId(String.valueOf(trailer.get("assetId")));
		// A missing lastUpdateTime becomes the text "null".
		this.dto.setLastUpdateTime(String.valueOf(trailer.get("lastUpdateTime")));
		this.dto.setName(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(trailer.get("titles")))));
		return this.dto;
	}
}
