// Stand-in (see README)
package net.minecraftforge.fml.relauncher;
public @interface SideOnly {
	Side value();
}
