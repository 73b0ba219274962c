//Stand-in for Minecraft's World
package net.minecraft;

import java.util.*;

public class class_1937 {

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(class_2246.field_10124)); }

    public void method_8501(class_2338 pos, class_2680 state) {
        class_2680 oldState = method_8320(pos);
        blocks.put(pos, state);
        state.method_26204().onBlockAdded(state, this, pos, oldState, false);
    }

    /**
     * Only removes the block; Minecraft's version also shows break effects and drops items when
     * asked.
     */
    public void method_22352(class_2338 pos, boolean drop) { blocks.remove(pos); }
    public boolean method_8608() { return true; }

    public void method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.field_6012++;
            entity.tick();
        }
    }
}
