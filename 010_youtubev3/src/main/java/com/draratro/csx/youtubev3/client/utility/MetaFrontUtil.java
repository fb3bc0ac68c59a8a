/*
 * Returns a fresh copy of one page of a list, or an empty list on null, empty or out-of-range
 * input.
 */
package com.draratro.csx.youtubev3.client.utility;

import com.draratro.csx.meta.commons.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetaFrontUtil implements Serializable {

	 private static final Logger logger = Logger.getLogger(MetaFrontUtil.class);

	 public static <E>  List<E> subList(final List<E> list, int startIndex, int maxResults) {
	        List<E> subList = new ArrayList<E>();
	        if (list != null && !list.isEmpty()) {
	            final int size = list.size();
	            // The end index is clamped to the size, so start 8 and page 5 on 10 items give
	            // items 8 and 9.
	            int toIndex = startIndex + maxResults;
	            if (size < toIndex) {
	                toIndex = size;
	            }
	            try {
	                subList = new ArrayList<E>(list.subList(startIndex, toIndex));
	            } catch (IndexOutOfBoundsException ie) {
	            } catch (IllegalArgumentException iae) {
	            }
	        }

	        return subList;
	    }
}
