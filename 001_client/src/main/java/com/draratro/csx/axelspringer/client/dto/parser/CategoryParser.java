/*
 * Builds ranked category DTOs from the uiGenres map, where each value is a list of genre maps
 * carrying an id plus name entries. Ranks run from 1 across all groups in iteration order. Group
 * "1" also yields a parent category of rank "0", named from the categories value.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.CategoryDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * ジャンル情報を解析する(ex.ドラマ・医療もの or 刑事・サスペンス)
 */
public class CategoryParser {

	public List<CategoryDto> categoryParser(Object categories, Object uiGenres) {
		// With no genres no categories are built, even when a categories value is present.
		if (uiGenres == null) {
			return null;
		}

		List<CategoryDto> dtoList = new ArrayList<CategoryDto>();
		Map<String, Object> genresMap = ASUtil.convertMap(JSON.encode(uiGenres));
		int order = 1;
		for (Map.Entry<String, Object> genres : genresMap.entrySet()) {
			List<Map<String, Object>> genreMapList = ASUtil.convertListMap(JSON.encode(genres.getValue()));
			if (genreMapList == null || genreMapList.size() == 0) {
				continue;
			}
			if ("1".equals(genres.getKey()) && categories != null) {
				CategoryDto dto = new CategoryDto();
				// An id such as "12.3" gives the parent "12", and an id without a dot is kept
				// whole.
				String parentGenreId = this.getParentGenreId(genreMapList.get(0).get("id"));
				dto.setId(parentGenreId);
				dto.setName(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(categories))));
				dto.setRank("0");
				dtoList.add(dto);
			}

			for (Map<String, Object> genreLangMap : genreMapList) {
				// Empty genre maps are skipped without using up a rank number.
				if (genreLangMap.size() == 0) {
					continue;
				}
				CategoryDto dto = new CategoryDto();
				Map<String, String> genreLangStrMap = ASUtil.convertStringMap(genreLangMap);
				dto.setId(String.valueOf(genreLangStrMap.get("id")));
				// The id is removed so that the name map holds only the remaining entries.
				genreLangStrMap.remove("id");
				dto.setName(genreLangStrMap);
				dto.setRank(String.valueOf(order));
				dtoList.add(dto);
				order++;
			}
		}
		return dtoList;
	}

	private String getParentGenreId(Object genreId) {
		String genreIdStr = String.valueOf(genreId);
		String[] genreIds = genreIdStr.split("\\.");
		return genreIds[0];
	}
}
