/*
 * Builds sample objects by reflection from a class, a method's generic return type or a generic
 * type. Each public entry resets the shared isCollection flag and starts a recursion. The
 * recursion either returns a leaf value (a String from a properties template, an Integer or Long
 * from a counter, the current Date, the first enum constant) or instantiates the class and fills
 * its public non-final fields, with Lists and Sets getting LIST_NUM elements. A queue of
 * type-argument classes supplies element types that reflection cannot resolve. Recursion stops
 * beyond MAX_LEVEL or at a class already in use, yielding null or leaving the field unset.
 */
package com.draratro.csx.meta.commons.util;

import com.draratro.csx.meta.commons.log.Logger;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Queue;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.seasar.util.lang.StringUtil;

/**
 *
 * mockデータを生成する
 *
 */
public abstract class MockUtil {
	/** ログ */
	private static Logger logger = Logger.getLogger(MockUtil.class);
	/** リストの数 */
	private static final int LIST_NUM = 2;
	/** 再帰可能な最大深さ */
	private static final int MAX_LEVEL = 8;
	
	/**
	 * Loaded once on first use; if the resource is missing or fails to load it stays an empty
	 * Properties and is not reloaded, so every string falls back to the default template.
	 */
	private static Properties properties = null;
	/**
	 * リスト以下が作成されているか
	 */
	private static boolean isCollection = false;

	/**
	 * mock化
	 *
	 * @param clazz クラス
	 * @return クラス
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T> T create(final Class<T> clazz) {

		// With an empty queue, a List or Set whose element class cannot be resolved polls null
		// from it.
		return MockUtil.create(clazz, new LinkedList<Class<Object>>());
	}

	/**
	 * mock化
	 *
	 * @param method メソッド
	 * @return クラス
	 */
	public static synchronized <T> T create(final Method method) {
		// The generic return type keeps its type arguments, so they can feed the generics queue.
		return MockUtil.create(method.getGenericReturnType());
	}

	/**
	 * mock化
	 * 
	 * @param type 型
	 * @return クラス
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T> T create(final Type type) {
		// Splits the type into its raw class and a queue of its type-argument classes, which later
		// collection and type-variable fields consume.
		final Class<?> clazz = GenericsUtil.getClass(type);
		final Queue<Class<Object>> generics = GenericsUtil.getGenerics(type);
		return (T) MockUtil.create(clazz, generics);
	}

	/**
	 * mock化
	 *
	 * @param clazz クラス
	 * @return クラス
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T> T create(final Class<T> clazz, final Queue<Class<Object>> generics) {
		MockUtil.initializeProperties();
		// Reset on each top-level call; once a List or Set is built at level 1, nested List or Set
		// types are no longer expanded and fields named detail are skipped.
		isCollection = false;
		int index = 1;
		int level = 1;
		final Set<Class<?>> usedClassSet = new HashSet<Class<?>>();
		// Seeding with the root class stops a field of the root's own type from being expanded.
		usedClassSet.add(clazz);
		return MockUtil.create(clazz, generics, index, level, usedClassSet);
	}

	private synchronized static void initializeProperties() {
		if (null != properties) {
			return;
		}
		try {
			properties = new Properties();

			// The name comes from the simple class name and, lacking a leading slash, is resolved
			// relative to this class's package; a missing resource gives a null stream, whose load
			// failure is only logged.
			String propertiesName = CsxUtil.toSnakeCase(MockUtil.class.getSimpleName()).replaceAll("_", "-") + ".properties";
			try (InputStream input = MockUtil.class.getResourceAsStream(propertiesName)) {
				properties.load(input);
			}
		} catch (Exception e) {
			logger.debug(e);
		}
	}

	/**
	 * Looks up className.propertyName, then propertyName, then falls back to propertyName-{id},
	 * and replaces each {id} with index padded to at least four digits. For example, with no
	 * matching property, name code and index 7 give code-0007, while index 12345 gives five
	 * digits.
	 */
	private synchronized static String createString(String className, String propertyName, int index) {
		// indexを4桁にする
		String id = String.format("%1$04d", index);
		String value = null;
		
		if (StringUtil.isNotEmpty(className)) {
			value = properties.getProperty(className + "." + propertyName);
		}
		if (StringUtils.isEmpty(value)) {
			value = properties.getProperty(propertyName);
		}
		if (StringUtils.isEmpty(value)) {
			value = propertyName + "-{id}";
		}
		value = value.replaceAll("\\{id\\}", id);
		return value;
	}
	
	@SuppressWarnings({ "unchecked" })
	private synchronized static <T> T create(
			final Class<T> clazz,
			final Queue<Class<Object>> generics,
			int index,
			int level, final Set<Class<?>> usedClassSet) {

		// A copy, so classes marked as used inside this branch do not affect the caller's set or
		// sibling branches.
		final Set<Class<?>> localUsedClassSet = new HashSet<Class<?>>(usedClassSet);
		try {
			if (level > MAX_LEVEL) {
				return null;
			}
			if (null == clazz) {
				return null;
			}
			if (String.class.isAssignableFrom(clazz)) {
				// Lower-cases the first letter of the simple name, so a root String is looked up
				// under the key string with no class prefix, giving string-0001 by default when
				// index is 1.
				final String propertyName = clazz.getSimpleName().substring(0, 1).toLowerCase() + clazz.getSimpleName().substring(1);
				return (T) MockUtil.createString(null, propertyName, index++);
			}
			if (Integer.class.isAssignableFrom(clazz)) {
				return (T) Integer.valueOf(index++);
			}
			if (Long.class.isAssignableFrom(clazz)) {
				return (T) Long.valueOf(index++);
			}
			if (Date.class.isAssignableFrom(clazz)) {
				return (T) new Date();
			}
			if (clazz.isEnum()) {
				return clazz.getEnumConstants()[0];
			}
			if (clazz.isPrimitive()) {
				return null;
			}
			// Takes the element class from the list class itself, else polls the next queued type
			// argument; an element class already in use returns null to break cycles. A list class
			// without a usable no-arg constructor falls back to ArrayList. The list's own public
			// fields are filled, then LIST_NUM elements are made one level deeper.
			if (List.class.isAssignableFrom(clazz) && !isCollection) {
				if (level == 1) {
					isCollection = true;
				}
				Class<?> genericClass = GenericsUtil.getGenericClass(clazz);
				if (null == genericClass || genericClass == clazz) {
					genericClass = generics.poll();
				}
				if (localUsedClassSet.contains(genericClass)) {
					return null;
				}
				localUsedClassSet.add(genericClass);

				List list = null;
				try {
					list = (List) clazz.newInstance();
				} catch (final Exception e) {
					list = new ArrayList();
				}
				list = (List) MockUtil.create(clazz, generics, index, level, localUsedClassSet, (T) list);

				for (int i = 0; i < LIST_NUM; i++) {
					final Object obj = MockUtil.create(genericClass, generics, index++, level + 1, localUsedClassSet);
					if (obj == null) {
						// Unlike the field branch, one missing element makes the whole list null.
						return null;
					}
					list.add(obj);
				}
				return (T) list;
			}
			// Mirrors the List branch, falling back to a LinkedHashSet, which keeps insertion
			// order.
			if (Set.class.isAssignableFrom(clazz) && !isCollection) {
				if (level == 1) {
					isCollection = true;
				}
				Class<?> genericClass = GenericsUtil.getGenericClass(clazz);
				if (null == genericClass || genericClass == clazz) {
					genericClass = generics.poll();
				}
				if (localUsedClassSet.contains(genericClass)) {
					return null;
				}
				localUsedClassSet.add(genericClass);

				Set set = null;
				try {
					set = (Set) clazz.newInstance();
				} catch (final Exception e) {
					set = new LinkedHashSet();
				}
				set = (Set) MockUtil.create(clazz, generics, index, level, localUsedClassSet, (T) set);

				for (int i = 0; i < LIST_NUM; i++) {
					final Object obj = MockUtil.create(genericClass, generics, index++, level + 1, localUsedClassSet);
					if (obj == null) {
						return null;
					}
					set.add(obj);
				}
				return (T) set;
			}
			if (clazz.isArray()) {
				return null;
			}

		} catch (final Exception e) {
			// Errors are only logged, and control falls through to plain instantiation below.
			logger.debug("", e);
		}

		T obj;
		try {
			// Needs an accessible no-arg constructor; otherwise, as for Boolean or an interface,
			// the result is null.
			obj = clazz.newInstance();
		} catch (final Exception e) {
			return null;
		}

		return MockUtil.create(clazz, generics, index, level, localUsedClassSet, obj);
	}

	/**
	 * Fills the public fields, inherited ones included, of an existing object. The passed set is
	 * mutated, so a class used for one field is skipped for later fields of the same object and in
	 * the levels built beneath them.
	 */
	@SuppressWarnings("unchecked")
	private synchronized static <T> T create(
			final Class<T> clazz,
			final Queue<Class<Object>> generics,
			int index,
			int level,
			final Set<Class<?>> usedClassSet,
			final T obj) {

		for (final Field field : clazz.getFields()) {
			try {

				if (Modifier.isFinal(field.getModifiers())) {
					continue;
				}
				
				if ("detail".equals(field.getName()) && isCollection) {
					// リスト項目以下を作成する場合、detailは作成しない
					continue;
				}
				
				final Class type = field.getType();
				// At levels above MAX_LEVEL every field keeps its default value.
				if (level <= MAX_LEVEL) {
					if (String.class.isAssignableFrom(type)) {
						final String className = clazz.getSimpleName().substring(0, 1).toLowerCase() + clazz.getSimpleName().substring(1);
						final String propertyName = field.getName();
						// The key is prefixed with the filled class's simple name with a
						// lower-case first letter, so class Order and field code try order.code,
						// then code. The index is not advanced here, so String fields share the
						// current id.
						field.set(obj, MockUtil.createString(className, propertyName, index));
					} else if (Integer.class.isAssignableFrom(type)) {
						// Advances only this call's local counter: with index 3, an Integer field
						// gets 3 and a following Long field 4, and nested objects start from the
						// value passed to them.
						field.set(obj, index++);
					} else if (Long.class.isAssignableFrom(type)) {
						field.set(obj, (long) index++);
					} else if (Date.class.isAssignableFrom(type)) {
						field.set(obj, new Date());
					} else if (type.isEnum()) {
						field.set(obj, type.getEnumConstants()[0]);
					} else if (type.isPrimitive()) {
						continue;
					} else if (List.class.isAssignableFrom(type) && !isCollection) {
						if (level == 1) {
							isCollection = true;
						}
						Class<?> genericClass = GenericsUtil.getGenericClass(field.getGenericType());
						if (null == genericClass || genericClass == type) {
							genericClass = generics.poll();
						}
						if (usedClassSet.contains(genericClass)) {
							continue;
						}
						usedClassSet.add(genericClass);

						List list = null;
						try {
							list = (List) type.newInstance();
						} catch (final Exception e) {
							list = new ArrayList();
						}
						list = (List) MockUtil.create(type, generics, index, level, usedClassSet, list);

						for (int i = 0; i < LIST_NUM; i++) {
							final Object genericObj = MockUtil.create(genericClass, generics, index++, level + 1, usedClassSet);
							if (genericObj != null) {
								list.add(genericObj);
							}
						}
						if (!list.isEmpty()) {
							field.set(obj, list);
						}
					} else if (Set.class.isAssignableFrom(type) && !isCollection) {
						if (level == 1) {
							isCollection = true;
						}
						Class<?> genericClass = GenericsUtil.getGenericClass(field.getGenericType());
						if (null == genericClass || genericClass == type) {
							genericClass = generics.poll();
						}
						if (usedClassSet.contains(genericClass)) {
							continue;
						}
						usedClassSet.add(genericClass);

						Set set = null;
						try {
							set = (Set) type.newInstance();
						} catch (final Exception e) {
							set = new LinkedHashSet();
						}
						set = (Set) MockUtil.create(type, generics, index, level, usedClassSet, set);

						for (int i = 0; i < LIST_NUM; i++) {
							final Object genericObj = MockUtil.create(genericClass, generics, index++, level + 1, usedClassSet);
							if (genericObj != null) {
								set.add(genericObj);
							}
						}
						if (!set.isEmpty()) {
							field.set(obj, set);
						}
					} else if (type.isArray()) {
						continue;
					} else if (field.getGenericType() instanceof TypeVariable) {
						Class<?> genericClass = GenericsUtil.getGenericClass(field.getGenericType());
						if (null == genericClass || genericClass == type) {
							genericClass = generics.peek();
						}
						if (usedClassSet.contains(genericClass)) {
							continue;
						}
						usedClassSet.add(genericClass);

						final Object genericObj = MockUtil.create(genericClass, generics, index++, level + 1, usedClassSet);
						field.set(obj, genericObj);

					} else {
						// Any other class is built one level deeper unless it is already in use,
						// which stops self-referencing types.
						if (usedClassSet.contains(type)) {
							continue;
						}
						usedClassSet.add(type);

						final Object childObj = MockUtil.create(type, generics, index++, level + 1, usedClassSet);
						field.set(obj, childObj);
					}
				}
			} catch (final IllegalAccessException e) {
				// Failures are logged per field, and the loop moves on to the next field.
				logger.debug(e);
			} catch (final Exception e) {
				logger.debug("", e);
			}
		}
		return obj;
	}
}
