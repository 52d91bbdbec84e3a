// Stand-in (see README)
package net.minecraft.inventory;
import net.minecraft.item.ItemStack;
public class Slot {
	private final int field_75225_a;
	public final IInventory field_75224_c;
	public final int field_75223_e, field_75221_f;
	public Slot(IInventory inventory, int index, int x, int y) { field_75224_c = inventory; field_75225_a = index; field_75223_e = x; field_75221_f = y; }
	public int getSlotIndex() { return field_75225_a; }
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public int func_75219_a() { return field_75224_c.func_70297_j_(); }
	/**
	 * Only stores the stack, where vanilla also calls onSlotChanged and marks the inventory dirty.
	 */
	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); }
}
