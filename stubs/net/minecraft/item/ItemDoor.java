// Stand-in (see README)
package net.minecraft.item;
public class ItemDoor extends Item {}
