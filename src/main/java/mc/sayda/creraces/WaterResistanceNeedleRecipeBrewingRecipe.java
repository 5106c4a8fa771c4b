/*
 * Adds one brewing recipe during common setup that turns a matching input into a stack carrying
 * WaterResistancePotion.potionType. An input matches only if its func_77973_b result is one of
 * three Items fields and its PotionUtils.func_185191_c result equals Potions.field_185233_e. The
 * ingredient must be WaterResistanceMixItem.block.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.potion.WaterResistancePotion;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@CreracesModElements.ModElement.Tag
public class WaterResistanceNeedleRecipeBrewingRecipe extends CreracesModElements.ModElement {
    public WaterResistanceNeedleRecipeBrewingRecipe(CreracesModElements instance) {
        // Sort id 252 places this element before ones with higher ids such as 711.
        super(instance, 252);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
    }

    public static class CustomBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            Item inputItem = input.func_77973_b();
            // Both parts must hold: an input whose item is one of the three listed but whose
            // potion check differs is rejected. An input with the right potion but any other item
            // is rejected as well.
            return (inputItem == Items.field_151068_bn || inputItem == Items.field_185155_bH
                    || inputItem == Items.field_185156_bI)
                    && (PotionUtils.func_185191_c(input) == Potions.field_185233_e);
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            return ingredient.func_77973_b() == WaterResistanceMixItem.block;
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            if (isInput(input) && isIngredient(ingredient))
                return PotionUtils.func_185188_a(new ItemStack(input.func_77973_b()), WaterResistancePotion.potionType);
            return ItemStack.field_190927_a;
        }
    }
}
