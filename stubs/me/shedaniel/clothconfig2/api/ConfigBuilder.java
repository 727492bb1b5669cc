// Small working replacement for Cloth Config's ConfigBuilder: builds a ClothConfigScreen.
package me.shedaniel.clothconfig2.api;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final ClothConfigScreen screen = new ClothConfigScreen();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        screen.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        screen.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        screen.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        return screen.categories.computeIfAbsent(name.text(), ConfigCategory::new);
    }

    /**
     * Returns the one screen filled in while building; Cloth's build() constructs a new screen
     * when called.
     */
    public Screen build() {
        return screen;
    }
}
