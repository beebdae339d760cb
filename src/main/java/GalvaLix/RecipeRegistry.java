/*
 * Registers two-way recipes between a block and a stack of nine items, one row at a time from
 * recipeTable, and then adds one extra pair by hand. Each recipe goes through the given Canvas
 * callback's put method.
 */
package GalvaLix;

public class RecipeRegistry {

	// Each row: {block, stack of nine}
	private Object[][] recipeTable = {
			{ConstantHolder.ingredient1, new ItemStack(Constants.value11, 9)},
			{ConstantHolder.ingredient2, new ItemStack(Constants.value10, 9)},
			{ConstantHolder.ingredient3, new ItemStack(Constants.value09, 9)},
			{ConstantHolder.constant18, new ItemStack(Constants.block4, 9)},
			{ConstantHolder.ingredient5, new ItemStack(Constants.block5, 9, ArmorSlot.displayState2.initDisplay())},
			{ConstantHolder.constant38, new ItemStack(Constants.block6, 9)},
			{ConstantHolder.constant51, new ItemStack(Constants.block7, 9, 0)},
			{ConstantHolder.constant48, new ItemStack(Constants.block8, 9)},
			{ConstantHolder.constant55, new ItemStack(Constants.block9, 9)},
	};
	
	public void registerRecipes(Canvas callback) {
		for (int i = 0; i < recipeTable.length; i++) {
			// The casts require column 0 to hold a BlockState and column 1 an ItemStack; a row of
			// any other types throws ClassCastException here.
			BlockState block = (BlockState)recipeTable[i][0];
			ItemStack stack = (ItemStack)recipeTable[i][1];
			// Registers the block as output, with three pattern strings and '#' bound to the
			// nine-item stack.
			callback.put(new ItemStack(block), ClientHeartbeatThread.decrypt("", 2010413929), ClientHeartbeatThread.decrypt("", -615058273), ClientHeartbeatThread.decrypt("", -1231369678), '#', stack);
			// Reverse direction: the nine-item stack as output, with one pattern string and '#'
			// bound to the block.
			callback.put(stack, ClientHeartbeatThread.decrypt("", -1053158318), '#', block);
		}
		// The same pair for Constants.value11 and Constants.block10, kept outside the table.
		callback.put(new ItemStack(Constants.value11), ClientHeartbeatThread.decrypt("", 640796767), ClientHeartbeatThread.decrypt("", 1632268583), ClientHeartbeatThread.decrypt("", -1343826629), '#', Constants.block10);
		callback.put(new ItemStack(Constants.block10, 9), ClientHeartbeatThread.decrypt("", 301867417), 
				'#', Constants.value11);
	}

}
