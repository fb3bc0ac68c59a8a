package com.draratro.csx.meta.commons.cache.util;

import com.draratro.csx.meta.commons.cache.Cache;
import com.draratro.csx.meta.commons.cache.CacheException;

import java.util.ArrayList;
import java.util.List;

/**
 * Just a utility class
 */
public class CacheUtil {

	/**
	 * Puts value to each cache in {@code cacheList}.
	 *
	 * @return If put process causes for a cache in {@code cacheList},
	 *         return index of the cache and will NOT throw {@code CacheException}
	 */
	public static <T> List<Integer> puts(String key, T value, List<Cache<T>> cacheList) {
		// Indexes are added in ascending order and match positions in cacheList; an empty result
		// means every put succeeded, and an empty cacheList also gives an empty list.
		List<Integer> exceptionIndexes = new ArrayList<>();
		for (int i = 0, size = cacheList.size(); i < size; i++) {
			Cache<T> cache = cacheList.get(i);
			try {
				cache.put(key, value);
			} catch (CacheException ce) {
				// A failed put is only recorded, so the remaining caches are still written; other
				// exception types still propagate and stop the loop.
				exceptionIndexes.add(i);
			}
		}
		return exceptionIndexes;
	}
}
