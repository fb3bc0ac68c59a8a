/*
 * Maps a link row that pairs one program id with one work id; the unique constraint allows each
 * pair only once, while a program may link to many works.
 */
package com.draratro.csx.meta.entity.tv;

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
 * ProgramWork entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "program_work", uniqueConstraints = @UniqueConstraint(columnNames = { "PROGRAM_ID", "WORK_ID" }))
public class ProgramWork extends Identifier {

    @Column(length = 40, nullable = false, unique = false)
    public String programId;

    @Column(length = 40, nullable = false, unique = false)
    public String workId;

    // Read-only join on PROGRAM_ID: it loads the Program, but assigning a different one here is
    // never saved.
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;
}
