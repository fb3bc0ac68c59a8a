/*
 * Adds supplier type, id and version columns to each entity that extends it. The Transient
 * annotation used here is the XML library's, not JPA's. Together with JsonIgnore, it keeps these
 * fields out of XML and JSON output while JPA still persists them. supplierType is stored by
 * constant name and must be non-null.
 */
package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

import org.simpleframework.xml.Transient;

@MappedSuperclass
public class SupplierId
    extends Identifier {

    @Transient
    @JsonIgnore
    @Enumerated( EnumType.STRING )
    @Column( length = 50, nullable = false, unique = false )
    public SupplierType supplierType;

    @Transient
    @JsonIgnore
    @Column( length = 128, nullable = true, unique = false )
    public String supplierId;

    @Transient
    @JsonIgnore
    @Column( length = 100, nullable = true, unique = false )
    public String supplierVersion;
}
