//Stand-in for Minecraft's LightningRodBlock
package net.minecraft;

public class class_5554 extends class_2248 {

    public static final class_2754<class_2350> field_10927 = new class_2754<>();
}
