/*
 * Hooks the end of each class_1538 tick and, on the server when the age counter equals 2, passes
 * the bolt's block position to LightningEventHandler to test for the golem structure. Comparing
 * with equality rather than a range makes the check fire on that single tick, not on every later
 * tick of the bolt.
 */
package com.norvomex.cooper_golem_awakening.mixin;

import com.norvomex.cooper_golem_awakening.events.LightningEventHandler;

import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1538.class)
public class LightningEntityMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void onLightningTick(CallbackInfo ci) {
        class_1538 lightning = (class_1538)(Object)this;
        class_1937 world = lightning.method_73183();

        //Check on the server only, two ticks after the strike
        if (!world.method_8608() && lightning.field_6012 == 2) {
            // The handler treats this position as the block above the lightning rod.
            class_2338 lightningPos = lightning.method_24515();

            //Check blocks below the lightning
            LightningEventHandler.checkCopperGolemStructure(world, lightningPos);
        }
    }
}
