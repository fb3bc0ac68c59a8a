/*
 * Localized name and subtitle of one service in one language, linked through SERVICE_ID.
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
 * A service can have one row per language and one row per IS_DEFAULT value.
 */
@Entity
@Table(
        name = "service_name",
        uniqueConstraints = {
            @UniqueConstraint(columnNames = {
                "SERVICE_ID", "LANGUAGE"
            }),
            @UniqueConstraint(columnNames = {
                "SERVICE_ID", "IS_DEFAULT"
            })
        })
public class ServiceName extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String serviceId; // SERVICE_ID

    @Column(nullable = false)
    public String language; // LANGUAGE

    // Name and subtitle may be null, unlike serviceId and language.
    @Column
    public String name; // NAME

    @Column
    public String subtitle; // SUBTITLE

    @Column
    public Boolean isDefault; // IS_DEFAULT

    // Read-only view of SERVICE_ID, so set serviceId to move the row to another service.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Service service;

}
