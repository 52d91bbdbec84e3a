// Stand-in (see README)
package net.minecraftforge.client.event;
public class ModelRegistryEvent {}
