/*
 * Mod entry point: the constructor registers items, lifecycle listeners and a server config spec,
 * loads the config file, then copies the settings into public static fields that the shifumiBot
 * command reads when it settles a game. Order matters here: the config is loaded before the copy
 * block, and the copy block runs during construction, which Forge performs before common setup and
 * before any command can execute. StartupCommon is then registered on the mod bus so its
 * common-setup handler can attach the game-event classes to the Forge bus. The remaining lifecycle
 * handlers have empty bodies.
 */
package net.renvano.newshifumimod;

import net.renvano.newshifumimod.commands.StartupCommon;
import net.renvano.newshifumimod.events.ConfigHandler;
import net.renvano.newshifumimod.item.ModItems;
import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("shifumimod")
public class ShifumiMod
{

    private static final Logger LOGGER = LogManager.getLogger();

    public static final String MOD_ID = "shifumimod";

    /* Shifumi Main Configuration */
    public static Boolean shifumiRulesEnable;
    public static Boolean shifumiPlayerEnable;
    public static Boolean shifumiBotEnable;

    /* Win Configuration */

    /* Player Group */
    public static Boolean CommandEnable;
    /**
     * RandomGiveEnable turns on the extra chance-based command after a win, while CommandEnable
     * gates the fixed win command built from P1 and P2.
     */
    public static Boolean RandomGiveEnable;
    /**
     * shifumiBot builds the win command as P1 + " " + caller id + " " + P2; if either part equals
     * a single space, that command is skipped.
     */
    public static String P1;
    public static String P2;
    /**
     * Random-give parts are chosen by the player's winning move (paper, scissors, rock) and joined
     * around the caller id in the same way as P1 and P2.
     */
    public static String givePaperP1;
    public static String giveScissorP1;
    public static String giveRockP1;
    public static String givePaperP2;
    public static String giveScissorP2;
    public static String giveRockP2;
    /**
     * Chance denominators: the roll floor(Math.random() * N) == 0 fires with probability 1/N for
     * positive N, so N = 4 gives 25%; N of 0 or 1 always fires.
     */
    public static Integer givePaperChance;
    public static Integer giveScissorChance;
    public static Integer giveRockChance;

    /* Lose Configuration */

    /* Lose Player Group */
    public static Boolean loseCommandEnable;
    public static Boolean loseRandomGiveEnable;
    /**
     * Loss counterparts of P1/P2 and the give parts, used by shifumiBot when the bot wins; the
     * same single-space rule and the same 1/N chance apply.
     */
    public static String P3;
    public static String P4;
    public static String givePaperP3;
    public static String giveScissorP3;
    public static String giveRockP3;
    public static String givePaperP4;
    public static String giveScissorP4;
    public static String giveRockP4;
    public static Integer loseGivePaperChance;
    public static Integer loseGiveScissorChance;
    public static Integer loseGiveRockChance;

    public ShifumiMod() {

        // Register items and lifecycle listeners on the mod event bus
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::enqueueIMC);
        modEventBus.addListener(this::processIMC);
        modEventBus.addListener(this::doClientStuff);

        //Register forge config
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ConfigHandler.SPEC);
        // loadConfig receives the spec and the path of shifumimod.toml in the config directory,
        // and it is called before the .get() calls below that copy values out of the spec.
        ConfigHandler.loadConfig(ConfigHandler.SPEC, FMLPaths.CONFIGDIR.get().resolve("shifumimod.toml").toString());

        /* Shifumi Main Configuration */
        shifumiRulesEnable = ConfigHandler.shifumiRulesEnable.get();
        shifumiPlayerEnable = ConfigHandler.shifumiPlayerEnable.get();
        shifumiBotEnable = ConfigHandler.shifumiBotEnable.get();

        /* Command Functions Config */
        CommandEnable = ConfigHandler.CommandEnable.get();
        RandomGiveEnable = ConfigHandler.RandomGiveEnable.get();
        // These static copies are taken once, during construction, and this class assigns them
        // nowhere else.
        P1 = ConfigHandler.P1.get();
        P2 = ConfigHandler.P2.get();
        givePaperP1 = ConfigHandler.givePaperP1.get();
        giveScissorP1 = ConfigHandler.giveScissorP1.get();
        giveRockP1 = ConfigHandler.giveRockP1.get();
        givePaperP2 = ConfigHandler.givePaperP2.get();
        giveScissorP2 = ConfigHandler.giveScissorP2.get();
        giveRockP2 = ConfigHandler.giveRockP2.get();
        givePaperChance = ConfigHandler.givePaperChance.get();
        giveScissorChance = ConfigHandler.giveScissorChance.get();
        giveRockChance = ConfigHandler.giveRockChance.get();

        /* Lose Command Functions Config */
        loseCommandEnable = ConfigHandler.loseCommandEnable.get();
        loseRandomGiveEnable = ConfigHandler.loseRandomGiveEnable.get();
        P3 = ConfigHandler.P3.get();
        P4 = ConfigHandler.P4.get();
        givePaperP3 = ConfigHandler.givePaperP3.get();
        giveScissorP3 = ConfigHandler.giveScissorP3.get();
        giveRockP3 = ConfigHandler.giveRockP3.get();
        givePaperP4 = ConfigHandler.givePaperP4.get();
        giveScissorP4 = ConfigHandler.giveScissorP4.get();
        giveRockP4 = ConfigHandler.giveRockP4.get();
        loseGivePaperChance = ConfigHandler.loseGivePaperChance.get();
        loseGiveScissorChance = ConfigHandler.loseGiveScissorChance.get();
        loseGiveRockChance = ConfigHandler.loseGiveRockChance.get();

        registerCommonEvents(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

    }

    public void registerCommonEvents(IEventBus modEventBus) {
        modEventBus.register(StartupCommon.class);
    }

    private void setup(final FMLCommonSetupEvent event) {
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {
    }

    private void processIMC(final InterModProcessEvent event) {
    }

    /**
     * Subscribed through MinecraftForge.EVENT_BUS.register(this) in the constructor, which picks
     * up this instance method; its body is empty.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
            // register a new block here
        }
    }

    @SubscribeEvent
    public static void onCommonSetupEvent(FMLCommonSetupEvent event){
    }
}
