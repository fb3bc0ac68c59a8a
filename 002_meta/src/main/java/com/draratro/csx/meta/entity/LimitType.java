package com.draratro.csx.meta.entity;

/**
 * 返却数種別.<br>
 */
public enum LimitType {

    /** 10. */
    TEN(10), TWENTY(20), THIRTY(30), FIFTY(50), ONEHUNDRED(100);

    /** The limit. */
    private final Integer limit;

    /**
     * Instantiates a new limiter type.
     *
     * @param limit
     *            the limit
     */
    LimitType(int limit) {
        // The limit is held as an Integer so that toInteger can hand it back directly.
        this.limit = new Integer(limit);
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Produces the digits only, e.g. "50". Lowercasing has no effect on digits.
        return this.limit.toString().toLowerCase();
    }
    
    /**
     * To integer.
     *
     * @return the integer
     */
    public Integer toInteger(){
        return this.limit;
    }
    
	/**
	 * From string.
	 *
	 * @param limit
	 *            the limit
	 * @return the limit type
	 */
	public static LimitType fromString(String limit) {
		if (null == limit) {
			throw new NullPointerException("limit is null");
		}

		LimitType ret = null;
		for (LimitType value : values()) {
			// Only the exact values 10, 20, 30, 50 and 100 are accepted, as decimal strings.
			// Inputs such as "40" or " 10" are rejected.
			if (value.toString().equals(limit.toLowerCase())) {
				ret = value;
				break;
			}
		}

		if (null == ret) {
			throw new IllegalArgumentException("No such enum : " + limit);
		}

		return ret;
	}
}
