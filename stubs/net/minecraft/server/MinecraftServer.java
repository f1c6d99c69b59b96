package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Stand-in for the game: a dedicated server with its command manager and its players online.
 */
public class MinecraftServer {
    private final Commands commands = new Commands();
    private final CommandSource source = new CommandSource("Server", 4, this, null);
    private final Map<String, ServerPlayerEntity> players = new HashMap<>();

    public boolean func_71264_H() {
        return false;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    public CommandSource func_195573_aM() {
        return source;
    }

    /**
     * The player online under that name, or null.
     */
    public ServerPlayerEntity getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Brings the player of that name online, once.
     */
    public ServerPlayerEntity join(String name) {
        return players.computeIfAbsent(name, ServerPlayerEntity::new);
    }
}
