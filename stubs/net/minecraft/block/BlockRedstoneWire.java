// Stand-in (see README)
package net.minecraft.block;
public class BlockRedstoneWire {
	public static int func_176337_b(int power) { return (60 + power * 13) << 16; }
}
