package com.draratro.csx.meta.entity;

/**
 * メタ拡張情報。<br>
 */
public class ExternalLink extends Link {
    
    /** 種別. */
    public String type;

    /** 提供元ドメイン. */
    public String source;
}
