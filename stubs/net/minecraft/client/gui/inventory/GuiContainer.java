// Stand-in (see README); GuiScreen's members that the mod uses stand here too.
package net.minecraft.client.gui.inventory;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
public abstract class GuiContainer {
	public Minecraft field_146297_k;
	public List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q = new FontRenderer();
	public Container field_147002_h;
	public int field_146294_l, field_146295_m;
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public GuiContainer(Container container) { field_147002_h = container; }
	/**
	 * Unlike Minecraft, this does not clear the button list before func_73866_w_, so a second call
	 * adds the buttons again.
	 */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}
	public void func_73866_w_() {
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}
	protected void func_146284_a(GuiButton button) {}
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	protected void func_146979_b(int mouseX, int mouseY) {}
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}
	/**
	 * Every mouse button counts here, whereas Minecraft acts only on button 0.
	 */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		for (GuiButton button : field_146292_n) if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
	}
	public void func_73729_b(int x, int y, int u, int v, int width, int height) { GlStateManager.LOG.add("rect " + x + " " + y + " " + width + " " + height); }
}
