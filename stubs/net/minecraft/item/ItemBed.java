// Stand-in (see README)
package net.minecraft.item;
public class ItemBed extends Item {}
