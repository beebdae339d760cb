// Stand-in for the game's dispenser (the host, not rebuilt): its registry of behaviours by item, its facing kept in the
// block's metadata, and the dispensing a powered dispenser does (other names of it: EntityHelper, DispenserBlock).
package GalvaLix;

import java.util.HashMap;
import java.util.Map;

public class MathUtil2 {
    public static class HookRegistry {
        public static final HookRegistry INSTANCE = new HookRegistry();
        static final Map<Object, Helper> BEHAVIOURS = new HashMap<>();

        // An item, or a block standing for its item.
        public static void register(Object item, Helper behaviour) {
            BEHAVIOURS.put(item, behaviour);
        }
    }

    public static Facing getFacing(int meta) {
        return Facing.fromIndex(meta & 7);
    }

    public static Facing getDirection(int meta) {
        return getFacing(meta);
    }

    public static Facing toDirection(int meta) {
        return getFacing(meta);
    }

    // Where a dispensed thing starts: just outside the dispenser's face.
    public static PathContext createPathContext(ClientContext source) {
        Facing facing = getFacing(source.getPos());
        return new PathContext(source.getX() + 0.7 * facing.getX(), source.getY() + 0.7 * facing.getY(), source.getZ() + 0.7 * facing.getZ());
    }

    public static Facing findFacing(int meta) {
        return getFacing(meta);
    }

    // A powered dispenser: one stack from a random filled slot goes to the behaviour registered for its item.
    public static void dispense(World world, BlockPos pos, int meta) {
        __.u1008.ufeuff__.GalvaLix.SlotInventory dispenser = (__.u1008.ufeuff__.GalvaLix.SlotInventory) world.getTileEntity(pos);
        int slot = dispenser.pickRandomFilledSlot();
        if (slot < 0) {
            world.playEvent(1001, pos, 0);
            return;
        }
        ItemStack stack = dispenser.getStackInSlot(slot);
        Helper behaviour = HookRegistry.BEHAVIOURS.get(stack.getItem());
        if (behaviour == null && stack.getItem() instanceof BlockItem) {
            behaviour = HookRegistry.BEHAVIOURS.get(((BlockItem) stack.getItem()).getBlock());
        }
        if (behaviour instanceof EventHandler) {
            ItemStack left = ((EventHandler) behaviour).dispense(new PlayerContext(world, pos, meta), stack);
            dispenser.setInventorySlotContents(slot, left.amount <= 0 ? null : left);
        }
    }
}
