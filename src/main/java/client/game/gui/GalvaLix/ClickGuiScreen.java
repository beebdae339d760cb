/*
 * A text-entry screen that loads the input field from a ChatContext, lets the user edit it next to
 * a scroll bar, and sends the context to ChatHandler.handle through one of two buttons. initGui
 * builds the field, the scroll bar and both buttons, so it has to run before drawScreen,
 * updateScreen, handleInput or the input callbacks touch them. Button 0 copies the field's text
 * into the context with setMode before handing the context over, and button 1 hands it over
 * unchanged. A static list of seven ChatLabel entries is shared by every instance, and
 * package-level static getters expose it, the field and the scroll bar.
 */
package client.game.gui.GalvaLix;

import GalvaLix.*;

import com.google.common.collect.Lists;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class ClickGuiScreen extends BaseScreen2 {

	/**
	 * Set in the constructor and replaced by translated text in initGui, then drawn centred at the
	 * top.
	 */
	protected String placeholder;
	private String titleText;
	private String subtitleText;
	/**
	 * Null until initGui runs.
	 */
	private ParameterListener inputField;
	/**
	 * Static, so every instance shares the same seven entries, built once when the class loads.
	 */
	private static final List labels;
	private ScrollBar scrollBar;
	private ChatContext context;
	/**
	 * Kept so updateScrollButton can switch this button's enabled flag later.
	 */
	private Button scrollButton;
	
	public ClickGuiScreen(final ChatContext ChatContext) {
		// Gives placeholder a value before initGui replaces it.
		this.placeholder = StringDecryptor.decrypt("", -78005191);
		this.context = ChatContext;
	}

	@Override
	public void initGui() {
		// ClassService is cleared before the two buttons below are added to it.
		ClassService.clear();
		// Repeat events stay on while the screen is open and are turned off again in onGuiClosed.
		Keyboard.enableRepeatEvents(true);
		this.placeholder = TextUtil.translate(StringDecryptor.decrypt("", 312795525));
		this.titleText = TextUtil.translate(StringDecryptor.decrypt("", 524149782));
		this.subtitleText = TextUtil.translate(StringDecryptor.decrypt("", 564986360));
		// The field sits at x 50 with width Delegate minus 100, which leaves a 50-unit margin on
		// each side.
		this.inputField = new ParameterListener(2, this.TextRenderer, 50, 40, this.Delegate - 100, 20);
		this.scrollBar = new ScrollBar(this);
		// The 2000-character limit is set before the context's text is loaded into the field.
		this.inputField.setMaxLength(2000);
		this.inputField.setText(this.context.getInput());
		// The buttons are 100 wide. This one spans Delegate/2 from −102 to −2 and the next spans
		// +3 to +103, which leaves a 5-unit gap around the centre.
		ClassService.add(this.scrollButton = new Button(0, this.Delegate / 2 - 102, this.BooleanHolder - 27, 100, 20, TextUtil.translate(StringDecryptor.decrypt("", -1688062311))));
		ClassService.add(new Button(1, this.Delegate / 2 + 3, this.BooleanHolder - 27, 100, 20, TextUtil.translate(StringDecryptor.decrypt("", -403632721))));
		// Must come after scrollButton and scrollBar exist, because canScroll reads both.
		this.updateScrollButton();
	}

	@Override
	public void updateScreen() {
		super.updateScreen();
		this.scrollBar.update();
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void mouseClicked(final int mouseKey, final int mouseY, final int mouseScrolled) {
		// The field sees the click before the base screen does.
		this.inputField.mouseClicked(mouseKey, mouseY, mouseScrolled);
		super.mouseClicked(mouseKey, mouseY, mouseScrolled);
	}

	@Override
	protected void keyTyped(final char keyTyped, final int keyCode) {
		// Only keys the field does not consume reach the base screen.
		if (!this.inputField.keyTyped(keyTyped, keyCode)) {
			super.keyTyped(keyTyped, keyCode);
		}
	}

	@Override
	protected void actionPerformed(final Button ClientButton) {
		// Cases 0 and 1 match the first constructor arguments of the two buttons created in
		// initGui.
		switch (ClientButton.Delegate) {
		case 0: {
			this.context.setMode(this.inputField.getText());
			ChatHandler.handle(this.context);
			break;
		}
		case 1: {
			ChatHandler.handle(this.context);
			break;
		}
		}
	}

	@Override
	public void drawScreen(final int mouseKey, final int mouseY, final float mouseScrolled) {
		// Background first and super last, so the base screen draws its parts over the texts and
		// the field.
		this.drawBackground();
		this.scrollBar.drawScreen(mouseKey, mouseY, mouseScrolled);
		this.drawCenteredString(this.TextRenderer, this.placeholder, this.Delegate / 2, 8, 16777215);
		this.drawString(this.TextRenderer, this.titleText, 50, 30, 10526880);
		this.drawString(this.TextRenderer, this.subtitleText, 50, 70, 10526880);
		this.inputField.drawTextBox();
		super.drawScreen(mouseKey, mouseY, mouseScrolled);
	}

	@Override
	public void handleInput() {
		// The cursor is updated before the base screen processes input.
		this.inputField.updateCursor();
		super.handleInput();
	}

	public void updateScrollButton() {
		this.scrollButton.enabled = this.canScroll();
	}

	// True when a list entry is selected or the input field holds more than one character.
	private boolean canScroll() {
		// With seven labels, key values 0 to 6 qualify. If key is -1 or 7, the field needs at
		// least two characters, for example "ab".
		return (this.scrollBar.key > -1 && this.scrollBar.key < ClickGuiScreen.labels.size())
				|| this.inputField.getText().length() > 1;
	}

	static List getLabels() {
		return ClickGuiScreen.labels;
	}

	static ParameterListener getInputField(final ClickGuiScreen ClientGuiChat) {
		return ClientGuiChat.inputField;
	}

	static ScrollBar getScrollBar(final ClickGuiScreen Client) {
		return Client.scrollBar;
	}

	static {
		// Each block below pairs translated text with a ResourceLocation and a ClientState, in
		// list order.
		labels = Lists.newArrayList();
		 {
			final ClientState ClientStats = ClientState.of(StringDecryptor.decrypt("", 662962575));
			final ResourceLocation resourceLocation = new ResourceLocation(StringDecryptor.decrypt("", 136236322));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", 2046513668)),
					resourceLocation, ClientStats));
			final ClientState ClientStats2 = ClientState.of(StringDecryptor.decrypt("", -1661292685));
			final ResourceLocation resourceLocation2 = new ResourceLocation(StringDecryptor.decrypt("", 738184125));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", -806307618)),
					resourceLocation2, ClientStats2));
			final ClientState ClientStats3 = ClientState.of(StringDecryptor.decrypt("", 1646442361));
			final ResourceLocation resourceLocation3 = new ResourceLocation(StringDecryptor.decrypt("", -1977333909));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", 1852550693)),
					resourceLocation3, ClientStats3));
			final ClientState ClientStats4 = ClientState.of(StringDecryptor.decrypt("", -1494972454));
			final ResourceLocation resourceLocation4 = new ResourceLocation(StringDecryptor.decrypt("", -194394922));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", -271632743)),
					resourceLocation4, ClientStats4));
			final ClientState ClientStats5 = ClientState.of(StringDecryptor.decrypt("", 1823451969));
			final ResourceLocation resourceLocation5 = new ResourceLocation(StringDecryptor.decrypt("", 995128560));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", 129177451)),
					resourceLocation5, ClientStats5));
			final ClientState ClientStats6 = ClientState.of(StringDecryptor.decrypt("", 1156811182));
			final ResourceLocation resourceLocation6 = new ResourceLocation(StringDecryptor.decrypt("", 1646887506));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", -2071004735)),
					resourceLocation6, ClientStats6));
			final ClientState ClientStats7 = ClientState.of(StringDecryptor.decrypt("", -232638198));
			final ResourceLocation resourceLocation7 = new ResourceLocation(StringDecryptor.decrypt("", -1159445786));
			ClickGuiScreen.labels.add(new ChatLabel(TextUtil.translate(StringDecryptor.decrypt("", 169576910)),
					resourceLocation7, ClientStats7));
		}
	}
}
