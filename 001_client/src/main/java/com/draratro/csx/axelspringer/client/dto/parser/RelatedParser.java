/*
 * Builds related-program DTOs from the related entries given to BroadcastParser, one DTO per entry
 * in list order. The names and media of each entry come from its customProperties, while its id
 * comes from the top-level listId.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.RelatedDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * <p>
 * 番組表API(broadcast)から関連番組情報を取り出す
 * </p>
 */
public class RelatedParser {
	/**
	 * 関連番組の一覧を取り出す
	 *
	 * @param relatedList 取り出したい関連番組の一覧
	 * @return dto 関連番組一覧のDTO
	 */
	public List<RelatedDto> relatedListParser(List<Map<String, Object>> relatedList) {
		// Null input returns null, and an empty list gives an empty list.
		if (relatedList == null) {
			return null;
		}
		List<RelatedDto> dtoList = new ArrayList<RelatedDto>();
		for (Map<String, Object> related : relatedList) {
			dtoList.add(this.relatedParser(related));
		}
		return dtoList;
	}

	/**
	 * リスト内の各関連番組に対して関連番組の情報を取り出す
	 *
	 * @param related リスト内の関連番組情報
	 * @return relatedDto 関連番組のDTO
	 */
	private RelatedDto relatedParser(Map<String, Object> related) {
		Map<String, Object> relatedMeta = ASUtil.convertMap(JSON.encode(related.get("customProperties")));
		// The names sit one level deeper, under sourceNames, as long and short maps.
		Map<String, Object> nameMap = ASUtil.convertMap(JSON.encode(relatedMeta.get("sourceNames")));

		RelatedDto dto = new RelatedDto();
		RelatedImageParser parser = new RelatedImageParser();

		dto.setId(String.valueOf(related.get("listId")));
		dto.setNameLong(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(nameMap.get("long")))));
		dto.setNameShort(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(nameMap.get("short")))));
		// Media is read from customProperties rather than from the entry itself, and it stays null
		// when absent.
		dto.setImageList(parser.imageParser(relatedMeta.get("media")));
		return dto;
	}
}
