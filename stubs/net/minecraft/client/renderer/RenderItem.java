// Stand-in (see README)
package net.minecraft.client.renderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
public class RenderItem {
	/**
	 * Logs the stack, its meta and its colour instead of drawing a model.
	 */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) {
		int colour = Minecraft.func_71410_x().getItemColors().func_186728_a(stack, 0);
		GlStateManager.LOG.add("item " + stack.func_77973_b().getRegistryName() + " meta " + stack.func_77960_j() + " colour " + Integer.toHexString(colour));
	}
}
