/*
 * Shared pre-initialisation: registers the network messages and tile entities, then the GUI
 * handler under Main.instance; ClientProxy runs this before its client-only step.
 */
package galbelix;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy
{

    public void preInit(FMLPreInitializationEvent event)
    {
        Network.register();
        Objects.TileEntity.registers();

        NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new Process.GuiHandler());
    }

}
