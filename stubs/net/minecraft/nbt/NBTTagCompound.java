// Stand-in (see README)
package net.minecraft.nbt;
import java.util.*;
public class NBTTagCompound {
	public final Map<String, int[]> tags = new LinkedHashMap<>();
	public void func_74768_a(String key, int value) { tags.put(key, new int[] {value}); }
	public int func_74762_e(String key) { return tags.containsKey(key) ? tags.get(key)[0] : 0; }
	public void func_74783_a(String key, int[] value) { tags.put(key, value); }
	public int[] func_74759_k(String key) { return tags.getOrDefault(key, new int[0]); }
	/**
	 * Stores an int tag, where vanilla stores a byte tag.
	 */
	public void func_74757_a(String key, boolean value) { func_74768_a(key, value ? 1 : 0); }
	public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
}
