/*
 * Picks the image entries out of a media list and copies their url, height and width into ImageDto
 * objects.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.ImageDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * 番組に付随する画像URLを解析する
 */
public class ImageParser {
	public List<ImageDto> imageParser(Object medias) {
		// Null input returns null, while a list with no images returns an empty list.
		if(medias == null){
			return null;
		}
		List<ImageDto> dtoList = new ArrayList<ImageDto>();
		List<Map<String, Object>> mediaList = ASUtil.convertListMap(JSON.encode(medias));
		for (Map<String, Object> mediaMap : mediaList) {
			Map<String, String> mediaStrMap = ASUtil.convertStringMap(mediaMap);
			// Entries whose type is not "image" are skipped.
			if (!mediaStrMap.get("type").equals("image")) {
				continue;
			}
			ImageDto dto = new ImageDto();
			dto.setUrl(mediaStrMap.get("url"));
			dto.setHeight(mediaStrMap.get("height"));
			dto.setWidth(mediaStrMap.get("width"));
			dtoList.add(dto);
		}
		return dtoList;
	}
}
