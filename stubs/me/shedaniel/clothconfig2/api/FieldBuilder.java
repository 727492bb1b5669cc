// Small working replacement for Cloth Config's slider and field builders; build() hands back the
// entry itself.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class FieldBuilder<T extends Comparable<T>> {
    final String name;
    private final Function<String, T> parser;
    // A slider can't leave its bounds; a field can, and then shows an error.
    private final boolean slider;
    private T value;
    private T defaultValue;
    private T min;
    private T max;
    private String tooltip;
    private Consumer<T> saveConsumer;

    FieldBuilder(Component name, T value, Function<String, T> parser, boolean slider) {
        this.name = name.text();
        this.value = value;
        this.parser = parser;
        this.slider = slider;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setMin(T min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(T max) {
        this.max = max;
        return this;
    }

    public FieldBuilder<T> setTooltip(Component tooltip) {
        this.tooltip = tooltip.text();
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> build() {
        return this;
    }

    /**
     * Parses as the text is typed, so text that is not a number throws here, where Cloth's field
     * keeps the text and shows an error.
     */
    public void type(String text) {
        value = parser.apply(text.trim());
        if (slider && hasError()) {
            value = value.compareTo(min) < 0 ? min : max;
        }
    }

    boolean hasError() {
        return value.compareTo(min) < 0 || value.compareTo(max) > 0;
    }

    void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return name + ": " + value + " [" + min + ".." + max + ", default " + defaultValue + "] " + tooltip
                + (hasError() ? "\n    error: out of bounds" : "");
    }
}
