/*
 * Flattens the persons map, grouped by function key, into one ranked list of contributor DTOs.
 * Each person is labelled with the uiFunctionNames entry under the same key.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.ContributorDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * <p>
 * 出演者情報を解析する
 * </p>
 */
public class ContributorParser {

	public List<ContributorDto> parser(Object persons, Object functionNames) {
		// A missing persons value returns null rather than an empty list.
		if (persons == null) {
			return null;
		}

		List<ContributorDto> dtoList = new ArrayList<ContributorDto>();
		Map<String, Object> personsMap = ASUtil.convertMap(JSON.encode(persons));
		Map<String, Object> functionNamesMap = ASUtil.convertMap(JSON.encode(functionNames));

		// Ranks start at 0 and continue across groups, so two groups of two persons get ranks 0 to
		// 3.
		int rankCount = 0;
		for (Map.Entry<String, Object> personsEntry : personsMap.entrySet()) {
			Map<String, Object> functionMap = ASUtil.convertMap(JSON.encode(functionNamesMap.get(personsEntry.getKey())));
			Map<String, String> functionStrMap = ASUtil.convertStringMap(functionMap);
			List<Map<String, Object>> personList = ASUtil.convertListMap(JSON.encode(personsEntry.getValue()));
			for (Map<String, Object> personMap : personList) {
				ContributorDto dto = new ContributorDto();
				Map<String, String> personName = ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(personMap.get("perLanguage"))));
				dto.setName(personName);
				dto.setCharacterName(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(personMap.get("character")))));
				// All persons in one group share this same type map instance.
				dto.setType(functionStrMap);
				// The id is the canonical value, or the text "null" when that key is absent.
				dto.setId(String.valueOf(personMap.get("canonical")));
				dto.setRank(String.valueOf(rankCount));
				rankCount++;
				dtoList.add(dto);
			}
		}

		return dtoList;
	}

}
