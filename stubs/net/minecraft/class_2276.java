//Stand-in for Minecraft's CarvedPumpkinBlock
package net.minecraft;

/**
 * Spawns a copper golem above any copper block, unlike Minecraft, which matches golem build
 * patterns.
 */
public class class_2276 extends class_2248 {

    @Override
    public void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        class_2338 below = pos.method_10074();
        if (class_2246.COPPER.contains(world.method_8320(below).method_26204())) {
            world.method_22352(pos, false);
            world.method_22352(below, false);
            class_11573 golem = class_1299.field_61221.method_5883(world, class_3730.field_16461);
            golem.method_5808(below.method_10263() + 0.5D, below.method_10264(), below.method_10260() + 0.5D, 0.0F, 0.0F);
            world.method_8649(golem);
        }
    }
}
