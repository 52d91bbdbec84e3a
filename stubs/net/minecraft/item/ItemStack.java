// Stand-in (see README)
package net.minecraft.item;
import net.minecraft.init.Items;
/**
 * Stacks carry no NBT tag here, so copies and splits keep only item, count and metadata.
 */
public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a);
	private final Item item;
	private final int meta;
	private int count;
	public ItemStack(Item item) { this(item, 1, 0); }
	public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
	public boolean func_190926_b() { return item == Items.field_190931_a || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_77960_j() { return meta; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count, meta); }
	public ItemStack func_77979_a(int n) {
		ItemStack part = new ItemStack(item, Math.min(n, func_190916_E()), meta);
		count -= part.count;
		return part;
	}
}
