// Small working replacement for the screen that Cloth Config builds: no rendering; it is shown as
// text, its entries are typed into by name, and Save works as Cloth's does.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClothConfigScreen extends Screen {
    Screen parent;
    Component title;
    Runnable savingRunnable;
    final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public FieldBuilder<?> entry(String name) {
        return entries().stream().filter(entry -> entry.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No entry " + name));
    }

    /** Returns false, saving nothing, while an entry shows an error. */
    public boolean save() {
        List<FieldBuilder<?>> entries = entries();
        if (entries.stream().anyMatch(FieldBuilder::hasError)) {
            return false;
        }
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
        return true;
    }

    private List<FieldBuilder<?>> entries() {
        return categories.values().stream().flatMap(category -> category.entries.stream()).toList();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title.text());
        for (ConfigCategory category : categories.values()) {
            text.append("\n[").append(category.name).append(']');
            category.entries.forEach(entry -> text.append("\n  ").append(entry));
        }
        return text.toString();
    }
}
