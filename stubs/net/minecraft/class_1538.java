//Stand-in for Minecraft's LightningEntity
package net.minecraft;

public class class_1538 extends class_1297 {

    @Override
    public void tick() {}
}
