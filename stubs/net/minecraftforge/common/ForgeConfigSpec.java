package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the loader's config spec: the values a mod defines, with their defaults and
 * comments, read from the night-config config that the spec is bound to.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /**
     * Binds the spec to config. When a defined key is missing there, or holds a value of another
     * type, the whole config is written anew in define order, each key with its comment, keeping
     * the values that are right and giving the others their defaults.
     */
    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        Map<List<String>, Object> kept = new LinkedHashMap<>();
        boolean correct = true;
        for (ConfigValue<?> value : values) {
            Object stored = config.get(value.path);
            boolean right = stored != null && stored.getClass() == value.defaultValue.getClass();
            kept.put(value.path, right ? stored : value.defaultValue);
            correct &= right;
        }
        if (correct) {
            return;
        }
        config.clear();
        for (ConfigValue<?> value : values) {
            config.set(value.path, kept.get(value.path));
            config.setComment(value.path, value.comment);
        }
        sectionComments.forEach(config::setComment);
        config.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        /**
         * The comment of the next value or section defined.
         */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String section) {
            path.add(section);
            if (comment != null) {
                sectionComments.put(new ArrayList<>(path), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Marks the next value as read only when a world starts; the stand-in server has no world.
         */
        public Builder worldRestart() {
            return this;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(key);
            ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values), new LinkedHashMap<>(sectionComments));
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public T get() {
            return spec.config.get(path);
        }
    }
}
