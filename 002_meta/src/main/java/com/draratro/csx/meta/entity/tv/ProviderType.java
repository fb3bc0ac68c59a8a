/*
 * Lists the provider kinds. Each constant overrides value() to return a text label, while the
 * constant name is what Provider stores in its column.
 */
package com.draratro.csx.meta.entity.tv;

/**
 * The broadcast or streaming provider type
 */
public enum ProviderType {

    CAB { // CATV
        public String value() {
            return "cable";
        }
    }, SAT {
        public String value() {
            return "satellite";
        }
    }, DBC { // Digital Broadcast (Terrestrial)
        public String value() {
            return "terrestrial";
        }
    }, BS {
        public String value() {
            return "BS";
        }
    }, CS {
        public String value() {
            return "CS";
        }
    }, IPTV {
        public String value() {
            return "IPTV";
        }
    }, VIRTUAL {
        public String value() {
            return "VIRTUAL";
        }
    };

    /**
     * Returns the label, for example cable for CAB or terrestrial for DBC; BS, CS, IPTV and
     * VIRTUAL return their own names.
     */
    public abstract String value();
}
