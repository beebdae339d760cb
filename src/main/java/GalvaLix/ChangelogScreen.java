/*
 * A pausing screen that scrolls text read from two resources, wrapped to 274 pixels, over a tiled
 * background that fades in and out, with a header image above the text and a full-screen blended
 * overlay on top. init builds the line list once, update counts ticks and closes the screen when
 * the scroll has run out, and render places everything from the tick count plus the partial tick
 * m. contentHeight, at 12 pixels per entry, sets both the exit time in update and the fade-out in
 * drawBackground. Both the key exit and the timed exit go through goBack.
 */
package GalvaLix;

import GalvaLix.music.Counter;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.Charsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChangelogScreen extends BaseScreen {

	private static final Logger LOG = LogManager.getLogger();
	private static final ResourceLocation HEADER_LEFT = new ResourceLocation(StringDecoder.decrypt("", 1707526405));
	private static final ResourceLocation HEADER_RIGHT = new ResourceLocation(StringDecoder.decrypt("", 1158719894));
	/**
	 * Ticks since the screen opened; zero marks the first update.
	 */
	private int ticks;
	private List lines;
	private int contentHeight;
	/**
	 * Scroll speed factor: at 0.5 the text rises half a pixel per tick, and the exit time is
	 * divided by it so the run lasts twice as long.
	 */
	private float scale = 0.5F;

	@Override
	public void update() {
		Tessellator w = ChatHandler.getTessellator();
		ResourceModelLoader m = ChatHandler.getModelLoader();
		// Only on the first tick: the Tessellator is reset and given Counter.count, and the
		// loader's frame is ended before the beginFrame below.
		if (this.ticks == 0) {
			w.reset();
			w.setCount(Counter.count);
			m.endFrame();
		}

		m.beginFrame();
		++this.ticks;
		// The text must travel its own height, two screen heights and 24 pixels; for example 100
		// entries give contentHeight 1200, and with height 240 the exit comes after
		// (1200+240+240+24)/0.5 = 3408 ticks.
		float scrollDuration = (this.contentHeight + this.height + this.height + 24) / this.scale;
		if ((float) this.ticks > scrollDuration) {
			this.goBack();
		}

	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		// Key code 1 leaves early through the same path as the timed exit.
		if (keyCode == 1) {
			this.goBack();
		}

	}

	private void goBack() {
		// Opens a StateScreen of kind DEFAULT, then clears the current screen.
		ChatHandler.screenManager.handler.open(new StateScreen(BasicStateKind.DEFAULT));
		ChatHandler.setScreen((BaseScreen) null);
	}

	@Override
	public boolean doesPauseGame() {
		return true;
	}

	@Override
	public void init() {
		// The null check makes loading happen once, so a later init keeps the list; if reading
		// throws, the list stays partial and contentHeight keeps its old value, 0 on first open.
		if (this.lines == null) {
			this.lines = Lists.newArrayList();

			try {
				StringDecoder.decrypt("", -1346955714);
				String marker = "" + BooleanOptions.PART_ONE + BooleanOptions.PART_TWO + BooleanOptions.PART_THREE + BooleanOptions.PART_FOUR;
				int wrapWidth = 274;
				InputStream inputStream = ChatHandler.getResourceManager().getResource(new ResourceLocation(StringDecoder.decrypt("", -957707140))).getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8));
				// A fixed seed makes the marker replacements the same length every time the screen
				// opens.
				Random random = new Random(8124371L);

				String line;
				while ((line = reader.readLine()) != null) {
					String replaced;
					String prefix;
					String suffix;

					// replace each marker with a random-length prefix of a fixed string
					for (replaced = line.replaceAll(StringDecoder.decrypt("", -1141715817), ChatHandler.getSession().getUsername()); replaced.contains(marker); replaced = "" + prefix + BooleanOptions.PART_ONE + BooleanOptions.PART_TWO
							+ StringDecoder.decrypt("", 583565899).substring(0, random.nextInt(4) + 3) + suffix) {
						// Each pass splits around the first marker and rebuilds the line with
						// PART_ONE, PART_TWO and the first 3 to 6 characters of a decoded string,
						// since nextInt(4)+3 gives 3..6.
						int k = replaced.indexOf(marker);
						prefix = replaced.substring(0, k);
						suffix = replaced.substring(k + marker.length());
					}

					// Each source line becomes its wrapped pieces plus one separator entry.
					this.lines.addAll(ChatHandler.font.wrapText(replaced, wrapWidth));
					this.lines.add(StringDecoder.decrypt("", -1104744009));
				}

				inputStream.close();

				int e2;
				// Eight filler entries separate the two resources.
				for (e2 = 0; e2 < 8; ++e2) {
					this.lines.add(StringDecoder.decrypt("", -161035623));
				}

				inputStream = ChatHandler.getResourceManager().getResource(new ResourceLocation(StringDecoder.decrypt("", 861699028))).getInputStream();
				reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8));

				while ((line = reader.readLine()) != null) {
					line = line.replaceAll(StringDecoder.decrypt("", -1810888343), ChatHandler.getSession().getUsername()).replaceAll(StringDecoder.decrypt("", -1194459260),
							StringDecoder.decrypt("", -1322056419));
					this.lines.addAll(ChatHandler.font.wrapText(line, wrapWidth));
					this.lines.add(StringDecoder.decrypt("", -1495363258));
				}

				inputStream.close();
				// 12 pixels per entry matches the step render uses per line.
				this.contentHeight = this.lines.size() * 12;
			} catch (Exception e) {
				LOG.error(StringDecoder.decrypt("", 571336090), e);
			}

		}
	}

	private void drawBackground(int mouseX, int mouseY, float m) {
		BufferBuilderHandle handle = BufferBuilderHandle.getInstance();
		VertexBuilder w = handle.getBuffer();
		ChatHandler.getTextureManager().bindTexture(Drawer.ATLAS_TEXTURE);
		w.begin(7, ColorCodes.VERTEX_FORMAT);
		int width = this.width;
		int height = this.height;
		// The background moves at half the text speed; 0.015625 is 1/64, mapping pixels to texture
		// coordinates.
		float renderStart = 0.0F - ((float) this.ticks + m) * 0.5F * this.scale;
		float renderEnd = (float) height - ((float) this.ticks + m) * 0.5F * this.scale;
		float textureToPixelRatio = 0.015625F;
		// Fade-in reaches 1 after 50 ticks; the fade-out term falls 0.005 per tick and hits 0
		// twenty ticks before exit, and the smaller of the two wins, capped at 1.
		float alpha = ((float) this.ticks + m - 0.0F) * 0.02F;
		float renderFadeEnd = ((this.contentHeight + this.height + this.height + 24) / this.scale - 20.0F - ((float) this.ticks + m)) * 0.005F;
		float brightness;
		if (renderFadeEnd < alpha) {
			alpha = renderFadeEnd;
		}

		if (alpha > 1.0F) {
			alpha = 1.0F;
		}

		// Squaring the alpha and scaling by 96/255 caps brightness near 0.376.
		brightness = alpha * alpha * 96.0F / 255.0F;
		w.pos(0.0D, (double) height, (double) this.zLevel).tex(0.0D, (double) (renderStart * textureToPixelRatio)).color(brightness, brightness, brightness, 1.0F).endVertex();
		w.pos((double) width, (double) height, (double) this.zLevel).tex((double) ((float) width * textureToPixelRatio), (double) (renderStart * textureToPixelRatio)).color(brightness, brightness, brightness, 1.0F).endVertex();
		w.pos((double) width, 0.0D, (double) this.zLevel).tex((double) ((float) width * textureToPixelRatio), (double) (renderEnd * textureToPixelRatio)).color(brightness, brightness, brightness, 1.0F).endVertex();
		w.pos(0.0D, 0.0D, (double) this.zLevel).tex(0.0D, (double) (renderEnd * textureToPixelRatio)).color(brightness, brightness, brightness, 1.0F).endVertex();
		handle.draw();
	}

	@Override
	public void render(int mouseX, int mouseY, float m) {
		this.drawBackground(mouseX, mouseY, m);
		BufferBuilderHandle handle = BufferBuilderHandle.getInstance();
		VertexBuilder w = handle.getBuffer();
		int logoWidth = 274;
		int centerX = this.width / 2 - logoWidth / 2;
		// The header starts 50 pixels below the screen bottom; text begins 200 pixels below the
		// header.
		int startY = this.height + 50;
		float scrollOffset = -((float) this.ticks + m) * this.scale;
		GlStateManager.pushMatrix();
		GlStateManager.translate(0.0F, scrollOffset, 0.0F);
		ChatHandler.getTextureManager().bindTexture(HEADER_LEFT);
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		drawTexturedRect(centerX, startY, 0, 0, 155, 44);
		drawTexturedRect(centerX + 155, startY, 0, 45, 155, 44);
		int startY2 = startY + 200;

		for (int renderY = 0; renderY < this.lines.size(); ++renderY) {
			// For the last entry only, if it would rise above height/2-6, an extra translate pins
			// it there.
			if (renderY == this.lines.size() - 1) {
				float lineY = (float) startY2 + scrollOffset - (float) (this.height / 2 - 6);
				if (lineY < 0.0F) {
					GlStateManager.translate(0.0F, -lineY, 0.0F);
				}
			}

			// Entries fully off screen are skipped, with a 20-pixel margin above the top.
			if ((float) startY2 + scrollOffset + 12.0F + 8.0F > 0.0F && (float) startY2 + scrollOffset < (float) this.height) {
				String line = (String) this.lines.get(renderY);
				// Entries with this prefix are drawn centred without their first three characters.
				if (line.startsWith(StringDecoder.decrypt("", -236367597))) {
					TextRenderer.drawString(line.substring(3), centerX + (logoWidth - TextRenderer.getStringWidth(line.substring(3))) / 2, startY2, 16777215);
				} else {
					// Reseeds the renderer's random per entry, changing every 4 ticks.
					TextRenderer.random.setSeed((long) renderY * 4238972211L + (long) (this.ticks / 4));
					TextRenderer.drawString(line, centerX, startY2, 16777215);
				}
			}

			startY2 += 12;
		}

		GlStateManager.popMatrix();
		ChatHandler.getTextureManager().bindTexture(HEADER_RIGHT);
		GlStateManager.enableBlend();
		// GL_ZERO with GL_ONE_MINUS_SRC_COLOR multiplies the scene by one minus the overlay
		// colour, darkening where the texture is bright.
		GlStateManager.blendFunc(0, 769);
		int e = this.width;
		int h = this.height;
		w.begin(7, ColorCodes.VERTEX_FORMAT);
		w.pos(0.0D, (double) h, (double) this.zLevel).tex(0.0D, 1.0D).color(1.0F, 1.0F, 1.0F, 1.0F).endVertex();
		w.pos((double) e, (double) h, (double) this.zLevel).tex(1.0D, 1.0D).color(1.0F, 1.0F, 1.0F, 1.0F).endVertex();
		w.pos((double) e, 0.0D, (double) this.zLevel).tex(1.0D, 0.0D).color(1.0F, 1.0F, 1.0F, 1.0F).endVertex();
		w.pos(0.0D, 0.0D, (double) this.zLevel).tex(0.0D, 0.0D).color(1.0F, 1.0F, 1.0F, 1.0F).endVertex();
		handle.draw();
		GlStateManager.disableBlend();
		// Base-screen drawing comes last, above the overlay.
		super.render(mouseX, mouseY, m);
	}
}
