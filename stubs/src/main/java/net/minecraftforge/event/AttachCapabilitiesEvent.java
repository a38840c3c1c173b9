// Stand-in.
package net.minecraftforge.event;

import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
import java.util.*;

public record AttachCapabilitiesEvent<T>(T getObject, List<ICapabilitySerializable<?>> providers) implements Event {
	/**
	 * The key is ignored, so duplicate keys are not rejected as in Forge.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<?> provider) { providers.add(provider); }
}
