package com.pedro.lightninginteractions;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.world.entity.LightningBolt;

public class LightningInteractionsFabric implements ModInitializer {

    public static final String MOD_ID = "lightninginteractions";

    @Override
    public void onInitialize() {
        // Settings are loaded before the strike listener is registered, so no strike is handled
        // ahead of loading.
        Config.load();

        // A lightning bolt entity loading into a server level marks a strike at its position.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            if (entity instanceof LightningBolt bolt) {
                LightningTransformer.onLightningStrike(level, bolt.blockPosition());
            }
        });
    }
}
