/*
 * Handles each living-entity death and, for players only, updates the lifemanager capability and
 * plays the grpg-death sound at the death position. A death first takes one from MaximumLife. In
 * mediumcore, MaxHealth is then reloaded from m_21233_, reduced by one and copied into
 * MaximumLife, and MediumCoreFinalLife is set if that count is below 1. Once MaximumLife is below
 * 2, mediumcore is switched on and MaximumLife is refilled from m_21233_. Each step rereads the
 * capability, so later checks see earlier writes.
 */
package net.mcreator.gloptsrpglifemanager.procedures;

import javax.annotation.Nullable;

import net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Passes the event with the entity's level and coordinates; entities that are not players
		// are filtered out later.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; the event parameter is never read in the body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// Lives never go below 0 here, because at 0 the decrement is skipped.
			if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife > 0) {
				{
					double _setval = (entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife - 1;
					entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumLife = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).Mediumcore) {
				{
					// A Player is always a LivingEntity, so the -1 fallback is never taken on this
					// path.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxHealth = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sees the count already reduced above: with m_21233_ at 20 and MaximumLife at 20,
				// MaximumLife becomes 19, MaxHealth goes from 20 to 19, then MaximumLife is set to
				// 19.
				if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife > 0) {
					{
						double _setval = (entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaxHealth - 1;
						entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MaxHealth = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaxHealth;
						entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MaximumLife = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Reached only when m_21233_ minus one is below 1; for example, 1.5 gives
					// MaxHealth and MaximumLife 0.5. The flag then makes PlayerRespawnProcedure
					// pass GameType.SPECTATOR.
					if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife < 1) {
						{
							boolean _setval = true;
							entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MediumCoreFinalLife = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Also runs on first entry into mediumcore: MaximumLife 2 with Mediumcore false became
			// 1 above, so mediumcore turns on and the count is replaced by m_21233_, for example
			// 20.
			if ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife < 2) {
				{
					boolean _setval = true;
					entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mediumcore = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumLife = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world instanceof Level _level) {
				// Which of the two calls plays the sound depends on m_5776_. Both use the id
				// registered in GloptsrpgLifemanagerModSounds, the NEUTRAL source and two trailing
				// values of 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("gloptsrpg_lifemanager:grpg-death")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("gloptsrpg_lifemanager:grpg-death")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
