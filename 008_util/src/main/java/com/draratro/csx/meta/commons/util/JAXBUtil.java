/*
 * Caches one JAXBContext per class name in a ConcurrentHashMap.
 */
package com.draratro.csx.meta.commons.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * JAXB用ユーティリティ
 * JAXBContextをクラス名ごとにMapに保持しておく.
 */
public abstract class JAXBUtil {
    
    /** JAXBContext保持用 */
    private static Map<String, JAXBContext> jaxbContextMap = new ConcurrentHashMap<String, JAXBContext>();
    
    /**
     * JAXBContextの取得
     * 
     * @param clazz
     *            マッピング対象のクラス
     * @return クラスに対応したJAXBContext
     */
    public static JAXBContext getJAXBContext(final Class<?> clazz) throws JAXBException {
        // The key is the class name, so same-named classes from different class loaders share one
        // entry.
        final String key = clazz.getName();
        // Get and put are separate steps, so concurrent first calls for one class may each build a
        // context. The last put stays in the map, and each caller still gets a usable context.
        JAXBContext context = jaxbContextMap.get(key);
        if (null == context) {
            context = JAXBContext.newInstance(clazz);
            jaxbContextMap.put(key, context);
        }
        return context;
    }

}
