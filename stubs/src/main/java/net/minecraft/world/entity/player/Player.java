// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public Player(Level level, String name) { super(level, name); }

	/**
	 * Prints the message instead of sending it.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		MinecraftServer.see(m_7755_().getString() + (actionBar ? " action bar: " : " chat: ") + message.getString());
	}
}
