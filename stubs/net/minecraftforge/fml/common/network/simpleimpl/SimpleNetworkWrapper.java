// Stand-in (see README)
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;
public class SimpleNetworkWrapper {
	private final Map<String, Class<?>> handlers = new HashMap<>();
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		handlers.put(side + " " + type.getName(), handler);
	}
	public void sendToServer(IMessage message) {
		EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().func_71401_C().world.field_73010_i.get(0);
		deliver(message, Side.SERVER, new MessageContext(new NetHandlerPlayServer(player)));
	}
	/**
	 * Ignores the player.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, new MessageContext(null)); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side side, MessageContext ctx) {
		Class<?> handler = handlers.get(side + " " + message.getClass().getName());
		if (handler == null) return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			((IMessageHandler) handler.newInstance()).onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
