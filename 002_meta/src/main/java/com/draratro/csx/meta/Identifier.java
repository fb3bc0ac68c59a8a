package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Field;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.simpleframework.xml.Transient;

/**
 * Class representing the identifier field.
 */
@MappedSuperclass
public class Identifier extends Entity {

    /**
     * Value used as the unique identifier of the database record.
     */
    @Id
    @Column(length = 40, nullable = false, unique = true)
    public String id;

    /**
     * Data hash of this class.
     */
    @Transient
    @JsonIgnore
    @Column(length = 32, nullable = true, unique = false)
    public String md5;

    /**
     * A creation date of an Item.
     */
    @Transient
    @JsonIgnore
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, unique = false)
    public Date cdtime;

    /**
     * Last update date and time of an Item.
     */
    @Transient
    @JsonIgnore
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, unique = false)
    public Date udtime;

    /**
     * Get the identifier. Not hidden from JSON: that would drop "id" of every entity.
     *
     * @return The identifier.
     */
    @javax.persistence.Transient
    public String getId() {
        return this.id;
    }

    /**
     * Create the identifier from the unique constraint columns, or from the
     * data hash when no such columns are declared.
     *
     * @return The identifier.
     */
    @JsonIgnore
    @javax.persistence.Transient
    public String createId() {
        // Once an id is set it is returned as is, even if the fields it came from change later.
        if (null != this.id) {
            return this.id;
        }
        Class<? extends Identifier> entityClass = this.getClass();
        StringBuilder sb = new StringBuilder();
        String[] columnNames;
        try {
            // Content and SupplierId always key on supplier type plus supplier id, whatever @Table
            // declares.
            if (!(this instanceof Content) && !(this instanceof SupplierId)) {
                // A missing @Table, or an empty uniqueConstraints, throws and falls back to the
                // data hash.
                columnNames = entityClass.getAnnotation(Table.class).uniqueConstraints()[0].columnNames();
            }
            else {
                columnNames = new String[] { "SUPPLIER_TYPE", "SUPPLIER_ID" };
            }
        }
        catch (Exception e) {
            this.id = uniqueHash();
            return this.id;
        }
        for (String columnName : columnNames) {
            // The converted name must be a public field of the entity, otherwise a
            // RuntimeException is thrown.
            String fieldName = StringUtil.toCamelCase(columnName.toLowerCase());
            Object property = null;
            try {
                property = entityClass.getField(fieldName).get(this);
            }
            catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            if (property instanceof SupplierType) {
                // SupplierType contributes its root(), so types sharing a root produce the same
                // id.
                sb.append(((SupplierType)property).root());
            }
            else {
                // A null property appends the text "null".
                sb.append(property);
            }
        }
        this.id = StringUtil.createUuid(sb.toString());
        return this.id;
    }

    /**
     * Judge whether it is a duplicate data.
     *
     * @param entity
     *            Identifier target class.
     * @return If duplicate data <code>true</code>.<br>
     *         Otherwise <code>false</code>.
     */
    @JsonIgnore
    @javax.persistence.Transient
    public boolean isDuplicate(Identifier entity) {
        if (entity == null) {
            return false;
        }
        // Compares the content hashes, not the ids.
        if (this.uniqueHash().equals(entity.uniqueHash())) {
            return true;
        }
        return false;
    }

    /**
     * Create the hash of its own data.
     *
     * @return Hash of its own data.
     */
    @JsonIgnore
    @javax.persistence.Transient
    public String uniqueHash() {
        StringBuilder sb = new StringBuilder();
        for (Field field : getSortedFields()) {
            // Only @Column fields count. Simple XML's Transient does not exclude a field here;
            // only the persistence Transient and @Id do.
            if (field.isAnnotationPresent(javax.persistence.Transient.class)
                || field.isAnnotationPresent(Id.class)
                || !field.isAnnotationPresent(Column.class)) {
                continue;
            }
            // Version, hash and timestamps are left out, so data re-supplied with only these
            // changed still hashes the same.
            if ("supplierVersion".equals(field.getName()) || "md5".equals(field.getName()) || "cdtime".equals(field.getName()) || "udtime".equals(field.getName())) {
                continue;
            }
            Object property = null;
            try {
                property = field.get(this);
            }
            catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            if (property instanceof SupplierType) {
                sb.append(((SupplierType) property).root());
            }
            else {
                sb.append(property);
            }
        }
        // Fields are appended in getSortedFields order, so renaming a column field can change
        // every hash.
        return StringUtil.createUuid(sb.toString());
    }
}
