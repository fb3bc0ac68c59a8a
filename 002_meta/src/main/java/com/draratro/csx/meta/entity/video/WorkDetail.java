package com.draratro.csx.meta.entity.video;

import com.draratro.csx.meta.Identifier;
import com.draratro.csx.meta.entity.ExternalLink;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Work detail information for video entity.
 */
@Entity
@Table(name = "work_detail")
public class WorkDetail extends Identifier {

    /**
     * Work ID.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Id
    @Column(length = 40, nullable = false, unique = true)
    public String workId;

    /**
     * For series, total number of episode. e.g. 5. For movies, the value may be
     * null.
     */
    public Integer totalEpisode;

    /**
     * Rating
     */
    @Column(length = 11, nullable = true, unique = false)
    public String rating;

    /**
     * Rating type
     */
    @Column(length = 11, nullable = true, unique = false)
    public String ratingType;

    /**
     * Deep link ID.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Column(length = 40, nullable = true, unique = false)
    public String deepLinkId;

    /**
     * Price.
     */
    @Column(length = 20, nullable = false, unique = false)
    public String price;

    /**
     * Rental price.
     */
    @Column(length = 20, nullable = false, unique = false)
    public String rentalPrice;

    /**
     * Work.
     */
    @org.simpleframework.xml.Transient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @ManyToOne
    @JoinColumn(name = "WORK_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    public Work work;

    /**
     * List of external links.
     * 
     * @return List of external links.
     */
    @javax.persistence.Transient
    public List<ExternalLink> getExternalLinks() {
        // This always returns null; nothing is stored for external links on this entity.
        return null;
    }

    /**
     * List of contributions work.
     * 
     * @return List of contribution work.
     */
    @javax.persistence.Transient
    public List<WorkContributor> getContributors() {
        // Contributors live on the owning Work. Without a Work there is no list, and null is
        // returned rather than an empty list.
        if (this.work == null) {
            return null;
        }
        return this.work.contributors;
    }

    /**
     * Set list of contributions work.
     * 
     * @param links
     *            Value to set to List of contributions work.
     */
    public void setContributors(List<WorkContributor> links) {
        // A missing Work is created on demand so the value has somewhere to live. That Work is
        // only a holder created here; nothing in this class persists it or sets its ID.
        if (this.work == null) {
            this.work = new Work();
        }
        this.work.contributors = links;
    }

    /**
     * Studio.
     * 
     * @return Studio information.
     */
    @javax.persistence.Transient
    public Studio getStudio() {
        // Studio is read through the owning Work. It is null both when there is no Work and when
        // the Work has no studio.
        if (this.work == null) {
            return null;
        }
        return this.work.studio;
    }

    /**
     * Set studio.
     * 
     * @param studio
     *            Value to set to Studio.
     */
    public void setStudio(Studio studio) {
        // Same on-demand Work creation as setContributors. Calling any setter first gives later
        // getters a non-null Work to read.
        if (this.work == null) {
            this.work = new Work();
        }
        this.work.studio = studio;
    }

    /**
     * attribution.
     * 
     * @return attribution text.
     */
    @javax.persistence.Transient
    public String getAttribution() {
        // Attribution is stored on Work, not on this detail row.
        if (this.work == null) {
            return null;
        }
        return this.work.attribution;
    }

    /**
     * Set attribution.
     * 
     * @param attribution
     *            Value to set to attribution
     */
    public void setAttribution(String attribution) {
        if (this.work == null) {
            this.work = new Work();
        }
        this.work.attribution = attribution;
    }

}
