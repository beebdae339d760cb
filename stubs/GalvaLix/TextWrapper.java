// Stand-in for the game's text wrapper: a chat component cut into the lines that fit a width.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class TextWrapper {
    public static List wrapLines(MessageNode text, int width, FontRenderer3 font, boolean trimSpace, boolean keepFormatting) {
        List lines = new ArrayList();
        for (Object line : font.wrapText(text.getFormattedText(), width)) {
            lines.add(new TextLine((String) line));
        }
        return lines;
    }
}
