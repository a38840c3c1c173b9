/*
 * Declares the mod's deferred sound registry and its one sound event, grpg-death, whose id
 * gloptsrpg_lifemanager:grpg-death is the one PlayerDiesProcedure looks up by name.
 */
package net.mcreator.gloptsrpglifemanager.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GloptsrpgLifemanagerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "gloptsrpg_lifemanager");
	/**
	 * GRPG_DEATH holds a value only after the registry has fired.
	 */
	public static final RegistryObject<SoundEvent> GRPG_DEATH = REGISTRY.register("grpg-death", () -> SoundEvent.m_262824_(new ResourceLocation("gloptsrpg_lifemanager", "grpg-death")));
}
