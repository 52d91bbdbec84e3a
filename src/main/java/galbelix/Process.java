/*
 * Builds both sides of the inventory screen for Objects.TileEntity.dm tiles. GuiHandler answers
 * GUI id 0 with a Containers.dm on the server and a Display.Screen.dm on the client. Containers.dm
 * lays out the player's 36 inventory slots beside an 8x8 window of SlotCreate slots into the
 * tile's inventory, and addSlots can rebuild that window at another offset when Network's control
 * messages arrive. func_82846_b on a SlotCreate on the client sends a rotate request built from
 * the tile's field values 0 to 3.
 */
package galbelix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemBed;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Process
{

    public static class GuiHandler implements IGuiHandler
    {

        /**
         * Only id 0 with an Objects.TileEntity.dm at the position yields a container; any other id
         * or tile gives null and no screen opens.
         */
        @Override
        public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
        {
            BlockPos pos = new BlockPos(x, y, z);
            TileEntity tile = world.func_175625_s(pos);

            if (id == 0 && tile instanceof Objects.TileEntity.dm)
            {
                return new Containers.dm(player.field_71071_by, (Objects.TileEntity.dm)tile);
            }

            return null;
        }

        /**
         * Accepts the same id and tile type as getServerGuiElement so the client screen always
         * pairs with a server container.
         */
        @Override
        public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
        {
            BlockPos pos = new BlockPos(x, y, z);
            TileEntity tile = world.func_175625_s(pos);

            if (id == 0 && tile instanceof Objects.TileEntity.dm)
            {
                return new Display.Screen.dm(player.field_71071_by, (Objects.TileEntity.dm)tile);
            }

            return null;
        }

    }

    public static class Containers
    {
        public static class dm extends Container
        {
            /**
             * Both inventories are kept so addSlots can be run again later with the same pair, as
             * Network's control handlers do.
             */
            public final IInventory playerInventory;
            public final IInventory dm;

            public dm(IInventory playerInventory, IInventory tileInventory)
            {
                this.playerInventory = playerInventory;
                this.dm = tileInventory;
                // The first window sits at offset 0, 0, covering tile indices 0-7, 16-23 and so on
                // up to 112-119.
                addSlots(this.playerInventory, this.dm, 0, 0, 0);
            }

            public void addSlots(IInventory playerInventoryIn, IInventory tileInventoryIn, int x, int y, int z)
            {
                // Player inventory indices 9 to 35 in three rows of nine; the positions work out
                // to x = 88 + 18 * column and y = 18 + 18 * row.
                for (int row = 0; row < 3; ++row)
                {
                    for (int column = 0; column < 9; ++column)
                    {
                        this.func_75146_a(new Slot(playerInventoryIn, column + row * 9 + 9, 8 + column * 18 + 80, 87 + row * 18 - 14 - 55));
                    }
                }

                // Hotbar indices 0 to 8 on one row at y = 76, under the three rows above.
                for (int column = 0; column < 9; ++column)
                {
                    this.func_75146_a(new Slot(playerInventoryIn, column, 8 + column * 18 + 80, 76));
                }

                // 8x8 window into a 16-wide grid, offset by x (column) and z (row block)
                int index = x;
                // Each row advances index by 8 inside the loop and 8 more after it, a stride of
                // 16; with x = 2 and z = 1 the first row covers indices 18 to 25 and the second 34
                // to 41.
                int rowOffset = z * 16;

                for (int row = 0; row < 8; ++row)
                {
                    for (int column = 0; column < 8; ++column)
                    {
                        // Window slots start at x = -70 and y = 18, 18 pixels apart, and are added
                        // after the 36 player slots.
                        this.func_75146_a(new SlotCreate(tileInventoryIn, index + rowOffset, 31 + column * 18 - 15 - 86, 3 + row * 18 - 15 + 30));

                        ++index;
                    }
                    index += 8;
                }
            }

            /**
             * Only a slot of exactly class SlotCreate, on the side where field_72995_K is set,
             * sends a PacketSetRotateServer with the tile position, the current floor and the
             * slot's inventory index; ItemStack.field_190927_a is returned in every case.
             */
            public ItemStack func_82846_b(EntityPlayer playerIn, int index)
            {
                if (this.func_75139_a(index).getClass() == SlotCreate.class && playerIn.field_70170_p.field_72995_K)
                {
                    Network.sendToServer(new Network.Server.PacketSetRotateServer(this.getX(), this.getY(), this.getZ(), this.getSlotY(), this.func_75139_a(index).getSlotIndex()));
                }

                return ItemStack.field_190927_a;
            }

            /**
             * getX, getY, getZ and getSlotY read field ids 0 to 3 of the tile inventory through
             * func_174887_a_ and exist only on the client.
             */
            @SideOnly(Side.CLIENT)
            public int getX()
            {
                return this.dm.func_174887_a_(0);
            }

            @SideOnly(Side.CLIENT)
            public int getY()
            {
                return this.dm.func_174887_a_(1);
            }

            @SideOnly(Side.CLIENT)
            public int getZ()
            {
                return this.dm.func_174887_a_(2);
            }

            @SideOnly(Side.CLIENT)
            public int getSlotY()
            {
                return this.dm.func_174887_a_(3);
            }

            /**
             * Rotation ids start at 4 so they follow the four ids above; slot index 10 reads id
             * 14.
             */
            @SideOnly(Side.CLIENT)
            public int getRotate(int index)
            {
                return this.dm.func_174887_a_(index + 4);
            }

            @Override
            public boolean func_75145_c(EntityPlayer playerIn)
            {
                return true;
            }

            /**
             * An inner, non-static class, so each instance belongs to the Containers.dm that built
             * it; func_82846_b matches it by exact class, so a subclass would not count.
             */
            public class SlotCreate extends Slot
            {
                public SlotCreate(IInventory inventoryIn, int index, int xPosition, int yPosition)
                {
                    super(inventoryIn, index, xPosition, yPosition);
                }

                /**
                 * Returns 1 for every window slot.
                 */
                public int func_75219_a()
                {
                    return 1;
                }

                /**
                 * Accepts an item that is an ItemBlock, ItemBed or ItemDoor, or is one of the
                 * listed Items fields; every other item is refused.
                 */
                @Override
                public boolean func_75214_a(ItemStack stack)
                {
                    return stack.func_77973_b() instanceof ItemBlock || stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151129_at || stack.func_77973_b() instanceof ItemBed || stack.func_77973_b() instanceof ItemDoor || stack.func_77973_b() == Items.field_151162_bE || stack.func_77973_b() == Items.field_151137_ax || stack.func_77973_b() == Items.field_151132_bS || stack.func_77973_b() == Items.field_151107_aW || stack.func_77973_b() == Items.field_151067_bt || stack.func_77973_b() == Items.field_151066_bu || stack.func_77973_b() == Items.field_151120_aE || stack.func_77973_b() == Items.field_151014_N;
                }
            }
        }
    }
}
