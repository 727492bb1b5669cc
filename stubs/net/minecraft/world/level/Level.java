// Stand-in for Minecraft's Level: a plain level, as a client's is.
package net.minecraft.world.level;

import java.util.Random;

public class Level {
    public final Random random = new Random();
}
