package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Stand-in for Mojang's command library: turns one word of a command line into a value.
 */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
