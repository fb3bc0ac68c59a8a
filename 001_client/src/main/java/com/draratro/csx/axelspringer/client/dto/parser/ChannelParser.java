/*
 * Converts a channel JSON string into a ChannelDto holding the source id, long and short names,
 * call signs and the locator signal list. Call signs come from the default entry of knownNames. A
 * failure there is logged and leaves the call sign null, while failures in the other fields reach
 * the caller.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import com.draratro.csx.axelspringer.client.dto.ChannelDto;
import com.draratro.csx.axelspringer.client.dto.util.ASUtil;
import com.draratro.csx.meta.commons.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * チャンネル情報の解析
 */
public class ChannelParser {

	private static final Logger logger = Logger.getLogger(ChannelParser.class);

	public ChannelDto channelParser(String json)
			throws Exception {
		ChannelDto dto = new ChannelDto();
		Map<String, Object> channelMap = ASUtil.convertMap(json);
		dto.setId(String.valueOf(channelMap.get("sourceId")));
		try {
			// チャンネル名
			Map<String, Object> nameMap = ASUtil.convertMap(JSON.encode(channelMap.get("sourceNames")));
			dto.setName(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(nameMap.get("long")))));
			// 短縮名
			dto.setNameShort(ASUtil.convertStringMap(ASUtil.convertMap(JSON.encode(nameMap.get("short")))));
			// コールサイン
			dto.setCallsign(getCallSign(channelMap.get("knownNames")));
			// 放送波情報
			dto.setSignal(ASUtil.convertList(JSON.encode(channelMap.get("locators"))));
		} catch (Exception e) {
			throw e;
		}
		return dto;
	}

	private Map<String, List<String>> getCallSign(Object json) {
		try {
			Map<String, Object> knownNameMap = ASUtil.convertMap(JSON.encode(json));
			// Only the "default" group of known names is used, and each of its entries maps a key
			// to a list of call signs.
			Map<String, Object> defaultNameMap = ASUtil.convertMap(JSON.encode(knownNameMap.get("default")));
			Map<String, List<String>> callsignMap = new HashMap<String, List<String>>();
			for (Map.Entry<String, Object> nameEntry : defaultNameMap.entrySet()) {
				List<String> callsign = ASUtil.convertList(JSON.encode(nameEntry.getValue()));
				callsignMap.put(nameEntry.getKey(), callsign);
			}
			return callsignMap;
		} catch (Exception e) {
			// The exception is logged as a warning and the raw input at debug level, then the
			// method returns null.
			logger.warn(e);
			logger.debug(json);
		}
		return null;
	}

}
