/*
 * Wraps a list of entities so a collection can be returned as a single entity, with each list
 * operation forwarded unchanged to the public items list. name, offset and total travel alongside
 * the items but are never read or updated by any of the list methods. Callers must set those three
 * fields themselves.
 */
package com.draratro.csx.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.simpleframework.xml.ElementList;

/**
 * Data type for returning arrays of items, delegating list operations to {@link #items}.
 *
 *  @param <ANY> the array item type
 */
public class ResultArray<ANY extends Entity>
        extends Entity {

    /**
     * With inline = true, each item is written directly under the enclosing XML element without a
     * wrapping list element. Because the field is public, callers may replace the list outright.
     */
    @ElementList(inline = true)
    public List<ANY> items = new ArrayList<ANY>();

    public String name;

    public Integer offset;

    public Integer total;

    /**
     * Returns the same value as size(), but as a getter it also becomes a size property when
     * Jackson serializes the object.
     */
    public int getSize() {

        return items.size();
    }

    public int size() {

        return items.size();
    }

    /**
     * Keeps an "empty" property out of Jackson output; readers can derive it from size.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public Iterator<ANY> iterator() {
        return items.iterator();
    }

    public boolean containsAll(Collection<?> c) {
        return items.containsAll(c);
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    /**
     * Returns a shallow copy of the item list, not of this object.
     */
    @Override
    public Object clone() {
        // Casts to ArrayList, so this throws ClassCastException if items has been replaced by
        // another List implementation; name, offset and total are not carried into the copy.
        return ((ArrayList<?>) items).clone();
    }

    public Object[] toArray() {
        return items.toArray();
    }

    public <ANY> ANY[] toArray(ANY[] a) {
        return items.toArray(a);
    }

    public ANY get(int index) {
        return items.get(index);
    }

    @Override
    public String toString() {
        return items.toString();
    }

    public ANY set(int index, ANY element) {
        return items.set(index, element);
    }

    public boolean add(ANY e) {
        return items.add(e);
    }

    public void add(int index, ANY element) {
        items.add(index, element);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode consider only items, never name, offset or total.
        return o instanceof ResultArray && items.equals(((ResultArray<?>) o).items);
    }

    public ANY remove(int index) {
        return items.remove(index);
    }

    public boolean remove(Object o) {
        return items.remove(o);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    public void clear() {
        items.clear();
    }

    public boolean addAll(Collection<? extends ANY> c) {
        return items.addAll(c);
    }

    public boolean addAll(int index, Collection<? extends ANY> c) {
        return items.addAll(index, c);
    }

    public boolean removeAll(Collection<?> c) {
        return items.removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        return items.retainAll(c);
    }

    public ListIterator<ANY> listIterator(int index) {
        return items.listIterator(index);
    }

    public ListIterator<ANY> listIterator() {
        return items.listIterator();
    }

    public List<ANY> subList(int fromIndex, int toIndex) {
        // Returns a view backed by items, so changes made through it appear here. Structural
        // changes made directly to items afterwards invalidate the view.
        return items.subList(fromIndex, toIndex);
    }


}
