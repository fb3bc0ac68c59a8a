package com.draratro.csx.meta.entity;

/**
 * The Enum DurationType.
 */
public enum DurationType {
    
    /**
     * Each constant pairs a lowercase label (used by toString and fromString) with a fixed length
     * in seconds, e.g. "3h" maps to 10800.
     */
    ONESECOND("1s"){
        @Override
        public Integer toIntegerSec() {
            return 1;
        }
    },
    
    /** The onehour. */
    ONEHOUR("1h"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60; // 1h
        }
    },

    /** The threehour. */
    THREEHOUR("3h"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60 * 3; // 3h
        }
    },

    /** The sixhour. */
    SIXHOUR("6h"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60 * 6; // 6h
        }
    },

    /** The twelvehour. */
    TWELVEHOUR("12h"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60 * 12; // 12h
        }
    },

    /** The oneday. */
    ONEDAY("1d"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60 * 24; // 1d
        }
    },
    
    /** The oneweek. */
    ONEWEEK("1w"){
        @Override
        public Integer toIntegerSec() {
            return 60 * 60 * 24 * 7; // 1w
        }
    };

    /** The duration. */
    private final String duration;

    /**
     * Instantiates a new duration type.
     *
     * @param duration
     *            the duration
     */
    DurationType(String duration) {
        this.duration = duration;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // The labels are already lowercase, so this only guarantees the lowercase form that
        // fromString compares against.
        return this.duration.toLowerCase();
    }
    
    /**
     * To integer sec.
     *
     * @return the integer
     */
    abstract public Integer toIntegerSec();
    
	/**
	 * From string.
	 *
	 * @param duration
	 *            the duration
	 * @return the duration type
	 */
	public static DurationType fromString(String duration) {
		// Null fails fast with NullPointerException instead of falling through to the not-found
		// case.
		if (null == duration) {
			throw new NullPointerException("null");
		}

		DurationType ret = null;
		for (DurationType value : values()) {
			// Matching is case-insensitive on the input only: "1H" and "1h" both resolve to
			// ONEHOUR, while an unknown label such as "2h" falls through.
			if (value.toString().equals(duration.toLowerCase())) {
				ret = value;
				break;
			}
		}

		if (null == ret) {
			// The exception message is the raw input, so callers can report which label was
			// rejected.
			throw new IllegalArgumentException(duration);
		}

		return ret;
	}
}
