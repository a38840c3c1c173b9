/*
 * Handles each player respawn by reading the flags PlayerDiesProcedure set, then choosing one of
 * three outcomes. With MediumCoreFinalLife set, a ServerPlayer is passed GameType.SPECTATOR.
 * Outside mediumcore, three /title commands show a count in red. In mediumcore, a one-time notice
 * is sent, and the stored MaxHealth is passed to m_22100_ on the entity's f_22276_ attribute.
 */
package net.mcreator.gloptsrpglifemanager.procedures;

import javax.annotation.Nullable;

import net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// event.getEntity() is passed without a null check because execute handles null itself.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is not read; the branches are tested in order, so the final-life flag
	 * wins over Mediumcore.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MediumCoreFinalLife) {
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
		} else if (!(entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).Mediumcore) {
			// Each command runs through the dispatcher from a source at the entity, with level 4,
			// only when m_5776_ is false and m_20194_ is non-null. @p picks the player nearest
			// that position, and times sets fade-in, stay and fade-out in ticks.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), ("/title @p times 10 50 40"));
			// The subtitle is set before the title, because /title shows a stored subtitle only
			// when a title is displayed.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/title @p subtitle {\"text\":\"\u24EA\",\"color\":\"red\"}"));
			// Shows MaximumLife minus one, rounded, so a stored 3.0 displays 2.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								("/title @p title {\"text\":\"" + Math.round((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife - 1) + "\",\"color\":\"red\"}"));
		} else {
			// MediumcoreMessage stays true until DeathResetProcedure clears it, so the notice is
			// sent once per reset, on the first mediumcore respawn.
			if (!(entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MediumcoreMessage) {
				{
					boolean _setval = true;
					entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MediumcoreMessage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !entity.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74Mediumcore Activated"), true);
			}
			// Skipped when the entity lacks the f_22276_ attribute; with MaxHealth 19 from
			// PlayerDiesProcedure, m_22100_ receives 19.
			if (entity instanceof LivingEntity _livingEntity
					&& _livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity.m_21051_(Attributes.f_22276_)
						.m_22100_((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaxHealth);
		}
	}
}
