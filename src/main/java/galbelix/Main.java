/*
 * Mod entry class: preInit forwards to whichever proxy @SidedProxy injected, ClientProxy on the
 * client and CommonProxy on a dedicated server. Two static subscriber classes answer Forge events:
 * one forwards block and item registry events to Objects on both sides, and the other,
 * client-only, registers models and fixed item tint colours.
 */
package galbelix;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.item.Item;
import net.minecraft.world.ColorizerFoliage;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main
{
    /**
     * MODID also names the network channel in Network and scopes both event subscribers below.
     */
    public static final String MODID = "galbelix";
    public static final String NAME = "Designer Modeling";
    public static final String VERSION = "0.5.4";

    @Mod.Instance
    public static Main instance;

    /**
     * The proxy classes are given as strings so that Forge loads only the one that matches the
     * running side, before preInit is called.
     */
    @SidedProxy(clientSide = "galbelix.ClientProxy", serverSide = "galbelix.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // All setup work lives in the proxies, so the client-only renderer binding never runs in
        // server code.
        proxy.preInit(event);
    }

    @Mod.EventBusSubscriber(modid = Main.MODID)
    public static class CommonRegistrationHandler
    {
        /**
         * Registry events arrive on both sides; the actual block and item lists are kept in
         * Objects.
         */
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event)
        {
            Objects.registerBlock(event.getRegistry());
        }

        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event)
        {
            Objects.registerItem(event.getRegistry());
        }
    }

    /**
     * Side.CLIENT keeps this subscriber from being loaded on a dedicated server, where the model
     * and colour event classes do not exist.
     */
    @Mod.EventBusSubscriber(value = { Side.CLIENT }, modid = Main.MODID)
    public static class ClientRegistrationHandler
    {
        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event)
        {
            Display.Renders.registerModels();
        }

        @SubscribeEvent
        public static void onItemColorRegister(ColorHandlerEvent.Item event)
        {
            // Six reserve plant items get the single colour from ColorizerFoliage.func_77468_c;
            // the lambda ignores both the stack and the tint index.
            event.getItemColors().func_186730_a((stack, tintIndex) -> ColorizerFoliage.func_77468_c(), Item.func_150898_a(Objects.Blocks.reserveVine), Item.func_150898_a(Objects.Blocks.reserveWaterlily), Item.func_150898_a(Objects.Blocks.reserveFern), Item.func_150898_a(Objects.Blocks.reserveTallGrass), Item.func_150898_a(Objects.Blocks.reserveDoubleGrass), Item.func_150898_a(Objects.Blocks.reserveDoubleFern));
            // Four reserve redstone-wire items use BlockRedstoneWire.func_176337_b with the fixed
            // argument 15, again ignoring stack and tint index.
            event.getItemColors().func_186730_a((stack, tintIndex) -> BlockRedstoneWire.func_176337_b(15), Item.func_150898_a(Objects.Blocks.reserveRedstoneWire), Item.func_150898_a(Objects.Blocks.reserveRedstoneWireCenter), Item.func_150898_a(Objects.Blocks.reserveRedstoneWireCorner), Item.func_150898_a(Objects.Blocks.reserveRedstoneWireSide));
        }
    }
}
