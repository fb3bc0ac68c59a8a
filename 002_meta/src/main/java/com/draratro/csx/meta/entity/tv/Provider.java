/*
 * Maps a broadcast or streaming provider: its kind, city and area, plus the channel numbers it
 * carries and the zipcodes it serves. Both lists are loaded from child rows that point back to it.
 * Attribution is exposed as a property but is never stored.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.simpleframework.xml.Transient;

/**
 * Provider entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "provider", uniqueConstraints = @UniqueConstraint(columnNames = { "SUPPLIER_TYPE", "SUPPLIER_ID" }))
public class Provider extends Content {

    // Stored as the constant name, such as CAB, not as the value() text such as cable; the
    // 10-character column fits the longest name, VIRTUAL.
    @Enumerated(EnumType.STRING)
    @Column(length = 10, nullable = true, unique = false)
    public ProviderType type;

    // Hidden from XML and JSON output, but still a required column of at most three characters.
    @Transient
    @JsonIgnore
    @Column(length = 3, nullable = false, unique = false)
    public String country;

    @Column(length = 100, nullable = true, unique = false)
    public String city;

    @Column(length = 40, nullable = true, unique = false)
    public String areaId;

    // Inverse side owned by ProviderChannelNum.provider; that field is hidden from JSON, so
    // serializing a provider does not loop back into it.
    @OneToMany(mappedBy = "provider")
    public List<ProviderChannelNum> providerChannelNums;

    @Transient
    @JsonIgnore
    @OneToMany(mappedBy = "provider")
    public List<ProviderZipcode> zipcodes;

    // Always returns null and is hidden from XML and JSON; the matching setter discards its
    // argument, so attribution is never kept.
    @Transient
    @JsonIgnore
    public String getAttribution() {
        return null;
    }

    public void setAttribution(String attribution) {
        // nothing to do
    }
}
