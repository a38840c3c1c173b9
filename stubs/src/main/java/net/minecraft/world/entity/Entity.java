// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import java.util.*;

public class Entity {
	private final Level level;
	private final String name;
	/**
	 * Every entity stays at 0.5, 64, 0.5, and nothing moves it.
	 */
	private final Vec3 position = new Vec3(0.5, 64, 0.5);
	private final List<ICapabilitySerializable<?>> capabilities = new ArrayList<>();
	private boolean capabilitiesValid = true;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilitySerializable<?> provider : capabilities)
			if (capabilitiesValid && provider.getCapability(capability, side).orElse(null) != null)
				return provider.getCapability(capability, side);
		return LazyOptional.empty();
	}

	public void invalidateCaps() { capabilitiesValid = false; }
	public void reviveCaps() { capabilitiesValid = true; }
	public Level m_9236_() { return level; }
	public double m_20185_() { return position.m_7096_(); }
	public double m_20186_() { return position.m_7098_(); }
	public double m_20189_() { return position.m_7094_(); }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	/**
	 * Rotation is always an empty Vec2.
	 */
	public Vec2 m_20155_() { return new Vec2(); }
	public Component m_7755_() { return Component.m_237113_(name); }
	public Component m_5446_() { return m_7755_(); }
}
