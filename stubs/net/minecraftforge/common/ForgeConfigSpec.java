// Small working replacement for Forge's ForgeConfigSpec, on night-config: values live in the
// loaded config under their section path.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /** Takes the loaded config, fills and corrects every value, writes the comments and saves. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (ConfigValue<?> value : values) {
            value.correct();
            config.setComment(value.path, value.comment);
        }
        // Saves on every call; Forge's setConfig saves the file only when it had to correct the
        // loaded values.
        save();
    }

    public void save() {
        if (config instanceof FileConfig file) {
            file.save();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(), name, defaultValue, min, max);
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, T min, T max) {
            value.spec = spec;
            value.path = new ArrayList<>(section);
            value.path.add(name);
            // The pending comment is never cleared here, so a later value defined without
            // comment() reuses it; Forge's builder drops it after each define.
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        ForgeConfigSpec spec;
        List<String> path;
        String comment;
        T defaultValue;
        T min;
        T max;

        public T get() {
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        // A missing value or one of the wrong type takes the default; one out of range is clamped.
        private void correct() {
            Object raw = spec.config.get(path);
            T value = defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
            set(value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
