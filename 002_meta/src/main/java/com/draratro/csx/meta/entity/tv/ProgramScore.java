/*
 * Maps one score of a program to the program_score table, adding the program key to the inherited
 * Score fields.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.Score;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.simpleframework.xml.Transient;

/**
 * 番組評価.
 */
@Entity
@Table(name = "program_score")
public class ProgramScore extends Score {

    /** 番組ID. */
	@Transient
    @JsonIgnore
    @Column(
        length = 40,
        nullable = false,
        unique = false
    )
    public String programId;

	/**
	 * Read-only join on PROGRAM_ID that backs Program.scores; programId writes the column.
	 */
	@Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "PROGRAM_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Program program;
}
