/*
 * Checks that YamlContainer fills an instance from the YAML resource named after the class, with
 * an optional suffix. It also checks that defaults are kept when no resource exists and that each
 * result is cached.
 */
package com.draratro.csx.meta.commons.yaml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class YamlContainerTest {

    public static class Plain {
        public String name = "default";
        public int size;
    }

    public static class Suffixed {
        public String name = "default";
    }

    public static class Missing {
        public String name = "default";
    }

    @Test
    void loadsTheClassNamedFileOrFallsBackToDefaults() {
        Plain plain = YamlContainer.get(Plain.class);
        assertEquals("from file", plain.name);
        assertEquals(3, plain.size);
        assertSame(plain, YamlContainer.get(Plain.class));
        // Suffixed has only a suffixed resource, so this lookup keeps the defaults, and the
        // suffixed lookup below does not replace the cached instance.
        Suffixed unsuffixed = YamlContainer.get(Suffixed.class);
        assertEquals("default", unsuffixed.name);
        assertEquals("test", YamlContainer.get(Suffixed.class, "test").name);
        assertSame(unsuffixed, YamlContainer.get(Suffixed.class));
        assertEquals("default", YamlContainer.get(Missing.class).name);
    }
}
