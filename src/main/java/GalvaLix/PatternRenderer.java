/*
 * Feeds a fixed table of item conversions into a Canvas, each built from ItemStack values with
 * explicit counts and metadata. Each setRow call takes the produced stack first and its inputs
 * after it. Each setRecipe call takes the produced stack, then one or more strings, then pairs of
 * a Character and the stack it stands for. Two loops over metadata 0 to 15 surround a block of
 * single setRow calls, and the class keeps no fields between calls.
 */
package GalvaLix;

public class PatternRenderer {
	/**
	 * Every call goes to the same canvas in a fixed order, so a null canvas throws a
	 * NullPointerException at the first setRow.
	 */
	public void drawPattern(Canvas canvas) {
		// Each pass pairs metadata i with 15 - i, so the two run in opposite directions: for i = 0
		// the planks output has metadata 0 and its wool input 15, and for i = 15 the reverse.
		for (int i = 0; i < 16; i++) {
			canvas.setRow(new ItemStack(ConstantHolder.planks, 1, i), new ItemStack(Constants.wool, 1, 15 - i),
					new ItemStack(Item.fromBlock(ConstantHolder.planks), 1, 0));
			// '#' maps to plain hardenedClay and 'X' to wool of metadata i, while the eight
			// outputs take metadata 15 - i, so i = 3 yields metadata 12.
			canvas.setRecipe(new ItemStack(ConstantHolder.stainedClay, 8, 15 - i),
					StringDecryptor.decrypt("", -1336093807), StringDecryptor.decrypt("", -737980849), StringDecryptor.decrypt("", 1671429836), Character.valueOf('#'), new ItemStack(ConstantHolder.hardenedClay), Character.valueOf('X'), new ItemStack(Constants.wool, 1, i));
			// Same layout as the stainedClay call, with ironIngot under '#' instead.
			canvas.setRecipe(new ItemStack(ConstantHolder.stainedGlass, 8, 15 - i),
					StringDecryptor.decrypt("", 1341431519), StringDecryptor.decrypt("", -96858414), StringDecryptor.decrypt("", 1927368987), Character.valueOf('#'), new ItemStack(ConstantHolder.ironIngot), Character.valueOf('X'),
					new ItemStack(Constants.wool, 1, i));
			// Unlike the two calls above, this keeps metadata i on both sides and passes only two
			// strings; for i = 4, stainedGlass of metadata 4 gives sixteen panes of metadata 4.
			canvas.setRecipe(new ItemStack(ConstantHolder.stainedGlassPane, 16, i), StringDecryptor.decrypt("", 1748031462),
					StringDecryptor.decrypt("", -52480994), Character.valueOf('#'), new ItemStack(ConstantHolder.stainedGlass, 1, i));
		}

		// The wool colour comes from the ArmorSlot constant's getMeta and the plant variant from
		// FlowerType's getMeta.
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.yellow.getMeta()), new ItemStack(ConstantHolder.yellowFlower, 1, FlowerType.dandelion.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.poppy.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 3, ArmorSlot.white.getMeta()), Constants.glass);
		// In this run of wool-only rows the output count equals the number of wool inputs: two
		// inputs give two, the three-input rows give three and the four-input magenta row gives
		// four.
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.pink.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.orange.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.yellow.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.lime.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.green.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.gray.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.black.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.lightGray.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.gray.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 3, ArmorSlot.lightGray.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.black.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.lightBlue.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.blue.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.cyan.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.blue.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.green.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.purple.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.blue.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.magenta.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.purple.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.pink.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 3, ArmorSlot.magenta.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.blue.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.pink.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 4, ArmorSlot.magenta.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.blue.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()), new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()),
				new ItemStack(Constants.wool, 1, ArmorSlot.white.getMeta()));
		// Each of these eight rows turns one redFlower variant into one wool, and lightGray
		// appears three times, for houstonia, whiteTulip and oxeyeDaisy.
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.lightBlue.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.blueOrchid.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.magenta.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.allium.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.lightGray.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.houstonia.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.red.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.redTulip.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.orange.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.orangeTulip.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.lightGray.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.whiteTulip.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.pink.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.pinkTulip.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 1, ArmorSlot.lightGray.getMeta()), new ItemStack(ConstantHolder.redFlower, 1, FlowerType.oxeyeDaisy.getMeta()));
		// A doublePlant input gives a count of two instead of one.
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.yellow.getMeta()), new ItemStack(ConstantHolder.doublePlant, 1, DoublePlantType.sunflower.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.magenta.getMeta()), new ItemStack(ConstantHolder.doublePlant, 1, DoublePlantType.lilac.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.red.getMeta()), new ItemStack(ConstantHolder.doublePlant, 1, DoublePlantType.rose.getMeta()));
		canvas.setRow(new ItemStack(Constants.wool, 2, ArmorSlot.pink.getMeta()), new ItemStack(ConstantHolder.doublePlant, 1, DoublePlantType.peony.getMeta()));

		// Runs after every setRow call; each pass maps '#' to planks of metadata i and gives three
		// carpet of that same metadata, with no 15 - i flip here.
		for (int i = 0; i < 16; i++) {
			canvas.setRecipe(new ItemStack(ConstantHolder.carpet, 3, i),
					StringDecryptor.decrypt("", 1615404383), Character.valueOf('#'), new ItemStack(ConstantHolder.planks, 1, i));
		}
	}
}
