/*
 * Maps a recommendation of a given type, unique per supplier, that carries three id lists:
 * programs, series and works. Each list is kept as JSON text in its own large-object column. The
 * setters take an array and encode it, and the getters decode the text back into a List. The
 * fields are private, so these accessors are the only way the lists are read or written.
 */
package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.draratro.csx.meta.SupplierId;
import com.draratro.csx.meta.commons.json.JSON;

import java.io.IOException;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Recommendation entity
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "recommendation", uniqueConstraints = @UniqueConstraint(columnNames = { "SUPPLIER_TYPE", "SUPPLIER_ID" }))
public class Recommendation extends SupplierId {

    // XXX USE ENUM
    @Column(length = 20, nullable = false, unique = false)
    public String type;

    // Encoded JSON text of up to 65535 characters; null means no list has been set.
    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    private String programIds;

    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    private String seriesIds;

    @Lob
    @Column(length = 65535, nullable = true, unique = false)
    private String avworkIds;

    // Returns null when nothing is stored; otherwise it decodes the stored text on every call.
    // Decoding errors propagate as the declared exceptions, and the series and work getters behave
    // the same way.
    @SuppressWarnings("unchecked")
    public List<String> getProgramIds() throws JsonProcessingException, IOException {
        if (programIds == null) {
            return null;
        }
        return (List<String>) JSON.decode(programIds, List.class);
    }

    // Encodes the whole array and replaces any list that was stored before.
    public void setProgramIds(String[] programIds) throws JsonProcessingException, IOException {
        this.programIds = JSON.encode(programIds);
    }

    @SuppressWarnings("unchecked")
    public List<String> getSeriesIds() throws JsonProcessingException, IOException {
        if (seriesIds == null) {
            return null;
        }
        return (List<String>) JSON.decode(seriesIds, List.class);
    }

    public void setSeriesIds(String[] seriesIds) throws JsonProcessingException, IOException {
        this.seriesIds = JSON.encode(seriesIds);
    }

    @SuppressWarnings("unchecked")
    public List<String> getAvworkIds() throws JsonProcessingException, IOException {
        if (avworkIds == null) {
            return null;
        }
        return (List<String>) JSON.decode(avworkIds, List.class);
    }

    public void setAvworkIds(String[] avworkIds) throws JsonProcessingException, IOException {
        this.avworkIds = JSON.encode(avworkIds);
    }
}
