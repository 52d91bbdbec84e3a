/*
 * JUnit tests that drive the mod through the Host harness, which repeats each player action on a
 * client world and a server world. Apart from the loading test, every test calls open() first,
 * which places a dm at POS on both sides and right-clicks it so that both players hold the dm
 * container. lay() then puts a stack on the cursor and clicks a grid slot, while tile() and con()
 * read back either side's tile or container. Most assertions check the side opposite to where a
 * change started, which tests the packets and slot syncing.
 */
package galbelix;

import static galbelix.Objects.Blocks.*;
import static org.junit.Assert.*;

import host.Host;
import java.util.*;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerFoliage;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

// The mod played in the stand-in host: a DM block at POS, opened; its grid slots are 36..99.
public class ModTest {
	static final BlockPos POS = new BlockPos(1, 64, 2);
	Host host;

	void open() throws Exception {
		host = new Host();
		host.place(POS, dm);
		host.rightClick(POS, false);
	}

	void lay(int slot, Item item, int count) {
		// Gives both players the stack through func_70437_b, so the PICKUP click that follows
		// drops it into the slot.
		host.both(p -> p.field_71071_by.func_70437_b(new ItemStack(item, count, 0)));
		host.click(slot, ClickType.PICKUP);
	}

	Objects.TileEntity.dm tile(boolean server, BlockPos pos) {
		return (Objects.TileEntity.dm) (server ? host.serverWorld : host.world).func_175625_s(pos);
	}

	Process.Containers.dm con(boolean server) {
		return (Process.Containers.dm) (server ? host.serverPlayer : host.player).field_71070_bA;
	}

	// the GUI handler and renderer that preInit registers run in the tests below
	@Test public void loadingRegistersTileEntityBlocksItemsModelsAndColours() throws Exception {
		new Host();
		assertEquals(Objects.TileEntity.dm.class, GameRegistry.TILE_ENTITIES.get("galbelix:dm"));
		assertEquals(Objects.Blocks.all, Host.BLOCKS);
		assertEquals("galbelix:bit_chip#inventory", ModelLoader.MODELS.get(Objects.Items.bitChip).toString());
		assertEquals(ColorizerFoliage.func_77468_c(), Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(Item.func_150898_a(reserveFern)), 0));
		assertEquals(BlockRedstoneWire.func_176337_b(15), Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(Item.func_150898_a(reserveRedstoneWire)), 0));
	}

	// a grid slot refuses an item that places no block, and takes one item only
	@Test public void layingPutsOneBlockItemInShownFloorOnServer() throws Exception {
		open();
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof Display.Screen.dm);
		lay(45, Objects.Items.bitChip, 1);
		// Slot 45 is window position 45 - 36 = 9, that is row 1 and column 1, which with the
		// window at 0,0 is cell 1 * 16 + 1 = 17.
		assertTrue(tile(true, POS).func_70301_a(17).func_190926_b());
		lay(45, Item.func_150898_a(reserveVine), 5);
		// Clicking again with the rest of the stack still leaves a count of 1 in cell 17.
		host.click(45, ClickType.PICKUP);
		assertEquals(1, tile(true, POS).chestContents.get(0).get(17).func_190916_E());
		assertEquals(Item.func_150898_a(reserveVine), tile(true, POS).func_70301_a(17).func_77973_b());
	}

	// the screen asks for nothing outside 0..8 and 0..15, and the server ignores it
	@Test public void buttonsMoveWindowAndFloorOnBothSidesInsideTheGrid() throws Exception {
		open();
		host.press(3);
		host.press(5);
		// Pressing "v" then "+" moves the window one row down and raises the floor to 1, so slot
		// 36 shows cell 1 * 16 + 0 = 16.
		assertEquals(16, con(true).func_75139_a(36).getSlotIndex());
		assertEquals(1, con(false).getSlotY());
		// Ten presses each of ">" and "-" clamp the column at 8 and the floor at 0.
		for (int i = 0; i < 10; ++i) {
			host.press(1);
			host.press(4);
		}
		Network.sendToServer(new Network.Server.PacketControlServer(8, 0, 9));
		Network.sendToServer(new Network.Server.PacketControlServer(8, 16, 1));
		// After the out-of-range packets (row 9, then floor 16) are ignored, slot 36 still shows
		// cell 1 * 16 + 8 = 24.
		assertEquals(24, con(false).func_75139_a(36).getSlotIndex());
		assertEquals(0, con(true).getSlotY());
	}

	@Test public void shiftClickTurnsCellOnBothSidesAndWrapsAfterEleven() throws Exception {
		open();
		// Slot 38 is cell 2 of floor 0.
		host.click(38, ClickType.QUICK_MOVE);
		assertEquals(1, tile(true, POS).getRotate(0, 2));
		assertTrue(host.frame().contains("text 1 at -34 18"));
		// Eleven more clicks make twelve in all, bringing the rotation back to 0.
		for (int i = 1; i < 12; ++i) host.click(38, ClickType.QUICK_MOVE);
		assertEquals(0, tile(false, POS).getRotate(0, 2));
		// A floor of 16 and a cell of 256 are out of range; the test passes only if these packets
		// do not throw.
		Network.sendToServer(new Network.Server.PacketSetRotateServer(1, 64, 2, 16, 0));
		Network.sendToServer(new Network.Server.PacketSetRotateServer(1, 64, 2, 0, 256));
	}

	@Test public void generateFillsClientTileAndFrameDrawsLaidCells() throws Exception {
		open();
		lay(47, Item.func_150898_a(reserveFern), 1);
		// Five shift-clicks set the rotation to 5, which is 90 degrees about Y and then 90 degrees
		// about X.
		for (int i = 0; i < 5; ++i) host.click(47, ClickType.QUICK_MOVE);
		host.press(6);
		List<String> frame = host.frame();
		int at = frame.indexOf("item galbelix:reserve_fern meta 0 colour " + Integer.toHexString(ColorizerFoliage.func_77468_c()));
		// Slot 47 is window position 11, that is row 1 and column 3, so cell 19. Its x is 3.5/16 =
		// 0.21875 and its z is 1.5/16 = 0.09375, and these three lines come just before the scale.
		assertEquals(Arrays.asList("translate 0.21875 0.03125 0.09375", "rotate 90.0 0.0 1.0 0.0", "rotate 90.0 1.0 0.0 0.0"), frame.subList(at - 4, at - 1));
		// Only the laid cell is drawn, because empty cells are skipped.
		assertEquals(1, frame.stream().filter(line -> line.startsWith("item")).count());
	}

	@Test public void bitChipCarriesDesignFromOneDmToAnother() throws Exception {
		open();
		lay(36, Item.func_150898_a(reserveVine), 1);
		host.both(p -> p.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.bitChip)));
		// A sneaking right-click with the chip in hotbar slot 0 copies the design into the chip.
		host.rightClick(POS, true);
		BlockPos other = new BlockPos(5, 64, 5);
		host.place(other, dm);
		// A load request for the new dm, sent while no player has it open, leaves its inventory
		// empty.
		Network.sendToServer(new Network.Server.PacketSendGenServer(5, 64, 5, true));
		assertTrue(tile(true, other).func_70301_a(0).func_190926_b());
		host.rightClick(other, false);
		host.press(7);
		// After the GUI is opened and "Load chip" is pressed, the vine's item id reaches the
		// client tile's floor 0, cell 0.
		assertEquals(Item.func_150891_b(Item.func_150898_a(reserveVine)), tile(false, other).getMultiArrayItem(0)[0]);
	}
}
