/*
 * Client-side proxy: runs the shared CommonProxy setup first, then binds
 * Display.Renders.TileEntityRenders.dm to the Objects.TileEntity.dm class through ClientRegistry.
 */
package galbelix;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy
{

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        super.preInit(event);
        // Done after super.preInit so the shared registration of messages and tile entities has
        // already happened.
        ClientRegistry.bindTileEntitySpecialRenderer(Objects.TileEntity.dm.class, new Display.Renders.TileEntityRenders.dm());
    }

}
