/*
 * Links a client to services: the plain serviceId and clientId columns hold the keys, and the
 * client relation reads the same CLIENT_ID column. Services point to their platform through
 * PLATFORM_ID, which the inverse serviceList collects.
 */
package com.draratro.csx.meta.entity.service;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * A given SERVICE_ID and CLIENT_ID pair can appear in only one row.
 */
@Entity
@Table(
        name = "platform",
        uniqueConstraints = @UniqueConstraint(columnNames = {
            "SERVICE_ID", "CLIENT_ID"
        }))
public class Platform extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String serviceId; // SERVICE_ID

    @Column(nullable = false)
    public String clientId; // CLIENT_ID

    @Column(nullable = false)
    public String name; // NAME

    @Column(nullable = false)
    public String platform; // PLATFORM

    // Inverse of Service.platform; excluded from JSON because each Service serializes its
    // platform.
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "platform")
    public List<Service> serviceList;

    // Read-only view of CLIENT_ID; to change the owner, set clientId, because JPA never writes
    // this field.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CLIENT_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Client client;

}
