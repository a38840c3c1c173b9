/*
 * Gives every player a set of values held as a Forge capability and keeps the client's copy in
 * step with the server's. Common setup registers the sync message on the mod channel, and each
 * player entity gets a provider when it is created. Login, respawn and dimension change push the
 * whole tag to that player's client, and the clone after death copies the values from the old
 * entity to the new one. Saving and syncing both use the tag built by writeNBT and read back by
 * readNBT.
 */
package net.mcreator.gloptsrpglifemanager.network;

import java.util.function.Supplier;

import net.mcreator.gloptsrpglifemanager.GloptsrpgLifemanagerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GloptsrpgLifemanagerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Must run before any sync is sent, because the channel only delivers message types
		// registered on it.
		GloptsrpgLifemanagerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the values, so a lookup on any other entity comes back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("gloptsrpg_lifemanager", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is missing, a fresh default set is sent instead, which overwrites
			// the client's copy with MaximumLife 4 and MaxHealth 20.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity's capabilities may already be invalid when Clone fires, so they are
			// revived only long enough to read the values and are then invalidated again.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The values cross through a full write and read of the tag, so all five fields reach
			// the new entity and the two entities share no object.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Providers compare against this key by identity, so every lookup must pass this same object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Each provider owns one instance, so the capability and the saved tag always refer to the
		 * same values.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider is reported absent.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * A new player starts with MaximumLife 4, MaxHealth 20 and all three flags false.
		 */
		public double MaximumLife = 4;
		public double MaxHealth = 20;
		public boolean Mediumcore;
		public boolean MediumcoreMessage;
		public boolean MediumCoreFinalLife;

		public void syncPlayerVariables(Entity entity) {
			// Only a server-side player has a client to send to; for any other entity the call
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				GloptsrpgLifemanagerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(writeNBT()));
		}

		/**
		 * Writes all five values under their field names, and readNBT reads the same keys, so
		 * renaming a key in one method means renaming it in the other.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("MaximumLife", MaximumLife);
			nbt.m_128347_("MaxHealth", MaxHealth);
			nbt.m_128379_("Mediumcore", Mediumcore);
			nbt.m_128379_("MediumcoreMessage", MediumcoreMessage);
			nbt.m_128379_("MediumCoreFinalLife", MediumCoreFinalLife);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			MaximumLife = nbt.m_128459_("MaximumLife");
			MaxHealth = nbt.m_128459_("MaxHealth");
			Mediumcore = nbt.m_128471_("Mediumcore");
			MediumcoreMessage = nbt.m_128471_("MediumcoreMessage");
			MediumCoreFinalLife = nbt.m_128471_("MediumCoreFinalLife");
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) {
		/**
		 * Decoding constructor that takes back the tag buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130260_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's work queue and replaces the local player's values with the
			// server's tag; nothing is merged.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			// The packet is marked handled even when the local player has no capability to update.
			context.setPacketHandled(true);
		}
	}
}
