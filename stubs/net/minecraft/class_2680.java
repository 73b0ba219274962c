//Stand-in for Minecraft's BlockState
package net.minecraft;

import java.util.*;

public class class_2680 {

    private final class_2248 block;
    private final Map<class_2754<?>, Object> values = new HashMap<>();

    public class_2680(class_2248 block) { this.block = block; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
    public <T> T method_11654(class_2754<T> property) { return (T) values.get(property); }

    /**
     * Mutates and returns this state; Minecraft returns another state and leaves this one
     * unchanged.
     */
    public <T> class_2680 method_11657(class_2754<T> property, T value) { values.put(property, value); return this; }
}
