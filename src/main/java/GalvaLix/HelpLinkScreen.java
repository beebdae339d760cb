/*
 * Shows two side-by-side lists of file entries taken from the module button's entry source:
 * entries not yet loaded on the left, and loaded ones on the right followed by one extra
 * JsonConfigStore item. initGui builds the lists and their widgets, while updateScreen,
 * mouseClicked and drawScreen forward to both widgets. actionPerformed handles the two bottom
 * buttons. Button 2 tries to open the entry source's cache directory with a platform command, then
 * a reflected call, then Sys.openURL. Button 1 writes the right-hand order back to the entry
 * source and game settings when initialized, then returns to the parent screen.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.Sys;

public class HelpLinkScreen extends BaseScreen2 {
	private static final Logger logger = LogManager.getLogger();
	private final BaseScreen2 parentScreen;
	/**
	 * allButtons holds the unloaded entries and visibleButtons the loaded ones; getButtonList
	 * picks between them by membership.
	 */
	private List allButtons;
	private List visibleButtons;
	private ButtonListWidget listWidget;
	private ScrollWidget scrollWidget;
	/**
	 * Set only through markInitialized; until then every initGui call rebuilds both lists, and
	 * button 1 skips saving.
	 */
	private boolean initialized = false;

	public HelpLinkScreen(BaseScreen2 parent) {
		parentScreen = parent;
	}

	@Override
	public void initGui() {
		this.buttonList
				.add(new SliderButton(2, this.width / 2 - 154, this.height - 48,
						TextUtil.translate(StringDecryptor.decrypt("", 1854088189))));
		this.buttonList.add(new SliderButton(1, this.width / 2 + 4, this.height - 48,
				TextUtil.translate(StringDecryptor.decrypt("", 923890571))));
		// Once initialized, both lists are kept as they are, so any reordering in them survives
		// later initGui calls.
		if (!initialized) {
			this.allButtons = Lists.newArrayList();
			this.visibleButtons = Lists.newArrayList();
			EntrySource entrySource = this.moduleButton.getEntrySource();
			entrySource.scanEntries();
			List entries = Lists.newArrayList(entrySource.getEntries());
			// Removing the loaded entries leaves only unloaded ones for the left list; removeAll
			// drops every equal element, duplicates included.
			entries.removeAll(entrySource.getLoadedEntries());

			for (Object entry : entries) {
				this.allButtons.add(new DelegatingClickAction(this, (FileEntry) entry));
			}

			// Loaded entries are added in reverse and button 1 reverses them again on save, so the
			// stored order comes back: loaded [A, B] shows as [B, A] and is saved as [A, B].
			for (Object entry : Lists.reverse(entrySource.getLoadedEntries())) {
				this.visibleButtons.add(new DelegatingClickAction(this, (FileEntry) entry));
			}

			this.visibleButtons.add(new JsonConfigStore(this));
		}

		// Widgets are recreated on each call but share the same list objects; the left list ends 4
		// pixels left of centre and the right one starts 4 pixels right of it, each 200 wide.
		this.listWidget = new ButtonListWidget(this.moduleButton, 200, this.height, this.allButtons);
		this.listWidget.setLeft(this.width / 2 - 4 - 200);
		this.listWidget.setPadding(7, 8);
		this.scrollWidget = new ScrollWidget(this.moduleButton, 200, this.height, this.visibleButtons);
		this.scrollWidget.setLeft(this.width / 2 + 4);
		this.scrollWidget.setPadding(7, 8);
	}

	@Override
	public void updateScreen() {
		super.updateScreen();
		this.scrollWidget.refresh();
		this.listWidget.refresh();
	}

	public boolean isButtonVisible(AbstractDraggableButton button) {
		return this.visibleButtons.contains(button);
	}

	/**
	 * Falls back to allButtons for a button found in neither list.
	 */
	public List getButtonList(AbstractDraggableButton button) {
		return this.isButtonVisible(button) ? this.visibleButtons : this.allButtons;
	}

	public List getAllButtons() {
		return this.allButtons;
	}

	public List getVisibleButtons() {
		return this.visibleButtons;
	}

	@Override
	protected void actionPerformed(Button button) {
		if (button.enabled) {
			if (button.id == 2) {
				File cacheDir = this.moduleButton.getEntrySource().getCacheDir();
				String absolutePath = cacheDir.getAbsolutePath();
				// Each platform branch returns as soon as its command starts; if it throws, the
				// error is logged and control falls through to the reflected attempt, as it does
				// on any other platform.
				if (SoundTasks.getPlatform() == PlatformType.WINDOWS) {
					try {
						logger.info(absolutePath);
						Runtime.getRuntime().exec(
								new String[] { StringDecryptor.decrypt("", 1384809116), absolutePath });
						return;
					} catch (IOException ignored) {
						logger.error(StringDecryptor.decrypt("", 443004151), (Throwable) ignored);
					}
				} else if (SoundTasks.getPlatform() == PlatformType.MACOS) {
					try {
						String command = String.format(StringDecryptor.decrypt("", -505676193), absolutePath);
						Runtime.getRuntime().exec(command);
						return;
					} catch (IOException e) {
						logger.error(StringDecryptor.decrypt("", 288847462), (Throwable) e);
					}
				}

				boolean flag = false;

				// Platform-independent attempt through reflection; on failure the folder is opened as a URL
				try {
					Class reflectedClass = Class.forName(StringDecryptor.decrypt("", -1526500383));
					Object instance = reflectedClass.getMethod(StringDecryptor.decrypt("", -1027608752)).invoke((Object) null,
							new Object[0]);
					reflectedClass.getMethod(StringDecryptor.decrypt("", 281255943), new Class[] { URI.class }).invoke(instance,
							new Object[] { cacheDir.toURI() });
				} catch (Throwable t) {
					logger.error(StringDecryptor.decrypt("", 173975349), t);
					flag = true;
				}

				// flag is set only when a step of the reflected call throws; then a URL made of a
				// prefix plus the absolute path is opened instead.
				if (flag) {
					logger.info(StringDecryptor.decrypt("", -387654912));
					Sys.openURL(StringDecryptor.decrypt("", -1138586787) + absolutePath);
				}
			} else if (button.id == 1) {
				if (this.initialized) {
					ArrayList loadedEntries = Lists.newArrayList();
					Iterator iterator = this.visibleButtons.iterator();

					while (iterator.hasNext()) {
						AbstractDraggableButton draggableButton = (AbstractDraggableButton) iterator.next();
						// Only DelegatingClickAction items carry a FileEntry, so the
						// JsonConfigStore item is left out of the saved list.
						if (draggableButton instanceof DelegatingClickAction) {
							loadedEntries.add(((DelegatingClickAction) draggableButton).getDelegate());
						}
					}

					Collections.reverse(loadedEntries);
					this.moduleButton.getEntrySource().setLoadedEntries(loadedEntries);
					// Both settings lists are cleared first so they mirror loadedEntries exactly;
					// every name goes into loadedEntries, and only names whose getLength() is not
					// 1 also go into pendingEntries.
					this.moduleButton.gameSettings.loadedEntries.clear();
					this.moduleButton.gameSettings.pendingEntries.clear();
					iterator = loadedEntries.iterator();

					while (iterator.hasNext()) {
						FileEntry fileEntry = (FileEntry) iterator.next();
						this.moduleButton.gameSettings.loadedEntries.add(fileEntry.getName());
						if (fileEntry.getLength() != 1) {
							this.moduleButton.gameSettings.pendingEntries.add(fileEntry.getName());
						}
					}

					this.moduleButton.gameSettings.getEntries();
					this.moduleButton.getProgress();
				}

				// Runs whether or not the save happened.
				this.moduleButton.setModule(this.parentScreen);
			}
		}

	}

	@Override
	protected void mouseClicked(int x, int y, int button) {
		super.mouseClicked(x, y, button);
		this.listWidget.mouseClicked(x, y, button);
		this.scrollWidget.mouseClicked(x, y, button);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.setScrollOffset(0);
		this.listWidget.drawScreen(mouseX, mouseY, partialTicks);
		this.scrollWidget.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredString(this.fontRenderer, TextUtil.translate(StringDecryptor.decrypt("", -1775605885)),
				this.width / 2, 16, 16777215);
		this.drawCenteredString(this.fontRenderer, TextUtil.translate(StringDecryptor.decrypt("", -1593953987)), this.width / 2 - 77, this.height - 26, 8421504);
		// Calling super last draws the base screen's content after the lists and labels.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public void markInitialized() {
		this.initialized = true;
	}
}
