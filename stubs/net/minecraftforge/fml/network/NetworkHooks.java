// Stand-in of Forge's NetworkHooks for the creraces build: opens a container on the server and queues its screen to the client.
package net.minecraftforge.fml.network;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		windowId = windowId % 100 + 1;
		final int id = windowId;
		Container container = provider.createMenu(id, player.field_71071_by, player);
		if (container == null)
			return;
		// Replaces the open container without closing the previous one, adding the player as a
		// listener or posting the container-open event, all of which Forge's openGui does.
		player.field_71070_bA = container;
		final ContainerType<?> type = container.func_216957_a();
		final ITextComponent title = provider.func_145748_c_();
		final byte[] bytes = ByteBufUtil.getBytes(new PacketBuffer(Unpooled.buffer()).func_179255_a(pos).unwrap());
		NetworkRegistry.queue(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			ClientPlayerEntity client = mc.field_71439_g;
			if (client == null || client != player.clientTwin)
				return;
			Container opened = type.create(id, client.field_71071_by, new PacketBuffer(Unpooled.wrappedBuffer(bytes)));
			Screen screen = ScreenManager.open(type, opened, client.field_71071_by, title);
			if (screen != null) {
				client.field_71070_bA = opened;
				mc.func_147108_a(screen);
			}
		});
	}
}
