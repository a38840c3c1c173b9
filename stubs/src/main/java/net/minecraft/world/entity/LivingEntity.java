// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.attributes.Attributes.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private double maxHealth = 20;

	public LivingEntity(Level level, String name) { super(level, name); }
	public float m_21233_() { return (float) maxHealth; }
	public AttributeMap m_21204_() { return attribute -> attribute == Attributes.f_22276_; }

	/**
	 * Any attribute gets the max-health setter here; the argument is ignored.
	 */
	public AttributeInstance m_21051_(Attribute attribute) {
		return value -> {
			maxHealth = value;
			MinecraftServer.see(m_7755_().getString() + " max health " + value);
		};
	}
}
