/*
 * Checks the mod's brewing recipes through Forge's BrewingRecipeRegistry.getOutput, after one
 * server start for the class. Two helpers build an input stack carrying a given potion and brew it
 * with one ingredient item. The tests compare the output's item and potion with what each recipe
 * should accept or reject.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.*;

import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.potion.WaterResistancePotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BrewingRecipesTest {
	@BeforeAll
	static void load() {
		// The tests read static fields such as PufferfishJuiceItem.block and
		// WaterResistancePotion.potionType, so the server is started first, once for the whole
		// class.
		MinecraftServer.start();
	}

	static ItemStack potion(Item item, Potion p) {
		return PotionUtils.func_185188_a(new ItemStack(item), p);
	}

	static ItemStack brew(ItemStack input, Item ingredient) {
		return BrewingRecipeRegistry.getOutput(input, new ItemStack(ingredient));
	}

	@Test
	void pufferfishJuiceFromAnyPlainPotion() {
		// The first two inputs differ only in their potion and both must yield the juice item;
		// brewing with the juice item itself, or from an Items.field_185155_bH stack, must give a
		// stack for which func_190926_b is true.
		assertSame(PufferfishJuiceItem.block, brew(potion(Items.field_151068_bn, Potions.field_185230_b), PufferfishJuiceMixItem.block).func_77973_b());
		assertSame(PufferfishJuiceItem.block, brew(potion(Items.field_151068_bn, Potions.field_185233_e), PufferfishJuiceMixItem.block).func_77973_b());
		assertTrue(brew(potion(Items.field_151068_bn, Potions.field_185230_b), PufferfishJuiceItem.block).func_190926_b());
		assertTrue(brew(potion(Items.field_185155_bH, Potions.field_185230_b), PufferfishJuiceMixItem.block).func_190926_b());
	}

	@Test
	void waterResistanceKeepsTheItem() {
		assertNotNull(WaterResistancePotion.potionType);
		for (Item item : new Item[] {Items.field_151068_bn, Items.field_185155_bH, Items.field_185156_bI}) {
			ItemStack in = potion(item, Potions.field_185233_e);
			ItemStack out = brew(in, WaterResistanceMixItem.block);
			assertSame(item, out.func_77973_b());
			assertSame(WaterResistancePotion.potionType, PotionUtils.func_185191_c(out));
			// The input is checked again after brewing, so getOutput must leave the input's potion
			// as it was.
			assertSame(Potions.field_185233_e, PotionUtils.func_185191_c(in));
		}
	}

	@Test
	void waterResistanceNeedsAnAwkwardPotion() {
		assertTrue(brew(potion(Items.field_151068_bn, Potions.field_185230_b), WaterResistanceMixItem.block).func_190926_b());
		// A bare stack with no potion set must give the same func_190926_b result as a wrong
		// potion.
		assertTrue(brew(new ItemStack(Items.field_185155_bH), WaterResistanceMixItem.block).func_190926_b());
	}
}
