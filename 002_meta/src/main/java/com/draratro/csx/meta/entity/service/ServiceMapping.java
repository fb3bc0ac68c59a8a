/*
 * Chooses which service list a client uses in a given country. The serviceListId and clientId
 * columns are written directly, and the two relations read the same columns without writing them.
 */
package com.draratro.csx.meta.entity.service;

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
 * Each client can have only one mapping per country and only one per IS_DEFAULT value.
 */
@Entity
@Table(
        name = "service_mapping",
        uniqueConstraints = {
            @UniqueConstraint(columnNames = {
                "CLIENT_ID", "COUNTRY"
            }),
            @UniqueConstraint(columnNames = {
                "CLIENT_ID", "IS_DEFAULT"
            })
        })
public class ServiceMapping extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String serviceListId; // SERVICE_LIST_ID

    @Column(nullable = false)
    public String clientId; // CLIENT_ID

    @Column(nullable = false)
    public String country; // COUNTRY

    // Transient is the Simple XML annotation, so JPA still maps IS_DEFAULT; JsonIgnore alone keeps
    // it out of JSON.
    @Transient
    @JsonIgnore
    @Column
    public Boolean isDefault; // IS_DEFAULT

    // Both relations are read-only; change serviceListId or clientId to repoint a mapping.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_LIST_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceList serviceList;

    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "CLIENT_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Client client;

}
