// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds no file name or mod id, unlike Forge's ModConfig; Example derives the file name itself.
 */
public record ModConfig(Type type, ForgeConfigSpec getSpec) {
    public enum Type { COMMON, CLIENT, SERVER }
}
