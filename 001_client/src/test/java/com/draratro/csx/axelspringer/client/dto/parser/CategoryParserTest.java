/*
 * Checks that CategoryParser skips an empty genre entry without using up a rank: with null as the
 * first argument, the two other entries get ranks 1 and 2, including the one that has only an id.
 */
package com.draratro.csx.axelspringer.client.dto.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CategoryParserTest {

	@Test
	void emptyGenreEntryIsSkipped() {
		Object uiGenres = Map.of("1", List.of(Map.of("id", "12.3", "de", "Thriller"), Map.of(), Map.of("id", "12.5")));
		List<String> categories = new CategoryParser().categoryParser(null, uiGenres).stream()
			.map(c -> c.getId() + ":" + c.getRank()).collect(Collectors.toList());
		assertEquals(List.of("12.3:1", "12.5:2"), categories);
	}
}
