//Stand-in for Minecraft's Entity
package net.minecraft;

public class class_1297 {

    public int field_6012;
    public boolean invulnerable;
    public double x, y, z;
    class_1937 world;

    public void tick() {}
    public class_1937 method_73183() { return world; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    /**
     * Yaw and pitch are ignored here; Minecraft also stores them.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
