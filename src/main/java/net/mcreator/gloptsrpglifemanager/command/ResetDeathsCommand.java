/*
 * Registers a server command named "resetdeaths" whose handler resets the lifemanager variables of
 * the entity returned by m_81373_ on the source, through DeathResetProcedure.execute. When there
 * is no such entity, a Forge fake player for the server level is used instead.
 */
package net.mcreator.gloptsrpglifemanager.command;

import net.mcreator.gloptsrpglifemanager.procedures.DeathResetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetDeathsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check passes 4 to m_6761_ on each source; the command takes no arguments
		// and always returns 0.
		event.getDispatcher().register(Commands.m_82127_("resetdeaths").requires(s -> s.m_6761_(4)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			DeathResetProcedure.execute(entity);
			return 0;
		}));
	}
}
