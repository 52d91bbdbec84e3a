/*
 * Writes cell data and rotations sent by the server into the dm tile entity at a block position in
 * the client's world, and skips the update when no such tile is there.
 */
package galbelix;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class Data
{

	// what the server sends, put into the DM tile entity of the client's world
	public static class Client
	{

		public void updateDM(int floor, int[] itemArray, int[] metaArray, int x, int y, int z)
		{
			Objects.TileEntity.dm tile = getDM(x, y, z);

			// The tile check is part of the loop condition, so a missing tile writes nothing. Each
			// id indexes both arrays, so metaArray must be at least as long as itemArray.
			for (int id = 0; tile != null && id < itemArray.length; ++id)
			{
				tile.setSingleArray(floor, id, itemArray[id], metaArray[id]);
			}
		}

		public void setRotate(int x, int y, int z, int floor, int i, int r)
		{
			Objects.TileEntity.dm tile = getDM(x, y, z);

			if (tile != null)
			{
				tile.setRotate(floor, i, r);
			}
		}

		private Objects.TileEntity.dm getDM(int x, int y, int z)
		{
			// Looks the position up in the client world; anything other than a dm tile, including
			// an empty spot, gives null.
			TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(x, y, z));
			return tile instanceof Objects.TileEntity.dm ? (Objects.TileEntity.dm)tile : null;
		}
	}
}
