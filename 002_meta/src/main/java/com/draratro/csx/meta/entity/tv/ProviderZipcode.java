/*
 * Maps one zipcode served by a provider; the table is unique per provider and zipcode pair, so
 * each code is listed once for a provider.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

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
 * ProviderZipcode entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "provider_zipcode", uniqueConstraints = @UniqueConstraint(columnNames = { "PROVIDER_ID", "ZIPCODE" }))
public class ProviderZipcode extends Identifier {

    // Required id of up to 40 characters; the provider reference below reads PROVIDER_ID but never
    // writes it.
    @Basic(fetch = FetchType.LAZY)
    @Column(length = 40, nullable = false, unique = false)
    public String providerId;

    // Kept as text of at most 10 characters rather than a number, so leading zeros survive.
    @Column(length = 10, nullable = false, unique = false)
    public String zipcode;

    // Hidden from XML and JSON; insertable and updatable are false, so assigning a Provider here
    // is never saved.
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROVIDER_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Provider provider;
}
