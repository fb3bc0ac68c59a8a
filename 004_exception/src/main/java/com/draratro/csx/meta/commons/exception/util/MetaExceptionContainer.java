/*
 * Lazily loads a YAML resource into a map of configuration entries keyed by exception simple name
 * and serves them to the exception constructors and category bases. The resource is named after
 * MetaExceptionConfig's fully qualified class name plus ".yml". Both get and getAll trigger init
 * on first use, and init returns at once once initialized is true. loadConfigFile sets that flag
 * only after every entry is stored. getAll also instantiates each configured class reflectively
 * under a fixed package prefix and returns the instances sorted by error code.
 */
package com.draratro.csx.meta.commons.exception.util;

import com.draratro.csx.meta.commons.exception.CsxException;
import com.draratro.csx.meta.commons.exception.MetaInternalException;
import com.draratro.csx.meta.commons.exception.base.MetaException;
import com.draratro.csx.meta.commons.json.JSON;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;
import org.ho.yaml.Yaml;

public class MetaExceptionContainer {
    
    /**
     * MetaException container
     */
    private static volatile Map<String, MetaExceptionConfig> container;
    
    /**
     * exception package path
     */
    private static final String path = "com.draratro.csx.meta.commons.exception.";
    
    /**
     * used to check whether this container instance is initialized
     */
    public static volatile Boolean initialized = false;
    
    
    /**
     * Keys by simple name, so two classes in different packages with the same simple name share
     * one entry.
     */
    public static MetaExceptionConfig get(Class clazz) {
        // initialize if needed
        if (!initialized) {
            // Another thread may have finished loading in the meantime; init checks the flag again
            // under its lock.
            init();
        }
        
        // retrieve config based on class name
        String className = clazz.getSimpleName();
        // The container is filled at this point because a failed load makes init throw
        // CsxException before reaching here.
        MetaExceptionConfig config = container.get(className);
        
        // class name is non-declaration
        if (config == null) {
            // in general, this block is not executed.
            throw new MetaInternalException();
        }
        
        return config;
    }
    
    /**
     * Builds one instance per configured key. Keys that cannot be loaded or constructed are
     * reported on standard output and left out.
     */
    public static List<MetaException> getAll() {
        // initialize if needed
        if (!initialized) {
            init();
        }
        
        // create meta exception instance
        List<MetaException> list = new ArrayList<MetaException>();
        // Each key is treated as a simple class name under the package prefix, e.g. key
        // "FooException" loads "com.draratro.csx.meta.commons.exception.FooException".
        for (String key : container.keySet()) {
            MetaException me = null;
            
            try {
                // Uses the system class loader, so a class visible only to another loader raises
                // ClassNotFoundException and the key is skipped.
                Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass(path + key);
                
                //TODO consideration the constructor parameters ...
                Exception lastError = null;
                
                // default constructor
                if (null == me) {
                    try {
                        // First attempt uses the no-argument constructor. Each later block runs
                        // only while me is still null, trying in order a (String), a (String,
                        // String) and an (Exception) constructor.
                        me = (MetaException) clazz.newInstance();
                    } catch (InstantiationException e) {
                        lastError = e;
                    } catch (IllegalAccessException e) {
                        lastError = e;
                    } catch (NullPointerException e) {
                        lastError = e;
                    }
                }
                // constructor 1
                if (null == me) {
                    try {
                        Constructor<?> constructor;
                        constructor = clazz.getConstructor(String.class);
                        // Constructor.newInstance wraps any exception thrown inside the
                        // constructor in InvocationTargetException. That is caught outside these
                        // blocks and ends all attempts for this key.
                        me = (MetaException) constructor.newInstance("XXX");
                    } catch (InstantiationException e) {
                        lastError = e;
                    } catch (IllegalAccessException e) {
                        lastError = e;
                    } catch (NullPointerException e) {
                        lastError = e;
                    } catch (NoSuchMethodException e) {
                        lastError = e;
                    }
                }
                // constructor 2
                if (null == me) {
                    try {
                        Constructor<?> constructor;
                        constructor = clazz.getConstructor(String.class, String.class);
                        me = (MetaException) constructor.newInstance("XXX", "YYY");
                    } catch (InstantiationException e) {
                        lastError = e;
                    } catch (IllegalAccessException e) {
                        lastError = e;
                    } catch (NullPointerException e) {
                        lastError = e;
                    } catch (NoSuchMethodException e) {
                        lastError = e;
                    }
                }
                // constructor 3
                if (null == me) {
                    try {
                        Constructor<?> constructor;
                        constructor = clazz.getConstructor(Exception.class);
                        me = (MetaException) constructor.newInstance(new Exception());
                    } catch (InstantiationException e) {
                        lastError = e;
                    } catch (IllegalAccessException e) {
                        lastError = e;
                    } catch (NullPointerException e) {
                        lastError = e;
                    } catch (NoSuchMethodException e) {
                        lastError = e;
                    }
                }
                // Reached when every attempt failed through one of the caught reflection errors;
                // lastError keeps only the failure of the last constructor tried.
                if (null == me) {
                    System.out.println(key + "is not found.");
                    if (null != lastError) {
                        lastError.printStackTrace();
                    }
                }
                
            } catch (InvocationTargetException e) {
                // A constructor that threw ends processing of this key, so the remaining
                // constructor forms are not tried.
                System.out.println(key + " cannot be created. It maybe no problem.");
                
            } catch (ClassNotFoundException e) {
                System.out.println(key + " cannot be created. It maybe no problem.");
            }
            // Only instances that were actually built are listed.
            if (me != null) {
                list.add(me);
            }
            
        }
        
        // sort
        Collections.sort(list, new MetaExceptionComparator());
        
        // Sorted ascending by error code string. Zero-padding makes string order match numeric
        // order, e.g. MERR-001002 before MERR-002001.
        return list;
    }
    
    /**
     * initialize container
     */
    public static void init() {
        // re-initialize avoidance
        synchronized (initialized) {
            // A completed load leaves initialized true, so repeat calls do nothing.
            if (initialized) {
                return;
            }
            // load file
            loadConfigFile();
        }
    }
    
    /**
     * load config from yml file
     */
    private static void loadConfigFile() {
        // create yml file name
        String fileName = MetaExceptionConfig.class.getName() + ".yml";
        
        // initialize IO Object
        InputStream input = null;
        
        // The map is replaced before reading. On failure initialized is reset to false and the
        // cause is wrapped in CsxException "ECSX0015", so a later get or getAll tries the load
        // again.
        try {
            // create container
            container = new ConcurrentHashMap<String, MetaExceptionConfig>();
            
            // create stream
            input = ClassLoader.getSystemClassLoader().getResourceAsStream(fileName);
            
            // load the yml & create container
            Map<String, Object> map = (Map<String, Object>) Yaml.loadType(input, new HashMap<String, Object>().getClass());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Each YAML value is converted to a MetaExceptionConfig by encoding it to JSON and
                // decoding that, so its keys fill the public fields by name.
                MetaExceptionConfig config = JSON.decode(JSON.encode(entry.getValue()),
                        MetaExceptionConfig.class);
                // The top-level YAML key must equal an exception's simple class name for get to
                // find it.
                container.put(entry.getKey(), config);
            }
            
            // post process
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            // exception handling
            throw new CsxException("ECSX0015", e);
        } finally {
            // close quietly
            IOUtils.closeQuietly(input);
        }
    }
    
    /**
     * Orders exceptions by the natural string order of their error codes; when both arguments are
     * null they compare equal.
     */
    public static class MetaExceptionComparator implements Comparator<MetaException> {
        @Override
        public int compare(MetaException a, MetaException b) {
            if (null != a) {
                return a.getErrorCode().compareTo(b.getErrorCode());
            } else if (null != b) {
                return b.getErrorCode().compareTo(null);
            } else {
                return 0;
            }
        }
    }
}
