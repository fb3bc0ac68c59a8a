/*
 * Named URL that services reference through SERVICE_URL_ID; names are unique across all rows.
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

import org.simpleframework.xml.Transient;

@Entity
@Table(name = "service_url", uniqueConstraints = {
    @UniqueConstraint(
            columnNames = {
                "NAME"
            }
    )
})
public class ServiceUrl extends Identifier {

    @Column(nullable = false)
    public String name; // NAME

    @Column(nullable = false)
    public String url; // URL

    // Transient is the Simple XML annotation, so JPA still maps this as the inverse of
    // Service.serviceUrl; JsonIgnore keeps it out of JSON.
    @Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "serviceUrl")
    public List<Service> serviceList;
}
