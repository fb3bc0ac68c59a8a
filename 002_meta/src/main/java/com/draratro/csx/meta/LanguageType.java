/*
 * Defines the supported languages, each holding a three-letter and a two-letter code, and
 * precomputes lower and upper case forms of both codes. Two lookups are offered that differ in
 * strictness. getLanguage accepts either code in any case and returns null when nothing matches.
 * fromString accepts only the exact lowercase three-letter code and throws when nothing matches.
 * toString emits that same lowercase three-letter form, so a value written with toString is read
 * back by fromString.
 */
package com.draratro.csx.meta;

import java.util.Locale;

public enum LanguageType {

    ABK( "abk", "ab" ),
    AAR( "aar", "aa" ),
    AFR( "afr", "af" ),
    AKA( "aka", "ak" ),
    SQI( "sqi", "sq" ),
    AMH( "amh", "am" ),
    ARA( "ara", "ar" ),
    ARG( "arg", "an" ),
    HYE( "hye", "hy" ),
    ASM( "asm", "as" ),
    AVA( "ava", "av" ),
    AVE( "ave", "ae" ),
    AYM( "aym", "ay" ),
    AZE( "aze", "az" ),
    BAM( "bam", "bm" ),
    BAK( "bak", "ba" ),
    EUS( "eus", "eu" ),
    BEL( "bel", "be" ),
    BEN( "ben", "bn" ),
    BIH( "bih", "bh" ),
    BIS( "bis", "bi" ),
    BOS( "bos", "bs" ),
    BRE( "bre", "br" ),
    BUL( "bul", "bg" ),
    MYA( "mya", "my" ),
    CAT( "cat", "ca" ),
    CHA( "cha", "ch" ),
    CHE( "che", "ce" ),
    NYA( "nya", "ny" ),
    ZHO( "zho", "zh" ),
    CHV( "chv", "cv" ),
    COR( "cor", "kw" ),
    COS( "cos", "co" ),
    CRE( "cre", "cr" ),
    HRV( "hrv", "hr" ),
    CES( "ces", "cs" ),
    DAN( "dan", "da" ),
    DIV( "div", "dv" ),
    NLD( "nld", "nl" ),
    DZO( "dzo", "dz" ),
    ENG( "eng", "en" ),
    EPO( "epo", "eo" ),
    EST( "est", "et" ),
    EWE( "ewe", "ee" ),
    FAO( "fao", "fo" ),
    FIJ( "fij", "fj" ),
    FIN( "fin", "fi" ),
    FRA( "fra", "fr" ),
    FUL( "ful", "ff" ),
    GLG( "glg", "gl" ),
    KAT( "kat", "ka" ),
    DEU( "deu", "de" ),
    ELL( "ell", "el" ),
    GRN( "grn", "gn" ),
    GUJ( "guj", "gu" ),
    HAT( "hat", "ht" ),
    HAU( "hau", "ha" ),
    HEB( "heb", "he" ),
    HER( "her", "hz" ),
    HIN( "hin", "hi" ),
    HMO( "hmo", "ho" ),
    HUN( "hun", "hu" ),
    INA( "ina", "ia" ),
    IND( "ind", "id" ),
    ILE( "ile", "ie" ),
    GLE( "gle", "ga" ),
    IBO( "ibo", "ig" ),
    IPK( "ipk", "ik" ),
    IDO( "ido", "io" ),
    ISL( "isl", "is" ),
    ITA( "ita", "it" ),
    IKU( "iku", "iu" ),
    JPN( "jpn", "ja" ),
    JAV( "jav", "jv" ),
    KAL( "kal", "kl" ),
    KAN( "kan", "kn" ),
    KAU( "kau", "kr" ),
    KAS( "kas", "ks" ),
    KAZ( "kaz", "kk" ),
    KHM( "khm", "km" ),
    KIK( "kik", "ki" ),
    KIN( "kin", "rw" ),
    KIR( "kir", "ky" ),
    KOM( "kom", "kv" ),
    KON( "kon", "kg" ),
    KOR( "kor", "ko" ),
    KUR( "kur", "ku" ),
    KUA( "kua", "kj" ),
    LAT( "lat", "la" ),
    LTZ( "ltz", "lb" ),
    LUG( "lug", "lg" ),
    LIM( "lim", "li" ),
    LIN( "lin", "ln" ),
    LAO( "lao", "lo" ),
    LIT( "lit", "lt" ),
    LUB( "lub", "lu" ),
    LAV( "lav", "lv" ),
    GLV( "glv", "gv" ),
    MKD( "mkd", "mk" ),
    MLG( "mlg", "mg" ),
    MSA( "msa", "ms" ),
    MAL( "mal", "ml" ),
    MLT( "mlt", "mt" ),
    MRI( "mri", "mi" ),
    MAR( "mar", "mr" ),
    MAH( "mah", "mh" ),
    MON( "mon", "mn" ),
    NAU( "nau", "na" ),
    NAV( "nav", "nv" ),
    NOB( "nob", "nb" ),
    NDE( "nde", "nd" ),
    NEP( "nep", "ne" ),
    NDO( "ndo", "ng" ),
    NNO( "nno", "nn" ),
    NOR( "nor", "no" ),
    III( "iii", "ii" ),
    NBL( "nbl", "nr" ),
    OCI( "oci", "oc" ),
    OJI( "oji", "oj" ),
    CHU( "chu", "cu" ),
    ORM( "orm", "om" ),
    ORI( "ori", "or" ),
    OSS( "oss", "os" ),
    PAN( "pan", "pa" ),
    PLI( "pli", "pi" ),
    FAS( "fas", "fa" ),
    POL( "pol", "pl" ),
    PUS( "pus", "ps" ),
    POR( "por", "pt" ),
    QUE( "que", "qu" ),
    ROH( "roh", "rm" ),
    RUN( "run", "rn" ),
    RON( "ron", "ro" ),
    RUS( "rus", "ru" ),
    SAN( "san", "sa" ),
    SRD( "srd", "sc" ),
    SND( "snd", "sd" ),
    SME( "sme", "se" ),
    SMO( "smo", "sm" ),
    SAG( "sag", "sg" ),
    SRP( "srp", "sr" ),
    GLA( "gla", "gd" ),
    SNA( "sna", "sn" ),
    SIN( "sin", "si" ),
    SLK( "slk", "sk" ),
    SLV( "slv", "sl" ),
    SOM( "som", "so" ),
    SOT( "sot", "st" ),
    SPA( "spa", "es" ),
    SUN( "sun", "su" ),
    SWA( "swa", "sw" ),
    SSW( "ssw", "ss" ),
    SWE( "swe", "sv" ),
    TAM( "tam", "ta" ),
    TEL( "tel", "te" ),
    TGK( "tgk", "tg" ),
    THA( "tha", "th" ),
    TIR( "tir", "ti" ),
    BOD( "bod", "bo" ),
    TUK( "tuk", "tk" ),
    TGL( "tgl", "tl" ),
    TSN( "tsn", "tn" ),
    TON( "ton", "to" ),
    TUR( "tur", "tr" ),
    TSO( "tso", "ts" ),
    TAT( "tat", "tt" ),
    TWI( "twi", "tw" ),
    TAH( "tah", "ty" ),
    UIG( "uig", "ug" ),
    UKR( "ukr", "uk" ),
    URD( "urd", "ur" ),
    UZB( "uzb", "uz" ),
    VEN( "ven", "ve" ),
    VIE( "vie", "vi" ),
    VOL( "vol", "vo" ),
    WLN( "wln", "wa" ),
    CYM( "cym", "cy" ),
    WOL( "wol", "wo" ),
    FRY( "fry", "fy" ),
    XHO( "xho", "xh" ),
    YID( "yid", "yi" ),
    YOR( "yor", "yo" ),
    ZHA( "zha", "za" ),
    ZUL( "zul", "zu" );

    /**
     * The four case forms are built once in the constructor, so the getters and both lookups do no
     * case conversion per call.
     */
    private final String alpha3Upper;

    private final String alpha3Lower;

    private final String alpha2Upper;

    private final String alpha2Lower;

    LanguageType( final String alpha3, final String alpha2 ) {
        // Locale.ROOT keeps the codes the same under any default locale, e.g. a Turkish one.
        alpha2Lower = alpha2.toLowerCase(Locale.ROOT);
        alpha2Upper = alpha2.toUpperCase(Locale.ROOT);
        alpha3Lower = alpha3.toLowerCase(Locale.ROOT);
        alpha3Upper = alpha3.toUpperCase(Locale.ROOT);
    }

    /**
     * gets the language abbreviation, alpha2, in lower case.
     */
    public String getAlpha2Lower() { return alpha2Lower; }

    /**
     * gets the language abbreviation, alpha2, in upper case.
     */
    public String getAlpha2Upper() { return alpha2Upper; }

    /**
     * gets the language abbreviation, alpha3, in lower case.
     */
    public String getAlpha3Lower() { return alpha3Lower; }

    /**
     * gets the language abbreviation, alpha3, in upper case.
     */
    public String getAlpha3Upper() { return alpha3Upper; }

    /**
     * Looks up a language by its alpha3 or alpha2 code, ignoring case; returns null if none matches.
     */
    public static LanguageType getLanguage( final String language ) {

        // Stays null when the loop finds no match; that null is the not-found result, not an
        // exception.
        LanguageType ret = null;
        // A null argument fails here with NullPointerException. The input is lowercased once and
        // compared to the stored lowercase forms, e.g. "EN" becomes "en" and matches ENG through
        // its two-letter code.
        final String lowLang = language.toLowerCase(Locale.ROOT);

        // The scan runs in declaration order and stops at the first hit. Three-letter codes never
        // equal two-letter input and vice versa, so an input can match only one kind of code.
        for ( final LanguageType value : LanguageType.values() ) {

            if ( value.getAlpha3Lower().equals( lowLang ) || value.getAlpha2Lower().equals( lowLang ) ) {

                ret = value;
                break;
            }
        }

        return ret;
    }

    @Override
    public String toString() {
        // Yields the lowercase three-letter code, e.g. "deu" for DEU, which is exactly the form
        // fromString requires.
        return this.alpha3Lower;
    }

    /**
     * Looks up a language by its exact lower case alpha3 code.
     *
     * @throws NullPointerException if language is null
     * @throws IllegalArgumentException if no language matches
     */
    public static LanguageType fromString( final String language )
        throws IllegalArgumentException {
        // Without this check, equals(null) would just return false and a null input would end in
        // IllegalArgumentException; the check makes null fail with NullPointerException instead.
        if ( null == language ) {
            throw new NullPointerException( "language is null" );
        }

        for ( final LanguageType value : LanguageType.values() ) {
            // This is an exact, case-sensitive match on the lowercase three-letter code. "deu"
            // finds DEU, while "DEU" or "de" fall through to the exception, unlike getLanguage.
            if ( value.getAlpha3Lower().equals( language ) ) {
                return value;
            }
        }
        throw new IllegalArgumentException( "No such enum : " + language );
    }
}
