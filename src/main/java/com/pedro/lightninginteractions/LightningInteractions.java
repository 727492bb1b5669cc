/*
 * Connects the mod to Forge. Construction registers the common config spec. Lightning bolts that
 * join a server-side level are passed to LightningTransformer with the bolt's block position.
 * Config events for this spec are handed to Config.apply. On the client, a config screen factory
 * opens the Cloth screen.
 */
package com.pedro.lightninginteractions;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod(LightningInteractions.MOD_ID)
public class LightningInteractions {
    public static final String MOD_ID = "lightninginteractions";

    public LightningInteractions() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC);
    }

    @Mod.EventBusSubscriber(modid = MOD_ID)
    public static class Events {
        @SubscribeEvent
        public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
            // The pattern match drops every non-lightning entity and binds the bolt for later use.
            if (!(event.getEntity() instanceof LightningBolt bolt)) {
                return;
            }
            // This event also fires for client-side levels, so skipping them keeps block changes
            // on the server.
            if (!(event.getLevel() instanceof ServerLevel level)) {
                return;
            }
            LightningTransformer.onLightningStrike(level, bolt.blockPosition());
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onConfigLoad(ModConfigEvent event) {
            // The identity check ignores config events that belong to any other spec.
            if (event.getConfig().getSpec() == Config.CONFIG_SPEC) {
                Config.apply();
            }
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Once registered, the mod list's config button builds the Cloth screen, and the
            // parent screen is where the user returns when it closes.
            ModLoadingContext.get().registerExtensionPoint(
                    ConfigScreenHandler.ConfigScreenFactory.class,
                    () -> new ConfigScreenHandler.ConfigScreenFactory(
                            (mc, parent) -> LightningInteractionsClothScreen.build(parent)));
        }
    }
}
