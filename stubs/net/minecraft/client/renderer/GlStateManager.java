// Stand-in (see README)
package net.minecraft.client.renderer;
import java.util.*;
/**
 * Records each call as a line of text instead of changing GL state.
 */
public class GlStateManager {
	public static final List<String> LOG = new ArrayList<>();
	public static void func_179094_E() { LOG.add("push"); }
	public static void func_179121_F() { LOG.add("pop"); }
	public static void func_179137_b(double x, double y, double z) { LOG.add("translate " + x + " " + y + " " + z); }
	public static void func_179114_b(float angle, float x, float y, float z) { LOG.add("rotate " + angle + " " + x + " " + y + " " + z); }
	public static void func_179152_a(float x, float y, float z) { LOG.add("scale " + x + " " + y + " " + z); }
}
