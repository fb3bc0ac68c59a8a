package com.draratro.csx.meta.entity;

/**
 * 画像サイズ種別.<br>
 */
public enum ImageSizeType {

    /** サムネイル. */
    THUMBNAIL{
        // Every size returns its lowercase constant name, e.g. XLARGE gives "xlarge". This is the
        // form used by toString.
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },

    /** 小. */
    SMALL{
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },

    /** 中. */
    MEDIUM{
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },

    /** 大. */
    LARGE{
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },

    /** 特大. */
    XLARGE{
        @Override
        public String value() {
            return name().toLowerCase();
        }
    };

    /**
     * Parse.
     * 
     * @param size
     *            the size
     * @return the image size type
     */
    public static ImageSizeType parse(String size) {
        // The input is uppercased before valueOf, so "Large" and "LARGE" both parse. Null throws
        // NullPointerException, and an unknown name throws IllegalArgumentException.
        return ImageSizeType.valueOf(size.toUpperCase());
    }

    /**
     * Value.
     * 
     * @return the string
     */
    public abstract String value();

    /*
     * (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return value();
    }
    
    /**
     * From string.
     *
     * @param size
     *            the size
     * @return the image size type
     */
    public static ImageSizeType fromString(String size) {
        
        // The explicit null check gives a clearer message than the NullPointerException parse
        // would raise.
        if (null == size) {
            throw new NullPointerException("size is null");
        }
        
        ImageSizeType ret = null;
        
        try{
            ret = parse(size);
        }catch(IllegalArgumentException e){
            // Rethrows with the offending input in the message; the original exception is not kept
            // as the cause.
            throw new IllegalArgumentException("No such enum : " + size);
        }

        return ret;
    }
}
