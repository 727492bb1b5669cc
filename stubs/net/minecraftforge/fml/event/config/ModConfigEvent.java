// Stand-in for Forge's ModConfigEvent, posted when a config is loaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public record ModConfigEvent(ModConfig getConfig) {
}
