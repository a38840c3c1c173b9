// Stand-in.
package net.minecraft.world.level;

/**
 * Only SPECTATOR exists, unlike Minecraft's four game modes.
 */
public enum GameType {
	SPECTATOR
}
