/*
 * Recognises a grid holding exactly one HEAD stack and at least one BODY stack, and builds a HEAD
 * stack whose count grows with the bodies. matches and getStack scan the slots with identical
 * rules, so a grid that matches is one for which getStack returns a stack. getStacks gives, for
 * each slot, a stack of that slot item's parent's parent.
 */
package GalvaLix;

import GalvaLix.crafting.EntityRef;

public class UniqueGroupFinder implements Inventory2 {

    @Override
    public ItemStack createStack() {
        return null;
    }

    @Override
    public int getCount() {
        return 9;
    }

    // Accepts exactly one HEAD entry plus at least one BODY entry; anything else fails.
    @Override
    public boolean matches(EntityRef stacks, World world) {
        int bodies = 0;
        ItemStack head = null;

        for (int i = 0; i < stacks.size(); i++) {
            ItemStack stack = stacks.get(i);

            // Empty slots are skipped, so the pieces may sit anywhere in the grid.
            if (stack == null) {
                continue;
            }

            if (stack.getParent() == Constants.HEAD) {
                // A second HEAD rejects the whole grid at once.
                if (head != null) {
                    return false;
                }
                head = stack;
            } else if (stack.getParent() == Constants.BODY) {
                bodies++;
            } else {
                return false;
            }
        }

        return head != null && bodies > 0;
    }

    @Override
    public ItemStack getStack(EntityRef stacks) {
        int bodies = 0;
        ItemStack head = null;

        for (int i = 0; i < stacks.size(); i++) {
            ItemStack stack = stacks.get(i);

            if (stack == null) {
                continue;
            }

            if (stack.getParent() == Constants.HEAD) {
                if (head != null) {
                    return null;
                }
                head = stack;
            } else if (stack.getParent() == Constants.BODY) {
                bodies++;
            } else {
                return null;
            }
        }

        if (head != null && bodies >= 1) {
            // Count is the bodies plus the head, e.g. one head and two bodies give 3; the level
            // comes from the head.
            ItemStack result = new ItemStack(Constants.HEAD, bodies + 1, head.getLevel());
            if (head.hasListener()) {
                result.setListener(head.getListener());
            }
            return result;
        }

        return null;
    }

    @Override
    public ItemStack[] getStacks(EntityRef stacks) {
        ItemStack[] result = new ItemStack[stacks.size()];
        for (int i = 0; i < result.length; i++) {
            ItemStack stack = stacks.get(i);
            // Result stays index-aligned with the input; slots without a grandparent are left
            // null.
            if (stack == null || !stack.getParent().hasParent()) {
                continue;
            }
            result[i] = new ItemStack(stack.getParent().getParent());
        }
        return result;
    }
}
