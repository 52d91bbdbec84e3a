// Stand-in (see README)
package net.minecraft.entity.player;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
public class EntityPlayerMP extends EntityPlayer {
	private final MinecraftServer server;
	public EntityPlayerMP(MinecraftServer server, World world) { super(world); this.server = server; }
	public MinecraftServer func_184102_h() { return server; }
}
