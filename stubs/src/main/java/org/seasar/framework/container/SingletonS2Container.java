/*
 * Stand-in for the Seasar container (no registry serves Seasar): looks up a component by name.
 */
package org.seasar.framework.container;

public abstract class SingletonS2Container {

    public static Object getComponent(final Object componentName) {
        throw new IllegalArgumentException("no component " + componentName);
    }
}
