// Stand-in (see README)
package net.minecraft.block.material;
/**
 * These constants carry no properties here, unlike Minecraft's materials, which differ in solidity
 * and other traits.
 */
public class Material {
	public static final Material field_151575_d = new Material(), field_151585_k = new Material(), field_151594_q = new Material();
}
