// Stand-in: /title shows what it would send.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import net.minecraft.server.*;
import java.util.*;

/**
 * Matches the whole line to a single literal and only prints title commands, unlike the game's
 * parser.
 */
public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>(new HashMap<>());

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name, source -> true, null);
	}

	public void m_230957_(CommandSourceStack source, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		LiteralArgumentBuilder<CommandSourceStack> found = dispatcher.commands().get(command);
		if (command.startsWith("title "))
			MinecraftServer.see(source.name() + " sees: " + command);
		else if (found == null || !found.requirement().test(source))
			MinecraftServer.see(source.name() + " sees: Unknown or incomplete command");
		else
			found.command().applyAsInt(new CommandContext<>(source));
	}
}
