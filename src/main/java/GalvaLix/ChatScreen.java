/*
 * Provides an editor and reader for a list of text pages stored on an item stack. The constructor
 * copies the stack's string list into listTag, key handlers edit it in place, and drawScreen
 * renders it. When editable, the screen has two modes: page typing, and a title-entry mode that
 * the sign and cancel buttons switch between. updateButtons must run after every mode or page
 * change. sendMessage writes the pages back onto the stack and sends the stack in a DataPacket;
 * finalizing also adds author and title, turns each page into JSON and changes the item. Read-only
 * pages are parsed as JSON components whose click events can change page or run commands.
 */
package GalvaLix;

import GalvaLix.book.ToggleButton;
import GalvaLix.chat.ChatComponent;

import com.google.common.collect.Lists;
import com.google.gson.JsonParseException;

import io.netty.buffer.Unpooled;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

public class ChatScreen extends BaseScreen2 {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Bound at the start of every drawScreen call and drawn as the panel background.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecoder.decrypt("", 193141517));
    /**
     * Supplies the author name, both drawn in title mode and written onto the stack when signing.
     */
    private final AbstractCombatModule module;
    /**
     * The stack is read by the constructor and later modified and sent by sendMessage, so it is
     * the object that carries the saved pages.
     */
    private final ItemStack config;
    /**
     * Fixed at construction: true allows typing, adding pages and signing; false gives a single
     * done button and JSON rendering of pages.
     */
    private final boolean active;
    /**
     * Gates sendMessage. Page edits, added pages and typed title characters set it, so closing an
     * untouched screen sends nothing.
     */
    private boolean changed;
    /**
     * True while in title-entry mode, which only button 3 on an editable screen can enter.
     */
    private boolean editing;
    /**
     * Drives the cursor blink: tickCount / 6 % 2 flips every 6 ticks.
     */
    private int tickCount;
    /**
     * Used to centre the panel horizontally; the button row sits at 4 + panelHeight, that is y
     * 196.
     */
    private int panelWidth = 192;
    private int panelHeight = 192;
    /**
     * Kept at least 1 and in step with listTag.size(); addPage increments it.
     */
    private int pageCount = 1;
    private int pageIndex;
    /**
     * A private copy of the stack's list, so edits reach the stack only when sendMessage stores
     * it; null for a read-only screen whose stack has no list.
     */
    private ListTag listTag;
    /**
     * The typed title, capped at 16 characters by handleEditKey.
     */
    private String input = StringDecoder.decrypt("", -2098763385);
    /**
     * Cached wrapped components of page lastPage in read-only mode; null makes drawScreen fall
     * back to plain page text.
     */
    private List lines;
    /**
     * Starts at -1 so the first read-only draw always parses the current page.
     */
    private int lastPage = -1;
    private ToggleButton nextButton;
    private ToggleButton previousButton;
    private Button doneButton;
    private Button signButton;
    private Button finalizeButton;
    private Button cancelButton;

    public ChatScreen(AbstractCombatModule combatModule, ItemStack abstractStore, boolean editable) {
        this.module = combatModule;
        this.config = abstractStore;
        this.active = editable;
        // Reads the list with tag type 8 (string). An empty list still counts as one page, so
        // pageCount never drops below 1.
        if (abstractStore.hasTagCompound()) {
            this.listTag = abstractStore.getTagCompound().getList(StringDecoder.decrypt("", 1175733990), 8);
            if (this.listTag != null) {
                // Copying keeps the stack's own tag unchanged if the screen closes without saving.
                this.listTag = (ListTag)this.listTag.copy();
                this.pageCount = this.listTag.size();
                if (this.pageCount < 1) {
                    this.pageCount = 1;
                }
            }
        }
        // An editable screen with no stored pages starts with one fresh page, so the key handlers
        // always have a page to write into.
        if (this.listTag == null && editable) {
            this.listTag = new ListTag();
            this.listTag.add(new StringTag(StringDecoder.decrypt("", -83981757)));
            this.pageCount = 1;
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        ++this.tickCount;
    }

    @Override
    public void initGui() {
        // Clearing first stops repeated calls from stacking duplicate buttons. Key repeat lets
        // held keys such as backspace repeat until onGuiClosed turns it off.
        this.buttonList.clear();
        Keyboard.enableRepeatEvents(true);
        if (this.active) {
            // Sign shares its position with finalize, and done shares its position with cancel;
            // updateButtons shows only one of each pair. With width 400, the left button spans x
            // 100 to 198 and the right one 202 to 300.
            this.buttonList.add(this.signButton = new Button(3, this.width / 2 - 100, 4 + this.panelHeight, 98, 20, TextUtil.getText(StringDecoder.decrypt("", 1931406895))));
            this.buttonList.add(this.doneButton = new Button(0, this.width / 2 + 2, 4 + this.panelHeight, 98, 20, TextUtil.getText(StringDecoder.decrypt("", 1299219618))));
            this.buttonList.add(this.finalizeButton = new Button(5, this.width / 2 - 100, 4 + this.panelHeight, 98, 20, TextUtil.getText(StringDecoder.decrypt("", -1749400356))));
            this.buttonList.add(this.cancelButton = new Button(4, this.width / 2 + 2, 4 + this.panelHeight, 98, 20, TextUtil.getText(StringDecoder.decrypt("", 324625872))));
        }
        else {
            // In read-only mode a single 200-wide done button fills the row.
            this.buttonList.add(this.doneButton = new Button(0, this.width / 2 - 100, 4 + this.panelHeight, 200, 20, TextUtil.getText(StringDecoder.decrypt("", 456015936))));
        }
        final int left = (this.width - this.panelWidth) / 2;
        final int top = 2;
        // Page arrows are placed relative to the centred panel's left edge, below the text area.
        this.buttonList.add(this.nextButton = new ToggleButton(1, left + 120, top + 154, true));
        this.buttonList.add(this.previousButton = new ToggleButton(2, left + 38, top + 154, false));
        // Sets the initial visibility of the freshly created buttons.
        this.updateButtons();
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }

    private void updateButtons() {
        // On an editable screen next stays visible on the last page, because pressing it there
        // appends a page.
        this.nextButton.visible = (!this.editing && (this.pageIndex < this.pageCount - 1 || this.active));
        this.previousButton.visible = (!this.editing && this.pageIndex > 0);
        this.doneButton.visible = (!this.active || !this.editing);
        if (this.active) {
            this.signButton.visible = !this.editing;
            this.cancelButton.visible = this.editing;
            this.finalizeButton.visible = this.editing;
            // Finalize needs a non-blank title; a title of only spaces trims to length 0 and keeps
            // it disabled.
            this.finalizeButton.enabled = (this.input.trim().length() > 0);
        }
    }

    private void sendMessage(boolean sign) {
        // Runs only when the screen is editable and something changed. Trailing empty pages are
        // removed but one page is always kept, so pages "a", "", "" become just "a".
        if (this.active && this.changed && this.listTag != null) {
            // drop trailing empty pages
            while (this.listTag.size() > 1 && this.listTag.getString(this.listTag.size() - 1).length() == 0) {
                this.listTag.remove(this.listTag.size() - 1);
            }
            // The list is stored on the existing compound, or attached with add when the stack has
            // no compound yet.
            if (this.config.hasTagCompound()) {
                this.config.getTagCompound().setTag(StringDecoder.decrypt("", -203778427), this.listTag);
            }
            else {
                this.config.add(StringDecoder.decrypt("", -517635337), this.listTag);
            }
            // The unsigned channel is the default; signing replaces it.
            String channel = StringDecoder.decrypt("", -785221561);
            if (sign) {
                channel = StringDecoder.decrypt("", 1985446032);
                // Author and title are attached before the pages are converted.
                this.config.add(StringDecoder.decrypt("", -24380626), new StringTag(this.module.getName()));
                this.config.add(StringDecoder.decrypt("", 1998775697), new StringTag(this.input.trim()));
                // Each page's plain text is wrapped in a TextNode and serialized to JSON,
                // replacing the string in place. This is the form that the read-only renderer
                // later parses with JsonNodeAdapter.fromJson.
                for (int i = 0; i < this.listTag.size(); ++i) {
                    final String page = this.listTag.getString(i);
                    final String json = JsonNodeAdapter.toJson(new TextNode(page));
                    this.listTag.set(i, new StringTag(json));
                }
                this.config.setItem(Blocks.SIGNED_BOOK);
            }
            // The whole modified stack is serialized into an unpooled buffer and sent on the
            // chosen channel.
            final PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            buffer.writeItemStack(this.config);
            this.mc.getConnection().sendPacket(new DataPacket(channel, buffer));
        }
    }

    @Override
    protected void actionPerformed(final Button button) {
        // Disabled buttons, such as finalize with a blank title, are ignored.
        if (button.enabled) {
            // Done closes the screen and saves without signing.
            if (button.id == 0) {
                this.mc.displayScreen((BaseScreen2) null);
                this.sendMessage(false);
            }
            else if (button.id == 3 && this.active) {
                this.editing = true;
            }
            else if (button.id == 1) {
                // Next moves forward. On the last page of an editable screen it appends a page and
                // moves onto it; at 50 pages addPage does nothing, so the index stays put.
                if (this.pageIndex < this.pageCount - 1) {
                    ++this.pageIndex;
                }
                else if (this.active) {
                    this.addPage();
                    if (this.pageIndex < this.pageCount - 1) {
                        ++this.pageIndex;
                    }
                }
            }
            else if (button.id == 2) {
                if (this.pageIndex > 0) {
                    --this.pageIndex;
                }
            }
            else if (button.id == 5 && this.editing) {
                // Finalize saves signed, then closes.
                this.sendMessage(true);
                this.mc.displayScreen((BaseScreen2) null);
            }
            else if (button.id == 4 && this.editing) {
                this.editing = false;
            }
            // Every accepted click refreshes button visibility.
            this.updateButtons();
        }
    }

    private void addPage() {
        // Caps the list at 50 pages. A new page sets changed even if it stays empty, though
        // sendMessage later trims it.
        if (this.listTag != null && this.listTag.size() < 50) {
            this.listTag.add(new StringTag(StringDecoder.decrypt("", 1676639188)));
            ++this.pageCount;
            this.changed = true;
        }
    }

    @Override
    protected void keyTyped(final char typedChar, final int keyCode) {
        // The base handling runs first; after that, keys are routed only on editable screens:
        // title mode goes to handleEditKey, otherwise to page text.
        super.keyTyped(typedChar, keyCode);
        if (this.active) {
            if (this.editing) {
                this.handleEditKey(typedChar, keyCode);
            }
            else {
                this.handleTypedKey(typedChar, keyCode);
            }
        }
    }

    private void handleTypedKey(final char c, final int keyCode) {
        // Pasted text goes through appendText, so a paste that would overflow the page is dropped
        // as a whole.
        if (BaseScreen2.isPasteKey(keyCode)) {
            this.appendText(BaseScreen2.getClipboardString());
        }
        else {
            switch (keyCode) {
                // Key code 14 is LWJGL backspace; it removes the page's last character and does
                // nothing on an empty page.
                case 14: {
                    final String currentText = this.getCurrentText();
                    if (currentText.length() > 0) {
                        this.setEntryValue(currentText.substring(0, currentText.length() - 1));
                        break;
                    }
                    break;
                }
                // Codes 28 and 156 are LWJGL return and numpad enter; both append a fixed string
                // through the usual size check.
                case 28:
                case 156: {
                    this.appendText(StringDecoder.decrypt("", 1394409883));
                    break;
                }
                default: {
                    // Any other character is appended only if AllowedChars accepts it.
                    if (AllowedChars.isValidChar(c)) {
                        this.appendText(Character.toString(c));
                        break;
                    }
                    break;
                }
            }
        }
    }

    private void handleEditKey(final char c, final int keyCode) {
        switch (keyCode) {
            // Backspace in title mode trims one character and refreshes the buttons, so finalize
            // disables again once the title is blank.
            case 14: {
                if (!this.input.isEmpty()) {
                    this.input = this.input.substring(0, this.input.length() - 1);
                    this.updateButtons();
                    break;
                }
                break;
            }
            case 28:
            case 156: {
                // Enter signs and closes only when the title holds at least one character.
                if (!this.input.isEmpty()) {
                    this.sendMessage(true);
                    this.mc.displayScreen((BaseScreen2) null);
                    break;
                }
                break;
            }
            default: {
                // The title is limited to 16 characters. Typing sets changed, so signing an
                // unedited page set still saves.
                if (this.input.length() < 16 && AllowedChars.isValidChar(c)) {
                    this.input = this.input + Character.toString(c);
                    this.updateButtons();
                    this.changed = true;
                    break;
                }
                break;
            }
        }
    }

    private String getCurrentText() {
        // Returns the page at pageIndex, or a fixed fallback string when listTag is null or the
        // index is out of range.
        return (this.listTag != null && this.pageIndex >= 0 && this.pageIndex < this.listTag.size()) ? this.listTag.getString(this.pageIndex) : StringDecoder.decrypt("", -2043485672);
    }

    private void setEntryValue(final String s) {
        // Writes only at a valid index; otherwise the value is dropped and changed stays as it
        // was.
        if (this.listTag != null && this.pageIndex >= 0 && this.pageIndex < this.listTag.size()) {
            this.listTag.set(this.pageIndex, new StringTag(s));
            this.changed = true;
        }
    }

    private void appendText(final String s) {
        final String currentText = this.getCurrentText();
        final String value = currentText + s;
        // the page must still fit the panel once wrapped
        if (this.textRenderer.getWrappedHeight(value + TextFormat.DARK + StringDecoder.decrypt("", -848773018), 118) <= 128 && value.length() < 256) {
            this.setEntryValue(value);
        }
    }

    @Override
    public void drawScreen(final int x, final int y, final float partialTicks) {
        // Resets the colour so leftover GL state does not tint the panel texture.
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.getTextureManager().bindTexture(ChatScreen.TEXTURE);
        final int left = (this.width - this.panelWidth) / 2;
        final int top = 2;
        // Draws the panel from the texture origin at panelWidth by panelHeight, horizontally
        // centred.
        this.drawTexturedModalRect(left, top, 0, 0, this.panelWidth, this.panelHeight);
        if (this.editing) {
            // Title mode centres each string within a 116 px column starting at left + 36; a 40 px
            // string is offset by (116 - 40) / 2 = 38.
            String title = this.input;
            if (this.active) {
                // blinking cursor
                if (this.tickCount / 6 % 2 == 0) {
                    title = title + TextFormat.DARK + StringDecoder.decrypt("", 735349832);
                }
                else {
                    title = title + TextFormat.LIGHT + StringDecoder.decrypt("", 1607411518);
                }
            }
            final String heading = TextUtil.getText(StringDecoder.decrypt("", 1665202926));
            final int headingWidth = this.textRenderer.getStringWidth(heading);
            this.textRenderer.drawString(heading, left + 36 + (116 - headingWidth) / 2, top + 16 + 16, 0);
            final int titleWidth = this.textRenderer.getStringWidth(title);
            this.textRenderer.drawString(title, left + 36 + (116 - titleWidth) / 2, top + 48, 0);
            final String author = TextUtil.getText(StringDecoder.decrypt("", 993801765), this.module.getName());
            final int authorWidth = this.textRenderer.getStringWidth(author);
            this.textRenderer.drawString(TextFormat.MUTED + author, left + 36 + (116 - authorWidth) / 2, top + 48 + 10, 0);
            final String note = TextUtil.getText(StringDecoder.decrypt("", -1950403982));
            this.textRenderer.drawSplitString(note, left + 36, top + 80, 116, 0);
        }
        else {
            // The label gets the 1-based page number and the count, so index 0 of 3 pages passes 1
            // and 3.
            final String pageLabel = TextUtil.getText(StringDecoder.decrypt("", -1739501999), Integer.valueOf(this.pageIndex + 1), Integer.valueOf(this.pageCount));
            String pageText = StringDecoder.decrypt("", 1553909582);
            if (this.listTag != null && this.pageIndex >= 0 && this.pageIndex < this.listTag.size()) {
                pageText = this.listTag.getString(this.pageIndex);
            }
            // Editable pages get a suffix: a fixed one when the renderer reports shadow, otherwise
            // dark and light forms alternating every 6 ticks.
            if (this.active) {
                if (this.textRenderer.isShadow()) {
                    pageText += StringDecoder.decrypt("", -2074031799);
                }
                else if (this.tickCount / 6 % 2 == 0) {
                    pageText = pageText + TextFormat.DARK + StringDecoder.decrypt("", -1152806412);
                }
                else {
                    pageText = pageText + TextFormat.LIGHT + StringDecoder.decrypt("", 84904125);
                }
            }
            else if (this.lastPage != this.pageIndex) {
                // If BookTags.isValid accepts the compound, the page is parsed and split to 116
                // px; a parse error or a null node leaves lines null. Otherwise lines becomes a
                // single error-coloured entry.
                if (BookTags.isValid(this.config.getTagCompound())) {
                    try {
                        final ChatComponent node = JsonNodeAdapter.fromJson(pageText);
                        this.lines = ((node != null) ? TextSplitter.splitComponent(node, 116, this.textRenderer, true, true) : null);
                    }
                    catch (final JsonParseException ex) {
                        this.lines = null;
                    }
                }
                else {
                    this.lines = Lists.newArrayList(new TextNode(TextFormat.ERROR.toString() + StringDecoder.decrypt("", 1439939779)));
                }
                this.lastPage = this.pageIndex;
            }
            final int labelWidth = this.textRenderer.getStringWidth(pageLabel);
            // The label is right-aligned to 44 px inside the panel's right edge.
            this.textRenderer.drawString(pageLabel, left - labelWidth + this.panelWidth - 44, top + 16, 0);
            if (this.lines != null) {
                // At most 128 / lineHeight lines are drawn; with 9 px lines that is 14.
                final int lineCount = Math.min(128 / this.textRenderer.lineHeight, this.lines.size());
                for (int line = 0; line < lineCount; ++line) {
                    final ChatComponent node = (ChatComponent) this.lines.get(line);
                    this.textRenderer.drawString(node.getText(), left + 36, top + 16 + 16 + line * this.textRenderer.lineHeight, 0);
                }
                // When the cursor is over a component, it is drawn through drawEntry.
                final ChatComponent hovered = this.findEntry(x, y);
                if (hovered != null) {
                    this.drawEntry(hovered, x, y);
                }
            }
            else {
                this.textRenderer.drawSplitString(pageText, left + 36, top + 16 + 16, 116, 0);
            }
        }
        // The base drawing runs last, so buttons appear over the panel.
        super.drawScreen(x, y, partialTicks);
    }

    @Override
    protected void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        // Left clicks go first to the component under the cursor; base handling, including
        // buttons, runs only when that click is not consumed.
        if (mouseButton != 0 || !this.onEntryClick(this.findEntry(mouseX, mouseY))) {
            super.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected boolean onEntryClick(final ChatComponent abstractNode) {
        // A missing component or a component without a click event is not handled.
        final ModeEntry abstractEntry = (abstractNode == null) ? null : abstractNode.getStyle().event();
        if (abstractEntry == null) {
            return false;
        }
        // A page-change event holds a 1-based number, so "3" selects index 2. Out-of-range values,
        // the current page and non-numeric text return false.
        if (abstractEntry.getMode() == KeyCode.CHANGE_PAGE) {
            final String value = abstractEntry.getName();
            try {
                final int page = Integer.parseInt(value) - 1;
                if (page < 0 || page >= this.pageCount || page == this.pageIndex) {
                    return false;
                }
                this.pageIndex = page;
                this.updateButtons();
                return true;
            }
            catch (final Throwable t) {
                return false;
            }
        }
        // Other events are delegated; after a handled run-command event the screen closes.
        final boolean handled = super.onEntryClick(abstractNode);
        if (handled && abstractEntry.getMode() == KeyCode.RUN_COMMAND) {
            this.mc.displayScreen((BaseScreen2) null);
        }
        return handled;
    }

    public ChatComponent findEntry(final int mouseX, final int mouseY) {
        if (this.lines == null) {
            return null;
        }
        // Converts the mouse position to text-area coordinates whose origin is left + 36 and y 2 +
        // 16 + 16 = 34, matching drawScreen.
        final int xAxis = mouseX - (this.width - this.panelWidth) / 2 - 36;
        final int spacing = mouseY - 2 - 16 - 16;
        if (xAxis < 0 || spacing < 0) {
            return null;
        }
        final int lineCount = Math.min(128 / this.textRenderer.lineHeight, this.lines.size());
        // Rejects points beyond the 116 px width or below the drawn lines; the height bound adds
        // one pixel per line.
        if (xAxis > 116 || spacing >= this.mc.fontRenderer.lineHeight * lineCount + lineCount) {
            return null;
        }
        // A y offset of 20 with 9 px lines gives row 2.
        final int row = spacing / this.mc.fontRenderer.lineHeight;
        if (row < 0 || row >= this.lines.size()) {
            return null;
        }
        final ChatComponent abstractNode = (ChatComponent) this.lines.get(row);
        int textWidth = 0;
        // Sums the widths of TextNode parts and returns the first part whose running end passes
        // xAxis; with parts 30 and 50 px wide and xAxis 40, the second part is returned.
        for (final ChatComponent part : (Iterable<ChatComponent>) abstractNode) {
            if (part instanceof TextNode) {
                textWidth += this.mc.fontRenderer.getStringWidth(((TextNode) part).getText());
                if (textWidth > xAxis) {
                    return part;
                }
            }
        }
        return null;
    }

    /**
     * Lets other classes bind the same panel texture.
     */
    static ResourceLocation getTexture() {
        return TEXTURE;
    }
}
