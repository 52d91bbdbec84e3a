// Stand-in (see README)
package net.minecraft.item;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;
public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final List<Item> REGISTRY = new ArrayList<>();
	/**
	 * Ignores the tab, which vanilla stores on the item.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
	public static int func_150891_b(Item item) { return REGISTRY.indexOf(item); }
	public static Item func_150899_d(int id) { return REGISTRY.get(id); }
	public static Item func_150898_a(Block block) {
		for (Item item : REGISTRY) if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block) return item;
		return REGISTRY.get(0);
	}
}
