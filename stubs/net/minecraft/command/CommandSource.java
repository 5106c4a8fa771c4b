// Stand-in of Minecraft's CommandSource for the creraces build: who runs a command, at what permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	public final Entity entity;
	public final int permissionLevel;

	public CommandSource(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(entity, permissionLevel);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, level);
	}
}
