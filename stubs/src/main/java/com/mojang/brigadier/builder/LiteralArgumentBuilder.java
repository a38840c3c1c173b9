// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.*;
import java.util.function.*;

/**
 * Immutable: requires and executes return copies, whereas Brigadier's builder changes itself.
 */
public record LiteralArgumentBuilder<S>(String literal, Predicate<S> requirement, ToIntFunction<CommandContext<S>> command) {
	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		return new LiteralArgumentBuilder<>(literal, requirement, command);
	}

	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		return new LiteralArgumentBuilder<>(literal, requirement, command);
	}
}
