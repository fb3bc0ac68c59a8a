/*
 * Named list of services: ServiceOrder rows place services in it, and ServiceMapping rows choose
 * it for a client and country.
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

@Entity
@Table(name = "service_list")
public class ServiceList extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String name; // NAME

    /**
     * Both inverse lists are excluded from JSON, since the owning rows serialize their
     * serviceList.
     */
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "serviceList")
    public List<ServiceOrder> serviceOrderList;

    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "serviceList")
    public List<ServiceMapping> serviceMappingList;
}
