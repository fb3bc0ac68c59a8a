/*
 * Maps each country or regional code to its three-letter and two-letter abbreviations, each held
 * in both upper and lower case. The constructor normalises the abbreviations once with Locale.ROOT
 * and the getters hand them out. Both static lookups scan values() in declaration order.
 * getCountry accepts either length in any case and returns null on a miss. fromString accepts only
 * the exact upper-case three-letter form that toString produces, and it throws on a miss.
 */
package com.draratro.csx.meta;

import java.util.Locale;

/**
 * <p>
 * Country codes, given as a three-letter and a two-letter abbreviation.<br>
 * WWW and the codes beginning with X are regional codes whose two-letter
 * abbreviation is XX.
 * </p>
 */
@SuppressWarnings("javadoc")
public enum CountryType {
    /**
     * Declaration order matters: both lookups return the first constant that matches, so
     * reordering entries can change which constant a shared code resolves to.
     */
    ISL("ISL", "IS"),
    IRL("IRL", "IE"),
    AZE("AZE", "AZ"),
    AFG("AFG", "AF"),
    USA("USA", "US"),
    VIR("VIR", "VI"),
    ASM("ASM", "AS"),
    ARE("ARE", "AE"),
    DZA("DZA", "DZ"),
    ARG("ARG", "AR"),
    ABW("ABW", "AW"),
    ALB("ALB", "AL"),
    ARM("ARM", "AM"),
    AIA("AIA", "AI"),
    AGO("AGO", "AO"),
    ATG("ATG", "AG"),
    AND("AND", "AD"),
    YEM("YEM", "YE"),
    GBR("GBR", "GB"),
    IOT("IOT", "IO"),
    VGB("VGB", "VG"),
    ISR("ISR", "IL"),
    ITA("ITA", "IT"),
    IRQ("IRQ", "IQ"),
    IRN("IRN", "IR"),
    IND("IND", "IN"),
    IDN("IDN", "ID"),
    WLF("WLF", "WF"),
    UGA("UGA", "UG"),
    UKR("UKR", "UA"),
    UZB("UZB", "UZ"),
    URY("URY", "UY"),
    ECU("ECU", "EC"),
    EGY("EGY", "EG"),
    EST("EST", "EE"),
    ETH("ETH", "ET"),
    ERI("ERI", "ER"),
    SLV("SLV", "SV"),
    AUS("AUS", "AU"),
    AUT("AUT", "AT"),
    ALA("ALA", "AX"),
    OMN("OMN", "OM"),
    NLD("NLD", "NL"),
    GHA("GHA", "GH"),
    CPV("CPV", "CV"),
    GGY("GGY", "GG"),
    GUY("GUY", "GY"),
    KAZ("KAZ", "KZ"),
    QAT("QAT", "QA"),
    UMI("UMI", "UM"),
    CAN("CAN", "CA"),
    GAB("GAB", "GA"),
    CMR("CMR", "CM"),
    GMB("GMB", "GM"),
    KHM("KHM", "KH"),
    MNP("MNP", "MP"),
    GIN("GIN", "GN"),
    GNB("GNB", "GW"),
    CYP("CYP", "CY"),
    CUB("CUB", "CU"),
    CUW("CUW", "CW"),
    GRC("GRC", "GR"),
    KIR("KIR", "KI"),
    KGZ("KGZ", "KG"),
    GTM("GTM", "GT"),
    GLP("GLP", "GP"),
    GUM("GUM", "GU"),
    KWT("KWT", "KW"),
    COK("COK", "CK"),
    GRL("GRL", "GL"),
    CXR("CXR", "CX"),
    GEO("GEO", "GE"),
    GRD("GRD", "GD"),
    HRV("HRV", "HR"),
    CYM("CYM", "KY"),
    KEN("KEN", "KE"),
    CIV("CIV", "CI"),
    CCK("CCK", "CC"),
    CRI("CRI", "CR"),
    COM("COM", "KM"),
    COL("COL", "CO"),
    COG("COG", "CG"),
    COD("COD", "CD"),
    SAU("SAU", "SA"),
    SGS("SGS", "GS"),
    WSM("WSM", "WS"),
    STP("STP", "ST"),
    BLM("BLM", "BL"),
    ZMB("ZMB", "ZM"),
    SPM("SPM", "PM"),
    SMR("SMR", "SM"),
    MAF("MAF", "MF"),
    SLE("SLE", "SL"),
    DJI("DJI", "DJ"),
    GIB("GIB", "GI"),
    JEY("JEY", "JE"),
    JAM("JAM", "JM"),
    SYR("SYR", "SY"),
    SGP("SGP", "SG"),
    SXM("SXM", "SX"),
    ZWE("ZWE", "ZW"),
    CHE("CHE", "CH"),
    SWE("SWE", "SE"),
    SDN("SDN", "SD"),
    SJM("SJM", "SJ"),
    ESP("ESP", "ES"),
    SUR("SUR", "SR"),
    LKA("LKA", "LK"),
    SVK("SVK", "SK"),
    SVN("SVN", "SI"),
    SWZ("SWZ", "SZ"),
    SYC("SYC", "SC"),
    GNQ("GNQ", "GQ"),
    SEN("SEN", "SN"),
    SRB("SRB", "RS"),
    KNA("KNA", "KN"),
    VCT("VCT", "VC"),
    SHN("SHN", "SH"),
    LCA("LCA", "LC"),
    SOM("SOM", "SO"),
    SLB("SLB", "SB"),
    TCA("TCA", "TC"),
    THA("THA", "TH"),
    KOR("KOR", "KR"),
    TWN("TWN", "TW"),
    TJK("TJK", "TJ"),
    TZA("TZA", "TZ"),
    CZE("CZE", "CZ"),
    TCD("TCD", "TD"),
    CAF("CAF", "CF"),
    CHN("CHN", "CN"),
    TUN("TUN", "TN"),
    PRK("PRK", "KP"),
    CHL("CHL", "CL"),
    TUV("TUV", "TV"),
    DNK("DNK", "DK"),
    DEU("DEU", "DE"),
    TGO("TGO", "TG"),
    TKL("TKL", "TK"),
    DOM("DOM", "DO"),
    DMA("DMA", "DM"),
    TTO("TTO", "TT"),
    TKM("TKM", "TM"),
    TUR("TUR", "TR"),
    TON("TON", "TO"),
    NGA("NGA", "NG"),
    NRU("NRU", "NR"),
    NAM("NAM", "NA"),
    ATA("ATA", "AQ"),
    NIU("NIU", "NU"),
    NIC("NIC", "NI"),
    NER("NER", "NE"),
    JPN("JPN", "JP"),
    ESH("ESH", "EH"),
    NCL("NCL", "NC"),
    NZL("NZL", "NZ"),
    NPL("NPL", "NP"),
    NFK("NFK", "NF"),
    NOR("NOR", "NO"),
    HMD("HMD", "HM"),
    BHR("BHR", "BH"),
    HTI("HTI", "HT"),
    PAK("PAK", "PK"),
    VAT("VAT", "VA"),
    PAN("PAN", "PA"),
    VUT("VUT", "VU"),
    BHS("BHS", "BS"),
    PNG("PNG", "PG"),
    BMU("BMU", "BM"),
    PLW("PLW", "PW"),
    PRY("PRY", "PY"),
    BRB("BRB", "BB"),
    PSE("PSE", "PS"),
    HUN("HUN", "HU"),
    BGD("BGD", "BD"),
    TLS("TLS", "TL"),
    PCN("PCN", "PN"),
    FJI("FJI", "FJ"),
    PHL("PHL", "PH"),
    FIN("FIN", "FI"),
    BTN("BTN", "BT"),
    BVT("BVT", "BV"),
    PRI("PRI", "PR"),
    FRO("FRO", "FO"),
    FLK("FLK", "FK"),
    BRA("BRA", "BR"),
    FRA("FRA", "FR"),
    GUF("GUF", "GF"),
    PYF("PYF", "PF"),
    ATF("ATF", "TF"),
    BGR("BGR", "BG"),
    BFA("BFA", "BF"),
    BRN("BRN", "BN"),
    BDI("BDI", "BI"),
    VNM("VNM", "VN"),
    BEN("BEN", "BJ"),
    VEN("VEN", "VE"),
    BLR("BLR", "BY"),
    BLZ("BLZ", "BZ"),
    PER("PER", "PE"),
    BEL("BEL", "BE"),
    POL("POL", "PL"),
    BIH("BIH", "BA"),
    BWA("BWA", "BW"),
    BES("BES", "BQ"),
    BOL("BOL", "BO"),
    PRT("PRT", "PT"),
    HKG("HKG", "HK"),
    HND("HND", "HN"),
    MHL("MHL", "MH"),
    MAC("MAC", "MO"),
    MKD("MKD", "MK"),
    MDG("MDG", "MG"),
    MYT("MYT", "YT"),
    MWI("MWI", "MW"),
    MLI("MLI", "ML"),
    MLT("MLT", "MT"),
    MTQ("MTQ", "MQ"),
    MYS("MYS", "MY"),
    IMN("IMN", "IM"),
    FSM("FSM", "FM"),
    ZAF("ZAF", "ZA"),
    SSD("SSD", "SS"),
    MMR("MMR", "MM"),
    MEX("MEX", "MX"),
    MUS("MUS", "MU"),
    MRT("MRT", "MR"),
    MOZ("MOZ", "MZ"),
    MCO("MCO", "MC"),
    MDV("MDV", "MV"),
    MDA("MDA", "MD"),
    MAR("MAR", "MA"),
    MNG("MNG", "MN"),
    MNE("MNE", "ME"),
    MSR("MSR", "MS"),
    JOR("JOR", "JO"),
    LAO("LAO", "LA"),
    LVA("LVA", "LV"),
    LTU("LTU", "LT"),
    LBY("LBY", "LY"),
    LIE("LIE", "LI"),
    LBR("LBR", "LR"),
    ROU("ROU", "RO"),
    LUX("LUX", "LU"),
    RWA("RWA", "RW"),
    LSO("LSO", "LS"),
    LBN("LBN", "LB"),
    REU("REU", "RE"),
    RUS("RUS", "RU"),

    /**
     * Worldwide.
     */
    WWW("WWW", "XX"),
    /**
     * These regional codes repeat WWW's two-letter code, so getCountry can never reach them with a
     * two-letter argument. For "xx", the loop meets WWW first and stops there. Only their
     * three-letter form, for example "XEA" or "xea", finds them.
     */
    XAE("XAE", "XX"),
    XEA("XEA", "XX"),
    XNA("XNA", "XX"),
    XWA("XWA", "XX"),
    XGA("XGA", "XX"),
    XCI("XCI", "XX"),
    XGC("XGC", "XX"),
    XUC("XUC", "XX"),
    XLI("XLI", "XX"),
    XLA("XLA", "XX"),;

    /**
     * Three-letter abbreviation, upper case.
     */
    private final String alpha3Upper;
    /**
     * Three-letter abbreviation, lower case.
     */
    private final String alpha3Lower;
    /**
     * Two-letter abbreviation, upper case.
     */
    private final String alpha2Upper;

    /**
     * Two-letter abbreviation, lower case.
     */
    private final String alpha2Lower;

    /**
     * Both cases are computed once here with Locale.ROOT, so comparisons do not depend on the
     * default locale. Under a Turkish default, for instance, a plain toLowerCase would turn "ISL"
     * into a dotless-i form, and getCountry("isl") would miss.
     */
    CountryType(String alpha3, String alpha2) {
        this.alpha2Lower = alpha2.toLowerCase(Locale.ROOT);
        this.alpha2Upper = alpha2.toUpperCase(Locale.ROOT);
        this.alpha3Lower = alpha3.toLowerCase(Locale.ROOT);
        this.alpha3Upper = alpha3.toUpperCase(Locale.ROOT);
    }

    /**
     * Get a two-letter abbreviation of code (lowercase letters)
     *
     * @return a two-letter abbreviation of code(lowercase letters)
     */
    public String getAlpha2Lower() {
        return alpha2Lower;
    }

    /**
     * Get a two-letter abbreviation of code(uppercase)<br>
     * @return a two-letter abbreviation of code(uppercase)
     */
    public String getAlpha2Upper() {
        return alpha2Upper;
    }

    /**
     * Get lowercase abbreviation code of the three-letter.
     */
    public String getAlpha3Lower() {
        return alpha3Lower;
    }

    /**
     * Get capitals abbreviation code of the three-letter.
     */
    public String getAlpha3Upper() {
        return alpha3Upper;
    }

    /**
     * Get the CountryType by country code.
     *
     * @param country
     *            a two-letter or three-letter abbreviation of code, in any case
     * @return Country Code Determined, or null if none matches
     */
    public static CountryType getCountry(String country) {
        // Starts as null, so a code that matches no constant falls through the loop and comes back
        // as null rather than throwing.
        CountryType ret = null;
        // The argument is lowered with the same root locale used for the stored fields, which
        // makes the match case-insensitive, and a null argument throws NullPointerException here.
        // Example: "Jp" becomes "jp", which equals JPN's lower-case two-letter form.
        String lowCountry = country.toLowerCase(Locale.ROOT);
        for (CountryType value : values()) {
            // A string of a given length can only equal codes of that same length, so testing both
            // forms in one condition cannot mix them up. The first constant in declaration order
            // that matches wins.
            if (value.getAlpha3Lower().equals(lowCountry) || value.getAlpha2Lower().equals(lowCountry)) {
                ret = value;
                break;
            }
        }
        return ret;
    }

    @Override
    public String toString() {
        // Returns the upper-case three-letter code rather than the constant name. This is exactly
        // the form fromString compares against, so a value written with toString reads back with
        // fromString, for example "JPN" for JPN.
        return this.alpha3Upper;
    }

    /**
     * Get CountryType corresponding to the character string.
     *
     * @param country
     *            The character string which is target for conversion. (Three
     *            capital letters)
     * @return Result.
     * @throws IllegalArgumentException
     *             As long as there is no code which is to be matched throws an
     *             exception.
     * @throws NullPointerException
     *             Throws an exception if you specify a null parameters.
     */
    public static CountryType fromString(String country) throws IllegalArgumentException {
        // Without this check, equals would simply return false for null and the method would end
        // in IllegalArgumentException instead of NullPointerException.
        if (null == country) {
            throw new NullPointerException("country is null");
        }
        for (CountryType value: values()) {
            // The comparison is exact and case-sensitive and uses only the three-letter form.
            // "JPN" returns JPN, while "jpn" or "JP" fall through to the exception below, unlike
            // getCountry, which accepts both.
            if (value.getAlpha3Upper().equals(country)) {
                return value;
            }
        }
        // A miss throws instead of returning null, the opposite of getCountry's contract.
        throw new IllegalArgumentException("No such enum : " + country);
    }
}
