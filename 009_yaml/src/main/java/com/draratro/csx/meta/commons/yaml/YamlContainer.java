/*
 * Builds objects from YAML resources on the classpath and caches each one in a static concurrent
 * map under its resource name. A caller passes a class and an optional suffix, from which the
 * resource name is derived. On a cache miss, the resource is read through the system class loader
 * and parsed with Yaml.loadType. If the resource is missing or empty, the class is instantiated
 * with its no-argument constructor instead.
 */
package com.draratro.csx.meta.commons.yaml;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;
import org.ho.yaml.Yaml;
import org.seasar.util.lang.StringUtil;

/**
 * YAMLファイルからモデル／コンポーネントの生成を管理するクラスです
 *
 * <p>
 *
 * <b>使い方1</b>
 * <p>
 *
 * <code>Item hoge = (Item)YamlContainer.get(Item.class);</code>
 *
 * とするとクラスパス上の「完全修飾クラス名.yml」が読み込まれ、Itemオブジェクトが生成されます。
 *
 * <p>
 *
 * <b>使い方2</b>
 * <p>
 *
 * <code>Item hoge = (Item)YamlContainer.get(Item.class, "test");</code>
 *
 * とするとクラスパス上の「完全修飾クラス名-test.yml」が読み込まれ、Itemオブジェクトが生成されます。
 * （ymlファイルがない、または空の場合はNew演算子でオブジェクトが生成されます。）
 *
 */
public class YamlContainer
{
    /**
     * Shared by every caller. Two threads missing on the same name at the same time may each build
     * an instance, and the later put wins.
     */
    private static final Map< String, Object > container = new ConcurrentHashMap< String, Object >();

    public static < T > T get( final Class< T > componentClass )
    {
        return get( componentClass, null );
    }

    @SuppressWarnings( "unchecked" )
    public static < T > T get( final Class< T > componentClass, final String suffix )
    {
        String yamlName = componentClass.getName();
        if ( StringUtil.isNotEmpty( suffix ) )
        {
            // Example: com.x.Item with suffix "test" gives com.x.Item-test.yml, while a null or
            // empty suffix gives com.x.Item.yml.
            yamlName = yamlName + "-" + suffix;
        }
        yamlName = yamlName + ".yml";

        // The cache is keyed by the yml name, so each suffix keeps its own instance.
        Object component = container.get( yamlName );
        if ( null != component )
        {
            return ( T ) component;
        }

        InputStream input = null;

        try
        {
            // システムクラスローダから読み込む
            input = ClassLoader.getSystemClassLoader().getResourceAsStream( yamlName );

            final String str = null == input ? null : IOUtils.toString( input );

            if ( StringUtil.isNotEmpty( str ) )
            {
                component = Yaml.loadType( str + "\n", componentClass ); // 末尾に改行を付けて読み込む
            }
            else
            {
                // Needs an accessible no-argument constructor; otherwise the failure is wrapped by
                // the catch below.
                component = componentClass.newInstance();
            }
        }
        catch ( final Exception e )
        {
            // Failures from reading, parsing or instantiation all surface unchecked, and nothing
            // is cached for that name.
            throw new RuntimeException( e );
        }
        finally
        {
            IOUtils.closeQuietly( input );
        }

        if ( null != component )
        {
            container.put( yamlName, component );
        }

        return ( T ) component;
    }

    private YamlContainer()
    {
        // prohibit instancing
    }
}
