/*
 * Static helpers turn JSON text into objects and objects into JSON, using a reader and writers
 * built once from identically configured Jackson mappers; any failure is rethrown unchecked with
 * the original as its cause.
 */
package com.draratro.csx.meta.commons.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class JSON {
	/**
	 * The Z is a quoted literal, so dates are only correct because the mappers also use UTC.
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	private static ObjectReader reader = createMapper().reader();
	private static ObjectWriter writer = createMapper().writer();
	/**
	 * Annotation processing is off here, so fields that Jackson annotations would ignore or rename
	 * are written under their plain bean names.
	 */
	private static ObjectWriter writerWithoutAnnotations = createMapper().disable(MapperFeature.USE_ANNOTATIONS).writer();

	private JSON() {
	}

	private static ObjectMapper createMapper() {
		// Unknown JSON fields are skipped on reading, null properties are left out on writing, and
		// alphabetical property sorting is disabled.
		return new ObjectMapper()
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.disable(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY)
				.setSerializationInclusion(JsonInclude.Include.NON_NULL)
				.setLocale(Locale.US)
				.setDateFormat(new SimpleDateFormat(DATE_FORMAT, Locale.US))
				.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public static <T> T decode(String json, Class<T> type) {
		// withType returns a new typed reader and leaves the shared one unchanged.
		final ObjectReader reader = JSON.reader.withType(type);
		try {
			return reader.readValue(json);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static <T> T decode(String json, TypeReference<T> typeRef) {
		final ObjectReader reader = JSON.reader.withType(typeRef);
		try {
			return reader.readValue(json);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String encode(Object object) {
		try {
			return encode(object, false);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String encode(Object object, boolean debug) {
		ObjectWriter writer = JSON.writer;
		if(debug) {
			// Debug output is indented over several lines; the shared writer is not modified.
			writer = writer.withDefaultPrettyPrinter();
		}
		try {
			return writer.writeValueAsString(object);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String encodeWithoutAnnotations(Object object) {
		try {
			return writerWithoutAnnotations.writeValueAsString(object);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
