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
 * Supported device information for video entity.
 */
@Entity
@Table(name = "work_device", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"WORK_ID", "NAME"})
})
public class WorkDevice extends Identifier {

    /**
     * ID of program. e.g. GN-0000000000000000000000000000000000000002.
     */
    @Column(length = 40, nullable = false, unique = false)
    public String workId;

    /**
     * Device Name.
     */
    @Column(length = 30, nullable = false, unique = false)
    public String name;

    /**
     * Whether available (Besides not listed in the table, it's not available).
     */
    @Column(nullable = false, unique = false)
    public Boolean available;

    /**
     * Work.
     */
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

}
