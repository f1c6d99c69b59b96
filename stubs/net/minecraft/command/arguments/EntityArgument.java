/*
 * Parse keeps the raw word as a player name. The game's argument parses it into an entity selector
 * instead.
 */
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Stand-in for the game: an argument naming one online player.
 */
public class EntityArgument implements ArgumentType<String> {

    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static ServerPlayerEntity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197028_i().getPlayer(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }
}
