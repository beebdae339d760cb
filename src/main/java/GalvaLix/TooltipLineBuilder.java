/*
 * Item that spawns a WanderingMob where it is used and lists tag data in its tooltip; entries come
 * from one sub-compound, giving an optional byte line followed by the formatted lines of each
 * compound in a tag list.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class TooltipLineBuilder extends Item {
   @Override
   public boolean drawTooltipSegment(ItemStack itemStack, PlayerEntity entityPlayer, World world, BlockPos pos, Direction2 face, float hitX, float hitY, float hitZ) {
      // Only the non-remote world spawns and consumes; otherwise the method returns false with no
      // changes.
      if (!world.isRemote) {
         // The position is the block coordinates plus the hit offsets, so block (10,64,5) hit at
         // (0.5,1,0.5) spawns at (10.5,65,5.5).
         world.spawnEntity(
            new WanderingMob(
               world,
               pos.getX() + hitX,
               pos.getY() + hitY,
               pos.getZ() + hitZ,
               itemStack
            )
         );
         // Outside creative mode the stack is used up
         if (!entityPlayer.capabilities.creative) {
            itemStack.amount--;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void collectEntries(ItemStack stack, PlayerEntity player, List list, boolean s) {
      // Stacks without a tag add no entries.
      if (stack.hasTagCompound()) {
         NbtCompound tagCompound = stack.getSubCompound(StringDecoder.decrypt("", -1586390690));
         if (tagCompound == null) {
            return;
         }

         // 99 matches any numeric tag type
         if (tagCompound.hasKey(StringDecoder.decrypt("", -1264661540), 99)) {
            // The line reads the localized label, then a separator string, then the byte value.
            list.add(
               new StringBuilder()
                  .append(StringUtil.localize(StringDecoder.decrypt("", -1138344002)))
                  .append(StringDecoder.decrypt("", -955705289))
                  .append(tagCompound.getByte(StringDecoder.decrypt("", 263673096)))
                  .toString()
            );
         }

         // 10 is the compound tag type
         NbtList tagList = tagCompound.getTagList(StringDecoder.decrypt("", -2089256545), 10);
         // A null or empty list adds nothing.
         if (tagList != null && tagList.tagCount() > 0) {
            for (int j = 0; j < tagList.tagCount(); j++) {
               NbtCompound tagCompound1 = tagList.getCompoundTagAt(j);
               List arrayList = Lists.newArrayList();
               // Each compound gets a new list, so prefixing restarts for each compound.
               TextComponentRenderer.addFormattedLines(tagCompound1, arrayList);

               if (arrayList.size() > 0) {
                  // Every line after the first gets the prefix
                  for (int i = 1; i < arrayList.size(); i++) {
                     arrayList.set(i, new StringBuilder(StringDecoder.decrypt("", 1924562963)).append((String)arrayList.get(i)).toString());
                  }

                  // Compounds yielding no lines contribute nothing.
                  list.addAll(arrayList);
               }
            }
         }
      }
   }
}
