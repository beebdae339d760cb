/*
 * Registers food and brewing-ingredient recipes on the given Canvas. It holds no state and keeps
 * no order between calls. Each recipe is added with press, which takes an ingredient list, or with
 * release, which takes pattern rows.
 */
package GalvaLix;

public class KeySequenceMacro {

    // Registers crafting recipes: press takes a result and its ingredients,
    // release takes a result, pattern rows and then key/ingredient pairs
    public void playSequence(Canvas recipes) {
        recipes.press(new ItemStack(Constants.mushroomStew), ConstantHolder.brownMushroom, ConstantHolder.redMushroom, Constants.bowl);
        // This recipe yields 8 cookies. Its single pattern row comes from StringDecoder.decrypt.
        // Key X is the dye item whose damage value comes from ArmorSlot.BROWN.getDyeDamage(), and
        // # is wheat.
        recipes.release(new ItemStack(Constants.cookie, 8), StringDecoder.decrypt("", -1098548084), 'X', new ItemStack(Constants.dye, 1, ArmorSlot.BROWN.getDyeDamage()), '#', Constants.wheat);
        // The three decrypted strings are the pattern rows. Each key character that follows must
        // be paired with the ingredient after it.
        recipes.release(new ItemStack(Constants.rabbitStew), StringDecoder.decrypt("", 435280674), StringDecoder.decrypt("", -861790922), StringDecoder.decrypt("", -1102067831), 'R', new ItemStack(Constants.cookedRabbit), 'C', Constants.carrot, 'P', Constants.bakedPotato, 'M', ConstantHolder.brownMushroom, 'B', Constants.bowl);
        // This second rabbit stew recipe has the same result. It differs only in using the red
        // mushroom under key D instead of the brown one under M, so either mushroom can be used.
        recipes.release(new ItemStack(Constants.rabbitStew), StringDecoder.decrypt("", -2049681921), StringDecoder.decrypt("", 2013844564), StringDecoder.decrypt("", 2014536507), 'R', new ItemStack(Constants.cookedRabbit), 'C', Constants.carrot, 'P', Constants.bakedPotato, 'D', ConstantHolder.redMushroom, 'B', Constants.bowl);
        recipes.release(new ItemStack(ConstantHolder.melonBlock), StringDecoder.decrypt("", -218462155), StringDecoder.decrypt("", 759334825), StringDecoder.decrypt("", 749910093), 'M', Constants.melon);
        recipes.release(new ItemStack(Constants.melonSeeds), StringDecoder.decrypt("", -1187627597), 'M', Constants.melon);
        // A count of 4 means one crafting gives four seeds.
        recipes.release(new ItemStack(Constants.pumpkinSeeds, 4), StringDecoder.decrypt("", 688468029), 'M', ConstantHolder.pumpkin);
        recipes.press(new ItemStack(Constants.pumpkinPie), ConstantHolder.pumpkin, Constants.sugar, Constants.egg);
        recipes.press(new ItemStack(Constants.fermentedSpiderEye), Constants.spiderEye, ConstantHolder.brownMushroom, Constants.sugar);
        // One rod gives two powder, which the magma cream recipe below then uses.
        recipes.press(new ItemStack(Constants.blazePowder, 2), Constants.blazeRod);
        recipes.press(new ItemStack(Constants.magmaCream), Constants.blazePowder, Constants.slimeBall);
    }
}
