// Stand-in for the game's chat line splitter: a component's formatted text cut into lines that fit a width.
package GalvaLix;

import GalvaLix.chat.ChatComponent;

import java.util.ArrayList;
import java.util.List;

public class TextSplitter {

    public static List<ChatComponent> splitComponent(ChatComponent component, int width, FontRenderer3 font, boolean trim, boolean forceColor) {
        List<ChatComponent> lines = new ArrayList<>();
        for (String line : font.wrapText(component.getFormattedText(), width)) {
            lines.add(new TextNode(line));
        }
        return lines;
    }

    public static String formatText(String text, boolean forceColor) {
        return text;
    }
}
