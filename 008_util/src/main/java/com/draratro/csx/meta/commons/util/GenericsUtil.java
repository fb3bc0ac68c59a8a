/*
 * Resolves Class objects from reflective Type values. getGenericClass looks in a class's generic
 * superclass, then its component type, then its generic interfaces, and returns the first concrete
 * class that _getGenericClass finds, searching type arguments depth-first and skipping Object.
 * getClass returns the raw class of a type. getGenerics flattens a type into a queue of classes in
 * pre-order and drops the outermost one.
 */
package com.draratro.csx.meta.commons.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Queue;

public abstract class GenericsUtil {
    
    public static <T> Class<T> getGenericClass(final Type type) {
        if(type instanceof Class) {
            final Class<?> clazz = (Class<?>)type;
            // A superclass without type arguments is itself returned unless it is Object. So for
            // class Foo extends Bar the result is Bar, and for Foo extends Base<String> it is
            // String.
            Class<?> genericClass = _getGenericClass(clazz.getGenericSuperclass());
            if(null != genericClass) {
                return (Class<T>)genericClass;
            }
            // getComponentType is null for non-array classes. For String[] it yields String.
            genericClass = _getGenericClass(clazz.getComponentType());
            if(null != genericClass) {
                return (Class<T>)genericClass;
            }
            final Type[] genericInterfaces = clazz.getGenericInterfaces();
            if(null != genericInterfaces) {
                for (final Type genericInterface : genericInterfaces) {
                    genericClass = _getGenericClass(genericInterface);
                    if(null != genericClass) {
                        return (Class<T>)genericClass;
                    }
                }
            }
        }
        // If nothing else matched, a Class yields itself, and Object.class yields null.
        return _getGenericClass(type);
    }
    
    private static <T> Class<T> _getGenericClass(final Type type) {
        // TypeVariable, WildcardType and GenericArrayType match neither branch and yield null.
        if(type instanceof Class && Object.class != type) {
            return (Class<T>)type;
        }
        if(type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            // The first argument that resolves wins, searching nested arguments first. For
            // example, Map<List<String>, Integer> gives String.
            for (final Type actualType : parameterizedType.getActualTypeArguments()) {
                final Class<T> genericClass = _getGenericClass(actualType);
                if(null != genericClass) {
                    return genericClass;
                }
            }
        }
        return null;
    }
    
    public static <T> Class<T> getClass(final Type type) {
        if(type instanceof Class && Object.class != type) {
            return (Class<T>)type;
        }
        if(type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            return (Class<T>)parameterizedType.getRawType();
        }
        return null;
    }
    
    public static <T> Queue<Class<T>> getGenerics(final Type type) {
        final Queue<Class<T>> generics = new LinkedList<Class<T>>();
        getGenerics(generics, type);
        // The first entry is the raw outer type, and removing it leaves only the arguments. For
        // example, Map<String, List<Integer>> yields String, List, Integer, and a plain Class or a
        // null type yields an empty queue.
        generics.poll();
        return generics;
    }
    
    private static <T> void getGenerics(final Queue<Class<T>> generics, final Type type) {
        if(null == type) return;
        if(type instanceof Class) {
            generics.add((Class<T>)type);
        } else if(type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            final Class<T> rawClass = (Class<T>)parameterizedType.getRawType();
            generics.add(rawClass);
            for (final Type actualType : parameterizedType.getActualTypeArguments()) {
                getGenerics(generics, actualType);
            }
        }
    }

}
