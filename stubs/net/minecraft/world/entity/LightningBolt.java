// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

/**
 * Built from a block position here, whereas Minecraft's constructor takes an entity type and a
 * level.
 */
public class LightningBolt extends Entity {
    public LightningBolt(BlockPos pos) {
        super(pos);
    }
}
