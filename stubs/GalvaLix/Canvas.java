// Stand-in for the game's crafting manager (the host, not rebuilt): one list of recipes, filled at its creation by the
// game's recipe sets, and the first recipe that matches a crafting grid.
package GalvaLix;

import GalvaLix.crafting.EntityRef;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Canvas {

    public void setRow(ItemStack result, Object... ingredients) {
        press(result, ingredients);
    }

    public GalvaLix.crafting.ShapedRecipe setRecipe(ItemStack result, Object... params) {
        return put(result, params);
    }

    public GalvaLix.crafting.ShapedRecipe drawCell(ItemStack result, Object... params) {
        return put(result, params);
    }
    private static final Canvas INSTANCE = new Canvas();
    private final List<Inventory2> recipes = new ArrayList<>();

    public static Canvas getInstance() {
        return INSTANCE;
    }

    /**
     * The game sorts its recipes once they are filled, shaped before shapeless. This stub keeps
     * them in the order added, so the first match can differ.
     */
    private Canvas() {
        new RecipeRegistry().registerRecipes(this);
        new KeySequenceMacro().playSequence(this);
        new MazeRenderer().render(this);
        new TableBuilder().fillGrid(this);
        new BannerRenderer().render(this);
        new PatternRenderer().drawPattern(this);
        this.recipes.add(new GridContainer());
    }

    // A shaped recipe: pattern rows, then pairs of a key character and its item, block or stack.
    public GalvaLix.crafting.ShapedRecipe put(ItemStack result, Object... params) {
        List<String> rows = new ArrayList<>();
        int i = 0;
        for (; i < params.length && (params[i] instanceof String || params[i] instanceof String[]); i++) {
            if (params[i] instanceof String[]) {
                rows.addAll(List.of((String[]) params[i]));
            } else {
                rows.add((String) params[i]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<>();
        for (; i + 1 < params.length; i += 2) {
            keys.put((Character) params[i], toStack(params[i + 1]));
        }
        int width = rows.isEmpty() ? 0 : rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < width; x++) {
                ItemStack key = keys.get(rows.get(y).charAt(x));
                items[x + y * width] = key == null ? null : key.copy();
            }
        }
        GalvaLix.crafting.ShapedRecipe recipe = new GalvaLix.crafting.ShapedRecipe(width, rows.size(), items, result);
        this.recipes.add(recipe);
        return recipe;
    }

    public GalvaLix.crafting.ShapedRecipe release(ItemStack result, Object... params) {
        return put(result, params);
    }

    // A shapeless recipe: its ingredients in any places.
    public void press(ItemStack result, Object... ingredients) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object ingredient : ingredients) {
            stacks.add(toStack(ingredient));
        }
        this.recipes.add(new ShapedRecipe(result, stacks));
    }

    private static ItemStack toStack(Object ingredient) {
        if (ingredient instanceof ItemStack) {
            return ((ItemStack) ingredient).copy();
        }
        if (ingredient instanceof Item) {
            return new ItemStack((Item) ingredient, 1, 32767);
        }
        return new ItemStack((Block) ingredient, 1, 32767);
    }

    public ItemStack findMatchingRecipe(EntityRef grid, World world) {
        for (Inventory2 recipe : this.recipes) {
            if (recipe.matches(grid, world)) {
                return recipe.getStack(grid);
            }
        }
        return null;
    }
}
