package net.minecraft.entity.player;

/**
 * Stand-in for the game: a player connected to the server.
 */
public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(String name) {
        super(name);
    }
}
