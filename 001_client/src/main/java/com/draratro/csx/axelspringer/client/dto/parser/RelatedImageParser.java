/*
 * Copies url, height and width from every entry of a related program's media list into
 * RelatedImageDto objects. Unlike ImageParser, it keeps entries of any type.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.RelatedImageDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

public class RelatedImageParser {
	public List<RelatedImageDto> imageParser(Object medias) {
		// Null media gives null rather than an empty list.
		if(medias == null){
			return null;
		}
		List<RelatedImageDto> dtoList = new ArrayList<RelatedImageDto>();
		List<Map<String, Object>> mediaList = ASUtil.convertListMap(JSON.encode(medias));
		for (Map<String, Object> mediaMap : mediaList) {
			Map<String, String> mediaStrMap = ASUtil.convertStringMap(mediaMap);
			RelatedImageDto dto = new RelatedImageDto();
			dto.setUrl(mediaStrMap.get("url"));
			dto.setHeight(mediaStrMap.get("height"));
			dto.setWidth(mediaStrMap.get("width"));
			dtoList.add(dto);
		}
		return dtoList;
	}
}
