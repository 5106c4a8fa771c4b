// Stand-in of Forge's SimpleChannel for the creraces build: numbered messages encoded to bytes, queued, decoded and handled.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Unlike Forge's channel, which sends packets over network connections, this stub encodes each
 * message with its registration index and queues it in the same process. It is decoded and handled
 * only when NetworkRegistry.deliverQueued runs, and a message sent to a client reaches only the
 * local client player.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Message> messages = new TreeMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Message(messageType, encoder, decoder, messageConsumer));
	}

	public Map<Integer, Class<?>> messageTypes() {
		Map<Integer, Class<?>> types = new TreeMap<>();
		for (Map.Entry<Integer, Message> e : messages.entrySet())
			types.put(e.getKey(), e.getValue().type);
		return types;
	}

	public <MSG> void sendToServer(MSG message) {
		ServerPlayerEntity sender = Minecraft.func_71410_x().field_71439_g.serverTwin;
		byte[] bytes = encode(message);
		NetworkRegistry.queue(() -> deliver(bytes, NetworkDirection.PLAY_TO_SERVER, sender));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ServerPlayerEntity player = target.player == null ? null : (ServerPlayerEntity) target.player.get();
		byte[] bytes = encode(message);
		NetworkRegistry.queue(() -> {
			ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
			if (client != null && (target.player == null || player.clientTwin == client))
				deliver(bytes, NetworkDirection.PLAY_TO_CLIENT, null);
		});
	}

	private byte[] encode(Object message) {
		for (Map.Entry<Integer, Message> e : messages.entrySet())
			if (e.getValue().type == message.getClass()) {
				ByteBuf buf = Unpooled.buffer();
				e.getValue().encoder.accept(message, new PacketBuffer(buf).writeInt(e.getKey()));
				return ByteBufUtil.getBytes(buf);
			}
		throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
	}

	private void deliver(byte[] bytes, NetworkDirection direction, ServerPlayerEntity sender) {
		PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		Message m = messages.get(buf.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		m.handler.accept(m.decoder.apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
	}

	private static class Message {
		final Class<?> type;
		final BiConsumer encoder;
		final Function<PacketBuffer, ?> decoder;
		final BiConsumer handler;

		Message(Class<?> type, BiConsumer encoder, Function<PacketBuffer, ?> decoder, BiConsumer handler) {
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}
}
