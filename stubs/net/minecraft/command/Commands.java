// Stand-in of Minecraft's Commands for the creraces build: logs each command with its source's level, runs none.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	public final List<String> handled = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		String line = "[" + source.permissionLevel + "] " + command;
		LOGGER.info(line);
		handled.add(line);
		return 1;
	}
}
