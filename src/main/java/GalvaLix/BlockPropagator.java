/*
 * Turns one item from the given stack into a single new item with a minimap entry. The entry is
 * keyed by a prefix plus the new item's display name, sent to the world and placed at the player's
 * X/Z. It then takes one from the stack and returns the new item if the stack ran out, or
 * otherwise the reduced stack after updating and registering the player.
 */
package GalvaLix;

import gui.GalvaLix.MinimapModule;

public class BlockPropagator extends AbstractTask
{
    protected BlockPropagator()
    {
        setSettings(IndexedRegistryEntry.ENTRY_4);
    }

    @Override
    public ItemStack execute(ItemStack stack, World world, PlayerEntity module)
    {
        ItemStack result = new ItemStack(Constants.HostnameValidator2, 1, world.getItem(StringDecryptor.decrypt("", -185031661)));

        String key = new StringBuilder(StringDecryptor.decrypt("", -1295575326)).append(result.getDisplayName()).toString();

        MinimapModule text = new MinimapModule(key);

        world.sendMessage(key, text);

        text.scale = 0;
        // scale is set to 0 first because its value is passed as the third argument here.
        text.setPosition(module.posX, module.posZ, text.scale);

        text.mode = (byte) world.lightMap.getRootValue();

        text.enable();

        stack.amount--;

        // Once the count reaches zero, the new item replaces the spent stack and the player update
        // and registration below are skipped.
        if (stack.amount <= 0)
        {
            return result;
        }

        if (!module.excluded.contains(result.copy()))
        {
            module.update(result, false);
        }

        module.register(ClientStarter.ITEMS[toIndex(this)]);

        return stack;
    }
}
