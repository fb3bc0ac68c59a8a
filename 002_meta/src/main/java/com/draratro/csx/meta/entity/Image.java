package com.draratro.csx.meta.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MapKey;
import javax.persistence.MappedSuperclass;

import org.simpleframework.xml.Transient;

/**
 * Imageモデル.<br>
 */
@MappedSuperclass
public abstract class Image extends com.draratro.csx.meta.entity.Link {

    /**
     * Size.
     */
    @Transient
    @JsonIgnore
    @Enumerated(EnumType.STRING)
    @MapKey()
    @Column(length = 16, nullable = false, unique = false)
    public ImageSizeType size;

    /**
     * フレーム画像サイズ（横）.
     */
    @Column(nullable = true, unique = false)
    public Integer       width;

    /**
     * フレーム画像サイズ（縦）.
     */
    @Column(nullable = true, unique = false)
    public Integer       height;
}
