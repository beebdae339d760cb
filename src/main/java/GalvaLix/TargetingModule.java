/*
 * Creature whose player interaction depends on the held item. A lone bowl becomes mushroom stew.
 * The conversion tool replaces this creature with a plain CreatureEntity and drops red mushrooms.
 * Both item paths need getAge() to be non-negative, and other items fall through to the parent
 * behavior.
 */
package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;

public class TargetingModule extends CreatureEntity {
    public TargetingModule(World world) {
        super(world);
        setSize(0.9F, 1.3F);
        parts = ConstantHolder.mycelium;
    }


    @Override
    public boolean attackEntityAsMob(PlayerEntity player) {
        ItemStack itemStack = player.inventory.getCurrent();
        if (itemStack != null && itemStack.getParent() == Constants.bowl && getAge() >= 0) {
            // A stack of exactly one bowl is replaced in its slot by one stew.
            if (itemStack.amount == 1) {
                player.inventory.setStack(player.inventory.currentItem, new ItemStack(Constants.mushroomStew));
                return true;
            }
            // Larger stacks are handled here only outside creative mode and when a stew would fit;
            // otherwise control reaches the checks below.
            if (player.inventory.canAdd(new ItemStack(Constants.mushroomStew)) && !player.abilities.creative) {
                player.inventory.decrStackSize(player.inventory.currentItem, 1);
                return true;
            }
        }
        if (itemStack != null && itemStack.getParent() == Constants.convertTool && getAge() >= 0) {
            // Removal and particles happen on both sides; the replacement entity, the drops and
            // the tool damage happen only on the server.
            setDead();
            world.spawnParticle(ParticleType.EXPLOSION, posX, posY + height / 2.0f, posZ, 0.0, 0.0, 0.0, new int[0]);
            if (!world.isClientSide) {
                // Replace this entity with a plain one at the same position and rotation
                CreatureEntity entityTNTPrimed1 = new CreatureEntity(world);
                entityTNTPrimed1.setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
                entityTNTPrimed1.setHealth(getHealth());
                entityTNTPrimed1.bodyYaw = bodyYaw;
                if (hasCustomName()) {
                    entityTNTPrimed1.customName = getCustomName();
                }
                world.addEntity(entityTNTPrimed1);
                // Five separate FaceResult entities, each holding one red mushroom, spawn at the
                // creature's top.
                for (int i = 0; i < 5; i++) {
                    world.addEntity(new FaceResult(world, posX, posY + height, posZ, new ItemStack(ConstantHolder.redMushroom)));
                }
                itemStack.damageItem(1, player);
                playSound(StringDecoder.decrypt("", 1343022928), 1.0f, 1.0f);
                return true;
            }
            return true;
        }

        return super.attackEntityAsMob(player);
    }

    @Override
    public TargetingModule createChild(EntityAnimal BaseEntity) {
        return new TargetingModule(world);
    }
}
