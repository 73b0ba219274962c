/*
 * Gives every class_11573 instance a short invulnerability window by hooking the start of its
 * tick. While the age counter is under 20, invulnerability is switched on once, and on the first
 * tick at age 20 or more it is switched off again. The instance flag makes each switch happen only
 * once, and the hook applies to all such golems, not only lightning-spawned ones.
 */
package com.norvomex.cooper_golem_awakening.mixin;

import net.minecraft.class_11573;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11573.class)
public class CopperGolemEntityMixin {

    @Unique
    private static final int INVULNERABILITY_TICKS = 20;

    /**
     * Records that this mixin turned invulnerability on, so the off branch runs only after the on
     * branch has.
     */
    @Unique
    private boolean hasSetInvulnerability = false;

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_11573 golem = (class_11573)(Object)this;

        //Set invulnerability for the first 20 ticks after spawning
        if (golem.field_6012 < INVULNERABILITY_TICKS && !hasSetInvulnerability) {
            golem.method_5684(true);
            hasSetInvulnerability = true;
        }
        //Remove invulnerability after 1 second
        else if (golem.field_6012 >= INVULNERABILITY_TICKS && hasSetInvulnerability) {
            golem.method_5684(false);
            hasSetInvulnerability = false;
        }
    }
}
