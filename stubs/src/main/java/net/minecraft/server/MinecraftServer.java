// Stand-in: what players see or hear is shown and kept in SEEN; name null is the console.
package net.minecraft.server;

import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.javafmlmod.*;
import java.util.*;

/**
 * Keeps named players, ops and a SEEN log, and imitates joins, deaths and commands by posting
 * Forge events.
 */
public class MinecraftServer {
	public static final List<String> SEEN = new ArrayList<>();
	public final Map<String, ServerPlayer> players = new HashMap<>();
	public final Set<String> ops = new HashSet<>();
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();

	static {
		FMLJavaModLoadingContext.load();
	}

	public MinecraftServer() {
		SEEN.clear();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher));
	}

	public static void see(String line) {
		System.out.println(line);
		SEEN.add(line);
	}

	public Commands m_129892_() { return commands; }

	public void join(String name) {
		players.put(name, new ServerPlayer(level, name, new Minecraft()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(players.get(name)));
	}

	public void kill(String name) {
		ServerPlayer dead = players.get(name);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
		dead.invalidateCaps();
		// The respawned player is a new object that shares the old client.
		ServerPlayer player = new ServerPlayer(level, name, dead.client);
		players.put(name, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void run(String name, String line) {
		String source = name == null ? "Server" : name;
		commands.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0.5, 64, 0.5), new Vec2(), level, name == null || ops.contains(name) ? 4 : 0, source,
				Component.m_237113_(source), this, players.get(name)), line);
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] words = line.split(" ", 2);
			switch (words[0]) {
				case "join" -> server.join(words[1]);
				case "op" -> server.ops.add(words[1]);
				case "kill" -> server.kill(words[1]);
				default -> server.run(line.startsWith("/") ? null : words[0], line.substring(line.indexOf('/')));
			}
		}
	}
}
