/*
 * Holds a synopsis in three lengths that JAXB reads and writes as the XML elements short, medium
 * and long through the annotated fields. The short and long values sit in alias-named fields
 * behind private accessors, which the public getShort/setShort and getLong/setLong methods call.
 */
package com.draratro.csx.youtubev3.feed.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * With access type NONE only the annotated fields are bound, so the public getters and setters add
 * no XML elements of their own.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class SynopsisShortMediumLongDto {

    private static final long serialVersionUID = 1L;

    /**
     * Being nillable, a null value is written as an element marked nil rather than left out.
     */
    @XmlElement(name = "short", nillable = true)
    private String aliasShort;

    @XmlElement(name = "medium", nillable = true)
    private String medium;

    @XmlElement(name = "long", nillable = true)
    private String aliasLong;

    /**
     * @return aliasShort
     */
    private String getAliasShort() {
        return aliasShort;
    }

    /**
     * @param aliasShort セットする aliasShort
     */
    private void setAliasShort(String aliasShort) {
        this.aliasShort = aliasShort;
    }

    /**
     * short and long are Java keywords and cannot be field names, so these methods give them the
     * element names.
     */
    public String getShort() {
        return getAliasShort();
    }

    public void setShort(String aliasShort) {
        setAliasShort(aliasShort);
    }

    /**
     * @return medium
     */
    public String getMedium() {
        return medium;
    }

    /**
     * @param medium セットする medium
     */
    public void setMedium(String medium) {
        this.medium = medium;
    }

    /**
     * @return aliasLong
     */
    private String getAliasLong() {
        return this.aliasLong;
    }

    /**
     * @param aliasLong セットする aliasLong
     */
    private void setAliasLong(String aliasLong) {
        this.aliasLong = aliasLong;
    }

    public String getLong() {
        return getAliasLong();
    }

    public void setLong(String aliasLong) {
        setAliasLong(aliasLong);
    }

}
