/*
 * Places a service at a numbered position in a service list, with an optional separate display
 * order.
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
 * Only the full triple is unique: one service may sit in a list at orders 1 and 2, and two
 * services may share order 1 in the same list.
 */
@Entity
@Table(
        name = "service_order",
        uniqueConstraints = @UniqueConstraint(columnNames = {
            "SERVICE_ID", "SERVICE_LIST_ID", "SERVICE_ORDER"
        }))
public class ServiceOrder extends Identifier {

    private static final long serialVersionUID = 1L;

    @Column(nullable = false)
    public String serviceId; // SERVICE_ID

    @Column(nullable = false)
    public String serviceListId; // SERVICE_LIST_ID

    @Column(nullable = false)
    public Integer serviceOrder; // SERVICE_ORDER

    // May be null, unlike serviceOrder.
    @Column(nullable = true)
    public Integer displayOrder; // DISPLAY_ORDER

    // Both relations read the key columns without writing them; set serviceId or serviceListId to
    // change them.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Service service;

    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "SERVICE_LIST_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public ServiceList serviceList;

}
