/*
 * Service categories, each with a lowercase string form: value() lowercases the constant name and
 * toString() returns it, while parse() upper-cases its input before lookup, so a round trip gives
 * parse("external_search") equal to EXTERNAL_SEARCH.
 */
package com.draratro.csx.meta.entity.service;

public enum ApiType {

    SEARCH {
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },
    FEED {
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },
    DIAL {
        @Override
        public String value() {
            return name().toLowerCase();
        }
    },
    EXTERNAL_SEARCH {
        @Override
        public String value() {
            return name().toLowerCase();
        }
    };

    /**
     * Throws IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public static ApiType parse(String name) {
        return ApiType.valueOf(name.toUpperCase());
    }

    abstract public String value();

    /**
     * JPA's EnumType.STRING stores name(), not this lowercase text.
     */
    @Override
    public String toString() {
        return value();
    }

}
