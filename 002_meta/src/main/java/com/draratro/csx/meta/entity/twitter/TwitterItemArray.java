/*
 * Wraps a list of TwitterItem and forwards list operations to it, so the type works much like a
 * List while it serializes as a plain object. In XML the items are written inline, directly inside
 * the wrapper element, with no list element around them. Equality and hash code depend only on the
 * items.
 */
package com.draratro.csx.meta.entity.twitter;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.simpleframework.xml.ElementList;

public class TwitterItemArray {
	/**
	 * Public and mutable; it must stay non-null for every method below, and clone also needs it to
	 * be an ArrayList.
	 */
	@ElementList(inline=true)
	public List<TwitterItem> items = new ArrayList<TwitterItem>();

	public TwitterItemArray() {
	}

	//
	// List Spec
	//
	// query methods
	@JsonIgnore
	public boolean isEmpty()
	{
		// isEmpty is hidden from JSON, so Jackson does not write an extra empty property beside
		// items.
		return items.isEmpty();
	}
	public boolean contains(Object o)
	{
		return items.contains(o);
	}
	public boolean containsAll(Collection<?> c)
	{
		return items.containsAll(c);
	}
	public int indexOf(Object o)
	{
		return items.indexOf(o);
	}
	public int lastIndexOf(Object o)
	{
		return items.lastIndexOf(o);
	}

	@Override
	public Object clone()
	{
		// Returns a shallow copy of the list itself, not a new TwitterItemArray; the items are
		// shared.
		return ((ArrayList<?>)items).clone();
	}

	// conversion methods
	public Object[] toArray()
	{
		return items.toArray();
	}
	public <TwitterItem> TwitterItem[] toArray(TwitterItem[] a)
	{
		return items.toArray(a);
	}

	// get
	public TwitterItem get(int index)
	{
		return items.get(index);
	}
	@Override
	public String toString()
	{
		return items.toString();
	}

	// update methods
	public TwitterItem set(int index, TwitterItem element)
	{
		return items.set(index, element);
	}
	public boolean add(TwitterItem e)
	{
		return items.add(e);
	}
	public void add(int index, TwitterItem element)
	{
		items.add(index, element);
	}
	@Override
	public boolean equals(Object o)
	{
		// Two wrappers are equal when their lists hold equal items in the same order.
		return o instanceof TwitterItemArray && items.equals(((TwitterItemArray)o).items);
	}
	public TwitterItem remove(int index)
	{
		return items.remove(index);
	}
	public boolean remove(Object o)
	{
		return items.remove(o);
	}
	@Override
	public int hashCode()
	{
		return items.hashCode();
	}
	public void clear()
	{
		items.clear();
	}
	public boolean addAll(Collection<? extends TwitterItem> c)
	{
		return items.addAll(c);
	}
	public boolean addAll(int index, Collection<? extends TwitterItem> c)
	{
		return items.addAll(index, c);
	}
	public boolean removeAll(Collection<?> c)
	{
		return items.removeAll(c);
	}
	public boolean retainAll(Collection<?> c)
	{
		return items.retainAll(c);
	}

	// views and iterator
	public ListIterator<TwitterItem> listIterator(int index)
	{
		return items.listIterator(index);
	}
	public ListIterator<TwitterItem> listIterator()
	{
		return items.listIterator();
	}
	public Iterator<TwitterItem> iterator()
	{
		return items.iterator();
	}
	public java.util.List<TwitterItem> subList(int fromIndex, int toIndex)
	{
		// Returns a view backed by items, so changes made through it show up in this wrapper.
		return items.subList(fromIndex, toIndex);
	}

	// properties
	public int size()
	{
		return items.size();
	}

}
