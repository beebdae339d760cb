/*
 * Main menu screen. The constructor picks a random non-empty line from a text resource. When
 * neither OpenGL 2.0 nor BlendState is available, it swaps in a notice text, label and link.
 * initGui builds five arched side buttons, a 150-particle field and the notice box bounds, then
 * sets the two bars to cover the middle. Each drawScreen slides the bars apart and draws particle
 * links near the cursor, the logo, buttons and header. Clicks open sub-screens or a confirmation
 * screen, whose answer comes back through onEvent with index 13 to open the link.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.Charsets;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

import app.core.client.GalvaLix.ClientInfo;
import gl.GalvaLix.BlendState;

public class ParticleBackgroundScreen extends BaseScreen2 implements StateListener {
	private static AtomicInteger counter = new AtomicInteger(0);
	private float speed;
	private static Logger LOGGER = LogManager.getLogger();
	private Button button;
	private static Random random = new Random();
	private int tickCount;
	private String text;
	private String uri;
	private String label;
	private Object lock = new Object();
	private int left;
	private int right;
	private int bottom;
	private int top;
	/**
	 * Holds the pixel width of label, not a height; drawScreen uses it to centre the label.
	 */
	private int textHeight;
	private int textWidth;
	// text resource whose non-empty lines are candidates for randomText
	private static ResourceLocation backgroundTexture = new ResourceLocation(
			StringDecoder.decrypt("", -1334456251));
	private static ResourceLocation overlayTexture = new ResourceLocation(
			StringDecoder.decrypt("", 719998723));
	private ResourceLocation borderTexture;
	private static ResourceLocation[] textures = {
			new ResourceLocation(StringDecoder.decrypt("", -2083658188)),
			new ResourceLocation(StringDecoder.decrypt("", 886788661)),
			new ResourceLocation(StringDecoder.decrypt("", 435554782)),
			new ResourceLocation(StringDecoder.decrypt("", 837488513)),
			new ResourceLocation(StringDecoder.decrypt("", 1744692466)),
			new ResourceLocation(StringDecoder.decrypt("", 2015714702)) };
	public static String defaultLabel = new StringBuilder(StringDecoder.decrypt("", -1145376844))
			.append(TextFormatting.EMPHASIS)
			.append(StringDecoder.decrypt("", 1955832068))
			.append(TextFormatting.PLAIN)
			.append(StringDecoder.decrypt("", -1589273764)).toString();
	private String randomText;
	private DynamicTexture dynamic;
	private Button extraButton;
	/**
	 * Overwritten in initGui before any drawing.
	 */
	private int topY = height / 2;
	private int bottomY;
	private Settings n = new Settings();
	private ParticleField particles;
	private Random pRnd = new Random();
	private Settings n0 = new Settings();
	private boolean active = true;

	/**
	 * A failed read leaves randomText at its default. The notice fields are set only on the
	 * low-capability path, so uri stays null otherwise.
	 */
	public ParticleBackgroundScreen() {
		label = defaultLabel;
		randomText = StringDecoder.decrypt("", 1437599994);
		BufferedReader bufferedreader = null;
		try {
			List lang = Lists.<String>newArrayList();
			bufferedreader = new BufferedReader(
					new InputStreamReader(GameClient2.getStage().getDirectory()
							.getResource(backgroundTexture).openStream(), Charsets.UTF_8));
			String s;
			while ((s = bufferedreader.readLine()) != null) {
				s = s.trim();
				if (!s.isEmpty()) {
					lang.add(s);
				}
			}
			if (!lang.isEmpty()) {
				// pick a random line, skipping the one excluded by its hash
				do {
					this.randomText = (String) lang.get(random.nextInt(lang.size()));
				} while (this.randomText.hashCode() == 125780783);
			}
		} catch (IOException ignored) {
			;
		} finally {
			if (bufferedreader != null) {
				try {
					bufferedreader.close();
				} catch (IOException ignored) {
					;
				}
			}
		}
		this.speed = random.nextFloat();
		text = StringDecoder.decrypt("", -614737576);
		// The notice replaces text and label only when both checks fail; otherwise text keeps the
		// value set just above.
		if (!GLContext.getCapabilities().OpenGL20 && !BlendState.isSupported()) {
			this.text = TextUtil.getString(StringDecoder.decrypt("", 1083317629));
			this.label = TextUtil.getString(StringDecoder.decrypt("", 1386906003));
			this.uri = StringDecoder.decrypt("", -1636890001);
		}
	}

	@Override
	public void updateScreen() {
		this.tickCount += 1;
	}

	/**
	 * Returning false keeps this screen from being closed like an ordinary GUI; the empty keyTyped
	 * below likewise ignores every key press.
	 */
	@Override
	public boolean canCloseGui() {
		return false;
	}

	@Override
	protected void keyTyped(char acceptedCharacters, int minStringLength) {
	}

	@Override
	public void initGui() {
		// A 256x256 dynamic texture is registered under a key, and borderTexture keeps that key.
		this.dynamic = new DynamicTexture(256, 256);
		this.borderTexture = guiHandler.getTextures().createKey(StringDecoder.decrypt("", -440776822), this.dynamic);
		this.particles = new ParticleField(150, this.width, this.height);
		// topY sits below the centre and bottomY above it, so the two bars overlap by 20 px and
		// cover the whole screen until drawScreen slides them apart.
		this.topY = this.height / 2 + 10;
		this.bottomY = this.height / 2 - 10;
		// Restarts both gates that drawScreen checks before each bar step.
		this.n0.reset();
		this.n.reset();

		int k = this.height / 2 + 20;
		int indexStart = 90;
		// Each x subtracts 90 per button already in the list. If the list starts empty, width 400
		// gives x = 330, 240, 150, 60, -30 for ids 5..1. The y values k, k-10, k-20, k-10, k form
		// an arch peaking at id 3.
		this.buttons.add(new SideButton(5, this.width / 2 - indexStart * this.buttons.size() + 130, k, 98, 72,
				StringDecoder.decrypt("", -131333269),
				new ResourceLocation(StringDecoder.decrypt("", -1252900851))));
		this.buttons.add(new SideButton(4, this.width / 2 - indexStart * this.buttons.size() + 130, (k - 10), 98, 72,
				StringDecoder.decrypt("", -47551396),
				new ResourceLocation(StringDecoder.decrypt("", 156052543))));
		this.buttons.add(new SideButton(3, this.width / 2 - indexStart * this.buttons.size() + 130, (k - 20), 98, 72,
				StringDecoder.decrypt("", -92926168),
				new ResourceLocation(StringDecoder.decrypt("", 1866479860))));
		this.buttons.add(new SideButton(2, this.width / 2 - indexStart * this.buttons.size() + 130, (k - 10), 98, 72,
				StringDecoder.decrypt("", 550973664),
				new ResourceLocation(StringDecoder.decrypt("", 1385538743))));
		this.buttons.add(new SideButton(1, this.width / 2 - indexStart * this.buttons.size() + 130, k, 98, 72,
				StringDecoder.decrypt("", -828307462),
				new ResourceLocation(StringDecoder.decrypt("", -668451846))));
		// The box bounds are written under lock, and mouseClicked reads them under the same lock.
		// Example: with the first button (id 5) at y = height/2+20, the box spans height/2-4 to
		// height/2+20, as wide as the wider of text and label and centred.
		synchronized (this.lock) {
			this.textWidth = this.fontRenderer.getStringWidth(this.text);
			this.textHeight = this.fontRenderer.getStringWidth(this.label);
			int i = Math.max(this.textWidth, this.textHeight);
			this.left = (this.width - i) / 2;
			this.top = ((Button) this.buttons.get(0)).y - 24;
			this.right = this.left + i;
			this.bottom = this.top + 24;
		}
		guiHandler.setFrame(false);

	}

	@Override
	protected void actionPerformed(Button ek) {
		// Ids match initGui's order, so the leftmost button (id 1) opens the left menu and the
		// rightmost (id 5) the right menu.
		if (ek.id == 1) {
			guiHandler.setScreen(new LeftMenuScreen(this));
		}
		if (ek.id == 2) {
			guiHandler.setScreen(new LeftInnerMenuScreen(this));
		}
		if (ek.id == 3) {
			guiHandler.setScreen(new CenterMenuScreen(this));
		}
		if (ek.id == 4) {
			guiHandler.setScreen(new RightInnerMenuScreen(this,
					guiHandler.parentScreen));
		}
		if (ek.id == 5) {
			guiHandler.setScreen(new RightMenuScreen(this));
		}
	}

	@Override
	public void onEvent(boolean kit, int index) {
		// Index 12 needs a true answer; any other index except 13 does nothing.
		if (kit && index == 12) {
			StatusFrame some = guiHandler.getFrame();
			some.reset();
			some.setValue(StringDecoder.decrypt("", -1698574999));
			guiHandler.setScreen(this);
			return;
		} else if (index == 13) {
			// open the link through reflection when confirmed
			if (kit)
				try {
					// Loads a class by name, calls its static no-arg method for an instance, then
					// calls the URI method on that instance with this.uri. Any Throwable,
					// including a bad or null uri, is logged and the screen is still restored.
					Class clazz = Class.forName(StringDecoder.decrypt("", 1388183181));
					Object instance = clazz.getMethod(StringDecoder.decrypt("", 546572141)).invoke((Object) null);
					clazz.getMethod(StringDecoder.decrypt("", 1498992483), new Class[] {URI.class})
							.invoke(instance, new URI(this.uri));
				} catch (Throwable t) {
					LOGGER.error(StringDecoder.decrypt("", -185254011), t);
				}
			guiHandler.setScreen(this);
			return;
		}

	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float ticksRan) {
		// slide the top and bottom bars towards the screen edges
		if (this.n.isEnabled(1L)) {
			// The top bar moves up by speed times max(25, topY) per gated step until it is at or
			// above 35. Example: topY 110, speed 0.1 gives a step of 11, so topY becomes 99.
			if (this.topY > 35) {
				int i = (int) (this.topY - GuiHandler.instance.speed
						* Math.max(25.0F, Math.abs(this.topY) * 1.0F));
				this.topY = i;
				this.n.reset();
			}
		}
		if (this.n0.isEnabled(1L)) {
			// The bottom bar's step grows with three times its distance to height-35. Example:
			// height 200, bottomY 90, speed 0.1 gives 0.1*225 = 22.5, truncated to 112.
			if (this.bottomY < this.height - 35) {
				int i = (int) (this.bottomY + GuiHandler.instance.speed
						* Math.max(25.0F, Math.abs((this.bottomY - (this.height - 35))) * 3.0F));
				this.bottomY = i;
				this.n0.reset();
			}
		}

		GuiHandler.instance.begin();
		// Particle links are drawn before the logo and buttons, so they sit underneath them.
		this.updateScrollState(mouseX, mouseY);
		GuiHandler.instance.bindTexture(
			new ResourceLocation(StringDecoder.decrypt("", -1245740541)
					), this.width / 2 - 90 + 10, this.height / 2 - 153, 168, 168);
		for (int i = 0; i < this.buttons.size(); ++i) {
			((Button) this.buttons.get(i)).drawScreen(guiHandler, mouseX, mouseY);
		}
		// Each bar is drawn with a 2 px edge line tinted with the value from
		// Renderer.drawer.getFrameRate().
		drawRect(0, 0, width, this.topY, Theme.current.barColor);
		drawRect(0, this.topY + 2, this.width, this.topY, Renderer.drawer.getFrameRate());
		drawRect(0, this.bottomY, this.width, height, Theme.current.barColor);
		drawRect(0, this.bottomY - 2, this.width, this.bottomY, Renderer.drawer.getFrameRate());

		try {
			// The header turns to the getFrameRate() tint while hovered, using the same bounds
			// mouseClicked tests. An exception here is printed, and drawing continues.
			Renderer.drawer.fonts.font.drawString(StringDecoder.decrypt("", -716798096), 2.0F, 0.0F,
					this.isInBounds(mouseX, mouseY) ? Renderer.drawer.getFrameRate() : 0xFFFFFFFF);
			Renderer.drawer.fonts.font.renderString(
					new StringBuilder(StringDecoder.decrypt("", -317087724))
							.append(ClientInfo.fetch(StringDecoder.decrypt("", 1648989027))).toString(),
					2.0F, this.height - 17, 0xffffffff);

		} catch (Exception someEX) {
			someEX.printStackTrace();
		}
		// The box and label appear only when text is non-empty, matching the click check in
		// mouseClicked.
		if (this.text != null && this.text.length() > 0) {
			drawRect(this.left - 2, this.top - 2, this.right + 2, this.bottom - 1,
					1428160512);
			drawString(this.fontRenderer, this.text, this.left, this.top, 0xFFFFFFFF);
			drawString(this.fontRenderer, this.label, (this.width - this.textHeight) / 2,
					((Button) this.buttons.get(0)).y - 12, 0xFFFFFFFF);
		}
		// Called last so the base class draws over this screen's content.
		super.drawScreen(mouseX, mouseY, ticksRan);

	}

	// draws lines between particle pairs near the cursor; holding space pushes them
	private void updateScrollState(int mouseX, int mouseY) {
		// Every ordered pair is tested, including a particle with itself, so 150 particles give
		// 22500 checks per frame.
		for (Jitter particle : (ArrayList<Jitter>) particles.particles) {
			for (Jitter iter2 : (ArrayList<Jitter>) particles.particles) {
				int incr = (int) (MathUtil.wave(
						0.1f * (particle.posX + particle.size)) * 10.0f);
				int incr2 = (int) (MathUtil.wave(
						0.1f * (iter2.posX + iter2.size)) * 10.0f);
				int radius = 100;
				// The cursor must lie in a box up to 95 px left of and 80 px above the first
				// particle, and in a box up to 100 px left of and 70 px below the second.
				boolean mouseInP1 = (mouseX >= (particle.posX + incr - 95))
						&& (mouseY >= (particle.posY - 90))
						&& (mouseX <= (particle.posX)) && (mouseY <= (particle.posY));
				if (mouseInP1 && mouseY >= (particle.posY - 80)
						&& (mouseX >= (iter2.posX - 100))) {
					if (mouseY >= (iter2.posY)) {
						if (mouseY <= (iter2.posY + 70)) {
							if (mouseX <= iter2.posX) {
								int dist1 = (particle.posX - mouseX);
								int dist2 = (particle.posY - mouseY);
								int finDist1 = (int) (Math
										.sqrt(dist1 * dist1 + dist2 * dist2));
								int dist3 = (iter2.posX - mouseX);
								int dist4 = (iter2.posY - mouseY);
								int finDist2 = (int) (Math
										.sqrt(dist3 * dist3 + dist4 * dist4));
								// Both Euclidean distances must be under 100 px before a line is
								// drawn between the wave-offset positions.
								if ((finDist1 < radius) && (finDist2 < radius)) {
									GL11.glPushMatrix();
									GL11.glEnable(GL11.GL_LINE_SMOOTH);
									GL11.glDisable(GL11.GL_DEPTH_TEST);
									GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
									GL11.glDisable(GL11.GL_TEXTURE_2D);
									GL11.glDepthMask(false);
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
											GL11.GL_ONE_MINUS_SRC_ALPHA);
									GL11.glEnable(GL11.GL_BLEND);

									GL11.glLineWidth((float) 1.5);

									GL11.glBegin(GL11.GL_LINES);
									GL11.glVertex2d((particle.posX + incr),
											(particle.posY));
									GL11.glVertex2d((iter2.posX + incr2),
											(iter2.posY));
									GL11.glEnd();
									GL11.glEnable(GL11.GL_TEXTURE_2D);
									GL11.glDepthMask(true);
									GL11.glPopMatrix();
									// Holding space nudges the second particle up by 0 to 4 px
									// when it is right of the cursor, and right by 0 to 4 px when
									// it is above it.
									if (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) {
										if (iter2.posX > mouseX) {
											iter2.posY -= pRnd.nextInt(5);
										}
										if (iter2.posY < mouseY) {
											iter2.posX += pRnd.nextInt(5);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Runs after the pair pass, so the lines use positions from before this frame's step.
		particles.stepAll();
	}

	@Override
	protected void mouseClicked(int mx, int my, int but) {
		// Runs first so button clicks are handled. A single click can then also trigger both the
		// header and notice-box checks below.
		super.mouseClicked(mx, my, but);
		if (this.isInBounds(mx, my)) {
			guiHandler.setScreen(new HeaderScreen(this));
			GameClient2.getStage().getCurrent()
					.bindTexture(SoundRecord
							.createScaled(new ResourceLocation(
									StringDecoder.decrypt("", 38693230)),
									1.0F));
		}
		synchronized (this.lock) {
			if (this.text.length() > 0 && mx >= this.left && mx <= this.right && my >= this.top
					&& my <= this.bottom) {
				// Uses id 13 so the confirmation's answer reaches the link-opening branch of
				// onEvent.
				PulseButton fb = new PulseButton(
						this, this.uri, 13, true);
				fb.stopPulsing();
				guiHandler.setScreen(fb);
			}
		}
	}

	private boolean isInBounds(int mouseX, int mouseY) {
		// True only for x from 2 to the header string's width and y from 0 to the font height.
		if (mouseX >= 2) {
			if (mouseX <= Renderer.drawer.fonts.font
					.getWidth(StringDecoder.decrypt("", 1600416315))) {
				if (mouseY <= Renderer.drawer.fonts.font.height) {
					if (mouseY >= 0) {
						return true;
					}
				}
			}
		}
		return false;

	}
}
