// Stand-in for Forge: loads the mod that META-INF/mods.toml names, as FML does.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class FMLJavaModLoadingContext {
	private static final IEventBus MOD_BUS = IEventBus.create();

	/**
	 * Returns a new object on each call, unlike FML, whose context belongs to the mod being
	 * loaded.
	 */
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
	public IEventBus getModEventBus() { return MOD_BUS; }

	public static void load() {
		try {
			ClassLoader loader = FMLJavaModLoadingContext.class.getClassLoader();
			URI toml = loader.getResource("META-INF/mods.toml").toURI();
			if (toml.getScheme().equals("jar"))
				FileSystems.newFileSystem(toml, Map.of());
			// Reads modId with a regex instead of a TOML parser, and the greedy leading .* picks
			// the last modId in the file.
			String modId = Files.readString(Path.of(toml)).replaceAll("(?s).*modId\\s*=\\s*\"(.+?)\".*", "$1");
			Path root = Path.of(toml).getParent().getParent();
			for (String file : Files.walk(root).map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class")).toList()) {
				Class<?> type = Class.forName(file.replace(".class", "").replace('/', '.'), false, loader);
				Mod mod = type.getAnnotation(Mod.class);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (mod != null && mod.value().equals(modId))
					type.getConstructor().newInstance();
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
			MOD_BUS.post(new FMLCommonSetupEvent());
			MOD_BUS.post(new RegisterCapabilitiesEvent());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
