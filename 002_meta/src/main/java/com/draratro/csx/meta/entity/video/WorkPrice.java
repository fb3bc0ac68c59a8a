package com.draratro.csx.meta.entity.video;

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
 * Price of work.
 */
@Entity
@Table(name = "work_price", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"WORK_ID", "LISENCE"}) })
@Deprecated
public class WorkPrice extends Identifier {

    /**
     * Work ID.
     */
    @Column(length = 40, nullable = false, unique = false)
    public String workId;

    /**
     * Price.
     */
    @Column(length = 20, nullable = false, unique = false)
    public String price;

    /**
     * Price class.
     */
    @Column(length = 10, nullable = false, unique = false)
    public String lisence;

    /**
     * Work.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

}
