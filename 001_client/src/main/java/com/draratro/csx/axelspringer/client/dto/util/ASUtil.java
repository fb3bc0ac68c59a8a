package com.draratro.csx.axelspringer.client.dto.util;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.arnx.jsonic.JSON;
import net.arnx.jsonic.TypeReference;

/**
 * Converts the provider's JSON text on JSONIC. The text "null" (JSON.encode of an absent value)
 * gives null.
 */
public class ASUtil {

	/**
	 * JSON object to a map in key order.
	 */
	public static Map<String, Object> convertMap(String json) {
		// LinkedHashMap keeps the keys in the order of the JSON text.
		return JSON.decode(json, new TypeReference<LinkedHashMap<String, Object>>() {});
	}

	public static List<Map<String, Object>> convertListMap(String json) {
		return JSON.decode(json, new TypeReference<List<Map<String, Object>>>() {});
	}

	/**
	 * JSON array to a list of strings; numbers become their text.
	 */
	public static List<String> convertList(String json) {
		return JSON.decode(json, new TypeReference<List<String>>() {});
	}

	/**
	 * Copies the map with each value as text, into a new mutable map.
	 */
	public static Map<String, String> convertStringMap(Map<String, Object> map) {
		// Null in gives null out, not an empty map.
		if (map == null) {
			return null;
		}
		Map<String, String> strMap = new LinkedHashMap<String, String>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			// A null value stays null here; it does not become the text "null".
			strMap.put(entry.getKey(), Objects.toString(entry.getValue(), null));
		}
		return strMap;
	}

	/**
	 * ISO-8601 time with offset, e.g. "2024-05-01T20:15:00+02:00", to its instant.
	 */
	public static Date timeCalculator(String time) {
		// The text "null" counts as absent, like a real null.
		if (time == null || "null".equals(time)) {
			return null;
		}
		// Text without an offset, such as a plain local time, throws DateTimeParseException.
		return Date.from(OffsetDateTime.parse(time).toInstant());
	}
}
