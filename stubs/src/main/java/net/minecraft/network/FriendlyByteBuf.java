// Stand-in.
package net.minecraft.network;

import net.minecraft.nbt.*;

/**
 * Passes the same tag object through instead of encoding bytes.
 */
public class FriendlyByteBuf {
	private CompoundTag tag;

	public void m_130079_(CompoundTag tag) { this.tag = tag; }
	public CompoundTag m_130260_() { return tag; }
}
