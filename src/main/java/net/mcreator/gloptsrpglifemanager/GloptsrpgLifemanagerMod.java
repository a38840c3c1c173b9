/*
 * Hooks the mod's sound registry onto the mod event bus when the mod is constructed, and owns the
 * one network channel that other classes add message types to through addNetworkMessage.
 */
package net.mcreator.gloptsrpglifemanager;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.gloptsrpglifemanager.init.GloptsrpgLifemanagerModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("gloptsrpg_lifemanager")
public class GloptsrpgLifemanagerMod {
	public static final String MODID = "gloptsrpg_lifemanager";
	/**
	 * Both sides report version "1" and accept only "1", so a peer with any other version string
	 * fails the check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> "1", "1"::equals, "1"::equals);
	private static int messageID = 0;

	public GloptsrpgLifemanagerMod() {
		GloptsrpgLifemanagerModSounds.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the next id, so message ids follow registration order and must be
		// registered in the same order on both sides.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
