// Stand-in for Minecraft's ServerLevel: blocks kept in a map, where an unset position is air.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    // Each sound played, as "sound at position", so a host can tell what was heard and where.
    public final List<String> sounds = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public void playSound(Entity except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound + " at " + pos);
    }
}
