// Stand-in for Minecraft's Blocks: only those the mod uses, and air.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block SAND = new Block("sand");
    public static final Block RED_SAND = new Block("red_sand");
    public static final Block GLASS = new Block("glass");
    public static final Block RED_STAINED_GLASS = new Block("red_stained_glass");
}
