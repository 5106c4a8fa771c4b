/*
 * Starts a server with one logged-in player and checks in a single test what loading the mod
 * registered. It covers sound, item, potion and container names under the creraces namespace, mod
 * element ordering, the packet message table, the player capability, both brewing recipes, and a
 * screen for each creraces container type. Registry contents are compared by sorted path through
 * the names helper, so adding or renaming an entry changes an expected list or count here.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;
import mc.sayda.creraces.potion.WaterResistancePotion;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

public class CreracesModLoadTest {
	static List<String> names(IForgeRegistry<?> r) {
		// Keeps only keys in the creraces namespace and sorts their paths, so expected lists are
		// alphabetical whatever the registration order.
		return r.getKeys().stream().filter(k -> k.getNamespace().equals("creraces")).map(ResourceLocation::getPath).sorted().collect(Collectors.toList());
	}

	@Test
	void modLoadsAndRegisters() {
		// The client twin's inventory is kept for the end of the test, where it is passed to each
		// container and screen.
		PlayerInventory inv = MinecraftServer.start().login("Load", false).clientTwin.field_71071_by;
		CreracesMod mod = (CreracesMod) ModList.get().getModObjectById("creraces").get();
		assertEquals(38, names(ForgeRegistries.SOUND_EVENTS).size());
		// Every key in CreracesModElements.sounds must also be registered, on top of the count of
		// 38 creraces sounds above.
		assertTrue(ForgeRegistries.SOUND_EVENTS.getKeys().containsAll(CreracesModElements.sounds.keySet()));
		List<CreracesModElements.ModElement> els = mod.elements.getElements();
		assertEquals(16, els.size());
		// Elements must come back in non-decreasing sortid order; equal sortids pass.
		for (int i = 1; i < els.size(); i++)
			assertTrue(els.get(i - 1).sortid <= els.get(i).sortid, "sortid order");
		assertEquals(Arrays.asList("pufferfish_juice", "pufferfish_juice_mix", "water_resistance_mix"), names(ForgeRegistries.ITEMS));
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("creraces:pufferfish_juice")), PufferfishJuiceItem.block);
		assertEquals(Arrays.asList("bleeding_effect", "water_resistance_effect"), names(ForgeRegistries.POTIONS));
		assertNotNull(WaterResistanceEffectPotionEffect.potion);
		// The first entry of potionType.func_185170_a() must give, through func_188419_a, the very
		// object held in WaterResistanceEffectPotionEffect.potion.
		assertSame(WaterResistanceEffectPotionEffect.potion, WaterResistancePotion.potionType.func_185170_a().get(0).func_188419_a());
		assertEquals(Arrays.asList("debug_menu", "demon_form_info_gui", "demon_info_gui", "dryad_info_gui", "dryad_selector_gui", "race_stats_gui",
				"server_config_menu", "slime_info_gui"), names(ForgeRegistries.CONTAINERS));
		// The message keys must list as 0 through 8 in that order, and a distinct count of 9
		// values means no two ids share a message type.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), Arrays.asList(CreracesMod.PACKET_HANDLER.messageTypes().keySet().toArray()));
		assertEquals(9, CreracesMod.PACKET_HANDLER.messageTypes().values().stream().distinct().count());
		// common setup: the capability and both brewing elements (sortid 252 and 711)
		assertNotNull(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY);
		// A new Items.field_151068_bn stack with no potion set is enough input for the pufferfish
		// juice recipe.
		assertSame(PufferfishJuiceItem.block,
				BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151068_bn), new ItemStack(PufferfishJuiceMixItem.block)).func_77973_b());
		// The water-resistance recipe is checked only from an input carrying
		// Potions.field_185233_e.
		ItemStack awkward = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e);
		assertSame(WaterResistancePotion.potionType,
				PotionUtils.func_185191_c(BrewingRecipeRegistry.getOutput(awkward, new ItemStack(WaterResistanceMixItem.block))));
		// client setup: every container type has its screen factory
		for (ContainerType<?> t : ForgeRegistries.CONTAINERS.getValues())
			if (t.getRegistryName().getNamespace().equals("creraces"))
				assertNotNull(ScreenManager.open(t, t.create(0, inv, null), inv, new StringTextComponent("")), t.getRegistryName().toString());
	}
}
