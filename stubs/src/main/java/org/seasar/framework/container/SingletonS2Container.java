/*
 * Stand-in for the Seasar container (no registry serves Seasar): looks up a component by name,
 * creating it once from the classpath's app.dicon (<components><component name="…" class="…"/>).
 */
package org.seasar.framework.container;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class SingletonS2Container {

    private static final Map<Object, Object> components = new ConcurrentHashMap<Object, Object>();

    public static Object getComponent(final Object componentName) {
        return components.computeIfAbsent(componentName, SingletonS2Container::create);
    }

    private static Object create(final Object componentName) {
        try (InputStream in = SingletonS2Container.class.getClassLoader().getResourceAsStream("app.dicon")) {
            final NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("component");
            for (int i = 0; i < list.getLength(); i++) {
                final Element component = (Element) list.item(i);
                if (component.getAttribute("name").equals(componentName)) {
                    // Unlike Seasar, which also finds components by class and injects their
                    // properties, this stub matches only the name attribute and calls the
                    // no-argument constructor.
                    return Class.forName(component.getAttribute("class")).getDeclaredConstructor().newInstance();
                }
            }
        } catch (final Exception e) {
            throw new IllegalStateException("app.dicon: " + componentName, e);
        }
        throw new IllegalArgumentException("no component " + componentName);
    }
}
