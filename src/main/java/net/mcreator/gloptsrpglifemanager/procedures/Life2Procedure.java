/*
 * Reports whether the entity's stored MaximumLife is exactly 2; a null entity gives false.
 */
package net.mcreator.gloptsrpglifemanager.procedures;

import net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables;
import net.minecraft.world.entity.Entity;

public class Life2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a fresh PlayerVariables is compared instead.
		return ((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife == 2);
	}
}
