// Stand-in (see README)
package host;

import galbelix.Objects;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Host {
	static final MinecraftServer SERVER = new MinecraftServer();
	static final Minecraft MC = new Minecraft(SERVER);
	public static final List<Block> BLOCKS = new ArrayList<>();
	public final World world = new World(true), serverWorld = SERVER.world = new World(false);
	public final EntityPlayer player = MC.field_71439_g = new EntityPlayer(MC.field_71441_e = world);
	public final EntityPlayerMP serverPlayer = new EntityPlayerMP(SERVER, serverWorld);

	public Host() throws Exception {
		serverWorld.field_73010_i.add(serverPlayer);
		if (BLOCKS.isEmpty()) load(Class.forName("galbelix.Main"));
	}

	static void load(Class<?> main) throws Exception {
		Object mod = main.newInstance();
		for (Field field : main.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		// Every @Mod.EventHandler method receives a preInit event here, whereas Forge passes each
		// one the event type its parameter declares.
		for (Method method : main.getMethods()) if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
		ItemStack.field_190927_a.func_190926_b(); // the vanilla items take the first ids
		for (Object event : new Object[] {new RegistryEvent.Register<>(Block.class, BLOCKS::add), new RegistryEvent.Register<>(Item.class, Item.REGISTRY::add), new ModelRegistryEvent(), new ColorHandlerEvent.Item(MC.getItemColors())}) {
			String type = event instanceof RegistryEvent.Register ? "<" + ((RegistryEvent.Register<?>) event).getGenericType().getName() + ">" : "";
			// Only classes nested in the main class and marked for the client side are searched,
			// and their methods are invoked statically; Forge scans all of the mod's annotated
			// subscriber classes.
			for (Class<?> subscriber : main.getClasses()) { // as Forge's bus: public methods, client side
				Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (bus != null && Arrays.asList(bus.value()).contains(Side.CLIENT)) for (Method method : subscriber.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event) && method.getGenericParameterTypes()[0].getTypeName().endsWith(type)) method.invoke(null, event);
			}
		}
	}

	public void place(BlockPos pos, Block block) {
		world.place(pos, block);
		serverWorld.place(pos, block);
	}

	// to both players, then the slots to the client
	public void both(Consumer<EntityPlayer> action) {
		action.accept(player);
		action.accept(serverPlayer);
		Container server = serverPlayer.field_71070_bA, client = player.field_71070_bA;
		if (server != null && client != null) for (int i = 0; i < server.field_75151_b.size(); i++) client.func_75139_a(i).func_75215_d(server.func_75139_a(i).func_75211_c().func_77946_l());
	}

	public void rightClick(BlockPos pos, boolean sneak) {
		both(p -> {
			World w = p.field_70170_p;
			p.sneaking = sneak;
			// A null block state is passed here, whereas Minecraft passes the state of the clicked
			// block.
			if (sneak || !w.blocks.get(pos).func_180639_a(w, pos, null, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F))
				p.func_184614_ca().func_77973_b().func_180614_a(p, w, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
		});
	}

	public void click(int slot, ClickType type) {
		both(p -> p.field_71070_bA.func_184996_a(slot, 0, type, p));
	}

	public void press(int buttonId) {
		for (GuiButton button : MC.field_71462_r.field_146292_n) if (button.field_146127_k == buttonId) MC.field_71462_r.func_73864_a(button.field_146128_h, button.field_146129_i, 0);
		both(p -> {});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<String> frame() {
		GlStateManager.LOG.clear();
		MC.field_71462_r.func_73863_a(0, 0, 0);
		world.tiles.forEach((pos, tile) -> {
			TileEntitySpecialRenderer renderer = ClientRegistry.RENDERERS.get(tile.getClass());
			if (renderer != null) renderer.func_192841_a(tile, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, -1, 1);
		});
		return new ArrayList<>(GlStateManager.LOG);
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		BlockPos pos = new BlockPos(0, 64, 0);
		host.place(pos, Objects.Blocks.dm);
		host.rightClick(pos, false);
		Block[] cells = {Objects.Blocks.reserveVine, Objects.Blocks.reserveFern, Objects.Blocks.reserveRedstoneWire};
		for (int i = 0; i < 3; i++) {
			Item item = Item.func_150898_a(cells[i]);
			host.both(p -> p.field_71071_by.func_70437_b(new ItemStack(item)));
			host.click(36 + i * 9, ClickType.PICKUP);
		}
		host.click(45, ClickType.QUICK_MOVE);
		host.press(6);
		for (int i = 36; i < 100; i++) {
			ItemStack stack = host.player.field_71070_bA.func_75139_a(i).func_75211_c();
			System.out.print((stack.func_190926_b() ? "." : stack.func_77973_b().getRegistryName().path) + (i % 8 == 3 ? "\n" : " "));
		}
		host.frame().forEach(System.out::println);
	}
}
