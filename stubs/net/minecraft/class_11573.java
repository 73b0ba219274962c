//Stand-in for Minecraft's CopperGolemEntity
package net.minecraft;

public class class_11573 extends class_1297 {

    @Override
    public void tick() {}
}
