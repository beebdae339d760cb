package item;

import GalvaLix.*;

// The blocks whose items the recipe tests craft with, registered (with every block's item) before the crafting
// manager first reads its recipes.
final class ItemSetup {
    /**
     * The inserts come before register and registerItems so the new blocks get items. This must
     * run before the first recipe lookup.
     */
    static void registerBlocks() {
        BlockState.registry.insert(4001, new ResourceLocation("brown"), ConstantHolder.brownMushroom);
        BlockState.registry.insert(4002, new ResourceLocation("red"), ConstantHolder.redMushroom);
        BlockState.registry.insert(4003, new ResourceLocation("red_flower"), ConstantHolder.redFlower);
        ClientBootstrap.register();
        EntityRenderer.registerItems();
    }
}
