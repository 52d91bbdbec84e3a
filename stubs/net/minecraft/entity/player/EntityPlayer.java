// Stand-in (see README)
package net.minecraft.entity.player;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;
public class EntityPlayer {
	public World field_70170_p;
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	public boolean sneaking;
	public EntityPlayer(World world) { field_70170_p = world; }
	public boolean func_70093_af() { return sneaking; }
	public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }
	/**
	 * Unlike Forge, this ignores the call on a remote world, and it opens the client screen
	 * directly rather than by a packet.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (world.field_72995_K) return;
		field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a((GuiContainer) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
	}
}
