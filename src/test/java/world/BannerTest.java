package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BannerTest {
    @Test
    void bannerTakesItsBaseColourFromTheStackItWasPlacedFrom() {
        // The stack's damage value, 14, is what the banner takes as its base colour.
        ItemStack stack = new ItemStack(ConstantHolder.primaryValue, 1, 14);
        ItemStackData banner = new ItemStackData();
        banner.readFromHolder(stack);
        assertEquals(14, banner.getDamage());
        assertEquals(1, banner.getEnchantments().size());
        assertSame(ItemRegistry.DEFAULT, banner.getEnchantments().get(0));
        assertSame(EnchantmentRegistry.get(14), banner.getEnchantmentLevels().get(0));
        assertTrue(banner.getDescription().endsWith("14"));
        assertEquals(14, ItemStackData.readDamage(stack));
        assertEquals(0, ItemStackData.readStackSize(stack));

        // A save and load round trip must keep the base colour at 14.
        NbtCompound saved = new NbtCompound();
        banner.writeToNBT(saved);
        ItemStackData loaded = new ItemStackData();
        loaded.readFromNBT(saved);
        assertEquals(14, loaded.getDamage());
    }
}
