/*
 * Turns editorial rating strings into one score DTO per rating type, averaging every point given
 * for the same type. distributor splits the strings and groups them, and calculateAverage reduces
 * each group. The output order follows the HashMap and is not fixed.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.ScoreDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

import org.seasar.util.lang.StringUtil;

/**
 * 番組の得点情報を抽出
 */
public class ScoreParser {
	/**
	 * Maps the middle part of a rating string to its type name, and codes that are not listed are
	 * grouped as "unknown".
	 */
	private Map<String, String> typeMap = new HashMap<String, String>() {
		private static final long serialVersionUID = 1L;
		{
			put("dem", "demanding");
			put("mus", "music");
			put("hum", "humor");
			put("act", "action");
			put("exc", "exciting");
			put("ero", "erotic");
			put("rom", "romantic");
			put("tot", "total");
		}
	};

	public List<ScoreDto> parser(Object json) {
		if (json == null) {
			return null;
		}

		List<ScoreDto> dtoList = new ArrayList<ScoreDto>();
		List<String> scoreList = ASUtil.convertList(JSON.encode(json));
		Map<String, List<Integer>> scoreMap = this.distributor(scoreList);
		for (Map.Entry<String, List<Integer>> scoreEntry : scoreMap.entrySet()) {
			ScoreDto dto = new ScoreDto();
			Integer point = this.calculateAverage(scoreEntry.getValue());
			dto.setScore(String.valueOf(point));
			dto.setType(scoreEntry.getKey());
			dtoList.add(dto);
		}
		return dtoList;
	}

	/**
	 * 項目と値のセットをType毎に分配
	 */
	private Map<String, List<Integer>> distributor(List<String> scoreList) {
		Map<String, List<Integer>> scoreMap = new HashMap<String, List<Integer>>();

		for (String score : scoreList) {
			// A string such as "x:tot:8" splits into three parts, and any other part count is
			// skipped. split drops trailing empty parts first, so "x:tot:8:" still counts as
			// three.
			String[] scoreArray = score.split(":");
			if (scoreArray == null || scoreArray.length != 3) {
				continue;
			}
			Integer point = Integer.valueOf(scoreArray[2]);
			String type = this.typeMap.get(scoreArray[1]);
			if (point == null) {
				continue;
			}
			if (type == null || StringUtil.isEmpty(type)) {
				type = "unknown";
			}
			if (!scoreMap.containsKey(type)) {
				scoreMap.put(type, new ArrayList<Integer>());
			}
			List<Integer> pointList = scoreMap.get(type);
			pointList.add(point);
			scoreMap.put(type, pointList);
		}
		return scoreMap;
	}

	/**
	 * 得点の平均を計算
	 */
	private Integer calculateAverage(List<Integer> scoreList) {
		if (scoreList == null || scoreList.size() == 0) {
			return null;
		}

		int length = scoreList.size();
		int total = 0;
		for (Integer point : scoreList) {
			total += point;
		}
		// Integer division truncates, so points 7 and 8 give 15 / 2 = 7.
		return total / length;
	}
}
