// Stand-in (see README)
package net.minecraft.tileentity;
import net.minecraft.util.math.BlockPos;
public class TileEntity {
	protected BlockPos field_174879_c;
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
	/**
	 * Does nothing here, where vanilla marks the chunk as needing a save.
	 */
	public void func_70296_d() {}
}
