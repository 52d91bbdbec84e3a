// Stand-in (see README)
package net.minecraft.client;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
public class Minecraft {
	private static Minecraft instance;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiContainer field_71462_r;
	private final MinecraftServer server;
	private final ItemColors itemColors = new ItemColors();
	private final RenderItem renderItem = new RenderItem();
	private final TextureManager textureManager = new TextureManager();
	public Minecraft(MinecraftServer server) { this.server = server; instance = this; }
	public static Minecraft func_71410_x() { return instance; }
	public MinecraftServer func_71401_C() { return server; }
	public ItemColors getItemColors() { return itemColors; }
	public RenderItem func_175599_af() { return renderItem; }
	public TextureManager func_110434_K() { return textureManager; }
	/**
	 * Runs the task at once, whereas Minecraft queues it unless called from its own thread.
	 */
	public void func_152344_a(Runnable task) { task.run(); }
	public void func_147108_a(GuiContainer screen) {
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
