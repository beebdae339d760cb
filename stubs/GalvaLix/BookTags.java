// Stand-in for the game's check of a written book's tag: its pages, title and author are there, the title short enough.
package GalvaLix;

public class BookTags {
    public static boolean isValid(NbtCompound tag) {
        // Page contents go unchecked here, while the game also checks each page's string.
        if (tag == null || !tag.hasKey("pages", 9) || !tag.hasKey("title", 8) || !tag.hasKey("author", 8)) {
            return false;
        }
        return tag.getString("title").length() <= 32;
    }
}
