/*
 * Matches a crafting grid against an ingredient list regardless of position: each non-null grid
 * stack must use up one distinct listed ingredient, and none may be left over.
 */
package GalvaLix;

import GalvaLix.crafting.EntityRef;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class ShapedRecipe implements Inventory2
{
    private final ItemStack result;
    private final List ingredients;

    public ShapedRecipe(ItemStack item, List items)
    {
        result = item;
        ingredients = items;
    }

    @Override
    public ItemStack createStack()
    {
        return this.result;
    }

    @Override
    public ItemStack[] getStacks(EntityRef ref)
    {
        // Slots stay null unless their stack's parent itself has a parent; those get a new stack
        // of that grandparent.
        ItemStack[] stacks = new ItemStack[ref.getSize()];
        for(int i=0;i<stacks.length;i++)
        {
            ItemStack stack = ref.getStackAt(i);
            if(stack!= null)
            {
                if(stack.getParent().hasParent())
                {
                    stacks[i] = new ItemStack(stack.getParent().getParent());
                }
            }
        }
        return stacks;
    }

    @Override
    public boolean matches(EntityRef ref, World world)
    {
        // A working copy is made so matched ingredients can be removed without changing the
        // recipe's own list.
        List list = Lists.newArrayList(ingredients);
        for(int i=0;i<ref.getHeight();i++)
        {
            for(int j=0;j<ref.getWidth();j++)
            {
                ItemStack stack = ref.getStackAt(j,i);
                if(stack != null)
                {
                    boolean flag1 = false;
                    Iterator iterator = list.iterator();
                    while(iterator.hasNext())
                    {
                        ItemStack itemStack2 = (ItemStack)iterator.next();
                        // An ingredient with damage 0x7fff matches a grid stack of any damage.
                        if(stack.getParent() == itemStack2.getParent() && (itemStack2.getDamage() == 0x7fff|| stack.getDamage() == itemStack2.getDamage()))
                        {
                            flag1 = true;
                            // Breaking straight after the removal keeps the iterator from being
                            // used again on the changed list.
                            list.remove(itemStack2);
                            break;
                        }
                    }
                    if(!flag1)
                        return false;
                }
            }
        }
        // Example: ingredients A and B with a grid holding only A leaves B, so false; an extra
        // grid stack with no match returns false earlier.
        return list.isEmpty();
    }

    @Override
    public ItemStack getStack(EntityRef ref)
    {
        // Returns result.copy(), whereas createStack returns the stored result itself.
        return result.copy();
    }

    @Override
    public int getCount()
    {
        return ingredients.size();
    }
}
