/*
 * Builds the client-side view of the mod: inventory models for every registered item, a miniature
 * of each dm tile's design drawn above the block, and the dm container screen. The renderer reads
 * the tile's itemGrid, metaGrid and rotations for all floors. The screen keeps only its own 8x8
 * window offsets. Its buttons send packets to the server, and the floor it asks for always starts
 * from the container's current value. The floor label and the per-slot rotation numbers it draws
 * are read back from the container.
 */
package galbelix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

public class Display
{

	public static class Renders
	{

		public static void registerModels()
		{
			for (Item item : Objects.Items.all)
			{
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
			}
		}

		public static class TileEntityRenders
		{

			// the generated design as a miniature on the block, a cell to 1/16
			public static class dm extends TileEntitySpecialRenderer<Objects.TileEntity.dm>
			{

				@Override
				public void func_192841_a(Objects.TileEntity.dm te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
				{
					GlStateManager.func_179094_E();
					// Lifts the origin one block up, so the miniature sits on top of the dm block.
					GlStateManager.func_179137_b(x, y + 1.0D, z);

					for (int floor = 0; floor < te.itemGrid.length; ++floor)
					{
						for (int i = 0; i < 256; ++i)
						{
							// An item id of 0 marks an empty cell, which is skipped entirely.
							if (te.itemGrid[floor][i] == 0)
							{
								continue;
							}

							int rotate = te.getRotate(floor, i);
							GlStateManager.func_179094_E();
							// Cell i sits in column i % 16 and row i / 16, and +0.5 centres it in
							// its 1/16 slot. For example, i = 35 on floor 0 gives (3.5/16, 0.5/16,
							// 2.5/16) = (0.21875, 0.03125, 0.15625).
							GlStateManager.func_179137_b((i % 16 + 0.5D) / 16.0D, (floor + 0.5D) / 16.0D, (i / 16 + 0.5D) / 16.0D);
							// The rotation value packs two angles: rotate % 4 quarter turns about
							// Y, then rotate / 4 quarter turns about X. So 5 gives 90 degrees
							// about Y and 90 degrees about X.
							GlStateManager.func_179114_b(rotate % 4 * 90.0F, 0.0F, 1.0F, 0.0F);
							GlStateManager.func_179114_b(rotate / 4 * 90.0F, 1.0F, 0.0F, 0.0F);
							// Shrinks a full item model to 1/16 so that it fills one cell.
							GlStateManager.func_179152_a(0.0625F, 0.0625F, 0.0625F);
							// The id from itemGrid is turned back into an Item, and the meta comes
							// from metaGrid at the same floor and index.
							Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(Item.func_150899_d(te.itemGrid[floor][i]), 1, te.getMultiArrayMeta(floor)[i]), ItemCameraTransforms.TransformType.NONE);
							GlStateManager.func_179121_F();
						}
					}

					GlStateManager.func_179121_F();
				}
			}
		}
	}

	public static class Screen
	{

		public static class dm extends GuiContainer
		{
			private static final ResourceLocation TEXTURE = new ResourceLocation(Main.MODID, "textures/gui/dm.png");
			private static final String[] BUTTONS = {"<", ">", "^", "v", "-", "+", "Generate", "Load chip"};
			/**
			 * The typed container, used for the block position, the current floor and the rotation
			 * labels.
			 */
			private final Process.Containers.dm con;
			// the 8x8 window's column and row offsets, 0..8
			private int x;
			private int z;

			public dm(InventoryPlayer playerInventory, Objects.TileEntity.dm tile)
			{
				super(new Process.Containers.dm(playerInventory, tile));
				this.con = (Process.Containers.dm)this.field_147002_h;
				// xSize is widened to 334 after super, so the base init centres this wider panel.
				this.field_146999_f = 334;
			}

			@Override
			public void func_73866_w_()
			{
				super.func_73866_w_();
				// the grid slots begin 78 left of the player's
				this.field_147003_i += 78;

				for (int i = 0; i < BUTTONS.length; ++i)
				{
					// Buttons 0 to 5 are 20 wide, at guiLeft + 88 + 20 * i on the row at top +
					// 100. Buttons 6 and 7 are 60 wide on the row at top + 124; 6 * 60 - 360 = 0
					// and 7 * 60 - 360 = 60 put them at offsets 88 and 148.
					this.field_146292_n.add(new GuiButton(i, this.field_147003_i + 88 + (i < 6 ? i * 20 : i * 60 - 360), this.field_147009_r + (i < 6 ? 100 : 124), i < 6 ? 20 : 60, 20, BUTTONS[i]));
				}
			}

			@Override
			protected void func_146284_a(GuiButton button)
			{
				int id = button.field_146127_k;

				// Ids 6 and 7 both send the block position; the flag is true only for "Load chip"
				// (7).
				if (id > 5)
				{
					Network.sendToServer(new Network.Server.PacketSendGenServer(con.getX(), con.getY(), con.getZ(), id == 7));
					return;
				}

				// Buttons 0 and 1 move the column offset and 2 and 3 move the row offset, each
				// clamped to 0..8 so the 8x8 window stays inside the 16x16 grid. Pressing ">" at 8
				// stays at 8.
				this.x = Math.max(0, Math.min(8, this.x + (id == 0 ? -1 : id == 1 ? 1 : 0)));
				this.z = Math.max(0, Math.min(8, this.z + (id == 2 ? -1 : id == 3 ? 1 : 0)));
				// The floor is taken from the container's slotY plus or minus one, clamped to
				// 0..15, so the server's value is the base. A packet is sent even when nothing
				// changed.
				Network.sendToServer(new Network.Server.PacketControlServer(this.x, Math.max(0, Math.min(15, con.getSlotY() + (id == 4 ? -1 : id == 5 ? 1 : 0))), this.z));
			}

			@Override
			protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
			{
				this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
				// Draws the background from guiLeft - 78, which undoes the shift made in init so
				// the texture starts at the panel's true left edge.
				this.func_73729_b(this.field_147003_i - 78, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
			}

			@Override
			protected void func_146979_b(int mouseX, int mouseY)
			{
				// The floor is shown counting from 1. The coordinates are relative to the shifted
				// guiLeft, so -70 lands in the panel's left part.
				this.field_146289_q.func_78276_b("Floor " + (con.getSlotY() + 1), -70, 6, 4210752);

				for (Slot slot : con.field_75151_b)
				{
					if (slot instanceof Process.Containers.dm.SlotCreate)
					{
						// Each grid slot gets its cell's rotation value, drawn in white at the
						// slot's own position.
						this.field_146289_q.func_78276_b(String.valueOf(con.getRotate(slot.getSlotIndex())), slot.field_75223_e, slot.field_75221_f, 16777215);
					}
				}
			}
		}
	}
}
