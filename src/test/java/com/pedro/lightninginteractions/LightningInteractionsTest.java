/*
 * Drives the mod through Example's host. Each test loads the configs from a fresh temp directory,
 * builds a sand patch, posts an EntityJoinLevelEvent on the Forge bus and checks the blocks and
 * sounds left in the ServerLevel. Applied settings are read from LightningTransformer's static
 * fields. The screen tests type into Example.openConfigScreen's screen and read the saved file
 * back, while the last test uses the working directory's config folder instead.
 */
package com.pedro.lightninginteractions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LightningInteractionsTest {
    /**
     * JUnit gives each test its own empty directory, so the config file is absent unless
     * load(String) writes one, and the spec then fills in its defaults.
     */
    @TempDir
    Path dir;

    private Path file() {
        return dir.resolve("lightninginteractions-common.toml");
    }

    private void load(String fulgurite) throws Exception {
        // Only the [fulgurite] section is written; the spec fills keys left out with defaults and
        // clamps values out of range before Example.load posts the config event.
        Files.writeString(file(), "[fulgurite]\n" + fulgurite);
        Example.load(dir);
    }

    private static void strike(ServerLevel level, int y) throws Exception {
        Example.post(new EntityJoinLevelEvent(new LightningBolt(new BlockPos(0, y, 0)), level), Bus.FORGE);
    }

    private static Block at(ServerLevel level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).block();
    }

    @Test
    void lightningVitrifiesSandInARoundFootprint() throws Exception {
        Example.load(dir);
        ServerLevel level = Example.sandPatch(1);
        strike(level, 64);

        int vitrified = 0;
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                vitrified += at(level, x, 63, z) == Blocks.GLASS || at(level, x, 63, z) == Blocks.RED_STAINED_GLASS ? 1 : 0;
            }
        }
        // 13 is the count of (x, z) in the 7 x 7 patch with x² + z² ≤ 4: the centre, eight on the
        // axes out to 2 and four at (±1, ±1). That fits the default radius of 2.
        assertEquals(13, vitrified);
        // (2, 1) gives 4 + 1 = 5, outside that circle, so this red sand stays; (2, 0) gives 4 and
        // becomes red stained glass.
        assertEquals(Blocks.RED_SAND, at(level, 2, 63, 1));
        assertEquals(Blocks.RED_STAINED_GLASS, at(level, 2, 63, 0));
        // A single extinguish sound is played, at the top block of the struck column, not one per
        // vitrified block.
        assertEquals(List.of("block.fire.extinguish at " + new BlockPos(0, 63, 0)), level.sounds);
    }

    @Test
    void valuesInTheFileSetWhereAColumnStops() throws Exception {
        load("radius = 1\nmaxDepth = 3\ncontinueChance = 1.0\n");
        ServerLevel level = Example.sandPatch(4);
        // With continueChance 1.0 the centre column goes its full maxDepth of 3 (y = 63 to 61).
        // Air at (1, 62, 0) breaks that column, so y = 61 below the gap stays sand.
        level.setBlockAndUpdate(new BlockPos(1, 62, 0), Blocks.AIR.defaultBlockState());
        strike(level, 64);
        assertEquals(Blocks.GLASS, at(level, 0, 61, 0));
        assertEquals(Blocks.SAND, at(level, 0, 60, 0));
        assertEquals(Blocks.SAND, at(level, 1, 61, 0));

        // Radius 0 changes only the struck column, and chance 0.0 stops it after its top block,
        // although maxDepth would allow 3.
        load("radius = 0\nmaxDepth = 3\ncontinueChance = 0.0\n");
        level = Example.sandPatch(2);
        strike(level, 64);
        assertEquals(Blocks.GLASS, at(level, 0, 63, 0));
        assertEquals(Blocks.SAND, at(level, 0, 62, 0));
    }

    @Test
    void boltsFindSandUpToTwoBlocksBelow() throws Exception {
        Example.load(dir);
        ServerLevel level = Example.sandPatch(1);
        strike(level, 65);
        assertEquals(Blocks.GLASS, at(level, 0, 63, 0));

        level = Example.sandPatch(1);
        strike(level, 66);
        // A bolt at y = 66, three above the sand, and a plain entity at the surface both leave it
        // as sand, and no sound plays.
        Example.post(new EntityJoinLevelEvent(new Entity(new BlockPos(0, 64, 0)), level), Bus.FORGE);
        assertEquals(Blocks.SAND, at(level, 0, 63, 0));
        assertEquals(List.of(), level.sounds);
    }

    @Test
    void aConfigEventForAnotherSpecAppliesNothing() throws Exception {
        Example.load(dir);
        // This writes 5 into the loaded config only. An event carrying another spec must not copy
        // it into LightningTransformer, which keeps the default 2.
        Config.RADIUS.set(5);
        ModConfig other = new ModConfig(ModConfig.Type.COMMON, new ForgeConfigSpec.Builder().build());
        Example.post(new ModConfigEvent(other), Bus.MOD);
        assertEquals(2, LightningTransformer.radius);
    }

    @Test
    void valuesSavedOnTheScreenReachTheFileUnlessOneIsOutOfBounds() throws Exception {
        Example.load(dir);
        ClothConfigScreen screen = Example.openConfigScreen();
        screen.entry("Radius").type("1");
        screen.entry("Max depth").type("5");
        // The chance is a field, not a slider, so 1.5 is kept with an error, and save() returns
        // false before any entry or the saving runnable runs.
        screen.entry("Continue chance").type("1.5");
        assertFalse(screen.save());
        assertEquals(2, LightningTransformer.radius);
        assertTrue(Files.readString(file()).contains("radius = 2"));

        // Radius 1 and max depth 5, typed before the failed save, are still held by their entries
        // and are saved now.
        screen.entry("Continue chance").type("0.25");
        assertTrue(screen.save());
        // The saving runnable copies LightningTransformer's fields, set by the entries, to the file.
        String saved = Files.readString(file());
        assertTrue(saved.contains("radius = 1") && saved.contains("maxDepth = 5") && saved.contains("continueChance = 0.25"));
    }

    @Test
    void theFabricLoadReadsWhatItsScreenSaved() throws Exception {
        // This test works in the working directory's config folder and deletes the file first, so
        // no earlier run's value is read back.
        Files.createDirectories(Path.of("config"));
        Files.deleteIfExists(Path.of("config/lightninginteractions-common.toml"));
        Config.load();
        LightningTransformer.radius = 9;
        Config.save();
        LightningTransformer.radius = 0;
        Config.load();
        assertEquals(9, LightningTransformer.radius);
    }
}
