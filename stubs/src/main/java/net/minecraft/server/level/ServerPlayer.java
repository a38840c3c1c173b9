// Stand-in.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final Minecraft client;

	public ServerPlayer(ServerLevel level, String name, Minecraft client) {
		super(level, name);
		this.client = client;
		client.f_91074_ = new Player(new Level(null), name);
	}

	/**
	 * Only records the change; the game mode is not stored.
	 */
	public void m_143403_(GameType gameMode) { MinecraftServer.see(m_7755_().getString() + " game mode " + gameMode); }
}
