/*
 * Contract for filling an ItemList, drawing randomness from the supplied Random.
 */
package GalvaLix;

import java.util.Random;

interface ItemGenerator
{
    void generate(final ItemList itemList, final Random random);
}
