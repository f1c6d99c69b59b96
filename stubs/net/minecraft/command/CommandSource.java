/*
 * Only a name, permission level, server and optional player are held here. The game's command
 * source also carries a position, rotation, world and entity.
 */
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for the game: who runs a command, a player or the server itself.
 */
public class CommandSource {
    private final String name;
    private final int permissionLevel;
    private final MinecraftServer server;
    private final ServerPlayerEntity player;

    /**
     * player is null for the server's own source.
     */
    public CommandSource(String name, int permissionLevel, MinecraftServer server, ServerPlayerEntity player) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        this.server = server;
        this.player = player;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public String func_197037_c() {
        return name;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    public void sendMessage(ITextComponent text) {
        if (player != null) {
            player.func_145747_a(text, player.func_110124_au());
        } else {
            System.out.println("[" + name + "] " + text.getString());
        }
    }
}
