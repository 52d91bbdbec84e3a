/*
 * Carries the inventory-screen traffic for Objects.TileEntity.dm tiles over one
 * SimpleNetworkWrapper channel named after Main.MODID. Each nested class is both a message and its
 * own handler: the constructor with arguments fills fields on the sending side, toBytes packs them
 * into an NBT compound, fromBytes reads them back by the same keys into an instance built with the
 * no-argument constructor, and onMessage queues the real work onto the game thread. Server
 * handlers check a request against the world and the sender's open container, apply it to the
 * tile, and answer with a matching Client message. register must run once on both sides before
 * anything is sent so message ids agree.
 */
package galbelix;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Network
{
    /**
     * One channel for every message here; naming it with the mod id lets the client and server
     * copies find each other.
     */
    private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel(Main.MODID);
    /**
     * Next discriminator to hand out; register uses it and then increments it, so the order of the
     * register calls fixes each message's id.
     */
    private static byte PACKET_ID = 0;

    /**
     * Messages sent from server to client; their handlers change only client-side state.
     */
    protected static class Client
    {

        /**
         * Reply to PacketControlServer carrying the accepted window offset (x column, z row block)
         * and floor y, so the client rebuilds the same slots the server just built.
         */
        public static class PacketControlClient implements IMessageHandler<PacketControlClient, IMessage>, IMessage
        {

            int x;
            int y;
            int z;

            /**
             * The no-argument constructor is required because the channel creates a blank instance
             * before calling fromBytes on received data; every message class here has one.
             */
            public PacketControlClient()
            {

            }

            public PacketControlClient(int x, int y, int z)
            {
                this.x = x;
                this.y = y;
                this.z = z;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                // Keys must match toBytes exactly; PacketControlServer uses the same SlotX, SlotY
                // and SlotZ keys.
                x = tag.func_74762_e("SlotX");
                y = tag.func_74762_e("SlotY");
                z = tag.func_74762_e("SlotZ");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("SlotX", x);
                tag.func_74768_a("SlotY", y);
                tag.func_74768_a("SlotZ", z);

                ByteBufUtils.writeTag(buf, tag);

            }

            @Override
            public IMessage onMessage(PacketControlClient message, MessageContext ctx)
            {
                // onMessage is called off the game thread, so the rebuild is queued through
                // func_152344_a as a lambda instead of done here.
                Minecraft.func_71410_x().func_152344_a(() ->
                {
                    // Acts only when field_72995_K is set on the player's world and the open
                    // container is a Process.Containers.dm; if the screen was closed before the
                    // reply arrived the message is simply dropped.
                    if (Minecraft.func_71410_x().field_71439_g.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71439_g.field_71070_bA instanceof Process.Containers.dm)
                    {
                        Process.Containers.dm con = (Process.Containers.dm)Minecraft.func_71410_x().field_71439_g.field_71070_bA;

                        ((Objects.TileEntity.dm)con.dm).setSlotY(message.y);

                        // field_75151_b is emptied first so addSlots builds a fresh set of 100
                        // slots (27 + 9 player, 64 window) at the new offset instead of adding
                        // them after the old ones.
                        con.field_75151_b.clear();
                        con.addSlots(con.playerInventory, con.dm, message.x, message.y, message.z);
                    }
                });

                // Returning null means no answer message is sent back.
                return null;
            }

        }

        /**
         * One floor of a tile's grid: the item-id and meta arrays for index floor plus the tile
         * position; PacketSendGenServer sends one of these per floor to every player.
         */
        public static class PacketSendGenClient implements IMessageHandler<PacketSendGenClient, IMessage>, IMessage
        {
            int[] itemArray;
            int[] metaArray;
            int floor;
            int x;
            int y;
            int z;

            public PacketSendGenClient()
            {

            }

            /**
             * Argument order differs from field order: floor comes first, then the two arrays,
             * then the position.
             */
            public PacketSendGenClient(int floor, int[] itemArray, int[] metaArray, int genx, int geny, int genz)
            {
                this.floor = floor;
                this.x = genx;
                this.y = geny;
                this.z = genz;
                this.itemArray = itemArray;
                this.metaArray = metaArray;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                floor = tag.func_74762_e("getFloor");
                // Both arrays travel as NBT int arrays under their own keys and are passed on
                // unchanged to the handler.
                itemArray = tag.func_74759_k("getItemArray");
                metaArray = tag.func_74759_k("getMetaArray");
                x = tag.func_74762_e("getX");
                y = tag.func_74762_e("getY");
                z = tag.func_74762_e("getZ");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("getFloor", floor);
                tag.func_74783_a("getItemArray", itemArray);
                tag.func_74783_a("getMetaArray", metaArray);
                tag.func_74768_a("getX", x);
                tag.func_74768_a("getY", y);
                tag.func_74768_a("getZ", z);

                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(PacketSendGenClient message, MessageContext ctx)
            {
                // Hands the decoded floor to updateDM on a new Data.Client, created for every
                // message, on the game thread.
                Minecraft.func_71410_x().func_152344_a(() -> new Data.Client().updateDM(message.floor, message.itemArray, message.metaArray, message.x, message.y, message.z));
                return null;
            }
        }

        /**
         * Server broadcast of one slot's new rotation: position, floor, slot index i and the value
         * r already advanced by the server.
         */
        public static class PacketSetRotateClient implements IMessageHandler<PacketSetRotateClient, IMessage>, IMessage
        {
            int x;
            int y;
            int z;
            int floor;
            int i;
            int r;

            public PacketSetRotateClient()
            {

            }

            public PacketSetRotateClient(int x, int y, int z, int floor, int i, int r)
            {
                this.x = x;
                this.y = y;
                this.z = z;
                this.floor = floor;
                this.i = i;
                this.r = r;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                x = tag.func_74762_e("getX");
                y = tag.func_74762_e("getY");
                z = tag.func_74762_e("getZ");
                floor = tag.func_74762_e("getFloor");
                // Index and Rotate are the only keys here not shared with the other messages'
                // position keys.
                i = tag.func_74762_e("Index");
                r = tag.func_74762_e("Rotate");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("getX", x);
                tag.func_74768_a("getY", y);
                tag.func_74768_a("getZ", z);
                tag.func_74768_a("getFloor", floor);
                tag.func_74768_a("Index", i);
                tag.func_74768_a("Rotate", r);

                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(PacketSetRotateClient message, MessageContext ctx)
            {
                // The server's value r is applied as is, so the client never computes the next
                // rotation itself.
                Minecraft.func_71410_x().func_152344_a(() -> new Data.Client().setRotate(message.x, message.y, message.z, message.floor, message.i, message.r));
                return null;
            }

        }
    }

    /**
     * Messages sent from client to server; each handler queues its work on the sender's server and
     * checks its input there before changing a tile.
     */
    protected static class Server
    {

        /**
         * Client request to push a tile's grid to every player, after optionally loading the grid
         * from a held Objects.BitChip.
         */
        public static class PacketSendGenServer implements IMessageHandler<PacketSendGenServer, IMessage>, IMessage
        {
            int x;
            int y;
            int z;
            /**
             * When true and the sender's held item is an Objects.BitChip, layers 0 to 15 are
             * copied from the chip into the tile before the grid is sent.
             */
            boolean fromBitChip;

            public PacketSendGenServer()
            {

            }

            public PacketSendGenServer(int genx, int geny, int genz, boolean bit)
            {
                x = genx;
                y = geny;
                z = genz;
                fromBitChip = bit;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                x = tag.func_74762_e("getX");
                y = tag.func_74762_e("getY");
                z = tag.func_74762_e("getZ");
                fromBitChip = tag.func_74767_n("fromBitChip");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("getX", x);
                tag.func_74768_a("getY", y);
                tag.func_74768_a("getZ", z);
                tag.func_74757_a("fromBitChip", fromBitChip);

                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(PacketSendGenServer message, MessageContext ctx)
            {
                // Work runs inside func_152344_a of the sender's server so the world is read and
                // changed on the game thread, not the network thread.
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() ->
                {
                    World world = ctx.getServerHandler().field_147369_b.field_70170_p;
                    // The request is dropped unless func_175667_e accepts pos, the tile there is
                    // an Objects.TileEntity.dm, and the sender's open container is a
                    // Process.Containers.dm whose dm field is that same tile object, compared by
                    // reference.
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);

                    // only the machine whose screen the sender has open
                    if (!world.func_175667_e(pos) || !(world.func_175625_s(pos) instanceof Objects.TileEntity.dm) || !(ctx.getServerHandler().field_147369_b.field_71070_bA instanceof Process.Containers.dm) || ((Process.Containers.dm)ctx.getServerHandler().field_147369_b.field_71070_bA).dm != world.func_175625_s(pos))
                    {
                        return;
                    }

                    Objects.TileEntity.dm tileentity = (Objects.TileEntity.dm)world.func_175625_s(pos);

                    // The chip branch needs both the flag and an Objects.BitChip as the item of
                    // the stack from func_184614_ca; otherwise the tile's current contents are
                    // sent unchanged.
                    if (message.fromBitChip && ctx.getServerHandler().field_147369_b.func_184614_ca().func_77973_b() instanceof Objects.BitChip)
                    {
                        Objects.BitChip bitchip = (Objects.BitChip)ctx.getServerHandler().field_147369_b.func_184614_ca().func_77973_b();

                        if (tileentity instanceof Objects.TileEntity.dm)
                        {
                            // Exactly 16 layers are copied, y from 0 to 15, whatever the length of
                            // itemGrid; bitchip.getItems(y) supplies each layer.
                            for (int y = 0; y < 16; ++y)
                            {
                                tileentity.setMultiItems(y, bitchip.getItems(y));
                            }
                        }
                    }

                    if (tileentity instanceof Objects.TileEntity.dm)
                    {
                        // Rebuilds the id and meta arrays from chestContents: for each layer y and
                        // entry id, setSingleArray stores the numeric id from Item.func_150891_b
                        // and the value from func_77960_j. This has to come before the send loop,
                        // which reads those arrays back through getMultiArrayItem and
                        // getMultiArrayMeta.
                        for (int y = 0; y < tileentity.chestContents.size(); ++y)
                        {
                            for (int id = 0; id < tileentity.chestContents.get(y).size(); ++id)
                            {
                                tileentity.setSingleArray(y, id, Item.func_150891_b(tileentity.chestContents.get(y).get(id).func_77973_b()), tileentity.chestContents.get(y).get(id).func_77960_j());
                            }
                        }

                        // func_70296_d is called once, after every array entry has been written.
                        tileentity.func_70296_d();

                        // Every player in world.field_73010_i gets one PacketSendGenClient per
                        // floor, so two players and an itemGrid of 16 entries mean 32 messages;
                        // each player is cast straight to EntityPlayerMP.
                        for (EntityPlayer player : world.field_73010_i)
                        {
                            EntityPlayerMP spe = (EntityPlayerMP)player;

                            for (int id = 0; id < tileentity.itemGrid.length; ++id)
                            {
                                Network.sendToClient(new Client.PacketSendGenClient(id, tileentity.getMultiArrayItem(id), tileentity.getMultiArrayMeta(id), message.x, message.y, message.z), spe);
                            }

                        }
                    }
                });
                return null;
            }
        }

        /**
         * Client request to advance the rotation of slot i on one floor; the server computes the
         * new value and tells every player.
         */
        public static class PacketSetRotateServer implements IMessageHandler<PacketSetRotateServer, IMessage>, IMessage
        {
            int x;
            int y;
            int z;
            int floor;
            int i;

            public PacketSetRotateServer()
            {

            }

            public PacketSetRotateServer(int x, int y, int z, int floor, int i)
            {
                this.x = x;
                this.y = y;
                this.z = z;
                this.floor = floor;
                this.i = i;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                x = tag.func_74762_e("getX");
                y = tag.func_74762_e("getY");
                z = tag.func_74762_e("getZ");
                floor = tag.func_74762_e("getFloor");
                i = tag.func_74762_e("Index");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("getX", x);
                tag.func_74768_a("getY", y);
                tag.func_74768_a("getZ", z);
                tag.func_74768_a("getFloor", floor);
                tag.func_74768_a("Index", i);

                ByteBufUtils.writeTag(buf, tag);
            }

            @Override
            public IMessage onMessage(PacketSetRotateServer message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() ->
                {
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    World world = ctx.getServerHandler().field_147369_b.field_70170_p;

                    // A position failing func_175667_e or not holding an Objects.TileEntity.dm
                    // ends the task with no change.
                    if (!world.func_175667_e(pos) || !(world.func_175625_s(pos) instanceof Objects.TileEntity.dm))
                    {
                        return;
                    }

                    Objects.TileEntity.dm tileentity = (Objects.TileEntity.dm)world.func_175625_s(pos);

                    // floor must index itemGrid and i must be below func_70302_i_(); if that
                    // returned 256, i could be 0 to 255, and anything outside returns before the
                    // tile is touched.
                    if (message.floor < 0 || message.floor >= tileentity.itemGrid.length || message.i < 0 || message.i >= tileentity.func_70302_i_())
                    {
                        return;
                    }

                    tileentity.func_70296_d();

                    // Next value: 4 becomes 5, 11 wraps to 0, and any stored value above 11 also
                    // resets to 0 through the else branch.
                    int rotate = tileentity.getRotate(message.floor, message.i);

                    // cycle through rotation states 0..11
                    if (rotate < 11)
                    {
                        rotate++;
                    }
                    else
                    {
                        rotate = 0;
                    }

                    // The new value is stored before the broadcast, so every message carries what
                    // the tile now holds.
                    tileentity.setRotate(message.floor, message.i, rotate);

                    // Sent to every player in the world, not only the sender, so all open screens
                    // show the same rotation.
                    for (EntityPlayer player : world.field_73010_i)
                    {
                        EntityPlayerMP spe = (EntityPlayerMP)player;

                        if (spe instanceof EntityPlayerMP && tileentity instanceof Objects.TileEntity.dm)
                        {
                            Network.sendToClient(new Client.PacketSetRotateClient(message.x, message.y, message.z, message.floor, message.i, rotate), spe);
                        }
                    }
                });
                return null;
            }
        }

        /**
         * Client request to move the 8x8 slot window of its open container: x is the column
         * offset, z the row offset in steps of 16 indices, and y the floor.
         */
        public static class PacketControlServer implements IMessageHandler<PacketControlServer, IMessage>, IMessage
        {

            int x;
            int y;
            int z;

            public PacketControlServer()
            {

            }

            public PacketControlServer(int x, int y, int z)
            {
                this.x = x;
                this.y = y;
                this.z = z;
            }

            @Override
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);

                x = tag.func_74762_e("SlotX");
                y = tag.func_74762_e("SlotY");
                z = tag.func_74762_e("SlotZ");
            }

            @Override
            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();

                tag.func_74768_a("SlotX", x);
                tag.func_74768_a("SlotY", y);
                tag.func_74768_a("SlotZ", z);

                ByteBufUtils.writeTag(buf, tag);

            }

            @Override
            public IMessage onMessage(PacketControlServer message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() ->
                {
                    // Acts only when field_72995_K is false and the sender's open container is a
                    // Process.Containers.dm; the tile comes from that container, not from a
                    // position in the message.
                    if (!ctx.getServerHandler().field_147369_b.field_70170_p.field_72995_K && ctx.getServerHandler().field_147369_b.field_71070_bA instanceof Process.Containers.dm)
                    {
                        Process.Containers.dm con = (Process.Containers.dm)ctx.getServerHandler().field_147369_b.field_71070_bA;

                        if (!(con.dm instanceof Objects.TileEntity.dm))
                        {
                            return;
                        }

                        // The bounds check below widens to long so a large z cannot wrap around; x
                        // = 8, z = 8 gives a last index of 8 + 128 + 112 + 7 = 255, which is
                        // accepted only if func_70302_i_() is at least 256.
                        Objects.TileEntity.dm tile = (Objects.TileEntity.dm)con.dm;

                        // the 8x8 window covers indices from x + z * 16 up to x + z * 16 + 7 * 16 + 7
                        if (message.y < 0 || message.y >= tile.itemGrid.length || message.x < 0 || message.z < 0 || message.x + message.z * 16L + 7L * 16L + 7L >= con.dm.func_70302_i_())
                        {
                            return;
                        }

                        // Server state changes first, then PacketControlClient makes the client
                        // repeat the same rebuild so both slot lists line up slot for slot.
                        tile.setSlotY(message.y);

                        con.field_75151_b.clear();
                        con.addSlots(con.playerInventory, con.dm, message.x, message.y, message.z);

                        // The reply goes only to the sender, since only its container was rebuilt.
                        Network.sendToClient(new Client.PacketControlClient(message.x, message.y, message.z), ctx.getServerHandler().field_147369_b);
                    }
                });
                return null;
            }

        }
    }

    /**
     * Registration order fixes the ids: the three Server messages get 0, 1 and 2 and the Client
     * ones 3, 4 and 5; both sides must run this same sequence once, or received bytes would be
     * decoded as the wrong class.
     */
    public static void register()
    {
        register(Server.PacketSendGenServer.class, Side.SERVER);
        register(Server.PacketSetRotateServer.class, Side.SERVER);
        register(Server.PacketControlServer.class, Side.SERVER);

        register(Client.PacketSendGenClient.class, Side.CLIENT);
        register(Client.PacketSetRotateClient.class, Side.CLIENT);
        register(Client.PacketControlClient.class, Side.CLIENT);
    }

    /**
     * Server-to-client send to a single player; the message must be one of the Client classes
     * registered for Side.CLIENT.
     */
    public static void sendToClient(IMessage message, EntityPlayerMP player)
    {
        DISPATCHER.sendTo(message, player);
    }

    /**
     * Client-to-server send; the message must be one of the Server classes registered for
     * Side.SERVER.
     */
    public static void sendToServer(IMessage message)
    {
        DISPATCHER.sendToServer(message);
    }

    /**
     * REQ must be both the message and its handler, which lets the same class be passed for both
     * roles to registerMessage; PACKET_ID is read and then incremented on each call.
     */
    public static <REQ extends IMessage & IMessageHandler<REQ, IMessage>> void register(Class<REQ> message, Side side)
    {
        DISPATCHER.registerMessage(message, message, PACKET_ID++, side);
    }
}
