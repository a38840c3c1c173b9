// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.*;
import java.util.function.*;

public class PacketDistributor {
	public static final PacketDistributor PLAYER = new PacketDistributor();

	/**
	 * Calls the supplier at once, while Forge's target looks up the player only when a packet is
	 * sent.
	 */
	public PacketTarget with(Supplier<ServerPlayer> target) { return new PacketTarget(target.get()); }

	public record PacketTarget(ServerPlayer player) {
	}
}
