/*
 * Maps an area within a country to the area table, which allows one row per country id and area
 * number; order is stored in the ORD column.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Item;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * 地域.
 */
@Entity
@Table(name = "area", uniqueConstraints = {@UniqueConstraint(columnNames = {"COUNTRY_ID", "NUM"})})
public class Area extends Item {

    /** 国ID. */
    @Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String countryId;
    /** 地域番号.*/
    @Transient
    @JsonIgnore
    @Column(
        length = 10,
        nullable = false,
        unique = false
    )
    public String num;
    /** 地域名順序. */
    @Column(
        nullable = true,
        unique = false,
        name = "ORD"
    )
    public Integer order;

    // Read-only join on COUNTRY_ID that Country.areas maps back to; countryId writes the column,
    // and neither field goes to JSON or Simple XML.
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "COUNTRY_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Country country;
}
