// Stand-in (see README)
package net.minecraft.inventory;
import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}
	public Slot func_75139_a(int index) { return field_75151_b.get(index); }
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
	public abstract boolean func_75145_c(EntityPlayer player);
	/**
	 * Unlike vanilla, this ignores the mouse button: an empty cursor takes the whole stack, and
	 * otherwise one item is placed, with no swapping or halving.
	 */
	public ItemStack func_184996_a(int index, int dragType, ClickType type, EntityPlayer player) {
		if (type == ClickType.QUICK_MOVE) return func_82846_b(player, index);
		Slot slot = func_75139_a(index);
		ItemStack cursor = player.field_71071_by.func_70445_o(), in = slot.func_75211_c();
		if (cursor.func_190926_b()) {
			player.field_71071_by.func_70437_b(in);
			slot.func_75215_d(ItemStack.field_190927_a);
		} else if (slot.func_75214_a(cursor) && in.func_190916_E() < slot.func_75219_a() && (in.func_190926_b() || in.func_77973_b() == cursor.func_77973_b())) {
			slot.func_75215_d(new ItemStack(cursor.func_77973_b(), in.func_190916_E() + cursor.func_77979_a(1).func_190916_E(), cursor.func_77960_j()));
		}
		return ItemStack.field_190927_a;
	}
}
