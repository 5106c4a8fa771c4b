// Stand-in of Minecraft's Entity for the creraces build: world, position, name and display name, capabilities, fire, wetness, permission level.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	public World field_70170_p;
	public String name = "Entity";
	/** The name as shown, e.g. with a team's prefix (host helper); null shows the name. */
	public String displayName;
	/**
	 * Nothing in this stub sets these, so every entity stays at the origin, unlike Minecraft,
	 * where entities are placed and move.
	 */
	private double x, y, z;
	private int fireTicks;
	public boolean wet;
	public int permissionLevel;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> answer = provider.getCapability(cap, side);
			if (answer.isPresent())
				return answer;
		}
		return LazyOptional.empty();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(displayName != null ? displayName : name);
	}

	public String func_195047_I_() {
		return name;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Fire time never counts down in this stub, which has no entity tick, and fire protection is
	 * not applied as it is in Minecraft.
	 */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70066_B() {
		fireTicks = 0;
	}

	public boolean func_203008_ap() {
		return wet;
	}

	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, permissionLevel);
	}
}
