package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.MapKey;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * CSX model base class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "domain")
@XmlRootElement
@MappedSuperclass
public abstract class Entity implements Externalizable {

    /**
     * Sorted serializable fields per concrete class, keyed by class name and filled lazily by
     * getSortedFields.
     */
    private static Map<String, Field[]> classFields = new ConcurrentHashMap<String, Field[]>();

    private static Map<Class<?>, Field> mapKeys = new ConcurrentHashMap<Class<?>, Field>();

    protected <T> Map<String, T> createMap(List<T> list) {
        if (null == list || list.isEmpty()) {
            return null;
        }
        // The key field is taken from the first element's class only, so every element must expose
        // that same field.
        Field mapKey = searchMapKey(list.iterator().next().getClass());
        Map<String, T> map = new LinkedHashMap<String, T>();
        for (T item : list) {
            Object key = null;
            try {
                key = mapKey.get(item);
            }
            catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            // Items with a null key are left out. A repeated key replaces the earlier item but
            // keeps its first position in iteration order.
            if (key == null) {
                continue;
            }
            map.put(key.toString(), item);
        }
        return map;
    }

    protected Field searchMapKey(Class<?> clazz) {
        Field mapKey = mapKeys.get(clazz);
        if (null != mapKey) {
            return mapKey;
        }
        // Only public fields, including inherited ones, are searched. A class without a @MapKey
        // field throws a RuntimeException with no message.
        for (Field field : clazz.getFields()) {
            if (null != field.getAnnotation(MapKey.class)) {
                mapKeys.put(clazz, field);
                return field;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Serialize the domain object.
     *
     * @return Serialized byte array.
     */
    @JsonIgnore
    @Transient
    public byte[] serialize() {
        ObjectOutputStream out = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            out = new ObjectOutputStream(new BufferedOutputStream(byteArrayOutputStream));
            // Because Entity is Externalizable, this goes through writeExternal. Reading back
            // needs a public no-arg constructor on the concrete class.
            out.writeObject(this);
            // Flush before toByteArray, or bytes still held in the BufferedOutputStream are
            // missing from the result.
            out.flush();
            return byteArrayOutputStream.toByteArray();
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            if (null != out) {
                try {
                    out.close();
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Deserialize to domain object.
     *
     * @param type
     *            Type of the domain object.
     * @param bytes
     *            Serialized byte array.
     * @return Domain object instance.
     */
    @JsonIgnore
    @Transient
    public static <T> T deserialize(Class<T> type, byte[] bytes) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new BufferedInputStream(new ByteArrayInputStream(bytes)));
            // The type argument only fixes T. A mismatched object surfaces as ClassCastException
            // at the caller, not here.
            return (T) in.readObject();
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            if (null != in) {
                try {
                    in.close();
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Serialize.
     */
    @Override
    @JsonIgnore
    @Transient
    public void writeExternal(ObjectOutput out) throws IOException {
        // Writes one object per field in getSortedFields order. readExternal reads in the same
        // order, so adding or renaming a public field changes the stream layout on both sides.
        for (Field field : getSortedFields()) {
            try {
                Object obj = field.get(this);
                out.writeObject(obj);
            }
            catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Deserialize.
     */
    @Override
    @JsonIgnore
    @Transient
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Assigns objects in exactly the order writeExternal wrote them.
        for (Field field : getSortedFields()) {
            try {
                Object obj = in.readObject();
                field.set(this, obj);
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * The fields are sorted by sorted fields and return the field reflection.
     *
     * @return Field Reflection sorted field set.
     */
    @JsonIgnore
    @Transient
    protected synchronized Field[] getSortedFields() {
        // Computed once per class name and then reused.
        Class<?> clazz = this.getClass();
        Field[] fields = classFields.get(clazz.getName());
        if (null == fields) {
            fields = getSortedFields(clazz, clazz, new TreeMap<String, Field>());
            classFields.put(clazz.getName(), fields);
        }
        return fields;
    }

    /**
     * The fields are sorted by sorted fields and return the field reflection.
     *
     * @return Field Reflection sorted field set.
     */
    @JsonIgnore
    @Transient
    private Field[] getSortedFields(Class<?> parent, Class<?> clazz, TreeMap<String, Field> treeMap) {
        // Walks from the concrete class up to the class just below Object. The TreeMap orders
        // names alphabetically across the whole hierarchy. For Item the order is autoRef, cdtime,
        // id, md5, name, path, udtime; static and final fields are never included.
        for (Field field : clazz.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                continue;
            }
            String key = field.getName();
            Field value = null;
            try {
                // Resolved on the concrete class, so a private field, or one not visible as public
                // from there, is skipped.
                value = parent.getField(key);
            }
            catch (Exception e) {
                // only public fields are taken
                continue;
            }
            treeMap.put(key, value);
        }
        Class<?> superClass = clazz.getSuperclass();
        if (Object.class == superClass) {
            return treeMap.values().toArray(new Field[0]);
        }
        else {
            return getSortedFields(parent, superClass, treeMap);
        }
    }

    /**
     * Create a deep copy of the CSXModel data object. Works regardless of the
     * number of data hierarchies.
     *
     * @param <T>
     *            Type of the instance.
     * @param source
     *            The instance which is target for copies.
     * @return The source copied instance.
     */
    @JsonIgnore
    @Transient
    public static <T extends Entity> T deepCopy(T source) {
        // A null source gives null, and I/O or class-loading failures also return null rather than
        // throwing. Only fields covered by writeExternal are copied; others keep their constructor
        // or initializer values.
        if (source == null) {
            return null;
        }
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ByteArrayInputStream byteIn = null;
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        try {
            oos = new ObjectOutputStream(byteOut);
            oos.writeObject(source);

            byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ois = new ObjectInputStream(byteIn);
            return (T) ois.readObject();
        }
        catch (IOException e) {
            return null;
        }
        catch (ClassNotFoundException e) {
            return null;
        }
        finally {
            closeQuietly(oos);
            closeQuietly(ois);
            closeQuietly(byteOut);
            closeQuietly(byteIn);
        }
    }

    /**
     * Closes a Closeable object quietly. That is, even if an exception occurred
     * during the process, that exception is ignored.
     *
     * @param closeable
     *            The Closeable object to close. If this value is set to null,
     *            no process is excuted at all.
     */
    @SuppressWarnings("static-method")
    @JsonIgnore
    @Transient
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        }
        catch (IOException ioe) {
            // ignore
        }
    }
}
