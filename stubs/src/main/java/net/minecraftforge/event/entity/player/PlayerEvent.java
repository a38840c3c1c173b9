// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public interface PlayerEvent extends Event {
	Player getEntity();

	record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {}

	record PlayerRespawnEvent(Player getEntity) implements PlayerEvent {}

	record PlayerChangedDimensionEvent(Player getEntity) implements PlayerEvent {}

	record Clone(Player getEntity, Player getOriginal) implements PlayerEvent {}
}
