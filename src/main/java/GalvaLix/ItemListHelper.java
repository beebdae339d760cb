/*
 * Keeps a list of id and level entries in each stack's tag and turns it into enchantment entries
 * or ready-made stacks. getItemList reads the list, fillEntry adds to it and writes it back, and
 * newStack and addRange build stacks through fillEntry. collectEntries reads the same list back.
 * createRandom builds a weighted chest entry from a separately enchanted stack.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class ItemListHelper extends Item
{
    @Override
    public boolean isLoaded(ItemStack item)
    {
        return true;
    }

    @Override
    public boolean isActive(ItemStack item)
    {
        return false;
    }

    @Override
    public Facing2 getFacing(ItemStack item)
    {
        // A stack with at least one stored entry reports Facing2.SPECIAL; an empty or missing list
        // falls back to the parent's facing.
        return this.getItemList(item).size() > 0 ? Facing2.SPECIAL : super.getFacing(item);
    }

    public ListTag getItemList(ItemStack item)
    {
        CompoundTag nbttagcompound = item.getTag();
        // With no tag, or no entry of type 9 under the key, a new empty ListTag is returned that
        // is not attached to the stack, so changes to it persist only once fillEntry stores it.
        return nbttagcompound != null && nbttagcompound.hasKey(StringDecryptor.decrypt("",756946883), 9) ? (ListTag) nbttagcompound.getList(StringDecryptor.decrypt("",884106088)) : new ListTag();
    }

    @Override
    public void collectEntries(ItemStack item, PlayerEntity tab, List list, boolean onCreativeTab)
    {
        super.collectEntries(item, tab, list, onCreativeTab);
        ListTag nbttaglist = this.getItemList(item);

        if (nbttaglist != null)
        {
            for (int i = 0; i < nbttaglist.size(); ++i)
            {
                short i2 = nbttaglist.getCompound(i).getShort(StringDecryptor.decrypt("",611187548));
                short i1 = nbttaglist.getCompound(i).getShort(StringDecryptor.decrypt("",1819535211));

                // Ids for which Enchantment.valueTable returns null are skipped rather than added
                // to the list.
                if (Enchantment.valueTable(i2) != null)
                {
                    list.add((Enchantment.valueTable(i2)).withLevel(i1));
                }
            }
        }
    }

    // Adds the entry to the stack's list, or raises the stored level of an existing one.
    public void fillEntry(ItemStack item, EnchantmentData instance)
    {
        ListTag nbttaglist = this.getItemList(item);
        boolean flag = true;

        for (int i = 0; i < nbttaglist.size(); ++i)
        {
            CompoundTag nbttagcompound = nbttaglist.getCompound(i);

            // Only the first matching entry is considered, because the loop breaks after it.
            if (nbttagcompound.getShort(StringDecryptor.decrypt("",-1582865958)) == instance.enchantmentId)
            {
                // For example, stored 2 and incoming 3 writes 3, while incoming 1 leaves the entry
                // as it is and adds nothing.
                if (nbttagcompound.getShort(StringDecryptor.decrypt("",-951582156)) < instance.level)
                {
                    nbttagcompound.putShort(StringDecryptor.decrypt("", 1949041019), (short)instance.level);
                }

                flag = false;
                break;
            }
        }

        if (flag)
        {
            CompoundTag nbttagcompound1 = new CompoundTag();
            nbttagcompound1.putShort(StringDecryptor.decrypt("",-1477406383), (short)instance.enchantmentId);
            nbttagcompound1.putShort(StringDecryptor.decrypt("", -710910369), (short)instance.level);
            nbttaglist.add(nbttagcompound1);
        }

        if (!item.hasTag())
        {
            item.setTag(new NbtCompound());
        }

        // The list is written back even when an entry was changed in place, because a list
        // obtained from a missing tag is detached.
        item.getTag().put(StringDecryptor.decrypt("", -201284288), nbttaglist);
    }

    public ItemStack newStack(EnchantmentData instance)
    {
        ItemStack itemstack = new ItemStack(this);
        this.fillEntry(itemstack, instance);
        return itemstack;
    }

    public void addRange(Enchantment enchantment, List list)
    {
        // Both id bounds are inclusive, so one stack is added for each value from getMinId to
        // getMaxId.
        for (int i = enchantment.getMinId(); i <= enchantment.getMaxId(); ++i)
        {
            list.add(this.newStack(new EnchantmentData(enchantment, i)));
        }
    }

    public WeightedChestItem createRandom(Random random)
    {
        return this.createRandom(random, 1, 1, 1);
    }

    public WeightedChestItem createRandom(Random random, int minChanceItem, int minChanceChoice, int weight)
    {
        ItemStack itemstack = new ItemStack(Constants.ItemFactory, 1, 0);
        // The stack is enchanted in place with the given random source and the value 30 before it
        // is wrapped.
        EnchantmentUtil.enchantItem(random, itemstack, 30);
        return new WeightedChestItem(itemstack, minChanceItem, minChanceChoice, weight);
    }
}
