// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

public class Level implements LevelAccessor {
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	/**
	 * A level counts as client side exactly when it has no server.
	 */
	public boolean m_5776_() { return server == null; }
	public MinecraftServer m_7654_() { return server; }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		MinecraftServer.see("sound " + sound.id() + " heard near " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		MinecraftServer.see("sound " + sound.id() + " played locally at " + x + " " + y + " " + z);
	}
}
