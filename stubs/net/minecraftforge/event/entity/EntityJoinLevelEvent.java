// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Can't be canceled, unlike Forge's cancelable event of this name.
 */
public record EntityJoinLevelEvent(Entity getEntity, Level getLevel) {
}
