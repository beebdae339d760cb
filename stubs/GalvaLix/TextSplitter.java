// Stand-in for the game's chat text splitter: a message broken into lines that fit a width.
package GalvaLix;

import GalvaLix.chat.ChatComponent;

import java.util.ArrayList;
import java.util.List;

public class TextSplitter {
    public static String formatText(String text, boolean forceColor) {
        return text;
    }

    public static List<ChatComponent> splitComponent(ChatComponent component, int width, FontRenderer3 font, boolean trim, boolean forceColor) {
        List<ChatComponent> lines = new ArrayList<>();
        for (String line : font.wrapText(formatText(component.getFormattedText(), forceColor), width)) {
            lines.add(new TextNode(line));
        }
        return lines;
    }
}
