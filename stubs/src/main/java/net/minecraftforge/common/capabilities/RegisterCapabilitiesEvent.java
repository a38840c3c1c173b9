// Stand-in.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.*;

public class RegisterCapabilitiesEvent implements Event {
	/**
	 * Records nothing, unlike Forge.
	 */
	public <T> void register(Class<T> type) {}
}
