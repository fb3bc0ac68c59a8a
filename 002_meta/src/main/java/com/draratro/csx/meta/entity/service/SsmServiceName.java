/*
 * Extra names attached to a service through SERVICE_ID.
 */
package com.draratro.csx.meta.entity.service;

import com.draratro.csx.meta.Identifier;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * A service may have many names, but the same name only once.
 */
@Entity
@Table(name = "ssm_service_name",
        uniqueConstraints = @UniqueConstraint(columnNames = {
            "SERVICE_ID", "NAME"
        }))
public class SsmServiceName extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String serviceId; // SERVICE_ID

    @Column(nullable = false)
    public String name; // NAME

    // Read-only view of SERVICE_ID; set serviceId to change the owning service.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Service service;

}
