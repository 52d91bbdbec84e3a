// Stand-in (see README)
package net.minecraft.client.gui;
import net.minecraft.client.renderer.GlStateManager;
public class FontRenderer {
	/**
	 * Only logs the text; returns 0 instead of Minecraft's end x.
	 */
	public int func_78276_b(String text, int x, int y, int color) {
		GlStateManager.LOG.add("text " + text + " at " + x + " " + y);
		return 0;
	}
}
