/*
 * Declares and registers the mod's blocks and items, and holds the dm tile entity, which stores a
 * design of 16 floors of 256 cells. Blocks.all fills as the Blocks fields are built. registerItem
 * wraps every listed block in an ItemBlock, adds the bit chip, then registers all items; each call
 * appends again. Right-clicking a dm opens GUI 0 on the server. The tile acts as a 256-slot
 * inventory for the floor slotY only, while itemGrid, metaGrid and rotateGrid hold per-cell ids,
 * meta and rotations for every floor. A bit chip used while sneaking on a dm copies all the tile's
 * floors into itself.
 */
package galbelix;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Objects
{

	public static void registerBlock(IForgeRegistry<Block> registry)
	{
		// Registers blocks in declaration order, the order in which block() appended them.
		Blocks.all.forEach(registry::register);
	}

	public static void registerItem(IForgeRegistry<Item> registry)
	{
		for (Block block : Blocks.all)
		{
			// Each block's item takes the block's registry name.
			Items.all.add(new ItemBlock(block).func_77637_a(CreativeTabs.field_78031_c).setRegistryName(block.getRegistryName()));
		}

		Items.all.add(Items.bitChip);
		Items.all.forEach(registry::register);
	}

	/**
	 * Copies every stack, so the source list and the result never share ItemStack objects and
	 * changing one leaves the other alone.
	 */
	private static List<ItemStack> copy(List<ItemStack> items)
	{
		List<ItemStack> list = new ArrayList<>();
		items.forEach(stack -> list.add(stack.func_77946_l()));
		return list;
	}

	public static class Blocks
	{
		/**
		 * Must be declared before the block fields, because each block() call appends to it during
		 * static initialisation.
		 */
		public static final List<Block> all = new ArrayList<>();

		public static final Block dm = block(new BlockDM(), "dm");
		public static final Block reserveVine = block(Material.field_151585_k, "reserve_vine");
		public static final Block reserveWaterlily = block(Material.field_151585_k, "reserve_waterlily");
		public static final Block reserveFern = block(Material.field_151585_k, "reserve_fern");
		public static final Block reserveTallGrass = block(Material.field_151585_k, "reserve_tall_grass");
		public static final Block reserveDoubleGrass = block(Material.field_151585_k, "reserve_double_grass");
		public static final Block reserveDoubleFern = block(Material.field_151585_k, "reserve_double_fern");
		public static final Block reserveRedstoneWire = block(Material.field_151594_q, "reserve_redstone_wire");
		public static final Block reserveRedstoneWireCenter = block(Material.field_151594_q, "reserve_redstone_wire_center");
		public static final Block reserveRedstoneWireCorner = block(Material.field_151594_q, "reserve_redstone_wire_corner");
		public static final Block reserveRedstoneWireSide = block(Material.field_151594_q, "reserve_redstone_wire_side");

		private static Block block(Material material, String name) { return block(new Block(material), name); }

		private static Block block(Block block, String name)
		{
			all.add(block);
			// Sets the creative tab and the registry name MODID:name, and returns the same block.
			return block.func_149647_a(CreativeTabs.field_78031_c).setRegistryName(new ResourceLocation(Main.MODID, name));
		}
	}

	public static class Items
	{
		public static final List<Item> all = new ArrayList<>();

		public static final Item bitChip = new BitChip().func_77637_a(CreativeTabs.field_78031_c).setRegistryName(new ResourceLocation(Main.MODID, "bit_chip"));
	}

	public static class BlockDM extends Block
	{

		public BlockDM() { super(Material.field_151575_d); }

		@Override
		public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
		{
			// Only the server opens the GUI. Returning true on both sides marks the click as
			// handled.
			if (!worldIn.field_72995_K)
			{
				playerIn.openGui(Main.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}

			return true;
		}

		@Override
		public boolean hasTileEntity(IBlockState state) { return true; }

		@Override
		public net.minecraft.tileentity.TileEntity createTileEntity(World world, IBlockState state) { return new TileEntity.dm(); }
	}

	public static class BitChip extends Item
	{
		// 16 blank floors until it takes a DM block's
		private final List<List<ItemStack>> floors = new ArrayList<>(Collections.nCopies(16, Collections.nCopies(256, ItemStack.field_190927_a)));

		/**
		 * Returns the stored list itself, not a copy.
		 */
		public List<ItemStack> getItems(int y) { return floors.get(y); }

		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
		{
			net.minecraft.tileentity.TileEntity tile = worldIn.func_175625_s(pos);

			// The chip only acts on the server, only while the player sneaks, and only on a dm
			// tile; everything else passes.
			if (worldIn.field_72995_K || !player.func_70093_af() || !(tile instanceof TileEntity.dm))
			{
				return EnumActionResult.PASS;
			}

			// Overwrites all 16 floors with deep copies of the tile's floors. The floors live on
			// the Item object, so every stack of this item shares one design.
			for (int y = 0; y < floors.size(); ++y)
			{
				floors.set(y, copy(((TileEntity.dm)tile).chestContents.get(y)));
			}

			return EnumActionResult.SUCCESS;
		}
	}

	public static class TileEntity
	{

		public static void registers()
		{
			GameRegistry.registerTileEntity(dm.class, new ResourceLocation(Main.MODID, "dm"));
		}

		// as an inventory, the 256 cells of the shown floor
		public static class dm extends net.minecraft.tileentity.TileEntity implements IInventory
		{
			/**
			 * One mutable list of 256 stacks per floor, 16 in all, created in the constructor.
			 */
			public final List<List<ItemStack>> chestContents = new ArrayList<>();
			public final int[][] itemGrid = new int[16][256];
			private final int[][] metaGrid = new int[16][256];
			private final int[][] rotateGrid = new int[16][256];
			/**
			 * The floor that every inventory method below reads and writes. It is not
			 * range-checked here, so a value outside 0..15 makes those calls throw.
			 */
			private int slotY;

			public dm()
			{
				for (int y = 0; y < itemGrid.length; ++y)
				{
					chestContents.add(new ArrayList<>(Collections.nCopies(256, ItemStack.field_190927_a)));
				}
			}

			public void setSlotY(int y) { this.slotY = y; }

			/**
			 * Stores a copy, so later changes to the caller's list do not reach the tile.
			 */
			public void setMultiItems(int y, List<ItemStack> items) { chestContents.set(y, copy(items)); }

			public void setSingleArray(int y, int id, int item, int meta)
			{
				itemGrid[y][id] = item;
				metaGrid[y][id] = meta;
			}

			/**
			 * Returns the live row, so writes into it change the tile.
			 */
			public int[] getMultiArrayItem(int y) { return itemGrid[y]; }

			public int[] getMultiArrayMeta(int y) { return metaGrid[y]; }

			public int getRotate(int floor, int i) { return rotateGrid[floor][i]; }

			public void setRotate(int floor, int i, int r) { rotateGrid[floor][i] = r; }

			public int func_70302_i_() { return 256; }

			public boolean func_191420_l() { return chestContents.get(slotY).stream().allMatch(ItemStack::func_190926_b); }

			public ItemStack func_70301_a(int index) { return chestContents.get(slotY).get(index); }

			/**
			 * Splits the requested count off the stack stored in the slot, which shrinks that
			 * stack in place.
			 */
			public ItemStack func_70298_a(int index, int count) { return func_70301_a(index).func_77979_a(count); }

			/**
			 * List.set returns the previous stack, which is handed back after the slot is emptied.
			 */
			public ItemStack func_70304_b(int index) { return chestContents.get(slotY).set(index, ItemStack.field_190927_a); }

			public void func_70299_a(int index, ItemStack stack) { chestContents.get(slotY).set(index, stack); }

			public int func_70297_j_() { return 64; }

			public boolean func_70300_a(EntityPlayer player) { return true; }

			public void func_174889_b(EntityPlayer player) {}

			public void func_174886_c(EntityPlayer player) {}

			public boolean func_94041_b(int index, ItemStack stack) { return true; }

			// 0..2: the block's x, y, z; 3: the shown floor; 4 + i: cell i's rotation
			public int func_174887_a_(int id)
			{
				BlockPos pos = func_174877_v();
				int[] fields = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), slotY};
				// For example, id 7 returns rotateGrid[slotY][3].
				return id < fields.length ? fields[id] : rotateGrid[slotY][id - fields.length];
			}

			public void func_174885_b(int id, int value)
			{
				// Ids 0 to 2 are ignored, so the position cannot be set. A rotation is written to
				// the floor current at that moment, so a floor change sent first moves where later
				// rotations land.
				if (id == 3)
				{
					slotY = value;
				}
				else if (id > 3)
				{
					rotateGrid[slotY][id - 4] = value;
				}
			}

			/**
			 * That is 4 position-and-floor fields plus one rotation per cell, 260 in all.
			 */
			public int func_174890_g() { return 4 + 256; }

			/**
			 * Empties only the shown floor; the other floors and the grids stay as they are.
			 */
			public void func_174888_l() { Collections.fill(chestContents.get(slotY), ItemStack.field_190927_a); }

			public String func_70005_c_() { return "container.dm"; }

			public boolean func_145818_k_() { return false; }
		}
	}
}
