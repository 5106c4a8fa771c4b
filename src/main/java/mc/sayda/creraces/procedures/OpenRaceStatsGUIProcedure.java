/*
 * Fills the stat text fields of an entity's PLAYER_VARIABLES_CAPABILITY and then opens a container
 * screen for server players. executeProcedure takes world, coordinates and entity from a
 * dependency map. It resets eleven StatLabel fields and four StatEffect fields to default strings,
 * then overwrites some of them according to the exact value of the capability's InGUI field. Every
 * field write is followed by syncPlayerVariables on the same entity. Only after all writes, and
 * only for a ServerPlayerEntity, does it call NetworkHooks.openGui to build a
 * RaceStatsGUIGui.GuiContainerMod at the block holding the given coordinates.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.gui.RaceStatsGUIGui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Stateless holder for one static procedure. It keeps no fields of its own, so every call works
 * only on the dependency map it receives and the capability attached to the entity in that map.
 */
public class OpenRaceStatsGUIProcedure {

	/**
	 * Takes its inputs from the map under the keys "world", "x", "y", "z" and "entity", and
	 * returns early if any of them is null. It then writes default text into the capability,
	 * overrides selected fields for the current InGUI value, and opens the container last. The
	 * labels therefore already hold their final strings when the container is built. It returns
	 * nothing, and its only effects are on the entity's capability and the opened screen.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// Locals are filled only after all five dependency checks pass, so none of them is read
		// while unset. world is assigned from the map but is not consulted by any later step.
		IWorld world;
		double x;
		double y;
		double z;
		Entity entity;

		// Each guard treats a missing key and a key mapped to null the same way and returns before
		// anything is written. The warning is logged only when the key is absent, so a key that is
		// present but maps to null returns silently. The checks run in a fixed order, so if
		// several keys are missing only the first one is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure OpenRaceStatsGUI!");
			return;
		}
		// Same guard for "x". Because world was checked first, a map with neither world nor x logs
		// only the world warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure OpenRaceStatsGUI!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure OpenRaceStatsGUI!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure OpenRaceStatsGUI!");
			return;
		}
		// The entity is checked last. When it is null nothing is reset, synced or opened, and the
		// player's existing stat strings stay as they were.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure OpenRaceStatsGUI!");
			return;
		}
		// Unchecked casts: a "world" value that is not an IWorld, or an "entity" value that is not
		// an Entity, throws ClassCastException here, after all the null checks have passed.
		world = (IWorld) dependencies.get("world");
		// Accepts either a boxed Integer or a boxed Double. An Integer 12 is widened to 12.0, and
		// a Double -0.5 is kept as is. Any other boxed type, such as Long or Float, fails the
		// instanceof test and then throws ClassCastException at the (double) unboxing cast.
		x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every capability access below goes through this one entity reference, so all reads and
		// writes hit the same capability instance.
		entity = (Entity) dependencies.get("entity");
		// Reset all stat labels and effects to the default values, then override them per selected race
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
		// Each assignment is paired with its own syncPlayerVariables(entity) call, so the reset
		// alone performs fifteen syncs, and each override in the branches below adds one more. If
		// the capability is absent, both ifPresent calls do nothing, and neither the write nor the
		// sync happens.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// StatLabel2 to StatLabel4 all start from "1.0", so a branch that changes only StatLabel2,
		// as the 12.0 branch does, still shows "1.0" for StatLabel3 and StatLabel4.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel2 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel3 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel4 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// Default StatLabel5 is "5 blocks". The 5.1 to 5.6 and 14.0 branches lower it to "3
		// blocks", and the 11.0 branch raises it to "7 blocks". Every other branch leaves "5
		// blocks" in place.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel5 = ("5 blocks"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// Default StatLabel6 is "1 dmg". Only the 9.0, 11.0 and 15.0 branches change it, to "0
		// dmg", "4 dmg" and "2 dmg" respectively.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel6 = ("1 dmg"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel7 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// StatLabel8 defaults to "0". The 6.0, 15.0 and 20.0 branches set it to "10", and no
		// branch writes any other value for it.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel8 = ("0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// StatLabel9 gets "4.0" here, and no branch below writes StatLabel9, so it reads "4.0"
		// after every call that gets this far.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel9 = ("4.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// StatLabel10 and StatLabel11 default to "1.0". Only the 2.0 branch changes StatLabel10
		// (to "2.0"), and only the 6.0 branch changes StatLabel11 (to "2 (+ 2%) AP").
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel10 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatLabel11 = ("1.0"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// StatEffect1 defaults to " none" with a leading space, while StatEffect2 to StatEffect4
		// default to "". A branch that sets only StatEffect1, such as 3.0 with "Fire Resistance",
		// leaves the other three as "".
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatEffect1 = (" none"));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// Clearing the effect fields on every call is what keeps earlier text from lingering. For
		// example, a call with InGUI 10.0 sets StatEffect4 to "(at night)", and a later call with
		// InGUI 3.0 writes only StatEffect1. Without this reset StatEffect4 would still read "(at
		// night)".
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatEffect2 = (""));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatEffect3 = (""));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> capability.StatEffect4 = (""));
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.syncPlayerVariables(entity);
		});
		// The branches are separate ifs, not an else-if chain, and every one re-reads InGUI. None
		// of them assigns InGUI, so at most one literal can match. The comparison is exact double
		// equality: 5.1 matches only a stored value equal to the literal 5.1, and a value such as
		// 5.15 matches nothing and leaves the defaults. If the capability is absent, the fallback
		// object supplies InGUI, but the matching branch still writes nothing, because every write
		// goes through ifPresent.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 1.0) {
			// InGUI 1.0 keeps all eleven labels at their defaults and fills only the first two
			// effect slots. StatEffect1 becomes "Night Vision", StatEffect2 becomes "Life Steal",
			// and StatEffect3 and StatEffect4 stay "".
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Night Vision"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect2 = ("Life Steal"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 2.0 changes five labels: StatLabel2 and StatLabel3 become "0.86", StatLabel4
		// becomes "0.96", StatLabel7 becomes "1 (+ 1%) AD", and StatLabel10 becomes "2.0".
		// StatLabel1 stays "20 hp", and StatEffect1 stays " none" because this branch writes no
		// effects.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 2.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.86"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.86"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.96"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel7 = ("1 (+ 1%) AD"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel10 = ("2.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 3.0 changes only StatEffect1, to "Fire Resistance". Every label keeps its reset
		// value, for example StatLabel1 "20 hp" and StatLabel5 "5 blocks".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 3.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Fire Resistance"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 4.0 writes StatLabel1 "16 hp", StatLabel2 and StatLabel3 "0.92", StatLabel4 "1.06
		// (+ 0.02%) AP" and StatLabel7 "0.8". No effect field is written, so StatEffect1 keeps "
		// none".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 4.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("16 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.92"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.92"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("1.06 (+ 0.02%) AP"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel7 = ("0.8"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.0 changes only StatLabel1, to "6 hp". Unlike the 5.1 to 5.6 branches, it leaves
		// StatLabel2 to StatLabel5 at "1.0", "1.0", "1.0" and "5 blocks".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.1 writes StatLabel1 "6 hp", StatLabel2 and StatLabel3 "0.2", StatLabel4 "0.5"
		// and StatLabel5 "3 blocks". The 5.2 branch below writes the same five strings, so the two
		// values produce the same result.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.5"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.2 repeats the 5.1 writes exactly: "6 hp", "0.2", "0.2", "0.5" and "3 blocks"
		// into StatLabel1 to StatLabel5. All effects stay at their reset values.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.5"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.3 matches 5.1 except for StatLabel4, which holds the range text "0.5 - 0.55"
		// instead of "0.5". The 5.5 branch writes the same five strings as this one.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.5 - 0.55"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.4 differs from 5.3 only in StatLabel4, whose range is "0.45 - 0.55". The 5.6
		// branch writes the same five strings as this one.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.45 - 0.55"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.5 writes StatLabel1 "6 hp", StatLabel2 and StatLabel3 "0.2", StatLabel4 "0.5 -
		// 0.55" and StatLabel5 "3 blocks", the same strings as the 5.3 branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.5 - 0.55"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 5.6 writes StatLabel1 "6 hp", StatLabel2 and StatLabel3 "0.2", StatLabel4 "0.45 -
		// 0.55" and StatLabel5 "3 blocks", the same strings as the 5.4 branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.45 - 0.55"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 6.0 sets StatLabel8 to "10" and StatLabel11 to "2 (+ 2%) AP". It also fills three
		// effect slots: "Conduit Power", "Strength/Haste", and "(in-water)" in StatEffect3.
		// StatEffect4 is not written, so it keeps the "" from the reset.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 6.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel8 = ("10"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel11 = ("2 (+ 2%) AP"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Conduit Power"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect2 = ("Strength/Haste"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect3 = ("(in-water)"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 7.0 writes "20 hp" to StatLabel1, the same text the reset already stored. The end
		// state therefore equals the defaults, for example StatLabel6 "1 dmg" and StatEffect1 "
		// none".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 7.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 8.0 behaves like 7.0: StatLabel1 is written again as "20 hp", and nothing else
		// changes from the reset values.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 8.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 9.0 lowers StatLabel1 to "16 hp" and StatLabel6 to "0 dmg". It fills StatEffect1
		// to StatEffect3 with "Hero of the Village", "Friend of the Forest" and "Thorns", and
		// StatEffect4 stays "".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("16 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel6 = ("0 dmg"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Hero of the Village"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect2 = ("Friend of the Forest"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect3 = ("Thorns"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 10.0 is the only branch that writes all four effect fields. StatEffect1 to
		// StatEffect4 read "Night Vision", "Life Steal", "Speed" and "(at night)". StatLabel2 and
		// StatLabel3 become "1.2 (at night)", and StatLabel1 stays "20 hp".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 10.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("1.2 (at night)"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("1.2 (at night)"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Night Vision"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect2 = ("Life Steal"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect3 = ("Speed"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect4 = ("(at night)"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 11.0 overrides six labels: "32 hp", "2.0", "2.0", "0.9", "7 blocks" and "4 dmg"
		// into StatLabel1 to StatLabel6. It sets StatEffect1 to "Resistance". StatLabel7 to
		// StatLabel11 keep "1.0", "0", "4.0", "1.0" and "1.0".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 11.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("32 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("2.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("2.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.9"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("7 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel6 = ("4 dmg"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Resistance"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 12.0 changes only StatLabel2, to "1.1". StatLabel3 therefore still reads "1.0",
		// unlike most branches, which write StatLabel2 and StatLabel3 as a pair.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 12.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("1.1"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 13.0 writes StatLabel1 "16 hp" and StatLabel2 "1.1". StatLabel3 keeps "1.0" from
		// the reset, and no effect is written.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 13.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("16 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("1.1"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 14.0 follows the 5.1 pattern ("6 hp", "0.2", "0.2", "3 blocks" in StatLabel1, 2, 3
		// and 5), but StatLabel4 becomes "0.6" instead of "0.5".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 14.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("6 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.6"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel5 = ("3 blocks"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 15.0 writes the most labels of any branch: StatLabel1 "24 hp", StatLabel2 and
		// StatLabel3 "1.2", StatLabel4 "0.9", StatLabel6 "2 dmg", StatLabel7 "1.2" and StatLabel8
		// "10". It also sets StatEffect1 to "Night Vision". StatLabel5 stays "5 blocks".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 15.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("24 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("1.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("1.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.9"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel6 = ("2 dmg"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel7 = ("1.2"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel8 = ("10"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Night Vision"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 16.0 raises only StatLabel1, to "24 hp". Every other field keeps its reset value,
		// so StatLabel2 still reads "1.0".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 16.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("24 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 17.0 writes StatLabel1 as "20 hp", equal to the reset value. The branches for 17.1
		// through 17.7 that follow each do the same single write, so all eight values give
		// identical output.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 17.1 writes the same single "20 hp" into StatLabel1 as 17.0 does. Each of these
		// branches still performs its own sync call.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 18.0, like 18.1, 18.2 and 18.4 to 18.7, writes only "20 hp" to StatLabel1 and
		// matches the defaults. 18.3 is the one value in this run that changes more.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 18.3 departs from the other 18.x values. It writes StatLabel1 "12 hp", StatLabel2
		// and StatLabel3 "0.4" and StatLabel4 "0.8", and leaves StatLabel5 onward and all effects
		// at their reset values.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("12 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.4"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.4"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("0.8"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 18.4 writes only StatLabel1 "20 hp", the same as the reset, so its output matches
		// 18.0.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("20 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 19.0 stores ranges rather than single numbers: StatLabel1 "10 - 30 hp", and
		// StatLabel2 and StatLabel3 "0.1 - 3.0". StatLabel4 is rewritten as "1.0", which equals
		// its reset value.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 19.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("10 - 30 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.1 - 3.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.1 - 3.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel4 = ("1.0"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// InGUI 20.0 writes StatLabel1 "14 hp", StatLabel2 and StatLabel3 "0.7" and StatLabel8
		// "10", and sets StatEffect1 to "Night Vision". StatEffect2 to StatEffect4 stay "".
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).InGUI == 20.0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel1 = ("14 hp"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel2 = ("0.7"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel3 = ("0.7"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatLabel8 = ("10"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.StatEffect1 = ("Night Vision"));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.syncPlayerVariables(entity);
			});
		}
		// The container is opened only for a ServerPlayerEntity. For any other entity, including a
		// client-side player object, the capability fields are still reset and overridden, but no
		// screen is opened.
		if (entity instanceof ServerPlayerEntity) {
			// The BlockPos constructor that takes doubles floors each coordinate. An x of 12.9
			// gives 12, and an x of -0.5 gives -1, so fractional inputs resolve to the block that
			// contains them.
			BlockPos _bpos = new BlockPos(x, y, z);
			// Forge's NetworkHooks.openGui opens the container on the server. It writes the
			// BlockPos given as its third argument into the extra data sent to the client, so the
			// client-side container is built from the same position. The provider is an anonymous
			// class that captures _bpos.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				// Override from INamedContainerProvider that returns a new StringTextComponent
				// holding the fixed text "RaceStatsGUI" on every call. It does not depend on the
				// entity or InGUI.
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RaceStatsGUI");
				}

				// Called by the server when the screen opens. It receives the window id, the
				// player's inventory and the player, and passes the id and inventory straight
				// through to RaceStatsGUIGui.GuiContainerMod.
				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server side builds its own PacketBuffer over a fresh Unpooled buffer,
					// passes it through func_179255_a with the same _bpos given to openGui, and
					// hands the result to the container constructor. The player argument is not
					// passed on.
					return new RaceStatsGUIGui.GuiContainerMod(id, inventory,
							new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}
}
