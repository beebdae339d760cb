package GalvaLix;

public class RecipeRegistry {

	// Each row: {block, stack of nine}
	private Object[][] recipeTable = {
			{ConstantHolder.ingredient1, new ItemStack(Blocks.value11, 9)},
			{ConstantHolder.ingredient2, new ItemStack(Blocks.value10, 9)},
			{ConstantHolder.ingredient3, new ItemStack(Blocks.value09, 9)},
			{ConstantHolder.constant18, new ItemStack(Blocks.block4, 9)},
			{ConstantHolder.ingredient5, new ItemStack(Blocks.block5, 9, ArmorSlot.displayState2.initDisplay())},
			{ConstantHolder.constant38, new ItemStack(Blocks.block6, 9)},
			{ConstantHolder.constant51, new ItemStack(Blocks.block7, 9, 0)},
			{ConstantHolder.constant48, new ItemStack(Blocks.block8, 9)},
			{ConstantHolder.constant55, new ItemStack(Blocks.block9, 9)},
	};
	
	public void registerRecipes(Canvas callback) {
		for (int i = 0; i < recipeTable.length; i++) {
			BlockState block = (BlockState)recipeTable[i][0];
			ItemStack stack = (ItemStack)recipeTable[i][1];
			callback.put(new ItemStack(block), ClientHeartbeatThread.decrypt("", 2010413929), ClientHeartbeatThread.decrypt("", -615058273), ClientHeartbeatThread.decrypt("", -1231369678), '#', stack);
			callback.put(stack, ClientHeartbeatThread.decrypt("", -1053158318), '#', block);
		}
		callback.put(new ItemStack(Blocks.value11), ClientHeartbeatThread.decrypt("", 640796767), ClientHeartbeatThread.decrypt("", 1632268583), ClientHeartbeatThread.decrypt("", -1343826629), '#', Blocks.block10);
		callback.put(new ItemStack(Blocks.block10, 9), ClientHeartbeatThread.decrypt("", 301867417), 
				'#', Blocks.value11);
	}

}
