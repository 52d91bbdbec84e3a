// Stand-in (see README)
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
public class World {
	public final boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	public World(boolean remote) { field_72995_K = remote; }
	/**
	 * Always true here, where vanilla reports whether the chunk holding the position is loaded.
	 */
	public boolean func_175667_e(BlockPos pos) { return true; }
	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
	public void place(BlockPos pos, Block block) {
		blocks.put(pos, block);
		if (!block.hasTileEntity(null)) return;
		TileEntity tile = block.createTileEntity(this, null);
		tile.func_174878_a(pos);
		tiles.put(pos, tile);
	}
}
