/*
 * Fabric mod entry point whose initializer runs no setup code.
 */
package com.norvomex.cooper_golem_awakening;

import net.fabricmc.api.ModInitializer;

public class CooperGolemAwakening implements ModInitializer {

    @Override
    public void onInitialize() {}

}
