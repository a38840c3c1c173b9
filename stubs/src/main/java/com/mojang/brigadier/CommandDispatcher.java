// Stand-in: literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import java.util.*;

/**
 * Keeps top-level literals in a map, so registering a name again replaces it.
 */
public record CommandDispatcher<S>(Map<String, LiteralArgumentBuilder<S>> commands) {
	public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal(), command); }
}
