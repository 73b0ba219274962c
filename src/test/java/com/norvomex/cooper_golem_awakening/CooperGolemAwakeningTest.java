/*
 * Runs the mod entrypoints through Knot.launch, then checks the stub world. A bolt spawned by
 * strike over copper, a carved pumpkin and an upward rod at x 0, z 0, y 64 to 66 must, by the
 * second tick, turn all three blocks to air and add a golem at the base. Other columns and the
 * non-server world must stay as struck.
 */
package com.norvomex.cooper_golem_awakening;

import static net.minecraft.class_2246.*;
import static net.minecraft.server.Main.strike;
import static org.junit.Assert.*;

import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class CooperGolemAwakeningTest {

    private static final class_2680 COPPER = new class_2680(field_27119), PUMPKIN = new class_2680(field_10147),
            ROD = new class_2680(field_61387).method_11657(class_5554.field_10927, class_2350.field_11036);

    @BeforeClass
    public static void load() throws ReflectiveOperationException {
        Knot.launch();
    }

    /**
     * Returns the number of air blocks among y 64 to 66 at x 0, z 0, then the entity count; unset
     * positions read as air.
     */
    private static List<Integer> count(class_1937 world) {
        int air = 0;
        for (int y = 64; y <= 66; y++) {
            air += world.method_8320(new class_2338(0, y, 0)).method_27852(field_10124) ? 1 : 0;
        }
        return List.of(air, world.entities.size());
    }

    @Test
    public void lightningAwakensGolem() {
        class_1937 world = strike(new class_3218(), COPPER, PUMPKIN, ROD);
        world.tick();
        assertEquals(List.of(0, 1), count(world));
        world.tick();
        assertEquals(List.of(3, 2), count(world));
        class_1297 golem = world.entities.get(1);
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(golem.x, golem.y, golem.z));
    }

    @Test
    public void mismatchLeavesWorldUntouched() {
        class_2680 downwardRod = new class_2680(field_27171).method_11657(class_5554.field_10927, class_2350.field_11033);
        // Each world breaks one condition: rod facing down, copper for the rod, copper for the
        // pumpkin, a rod for the base copper, or the base world, whose method_8608 returns true.
        for (class_1937 world : List.of(strike(new class_3218(), COPPER, PUMPKIN, downwardRod), strike(new class_3218(), COPPER, PUMPKIN, COPPER),
                strike(new class_3218(), COPPER, COPPER, ROD), strike(new class_3218(), ROD, PUMPKIN, ROD), strike(new class_1937(), COPPER, PUMPKIN, ROD))) {
            world.tick();
            world.tick();
            assertEquals(List.of(0, 1), count(world));
        }
    }

    @Test
    public void golemIsInvulnerableForTwentyTicks() {
        class_1937 world = strike(new class_3218(), COPPER, PUMPKIN, ROD);
        world.tick();
        world.tick();
        // Counts the ticks after the one that spawned the golem, expecting it to be invulnerable
        // on ticks 1 to 19 and vulnerable from tick 20.
        for (int age = 1; age <= 20; age++) {
            world.tick();
            assertEquals(age < 20, world.entities.get(1).invulnerable);
        }
    }

    @Test
    public void pumpkinOnCopperBuildsNoGolem() {
        class_1937 world = new class_3218();
        world.method_8501(new class_2338(0, 64, 0), COPPER);
        world.method_8501(new class_2338(0, 65, 0), PUMPKIN);
        // Expects only y 66 to be air and no entity, though the stub pumpkin's own onBlockAdded
        // would clear both blocks and spawn a golem.
        assertEquals(List.of(1, 0), count(world));
    }
}
