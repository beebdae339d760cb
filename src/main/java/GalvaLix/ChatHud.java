/*
 * Keeps and draws an in-game chat panel. Incoming components are wrapped to the chat width and
 * pushed onto the front of a visible-lines list, while the unwrapped messages go to a separate
 * store so the panel can be rebuilt later. draw renders up to getLineCount lines starting at
 * scrollPos, fading each by its age in ticks unless the chat input screen is open, and then adds a
 * scroll bar. scrollPos and the scrolled flag are shared by addMessage, scroll, draw and
 * getComponentAt.
 */
package GalvaLix;

import GalvaLix.chat.ChatComponent;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChatHud extends Drawer {
	private static final Logger LOGGER = LogManager.getLogger();
	private final BallastKeeper client;
	/**
	 * Strings the user typed, oldest first, appended at the end.
	 */
	private final List history = Lists.newArrayList();
	/**
	 * Unwrapped messages, newest at index 0, capped at 500, used by refreshChat to rebuild the
	 * wrapped lines.
	 */
	private final List chatLines = Lists.newArrayList();
	/**
	 * Wrapped lines, newest at index 0, capped at 500; index scrollPos is drawn at the bottom row.
	 */
	private final List visibleLines = Lists.newArrayList();
	private int scrollPos;
	private boolean scrolled;
	
	public ChatHud(BallastKeeper client) {
		this.client = client;
	}
	
	/**
	 * Draws the chat messages in the GUI to the screen.
	 */
	public void draw(int ticks) {
		if (this.client.settings.chatVisibility != ChatSettings.HIDDEN) {
			int i = this.getLineCount();
			boolean chatOpen = false;
			int drawnLines = 0;
			int visibleCount = visibleLines.size();
			// Maps the 0..1 setting onto 0.1..1.0, so 0.5 gives 0.55 and the chat never goes fully
			// transparent.
			float opacity = this.client.settings.chatOpacity * 0.9F + 0.1F;
			if (visibleCount > 0) {
				if (this.isChatOpen()) {
					chatOpen = true;
				}

				float scale = getChatScale();
				int width = MathHelper.toInt((float) getChatWidth() / scale);
				GlStateHelper.pushMatrix();
				GlStateHelper.translate(2.0D, 20.0D - ChatDefaults.DEFAULTS.offsetY, 0.0D);
				GlStateHelper.scale(scale, scale, 1.0F);

				for (int msgAge = 0; msgAge + this.scrollPos < this.visibleLines.size() && msgAge < i; ++msgAge) {
					ChatLine line = (ChatLine) this.visibleLines.get(msgAge + this.scrollPos);
					if (line != null) {
						int age = ticks - line.getUpdateCounter();
						if (age < 200 || chatOpen) {
							// Lines under 180 ticks old clamp to full alpha; after that fade drops
							// to 0 at 200. For age 190: 1 - 0.95 = 0.05, times 10 is 0.5, squared
							// 0.25, alpha 63.
							double fade = (double) age / 200.0D;
							fade = 1.0D - fade;
							fade *= 10.0D;
							fade = MathHelper.clamp(fade, 0.0D, 1.0D);
							fade *= fade;
							int alpha = (int) (255.0D * fade);
							if (chatOpen) {
								alpha = 255;
							}

							alpha = (int) ((float) alpha * opacity);
							// Counts every line that passes the age test, even one too faint to
							// draw, and feeds the scroll bar size below.
							++drawnLines;
							if (alpha > 3) {
								byte left = 0;
								// Rows stack upward 9 pixels each, so the newest shown line sits
								// lowest.
								int top = -msgAge * 9;
								// The background uses half the text alpha in the top byte of the
								// colour.
								Drawer.drawRect(left, top - 9, left + width + 4, top, alpha / 2 << 24);
								String text = line.getComponent().getFormattedText();
								GlStateHelper.beginText();
								this.client.fontRenderer.drawString(text, (float) left + 1.0F, (float) (top - 8), 16777215 + (alpha << 24));
								GlStateHelper.endText();
								GlStateHelper.resetColor();
							}
						}
					}
				}

				if (chatOpen) {
					int fontHeight = this.client.fontRenderer.fontHeight;
					GlStateHelper.translate(-3.0F, 0.0F, 0.0F);
					// Each line takes fontHeight plus one pixel. With 100 lines, 10 drawn and
					// fontHeight 9: total 1000, shown 100, bar height 10, and scrollPos 20 gives
					// an offset of 20.
					int totalHeight = visibleCount * fontHeight + visibleCount;
					int visibleHeight = drawnLines * fontHeight + drawnLines;
					int barOffset = this.scrollPos * visibleHeight / visibleCount;
					int barHeight = visibleHeight * visibleHeight / totalHeight;
					// No bar when every line already fits.
					if (totalHeight != visibleHeight) {
						// The bar is brighter once the view is scrolled away from the newest line.
						short barAlpha = (short) (barOffset > 0 ? 170 : 96);
						int barColor = this.scrolled ? 13382451 : 3355562;
						Drawer.drawRect(0, -barOffset, 2, -barOffset - barHeight, barColor + (barAlpha << 24));
						Drawer.drawRect(2, -barOffset, 1, -barOffset - barHeight, 13421772 + (barAlpha << 24));
					}
				}

				GlStateHelper.popMatrix();
			}

		}
	}
	
	
	/**
	 * Clears the chat.
	 */
	public void clearChat() {
		this.visibleLines.clear();
		this.chatLines.clear();
		this.history.clear();
	}
	
	public void printChatMessage(ChatComponent componentChat) {
		// Id 0 skips removal in addMessage, so such messages never replace earlier ones.
		this.printChatMessage(componentChat, 0);
	}
	
	public void printChatMessage(ChatComponent chatComponent, int id) {
		// Passing the current scrolled flag as force keeps it unchanged while new lines shift the
		// scroll.
		this.addMessage(chatComponent, id, this.client.ingameGui.getUpdateCounter(), false, scrolled);

		LOGGER.info(StringDecryptor.decrypt("", 450683598) + chatComponent.getUnformattedText());
	}

	private void addMessage(ChatComponent chatComponent, int id, int ticks, boolean canConsumeRedundant, boolean force) {
		   // A nonzero id replaces every earlier line with that id.
		   if (id != 0) {
		      this.removeChatLine(id);
		   }

		   int width = MathHelper.floor((float)this.getChatWidth() / this.getChatScale());
		   // Wraps at the unscaled width so the scaled drawing fills the chat width.
		   List<ChatComponent> lines = TextSplitter.splitComponent(chatComponent, width, this.client.fontRenderer, false, false);
		   boolean chatOpen = this.isChatOpen();

		   for(ChatComponent line : lines) {
		      // While scrolled back, each new line bumps scrollPos by one, so the view stays on
		      // the same lines.
		      if(chatOpen && this.scrollPos > 0) {
		         this.scrolled = force;
		         this.scroll(1);
		      }

		      this.visibleLines.add(0, new ChatLine(ticks, line, id));
		   }

		   while(this.visibleLines.size() > 500) {
		      this.visibleLines.remove(this.visibleLines.size() - 1);
		   }

		   // refreshChat passes true here so rebuilding does not store its messages a second time.
		   if(!canConsumeRedundant) {
		      this.chatLines.add(0, new ChatLine(ticks, chatComponent, id));

		      while(this.chatLines.size() > 500) {
		         this.chatLines.remove(this.chatLines.size() - 1);
		      }
		   }
		}

	/**
	 * Rebuilds the visible lines from the stored chat lines.
	 */
	public void refreshChat() {
		this.visibleLines.clear();
		this.resetScroll();

		// Walks oldest to newest because addMessage inserts at the front, which keeps the original
		// order.
		for (int index = this.chatLines.size() - 1; index >= 0; --index) {
			ChatLine msg = (ChatLine) this.chatLines.get(index);
			this.addMessage(msg.getComponent(), msg.getChatLineId(), msg.getUpdateCounter(), true, this.scrolled);
		}

	}

	public List getHistory() {
		return this.history;
	}

	public void addToHistory(String writtenMsg) {
		// Only consecutive duplicates are skipped; typing "hi" twice in a row stores it once.
		if (this.history.isEmpty() || !((String) this.history.get(this.history.size() - 1)).equals(writtenMsg)) {
			this.history.add(writtenMsg);
		}

	}

	/**
	 * Resets the chat scroll.
	 */
	public void resetScroll() {
		this.scrollPos = 0;
		this.scrolled = false;
	}

	/**
	 * Scrolls the chat by the given number of lines.
	 */
	public void scroll(int amount) {
		this.scrollPos += amount;
		int size = this.visibleLines.size();
		// With fewer lines than fit, this limit is negative and the check below resets it to 0.
		if (this.scrollPos > size - this.getLineCount()) {
			this.scrollPos = size - this.getLineCount();
		}

		if (this.scrollPos <= 0) {
			this.scrollPos = 0;
			this.scrolled = false;
		}

	}

	/**
	 * Gets the chat component under the mouse.
	 */
	public ChatComponent getComponentAt(int mouseX, int mouseY) {
		mouseY -= (int) (ChatDefaults.DEFAULTS.offsetY * 2.0D);
		if (!this.isChatOpen()) {
			return null;
		} else {
			int guiScale = new Clock(this.client).getScaleFactor();
			float chatScale = this.getChatScale();
			// Converts screen pixels to GUI units and removes the chat margins, then the next
			// lines undo the chat scale.
			int xPos = mouseX / guiScale - 3;
			int yPos = mouseY / guiScale - 27;
			xPos = MathHelper.floor((float) xPos / chatScale);
			yPos = MathHelper.floor((float) yPos / chatScale);
			if (xPos >= 0 && yPos >= 0) {
				int shownLines = Math.min(this.getLineCount(), this.visibleLines.size());
				if (xPos <= MathHelper.floor((float) this.getChatWidth() / this.getChatScale()) && yPos < this.client.fontRenderer.fontHeight * shownLines + shownLines) {
					// The row index counts upward from the bottom and adds scrollPos to reach the
					// list entry.
					int lineIndex = yPos / this.client.fontRenderer.fontHeight + this.scrollPos;
					if (lineIndex >= 0 && lineIndex < this.visibleLines.size()) {
						ChatLine line = (ChatLine) this.visibleLines.get(lineIndex);
						int textWidth = 0;

						// Sums the widths of text nodes left to right and returns the first whose
						// right edge passes the mouse.
						for (ChatComponent part : (Iterable<ChatComponent>) line.getComponent()) {
							if (part instanceof TextNode) {
								textWidth += this.client.fontRenderer.getStringWidth(TextSplitter.formatText(((TextNode) part).getText(), false));
								if (textWidth > xPos) {
									return part;
								}
							}
						}

						return null;
					} else {
						return null;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns true if the chat GUI is open
	 */
	public boolean isChatOpen() {
		// The chat counts as open exactly when the current screen is the chat input screen.
		return this.client.canvas instanceof ChatInputScreen;
	}

	/**
	 * Finds and deletes a Chat line by ID
	 */
	public void removeChatLine(int id) {
		// Every wrapped piece with the id is removed from the visible lines.
		Iterator iterator = this.visibleLines.iterator();

		ChatLine line;
		while (iterator.hasNext()) {
			line = (ChatLine) iterator.next();
			if (line.getChatLineId() == id) {
				iterator.remove();
			}
		}

		// Stops at the first stored match; addMessage removes a nonzero id before storing it
		// again, so at most one such stored line exists.
		iterator = this.chatLines.iterator();

		while (iterator.hasNext()) {
			line = (ChatLine) iterator.next();
			if (line.getChatLineId() == id) {
				iterator.remove();
				break;
			}
		}

	}

	public int getChatWidth() {
		return getChatWidth(this.client.settings.chatWidth);
	}

	public int getCurrentChatHeight() {
		return getChatHeight(this.isChatOpen() ? this.client.settings.chatHeightFocused : this.client.settings.chatHeightUnfocused);
	}

	public float getChatScale() {
		return this.client.settings.chatScale;
	}

	public static int getChatWidth(float width) {
		short maxWidth = 320;
		byte minWidth = 40;
		// Maps 0..1 onto 40..320 pixels; 0.5 gives 180.
		return MathHelper.floor(width * (float) (maxWidth - minWidth) + (float) minWidth);
	}

	public static int getChatHeight(float height) {
		short maxHeight = 180;
		byte minHeight = 20;
		// Maps 0..1 onto 20..180 pixels; 1.0 gives 180, which is 20 lines.
		return MathHelper.floor(height * (float) (maxHeight - minHeight) + (float) minHeight);
	}

	/**
	 * Returns how many chat lines fit in the current chat height.
	 */
	public int getLineCount() {
		// Nine pixels per line, matching the row step in draw.
		return this.getCurrentChatHeight() / 9;
	}

}
