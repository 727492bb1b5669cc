// Starts the mod as the game and the loader, which can't be had here, do: it loads the mod and its
// configs, strikes a patch of sand and opens the config screen.
package com.pedro.lightninginteractions;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        Path configDir = Path.of("config");
        load(configDir);

        ServerLevel level = sandPatch(4);
        System.out.println("Before the strike, y = 63 to 60:");
        print(level);
        post(new EntityJoinLevelEvent(new LightningBolt(new BlockPos(0, 64, 0)), level), Mod.EventBusSubscriber.Bus.FORGE);
        System.out.println("After:");
        print(level);
        System.out.println("Sounds: " + level.sounds);

        ClothConfigScreen screen = openConfigScreen();
        for (String arg : args) {
            String[] nameAndValue = arg.split("=", 2);
            screen.entry(nameAndValue[0]).type(nameAndValue[1]);
        }
        System.out.println("\nThe config screen, as typed into:\n" + screen);
        System.out.println(screen.save() ? "\nSaved:" : "\nNot saved: an entry shows an error");
        System.out.println(Files.readString(configDir.resolve(LightningInteractions.MOD_ID + "-common.toml")));
    }

    /** A 7 x 7 patch of sand from y = 63 down, red sand at x > 1, around x = z = 0. */
    static ServerLevel sandPatch(int depth) {
        ServerLevel level = new ServerLevel();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 64 - depth; y <= 63; y++) {
                    level.setBlockAndUpdate(new BlockPos(x, y, z), (x > 1 ? Blocks.RED_SAND : Blocks.SAND).defaultBlockState());
                }
            }
        }
        return level;
    }

    /** Constructs the mod, loads each config it registers from configDir and sets up the client. */
    static void load(Path configDir) throws Exception {
        ModLoadingContext.get().configs.clear();
        new LightningInteractions();
        Files.createDirectories(configDir);
        for (ModConfig config : ModLoadingContext.get().configs) {
            String fileName = LightningInteractions.MOD_ID + "-" + config.type().name().toLowerCase() + ".toml";
            CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(fileName)).sync().preserveInsertionOrder().build();
            file.load();
            config.getSpec().setConfig(file);
            post(new ModConfigEvent(config), Mod.EventBusSubscriber.Bus.MOD);
        }
        post(new FMLClientSetupEvent(), Mod.EventBusSubscriber.Bus.MOD);
    }

    /** Hands the event to each client-side subscriber of the mod on that bus that takes it. */
    static void post(Object event, Mod.EventBusSubscriber.Bus bus) throws Exception {
        for (Class<?> subscriber : LightningInteractions.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation == null || annotation.bus() != bus || !Arrays.asList(annotation.value()).contains(Dist.CLIENT)) {
                continue;
            }
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    /** Does what the mods list's Config button does. */
    static ClothConfigScreen openConfigScreen() {
        ConfigScreenHandler.ConfigScreenFactory factory = (ConfigScreenHandler.ConfigScreenFactory)
                ModLoadingContext.get().extensionPoints.get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        return (ClothConfigScreen) factory.screenFunction().apply(null, new Screen());
    }

    // One row of the patch a line, its four layers side by side from the top: a for air, s for sand,
    // r for red sand, and capitals for the glass that they become.
    private static void print(ServerLevel level) {
        for (int z = -3; z <= 3; z++) {
            StringBuilder row = new StringBuilder();
            for (int y = 63; y >= 60; y--) {
                for (int x = -3; x <= 3; x++) {
                    String name = level.getBlockState(new BlockPos(x, y, z)).block().name();
                    row.append(name.endsWith("glass") ? Character.toUpperCase(name.charAt(0)) : name.charAt(0));
                }
                row.append("  ");
            }
            System.out.println(row);
        }
    }
}
