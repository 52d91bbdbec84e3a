// Stand-in (see README)
package net.minecraft.server;
import net.minecraft.world.World;
public class MinecraftServer {
	public World world;
	/**
	 * Runs the task at once on the caller's thread, where vanilla queues calls from other threads
	 * for the server thread.
	 */
	public void func_152344_a(Runnable task) { task.run(); }
}
