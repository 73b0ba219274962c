/*
 * Cancels class_2276's onBlockAdded at its start whenever the block directly below the added block
 * is one of eight copper blocks, so the rest of that method never runs for such placements. The
 * list matches the copper blocks accepted by LightningEventHandler. It applies to every placement
 * on copper, whether or not a rod or a lightning strike follows, and any other block underneath
 * lets the method run unchanged.
 */
package com.norvomex.cooper_golem_awakening.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2276.class)
public class PumpkinBlockMixin {

    /**
     * Injecting at HEAD with cancellable set lets ci.cancel() return from the target method before
     * its own body executes.
     */
    @Inject(method = "onBlockAdded", at = @At("HEAD"), cancellable = true)
    private void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, CallbackInfo ci) {
        //Checks if there is a copper block under this pumpkin
        class_2338 copperBlockPos = pos.method_10074();
        class_2680 copperBlockState = world.method_8320(copperBlockPos);


        // Same eight blocks as in LightningEventHandler, but tested through the state rather than
        // by comparing its block.
        if (copperBlockState.method_27852(class_2246.field_27119)
                || copperBlockState.method_27852(class_2246.field_27118)
                || copperBlockState.method_27852(class_2246.field_27117)
                || copperBlockState.method_27852(class_2246.field_27116)
                || copperBlockState.method_27852(class_2246.field_27133)
                || copperBlockState.method_27852(class_2246.field_27135)
                || copperBlockState.method_27852(class_2246.field_27134)
                || copperBlockState.method_27852(class_2246.field_33407)) {
            ci.cancel();
        }
    }
}
