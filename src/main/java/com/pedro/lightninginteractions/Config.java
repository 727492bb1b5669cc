/*
 * Declares three bounded fulgurite settings in a Forge config spec and copies their values into
 * static fields of LightningTransformer. load binds the spec to a TOML file and then calls apply.
 * save writes those fields back through whatever config the spec holds, such as the file that load
 * attached.
 */
package com.pedro.lightninginteractions;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec CONFIG_SPEC;

    public static final ForgeConfigSpec.IntValue RADIUS;
    public static final ForgeConfigSpec.IntValue MAX_DEPTH;
    public static final ForgeConfigSpec.DoubleValue CONTINUE_CHANCE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Keys defined before pop sit under this section, so the radius key is stored as
        // fulgurite.radius.
        builder.push("fulgurite");

        RADIUS = builder
                .comment("Lateral radius (in blocks) of the circle of sand columns affected around the impact point. 0 = only the struck column.")
                .defineInRange("radius", 2, 0, 16);

        MAX_DEPTH = builder
                .comment("Maximum number of sand blocks vitrified in the column, counting the block directly struck by the lightning.")
                .defineInRange("maxDepth", 3, 1, 32);

        CONTINUE_CHANCE = builder
                .comment("Chance (0.0 to 1.0) of continuing to vitrify the sand block right below at each depth level.")
                .defineInRange("continueChance", 0.6, 0.0, 1.0);

        builder.pop();
        CONFIG_SPEC = builder.build();
    }

    private Config() {}

    /**
     * Call only after the spec has a config bound, because each get reads from that config.
     */
    public static void apply() {
        LightningTransformer.radius = RADIUS.get();
        LightningTransformer.maxDepth = MAX_DEPTH.get();
        LightningTransformer.continueChance = CONTINUE_CHANCE.get();
    }

    /** The Fabric entry point has no config loader, so the file is loaded here. */
    public static void load() {
        // sync makes saves to this file finish before the call returns.
        CommentedFileConfig file = CommentedFileConfig.builder("config/lightninginteractions-common.toml").sync().build();
        file.load();
        CONFIG_SPEC.setConfig(file);
        apply();
    }

    /** Writes the fields that a config screen edited to the file. */
    public static void save() {
        // Each set replaces the spec's value, so the edited numbers are what CONFIG_SPEC.save
        // writes.
        RADIUS.set(LightningTransformer.radius);
        MAX_DEPTH.set(LightningTransformer.maxDepth);
        CONTINUE_CHANCE.set(LightningTransformer.continueChance);
        CONFIG_SPEC.save();
    }
}
