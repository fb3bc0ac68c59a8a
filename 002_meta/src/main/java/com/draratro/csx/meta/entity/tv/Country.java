/*
 * Maps a country, with its areas, to the country table.
 */
package com.draratro.csx.meta.entity.tv;

import com.draratro.csx.meta.Item;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 国.
 */
@Entity
@Table(name = "country")
public class Country extends Item {

    /**
     * Inverse of Area.country; Area owns the link.
     */
    @OneToMany(mappedBy = "country")
    public List<Area> areas;
}
