/*
 * Vitrifies sand hit by lightning: sand becomes glass and red sand becomes red stained glass. A
 * strike first looks for a convertible block at the strike position or up to two blocks below it.
 * If there is none, nothing happens at all. Otherwise it plays a sound and repeats the same
 * three-block search for every column inside a circle of the given radius. Each column is then
 * converted downward.
 */
package com.pedro.lightninginteractions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class LightningTransformer {
    // Live strike settings, synced from Config at load/reload and editable from the
    // config screen.
    public static volatile int radius = 2;
    public static volatile int maxDepth = 3;
    public static volatile double continueChance = 0.6;

    private LightningTransformer() {
    }

    /**
     * The center search acts as a gate: sand in nearby columns stays untouched unless the struck
     * column itself has some.
     */
    public static void onLightningStrike(ServerLevel level, BlockPos strikePos) {
        BlockPos center = findTransformable(level, strikePos);
        if (center == null) {
            return;
        }

        level.playSound(null, center, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.6F, 0.8F);

        // Reading radius once keeps a concurrent config change from altering the loop bounds
        // partway through.
        int r = radius;
        int rSquared = r * r;
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // For r=2 (rSquared 4), the offset (1,1) gives 2 and is kept, while (1,2) gives 5
                // and is skipped, which leaves 13 columns.
                if (dx * dx + dz * dz > rSquared) {
                    continue;
                }
                // The center column reuses the block already found. Every other column searches
                // down from strike height.
                BlockPos surface = dx == 0 && dz == 0
                        ? center
                        : findTransformable(level, strikePos.offset(dx, 0, dz));
                if (surface != null) {
                    vitrifyColumn(level, surface);
                }
            }
        }
    }

    private static void vitrifyColumn(ServerLevel level, BlockPos surface) {
        BlockPos pos = surface;
        int depth = 0;
        // Stops at the first block that is not sand, or at maxDepth. With depth 3 and chance 0.6,
        // the layers below convert with probability 1, 0.6 and 0.36.
        while (depth < maxDepth && transform(level, pos)) {
            // The roll comes after the conversion, so the surface block always converts.
            if (level.random.nextFloat() >= continueChance) {
                break;
            }
            pos = pos.below();
            depth++;
        }
    }

    // Checks the strike position and the two blocks below it; returns the first
    // one that can be vitrified.
    private static BlockPos findTransformable(ServerLevel level, BlockPos strikePos) {
        // Searching from the top down means the highest convertible block wins.
        for (int i = 0; i <= 2; i++) {
            BlockPos pos = strikePos.below(i);
            if (resultOf(level.getBlockState(pos)) != null) {
                return pos;
            }
        }
        return null;
    }

    private static boolean transform(ServerLevel level, BlockPos pos) {
        Block result = resultOf(level.getBlockState(pos));
        if (result == null) {
            return false;
        }
        // setBlockAndUpdate notifies neighbors and sends the change to clients.
        level.setBlockAndUpdate(pos, result.defaultBlockState());
        return true;
    }

    /**
     * Returning null marks a block as not convertible, and both the search and the conversion use
     * this same rule.
     */
    private static Block resultOf(BlockState state) {
        if (state.is(Blocks.SAND)) {
            return Blocks.GLASS;
        }
        if (state.is(Blocks.RED_SAND)) {
            return Blocks.RED_STAINED_GLASS;
        }
        return null;
    }
}
