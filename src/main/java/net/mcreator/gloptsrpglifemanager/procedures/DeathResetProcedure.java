/*
 * Restores one entity's lifemanager capability to its starting state: all three mediumcore flags
 * false, MaximumLife 4 and MaxHealth 20.
 */
package net.mcreator.gloptsrpglifemanager.procedures;

import net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables;
import net.minecraft.world.entity.Entity;

public class DeathResetProcedure {
	/**
	 * A null entity, or one without the capability, leaves everything unchanged; each write calls
	 * syncPlayerVariables on its own, five calls in all.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mediumcore = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MediumcoreMessage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MediumCoreFinalLife = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// With 4 lives, PlayerDiesProcedure needs three deaths (4 to 3, to 2, to 1) before
			// MaximumLife falls below 2 and mediumcore starts.
			double _setval = 4;
			entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaximumLife = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Only the stored value changes; PlayerRespawnProcedure applies it to the entity, and
			// only on its mediumcore branch.
			double _setval = 20;
			entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
