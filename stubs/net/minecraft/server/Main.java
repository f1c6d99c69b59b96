package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for the game's dedicated server console, doing the host's part: it loads one mod as the
 * loader does, then reads standard input until it ends. Each line is "<player> <command>" (a
 * leading / is optional), run as that player, who is online from their first line on; a line
 * "tooltip <item id> [shift]" prints that item's tooltip as the game's client shows it.
 */
public class Main {

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        MinecraftServer server = start(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(server, line);
        }
    }

    /**
     * Constructs the mod class with a fresh mod bus, posts the loading stages on it, then starts a
     * server and posts its start on the game bus.
     */
    public static MinecraftServer start(String modClass) throws ReflectiveOperationException {
        IEventBus modEventBus = FMLJavaModLoadingContext.begin().getModEventBus();
        Class.forName(modClass).getConstructor().newInstance();
        modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new InterModEnqueueEvent());
        modEventBus.post(new InterModProcessEvent());
        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().getDispatcher()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        return server;
    }

    /**
     * Runs one console line.
     */
    public static void run(MinecraftServer server, String line) {
        String[] words = line.trim().split(" +", 2);
        if (words[0].equals("tooltip") && words.length == 2) {
            String[] item = words[1].split(" +");
            List<ITextComponent> lines = tooltip(item[0], item.length > 1 && item[1].equals("shift"));
            if (lines == null) {
                System.out.println("No item was found: " + item[0]);
            } else {
                lines.forEach(text -> System.out.println(text.getString()));
            }
        } else if (!words[0].isEmpty()) {
            ServerPlayerEntity player = server.join(words[0]);
            if (words.length == 2) {
                server.func_195571_aL().func_197059_a(new CommandSource(words[0], 0, server, player), words[1]);
            }
        }
    }

    /**
     * The tooltip lines of the registered item of that id, with Shift held or not; null when no
     * item has that id.
     */
    public static List<ITextComponent> tooltip(String id, boolean shift) {
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return null;
        }
        Screen.shiftDown = shift;
        List<ITextComponent> lines = new ArrayList<>();
        item.func_77624_a(new ItemStack(), null, lines, null);
        return lines;
    }
}
