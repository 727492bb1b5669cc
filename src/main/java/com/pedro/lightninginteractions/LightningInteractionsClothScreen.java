/*
 * Builds a Cloth Config screen with one "Fulgurite" category of three entries. The entries read
 * and write LightningTransformer's static strike settings directly. Each entry opens at the
 * current live value, and its save consumer writes the edited value back into the field. The
 * builder's saving runnable calls Config::save.
 */
package com.pedro.lightninginteractions;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

final class LightningInteractionsClothScreen {
    private LightningInteractionsClothScreen() {}

    /**
     * Each call returns a new screen, and closing it goes back to parent.
     */
    static Screen build(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("Lightning Interactions"))
                .setSavingRunnable(Config::save);
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory fulgurite = builder.getOrCreateCategory(Component.literal("Fulgurite"));

        // The slider is limited to 0 to 16. At radius 0 the squared radius is 0, so only the
        // struck column (dx=0, dz=0) is affected.
        fulgurite.addEntry(entryBuilder.startIntSlider(Component.literal("Radius"),
                        LightningTransformer.radius, 0, 16)
                .setDefaultValue(2)
                .setTooltip(Component.literal(
                        "Lateral radius (in blocks) of the circle of sand columns affected around the impact point."))
                .setSaveConsumer(value -> LightningTransformer.radius = value)
                .build());

        // The lower bound of 1 keeps the loop in vitrifyColumn running at least once. With 0, the
        // sound would play but no block would change.
        fulgurite.addEntry(entryBuilder.startIntSlider(Component.literal("Max depth"),
                        LightningTransformer.maxDepth, 1, 32)
                .setDefaultValue(3)
                .setTooltip(Component.literal("Maximum number of sand blocks vitrified in each column."))
                .setSaveConsumer(value -> LightningTransformer.maxDepth = value)
                .build());

        // The field is limited to 0.0 to 1.0. Since continuing needs nextFloat() < chance, 1.0
        // always goes down to the depth limit, and 0.0 stops after the surface block.
        fulgurite.addEntry(entryBuilder.startDoubleField(Component.literal("Continue chance"),
                        LightningTransformer.continueChance)
                .setDefaultValue(0.6D)
                .setMin(0.0D)
                .setMax(1.0D)
                .setTooltip(Component.literal(
                        "Chance (0.0-1.0) of continuing to vitrify the sand block right below at each depth level."))
                .setSaveConsumer(value -> LightningTransformer.continueChance = value)
                .build());

        return builder.build();
    }
}
