// Stand-in of Minecraft's PlayerEntity for the creraces build: a named player with an inventory and an open container.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	/** The same player on the other side (host helper), or null. */
	public PlayerEntity twin() {
		return null;
	}

	public void func_71053_j() {
		PlayerEntity twin = twin();
		field_71070_bA = null;
		if (twin != null)
			twin.field_71070_bA = null;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && (mc.field_71439_g == this || mc.field_71439_g == twin))
			mc.func_147108_a(null);
	}
}
