/*
 * Client entity whose CLIENT value is unique, holding a name and the inverse ends of its service
 * mappings and platforms.
 */
package com.draratro.csx.meta.entity.service;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Identifier;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "client",
        uniqueConstraints = @UniqueConstraint(columnNames = {
            "CLIENT"
        }))
public class Client extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String name; // NAME

    @Column(nullable = false)
    public String client; // CLIENT

    // Inverse of ServiceMapping.client and kept out of JSON; ServiceMapping and Platform serialize
    // their client, so including these lists would cycle back.
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "client")
    public List<ServiceMapping> serviceMappingList;

    // Inverse of Platform.client, excluded from JSON for the same reason.
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "client")
    public List<Platform> platformList;

}
