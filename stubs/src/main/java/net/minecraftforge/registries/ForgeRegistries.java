// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import java.util.*;

/**
 * Stub registry starts empty, unlike Forge's, so lookups give null.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	public static class ForgeRegistry<V> extends HashMap<ResourceLocation, V> {
		public V getValue(ResourceLocation id) { return get(id); }
	}
}
