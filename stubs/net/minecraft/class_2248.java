//Stand-in for Minecraft's Block
package net.minecraft;

public class class_2248 {

    public void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}
}
