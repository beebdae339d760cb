package GalvaLix;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class WeightedRandom {
    /**
     * Return the total weight of all items in an iterable collection
     */
    public static int totalWeight(Collection nbttaglist) {
        int i = 0;

        for (ComponentBase weightedRandomChestContent : (Collection<ComponentBase>) nbttaglist) {
            i += weightedRandomChestContent.weight;
        }

        return i;
    }

    public static ComponentBase getRandomItem(Random context, Collection items, int total) {
        if (total <= 0) {
            throw new IllegalArgumentException();
        } else {
            int j = context.nextInt(total);
            return getItemByWeight(items, j);
        }
    }

    /**
     * Returns the item in whose weight range the given offset falls, or null
     * if the offset is not below the total weight of the collection.
     */
    public static ComponentBase getItemByWeight(Collection nbttaglist, int itemWeight) {
        Iterator iterator = nbttaglist.iterator();
        ComponentBase weightedRandomChestContent;

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            weightedRandomChestContent = (ComponentBase) iterator.next();
            itemWeight -= weightedRandomChestContent.weight;
        }
        while (itemWeight >= 0);

        return weightedRandomChestContent;
    }

    public static ComponentBase getRandomItem(Random context, Collection items) {
        return getRandomItem(context, items, totalWeight(items));
    }
}
