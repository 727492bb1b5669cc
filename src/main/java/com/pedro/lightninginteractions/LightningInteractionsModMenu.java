/*
 * Builds a Cloth Config settings screen for Mod Menu that edits the fulgurite settings kept in
 * static fields of LightningTransformer. Each time the screen opens, its entries start from the
 * current field values. On save, each entry's consumer writes its value back to its field, and
 * Config.save runs as the saving step to persist them.
 */
package com.pedro.lightninginteractions;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class LightningInteractionsModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The factory receives the screen that opened it, so closing the config screen returns
        // there.
        return LightningInteractionsModMenu::buildScreen;
    }

    private static Screen buildScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("Lightning Interactions"))
                .setSavingRunnable(Config::save);

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory category = builder.getOrCreateCategory(Component.literal("Fulgurite"));

        // The slider keeps the radius within 0 to 16, so out-of-range values cannot be saved from
        // this screen.
        category.addEntry(entryBuilder
                .startIntSlider(Component.literal("Radius"), LightningTransformer.radius, 0, 16)
                .setDefaultValue(2)
                .setTooltip(Component.literal("Lateral radius (in blocks) of the circle of sand columns affected around the impact point."))
                .setSaveConsumer(value -> LightningTransformer.radius = value)
                .build());

        // Depth starts at 1, not 0.
        category.addEntry(entryBuilder
                .startIntSlider(Component.literal("Max depth"), LightningTransformer.maxDepth, 1, 32)
                .setDefaultValue(3)
                .setTooltip(Component.literal("Maximum number of sand blocks vitrified in each column."))
                .setSaveConsumer(value -> LightningTransformer.maxDepth = value)
                .build());

        // Unlike the sliders, this typed field relies on setMin and setMax to keep the chance
        // within 0.0 to 1.0.
        category.addEntry(entryBuilder
                .startDoubleField(Component.literal("Continue chance"), LightningTransformer.continueChance)
                .setDefaultValue(0.6)
                .setMin(0.0).setMax(1.0)
                .setTooltip(Component.literal("Chance (0.0-1.0) of continuing to vitrify the sand block right below at each depth level."))
                .setSaveConsumer(value -> LightningTransformer.continueChance = value)
                .build());

        return builder.build();
    }
}
