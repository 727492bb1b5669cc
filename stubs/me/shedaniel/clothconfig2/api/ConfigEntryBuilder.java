// Small working replacement for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public FieldBuilder<Integer> startIntSlider(Component name, int value, int min, int max) {
        return new FieldBuilder<>(name, value, Integer::valueOf, true).setMin(min).setMax(max);
    }

    public FieldBuilder<Double> startDoubleField(Component name, double value) {
        return new FieldBuilder<>(name, value, Double::valueOf, false);
    }
}
