/*
 * Detects a lightning rod on a carved pumpkin on a copper block beneath a strike, then removes
 * those three blocks and spawns a golem entity where the copper block was.
 * checkCopperGolemStructure is the entry point, called from the lightning entity mixin. It checks
 * the rod's block type, then its facing, then the pumpkin, then the copper block, and returns at
 * the first mismatch, so nothing in the world changes unless all of them match. Only after the
 * blocks are broken does createCopperGolem spawn the entity, and only on a server world.
 */
package com.norvomex.cooper_golem_awakening.events;

import net.minecraft.class_11573;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5554;

public class LightningEventHandler {

    /**
     * The three positions are taken one below the other under the bolt's block: a bolt at y=70
     * checks the rod at 69, the pumpkin at 68 and the copper at 67.
     */
    public static void checkCopperGolemStructure(class_1937 world, class_2338 lightningPos) {
        //Checks copper golem structure under the bolt

        //Resolve block position relative to lightning bolt
        class_2338 lightningRodPos = lightningPos.method_10074();
        class_2338 pumpkinPos = lightningRodPos.method_10074();
        class_2338 copperBlockPos = pumpkinPos.method_10074();

        //Check for any lightning rod type
        class_2680 lightningRodState = world.method_8320(lightningRodPos);
        class_2248 rodBlock = lightningRodState.method_26204();
        // Eight rod blocks are accepted here. Any other block, including air, ends the check with
        // no change to the world.
        if (rodBlock != class_2246.field_27171
                && rodBlock != class_2246.field_61381
                && rodBlock != class_2246.field_61382
                && rodBlock != class_2246.field_61383
                && rodBlock != class_2246.field_61384
                && rodBlock != class_2246.field_61385
                && rodBlock != class_2246.field_61386
                && rodBlock != class_2246.field_61387) {
            return;
        }
        //Check if the rod is facing up
        if (!isLightningRodFacingUp(lightningRodState)) {
            return;
        }

        //Checks the carved pumpkin under the lightning rod
        class_2248 pumpkinBlock = world.method_8320(pumpkinPos).method_26204();
        // Only this single pumpkin block qualifies. Unlike the rod and copper checks, there is no
        // list of variants.
        if (pumpkinBlock != class_2246.field_10147) {
            return;
        }

        //Any type of copper block under the carved pumpkin
        class_2248 copperBlock = world.method_8320(copperBlockPos).method_26204();
        // Eight copper blocks are accepted. Because this is the last check, a failure here still
        // leaves the rod and pumpkin untouched.
        if (copperBlock != class_2246.field_27119
                && copperBlock != class_2246.field_27118
                && copperBlock != class_2246.field_27117
                && copperBlock != class_2246.field_27116
                && copperBlock != class_2246.field_27133
                && copperBlock != class_2246.field_27135
                && copperBlock != class_2246.field_27134
                && copperBlock != class_2246.field_33407) {
            return;
        }
        //Break the blocks without drops
        world.method_22352(lightningRodPos, false);
        world.method_22352(pumpkinPos, false);
        world.method_22352(copperBlockPos, false);

        // The golem goes at the lowest of the three positions, where the copper block stood.
        createCopperGolem(world, copperBlockPos);
    }


    /**
     * Returns false for any block that is not a class_5554 instance, even if it passed the rod
     * type list. Otherwise it compares the facing property to a single direction constant.
     */
    private static boolean isLightningRodFacingUp(class_2680 state) {
        if (state.method_26204() instanceof class_5554) {
            //Get the facing direction property
            class_2350 facing = state.method_11654(class_5554.field_10927);
            return facing == class_2350.field_11036;
        }
        return false;
    }


    private static void createCopperGolem(class_1937 world, class_2338 pos) {
        // On any world that is not a class_3218, nothing spawns, even though the caller has
        // already broken the blocks.
        if (world instanceof class_3218 serverWorld) {

            class_11573 golem = class_1299.field_61221.method_5883(world, class_3730.field_16461);

            // A null result from creation is skipped without error, and the structure stays
            // removed.
            if (golem != null) {
                // Set position (centered on the block)
                golem.method_5808(
                        pos.method_10263() + 0.5D,
                        pos.method_10264(),
                        pos.method_10260() + 0.5D,
                        0.0F,
                        0.0F
                );
                // Before it is added, x and z are offset by 0.5 (a block at x=10 gives x=10.5), y
                // stays at the block's bottom edge, and both angles are zero.
                serverWorld.method_8649(golem);
            }
        }
    }
}
