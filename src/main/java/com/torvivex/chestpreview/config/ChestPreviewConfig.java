/*
 * Keeps the mod's settings in one shared object that Gson reads from and writes to
 * chest-preview.json in the loader's config directory. load swaps in a fresh object, fills it from
 * the file when that parses, and clamps the numbers. save writes whatever object get returns at
 * that moment. Because load replaces the object, callers must call get again after it rather than
 * keep an old reference.
 */
package com.torvivex.chestpreview.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvivex.chestpreview.ChestPreview;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

public class ChestPreviewConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ChestPreviewConfig instance = new ChestPreviewConfig();

    public boolean enabled = true;
    public boolean animations = true;
    // A percentage of the panel's normal size.
    public int previewSize = 100;
    // In blocks.
    public double previewDistance = 5.0D;
    // Block ids such as "minecraft:barrel".
    public List<String> blacklist = new ArrayList<>();

    public static ChestPreviewConfig get() {
        return instance;
    }

    // A missing file gets the defaults written; an unreadable one leaves them in use.
    public static void load() {
        Path file = path();
        instance = new ChestPreviewConfig();
        if (Files.notExists(file)) {
            save();
            return;
        }
        try {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep their initial values. A file holding only previewSize still leaves enabled
            // true. Empty text parses to null, which keeps the defaults.
            ChestPreviewConfig loaded = GSON.fromJson(Files.readString(file), ChestPreviewConfig.class);
            if (loaded != null) {
                instance = loaded;
            }
        } catch (IOException | RuntimeException e) {
            ChestPreview.LOGGER.warn("Could not read {}, using the defaults", file, e);
        }
        // Clamping is not written back: a file with previewSize 999 loads as 200 but keeps 999 on
        // disk until the next save.
        instance.clamp();
    }

    public static void save() {
        Path file = path();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(instance));
        } catch (IOException e) {
            ChestPreview.LOGGER.warn("Could not write {}", file, e);
        }
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("chest-preview.json");
    }

    public void clamp() {
        previewSize = class_3532.method_15340(previewSize, 50, 200);
        previewDistance = Math.max(1.0D, Math.min(8.0D, previewDistance));
    }

    public boolean isBlacklisted(class_2680 state) {
        // Only the block is looked up, not its state properties, so both halves of a double chest
        // match the same entry.
        return blacklist.contains(class_7923.field_41175.method_10221(state.method_26204()).toString());
    }
}
