// Small working replacement for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
    final String name;
    final List<FieldBuilder<?>> entries = new ArrayList<>();

    ConfigCategory(String name) {
        this.name = name;
    }

    public ConfigCategory addEntry(FieldBuilder<?> entry) {
        entries.add(entry);
        return this;
    }
}
