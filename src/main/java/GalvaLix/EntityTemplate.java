package GalvaLix;

import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;

import java.util.List;

public class EntityTemplate
extends BaseCache {
    public EntityTemplate(int amount, float scale, boolean flag) {
        super(amount, scale, flag);
        this.setPersistent(true);
    }

    @Override
    public boolean accepts(ItemStack itemStack) {
        if (itemStack.getCount() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public Facing2 getFacing(ItemStack itemStack) {
        return itemStack.getCount() == 0 ? Facing2.NONE : Facing2.ALL;
    }

    @Override
    protected void populate(ItemStack itemStack, World world, PlayerEntity playerEntity) {
        if (!world.isRemote) {
            playerEntity.addItem(new ItemStackEntry(Module.SCHEDULER.moduleId, 2400, 0));
        }
        if (itemStack.getCount() > 0) {
            if (world.isRemote) {
                return;
            }
            playerEntity.addItem(new ItemStackEntry(Module.NORMAL.moduleId, 600, 4));
            playerEntity.addItem(new ItemStackEntry(Module.LIGHT_SCALE.moduleId, 6000, 0));
            playerEntity.addItem(new ItemStackEntry(Module.SESSION_LOCK.moduleId, 6000, 0));
        } else {
            super.populate(itemStack, world, playerEntity);
        }
    }

    @Override
    public void addSpawns(Item item, IndexedRegistryEntry baseEntry, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }
}
