/*
 * Draws a two-line text block centred horizontally on the display: a fixed white title, then a
 * grey footer one font height below it that changes with GameClient2.dirty(). Only renderElement
 * has behaviour; ticks and drags are ignored and clicks are never consumed.
 */
package GalvaLix;

public class HudOverlay4 implements HudElement {
    private final GameClient2 game = GameClient2.stage();

    @Override
    public void onTick(int x, int y, int button) {
    }

    @Override
    public void renderElement(int x, int y, int left, int top, int width, int height, int padding, boolean visible) {
        String title = TextUtil.decode(StringDecryptor.decrypt("", -722549407));
        // The title's vertical position is centred on left + width / 2; for example, left 10,
        // width 100 and FONT_HEIGHT 9 give 10 + 50 - 4 = 56.
        int line = left + width / 2 - this.game.fontRenderer.FONT_HEIGHT / 2;
        this.game
                .fontRenderer
                .renderString(title,
                        DisplayInfo.width / 2 - this.game
                                .fontRenderer
                                .getStringWidth(TextUtil.decode(StringDecryptor.decrypt("", -12053832))) / 2,
                        line,
                        16777215);
        String footer;
        // cycles the footer text every 300 ms
        switch ((int) (GameClient2.dirty() / 300L % 4L)) {
            case 1:
            case 3:
                footer = StringDecryptor.decrypt("", -678612351);
                break;
            case 2:
                footer = StringDecryptor.decrypt("", -1244631516);
                break;
            default:
                footer = StringDecryptor.decrypt("", 142830016);
        }
        // The colours 16777215 and 8421504 are 0xFFFFFF (white) for the title and 0x808080 (grey)
        // for the footer.
        this.game
                .fontRenderer
                .renderString(footer,
                        DisplayInfo.width / 2 - this.game.fontRenderer.getStringWidth(footer) / 2,
                        line + this.game.fontRenderer.FONT_HEIGHT,
                        8421504);
    }

    @Override
    public boolean handleClick(int x, int y, int button, int left, int top, int width) {
        // Returning false means this element never claims a click.
        return false;
    }

    @Override
    public void onMouseDrag(int x, int y, int button, int left, int top, int width) {
    }
}
