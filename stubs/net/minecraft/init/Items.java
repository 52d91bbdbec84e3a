// Stand-in (see README)
package net.minecraft.init;
import net.minecraft.item.Item;
public class Items {
	public static final Item field_190931_a = add(), field_151131_as = add(), field_151129_at = add(), field_151162_bE = add(), field_151137_ax = add(),
		field_151132_bS = add(), field_151107_aW = add(), field_151067_bt = add(), field_151066_bu = add(), field_151120_aE = add(), field_151014_N = add();
	/**
	 * Item ids here follow declaration order, unlike vanilla's fixed item ids.
	 */
	private static Item add() {
		Item item = new Item();
		Item.REGISTRY.add(item);
		return item;
	}
}
