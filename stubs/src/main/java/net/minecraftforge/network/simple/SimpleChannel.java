// Stand-in: sends to the player's own client.
package net.minecraftforge.network.simple;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;
import java.util.*;
import java.util.function.*;

public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		deliveries.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			handler.accept(decoder.apply(buffer), NetworkEvent.Context::new);
		});
	}

	/**
	 * Delivers at once, in process, to the target's own client.
	 */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		Minecraft.instance = target.player().client;
		deliveries.get(message.getClass()).accept(message);
	}
}
