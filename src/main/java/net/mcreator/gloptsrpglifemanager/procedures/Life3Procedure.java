/*
 * Returns true when fewer than 2 lives remain or mediumcore is on, but never once
 * MediumCoreFinalLife is set; a null entity gives false.
 */
package net.mcreator.gloptsrpglifemanager.procedures;

import net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables;
import net.minecraft.world.entity.Entity;

public class Life3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// && applies to the whole parenthesised ||: MaximumLife 1 with both flags false gives
		// true, and Mediumcore true with the final flag true gives false.
		return (((entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MaximumLife < 2)
				|| (entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).Mediumcore)
				&& !(entity.getCapability(GloptsrpgLifemanagerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GloptsrpgLifemanagerModVariables.PlayerVariables())).MediumCoreFinalLife;
	}
}
