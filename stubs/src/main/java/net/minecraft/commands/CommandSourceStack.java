// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel getUnsidedLevel, int permission, String name, Component displayName, MinecraftServer server,
		Entity m_81373_) {
	public boolean m_6761_(int level) { return permission >= level; }
}
