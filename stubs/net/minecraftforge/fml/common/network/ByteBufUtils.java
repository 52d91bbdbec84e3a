// Stand-in (see README)
package net.minecraftforge.fml.common.network;
import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
public class ByteBufUtils {
	/**
	 * Writes a count, then length-prefixed names and int arrays, instead of the NBT binary format.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		to.writeInt(tag.tags.size());
		tag.tags.forEach((key, value) -> {
			byte[] name = key.getBytes(UTF_8);
			to.writeInt(name.length).writeBytes(name).writeInt(value.length);
			for (int i : value) to.writeInt(i);
		});
	}
	public static NBTTagCompound readTag(ByteBuf from) {
		NBTTagCompound tag = new NBTTagCompound();
		for (int n = from.readInt(); n > 0; n--) {
			String key = from.readCharSequence(from.readInt(), UTF_8).toString();
			int[] value = new int[from.readInt()];
			for (int i = 0; i < value.length; i++) value[i] = from.readInt();
			tag.tags.put(key, value);
		}
		return tag;
	}
}
