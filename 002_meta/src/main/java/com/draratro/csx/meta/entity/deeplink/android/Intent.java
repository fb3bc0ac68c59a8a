package com.draratro.csx.meta.entity.deeplink.android;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.draratro.csx.meta.Entity;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * this pram is a split object of intent param for deep link param.
 * for more information , Related Links Android Intent (http://developer.android.com/reference/android/content/Intent.html)
 */
public class Intent extends Entity {

    public String action;

    public String category;

    /**
     * can be specified by className or package plus className.
     */
    public String component;

    /**
     * Kept as an Integer, so it may be null when no flags are given.
     */
    public Integer flags;

    public String esn;

    public String dataUrl;

    /**
     * the mimeType of intent data.
     */
    public String mimeType;

    /**
     * the package name of the application which specified action and category.
     */
    @XmlElement(name = "package")
    @JsonProperty("package")
    public String pack;

    /**
     * when setting to particular apps, extras parameters are valid.
     */
    public List<Extra> extras;
}
