package com.pedro.lightninginteractions;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Mod class for the client side, and registers the config GUI.
 */
@Mod(value = "lightninginteractions", dist = Dist.CLIENT)
public class LightningInteractionsClient {
    /**
     * Loaded only on the client via dist, so the client-only config screen classes are never
     * referenced on dedicated servers.
     */
    public LightningInteractionsClient(ModContainer container) {

        // Register The Config Screen
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

}
