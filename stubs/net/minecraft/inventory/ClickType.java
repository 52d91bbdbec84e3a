// Stand-in (see README)
package net.minecraft.inventory;
public enum ClickType { PICKUP, QUICK_MOVE }
