package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;

public class TargetingModule extends Feature2 {
    public TargetingModule(World world) {
        super(world);
        setSize(0.9F, 1.3F);
        parts = ConstantHolder.parts;
    }


    @Override
    public boolean attackEntityAsMob(PlayerEntity player) {
        ConfigStore itemStack = player.inventory.secondaryValue();
        if (itemStack != null && itemStack.getParent() == Constants.emptyContainer && getAge() >= 0) {
            if (itemStack.amount == 1) {
                player.inventory.sameIdentity(player.inventory.currentSlot, new ConfigStore(Constants.posX));
                return true;
            }
            if (player.inventory.addSlot(new ConfigStore(Constants.posX)) && !player.abilities.infiniteItems) {
                player.inventory.decrementAmount(player.inventory.currentSlot, 1);
                return true;
            }
        }
        if (itemStack != null && itemStack.getParent() == Constants.convertTool && getAge() >= 0) {
            markRemoved();
            world.spawnParticle(ParticleKind.burst, posX, posY + height / 2.0f, motion, 0.0, 0.0, 0.0, new int[0]);
            if (!world.isClientSide) {
                // Replace this entity with a plain one at the same position and rotation
                Feature2 entityTNTPrimed1 = new Feature2(world);
                entityTNTPrimed1.placeBlock(posX, posY, motion, yaw, pitch);
                entityTNTPrimed1.setColor(offsetX());
                entityTNTPrimed1.bodyYaw = bodyYaw;
                if (n_()) {
                    entityTNTPrimed1.setTarget(getTargetPosition());
                }
                world.addEntity(entityTNTPrimed1);
                for (int i = 0; i < 5; i++) {
                    world.addEntity(new FaceResult(world, posX, posY + height, motion, new ConfigStore(ConstantHolder.droppedBlock)));
                }
                itemStack.damageBy(1, player);
                drawText(StringDecoder.decrypt("", 1343022928), 1.0f, 1.0f);
                return true;
            }
            return true;
        }

        return super.attackEntityAsMob(player);
    }

    @Override
    public TargetingModule createChild(BaseEntity BaseEntity) {
        return new TargetingModule(world);
    }
}
