package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for the game: a player, who sees the texts sent to them on the console.
 */
public class PlayerEntity {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    /**
     * Every text sent to this player, in order, for tests to read.
     */
    public final List<String> messages = new ArrayList<>();

    public PlayerEntity(String name) {
        this.name = name;
    }

    public void func_145747_a(ITextComponent text, UUID sender) {
        messages.add(text.getString());
        System.out.println("[" + name + "] " + text.getString());
    }

    public UUID func_110124_au() {
        return uuid;
    }
}
