//Stand-in for Minecraft's server main: starts the mods, strikes a column, prints each tick
package net.minecraft.server;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {

    /**
     * Unlike Minecraft's server main, reads no arguments and starts no server.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.launch();
        class_1937 world = strike(new class_3218(), new class_2680(class_2246.field_27119), new class_2680(class_2246.field_10147),
                new class_2680(class_2246.field_27171).method_11657(class_5554.field_10927, class_2350.field_11036));
        for (int tick = 0; tick <= 22; world.tick(), tick++) {
            String line = "tick " + tick + ": blocks at y";
            for (int y = 64; y <= 66; y++) {
                line += world.method_8320(new class_2338(0, y, 0)).method_27852(class_2246.field_10124) ? "" : " " + y;
            }
            for (class_1297 entity : world.entities) {
                line += (entity instanceof class_11573 ? "; golem at " : "; bolt at ") + entity.x + " " + entity.y + " " + entity.z
                        + " age " + entity.field_6012 + " invulnerable " + entity.invulnerable;
            }
            System.out.println(line);
        }
    }

    //Sets the blocks from y 64 up and spawns a bolt above them
    public static class_1937 strike(class_1937 world, class_2680... column) {
        for (int y = 0; y < column.length; y++) {
            world.method_8501(new class_2338(0, 64 + y, 0), column[y]);
        }
        class_1538 bolt = new class_1538();
        bolt.method_5808(0.5D, 64 + column.length, 0.5D, 0.0F, 0.0F);
        world.method_8649(bolt);
        return world;
    }
}
