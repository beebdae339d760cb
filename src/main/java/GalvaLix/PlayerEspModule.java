package GalvaLix;

import client.core.modules.GalvaLix.AimAssist2;
import client.core.modules.GalvaLix.FloatValue;
import client.core.modules.GalvaLix.Module;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class PlayerEspModule extends Module {

	private Color color;

	public PlayerEspModule() {
		super(
				StringDecoder.decrypt(
						"",
						1700101983),
				0,
				Category2.playesp);

	}

	@Override
	public void registerSettings() {
		ArrayList<String> options = new ArrayList<String>();
		options.add(
				StringDecoder.decrypt(
						"",
						-460525927));
		options.add(
				StringDecoder.decrypt(
						"",
						-1487911569));
		options.add(
				StringDecoder.decrypt(
						"",
						-576199408));
		options.add(
				StringDecoder.decrypt(
						"",
						2139580732));
		options.add(
				StringDecoder.decrypt(
						"",
						1862026515));
		options.add(
				StringDecoder.decrypt(
						"",
						1568257688));
		options.add(
				StringDecoder.decrypt(
						"",
						202302908));
		random.modules.settings.add(new Entry(
				StringDecoder.decrypt(
						"",
						-1221550868),
				StringDecoder.decrypt(
						"",
						-345482741),
				this,
				StringDecoder.decrypt(
						"",
						-1077111013),
				options));
		random.modules.settings.add(new Entry(
				StringDecoder.decrypt(
						"",
						1457658116),
				StringDecoder.decrypt(
						"",
						-84078264),
				this,
				true));
	}

	@Override
	public void handleEvent(Delegate h) {
		if (random.modules
				.settings
				.get(StringDecoder.decrypt(
						"",
						2045551738))
				.getMode()
				.equalsIgnoreCase(
						StringDecoder.decrypt(
								"",
								-1948616066))) {

			BoxRenderer.renderer.begin();
			renderEntityLabel(h);
		}
		super.handleEvent(h);
	}

	@Override

	public void renderWorld(FloatValue partialTicks) {
		if (random.modules
				.settings
				.get(
						StringDecoder.decrypt(
								"",
								648219864))
				.getMode()
				.equalsIgnoreCase(
						StringDecoder.decrypt(
								"",
								552667110))) {
			renderEntities(partialTicks);
		} else if (random.modules
				.settings
				.get(StringDecoder.decrypt(
						"",
						1207227001))
				.getMode()
				.equalsIgnoreCase(
						StringDecoder.decrypt(
								"",
								-294257663))) {
			renderOutlines();
		} else if (random.modules
				.settings
				.get(StringDecoder.decrypt(
						"",
						1324473524))
				.getMode()
				.equalsIgnoreCase(
						StringDecoder.decrypt(
								"",
								-1951112999)))
			renderDebugBoxes();

		super.renderWorld(partialTicks);
	}

	private void renderEntities(FloatValue partialTicks) {
		for (Object o : Minecraft.world.entities) {
			if (o instanceof AbstractCombatModule && o != Minecraft.player) {

				AbstractCombatModule target = (AbstractCombatModule) o;
				final double x = target.prevPosX
						+ (target.posX - target.prevPosX) * partialTicks.getValue()
						- Minecraft.getRenderManager().cameraX;
				final double y = target.prevPosY
						+ (target.posY - target.prevPosY) * partialTicks.getValue()
						- Minecraft.getRenderManager().cameraY;
				final double z = target.prevPosZ
						+ (target.posZ - target.prevPosZ) * partialTicks.getValue()
						- Minecraft.getRenderManager().cameraZ;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_LINE_SMOOTH);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(false);
				BoundingBox box = BoundingBox.create(x - target.width, y,
						z - target.width, x + target.width, y + target.height + 0.2D,
						z + target.width);
				if (target instanceof PlayerEntity) {
					box = BoundingBox.create(x - target.width + 0.2D, y,
							z - target.width + 0.2D, x + target.width - 0.2D,
							y + target.height + (target.isFalling() ? 0.02D : 0.2D), z + target.width - 0.2D);
				}
				color = new Color((float) random.modules
						.settings
						.get(StringDecoder.decrypt(
								"",
								539982759))
						.getNumberValue() / 255f,
						(float) random.modules
								.settings
								.get(StringDecoder.decrypt(
										"",
										1903180609))
								.getNumberValue() / 255f,
						(float) random.modules
								.settings
								.get(StringDecoder.decrypt(
										"",
										364584044))
								.getNumberValue() / 255f);

				if (random.modules
						.settings
						.get(StringDecoder.decrypt(
								"",
								-79753986))
						.isEnabled()) {
					// take the colour from the formatting codes in the name
					String s = target.getNameTag().getText();
					for (int i = 0; i < s.length(); i++) {
						if (s.charAt(i) == '\u00a7' && i + 1 < s.length()) {
							char toLowerCase = Character.toLowerCase(s.charAt(i + 1));
							int indexOf = StringDecoder.decrypt("",
									-895042128).indexOf(toLowerCase);

							if (indexOf < 16) {
								try {
									color = new Color(Minecraft.basicPass.colors[indexOf]);

								} catch (final ArrayIndexOutOfBoundsException ex) {
								}
							}

						}

					}

				}

				ModuleRegistry2 registry = random.modules.registry;
				if (ModuleRegistry2.hasModule(target.getModule())) {
					color = new Color(4, 255, 0);

				} else if (random.modules
						.moduleManager
						.getModule(AimAssist2.class)
						.isEnabled() && target == AimAssist2.instance) {
					color = new Color(255, 255, 0);

				}

				if (target.hurtTime > 0) {
					color = new Color(192, 57, 43);
				}
				GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, .25f);
				BoxRenderer.renderer.drawBox(box);
				GL11.glColor4f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, .5f);
				BoxRenderer.renderer.drawBoxOutline(box);
				GL11.glDisable(GL11.GL_LINE_SMOOTH);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(true);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

			}
		}
	}

	private void renderEntityLabel(final Delegate h) {
		if (h.entity != Minecraft.player && h.entity instanceof AbstractCombatModule) {
			final float x = h.posX;
			final float y = h.posY;
			final float z = h.posZ;
			final float w = h.width;
			final float ht = h.height;
			BoxRenderer.renderer.startPass();
			h.random.renderLabel(h.entity, x, y, z, w, ht, h.partialTicks);
			BoxRenderer.renderer.flushBatch();
			h.random.renderLabel(h.entity, x, y, z, w, ht, h.partialTicks);
			BoxRenderer.renderer.endBatch();
			h.random.renderLabel(h.entity, x, y, z, w, ht, h.partialTicks);
			BoxRenderer.renderer.finish();
			GL11.glLineWidth(4.0f);

			color = new Color((float) random.modules
					.settings
					.get(StringDecoder.decrypt(
							"",
							1966798973))
					.getNumberValue() / 255f,

					(float) random.modules
							.settings
							.get(StringDecoder.decrypt(
									"",
									1607947360))
							.getNumberValue() / 255f,

					(float) random.modules
							.settings
							.get(StringDecoder.decrypt(
									"",
									-2133461833))
							.getNumberValue() / 255f);

			if (random.modules
					.settings
					.get(StringDecoder.decrypt(
							"",
							-628033380))
					.isEnabled()) {

				String s = h.entity.getNameTag().getText();
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == '\u00a7' && i + 1 < s.length()) {
						char toLowerCase = Character.toLowerCase(s.charAt(i + 1));
						int indexOf = StringDecoder.decrypt("",
								-1262639991).indexOf(toLowerCase);

						if (indexOf < 16) {
							try {
								color = new Color(Minecraft.basicPass.colors[indexOf]);

							} catch (final ArrayIndexOutOfBoundsException ex) {
							}
						}
					}
				}
			}

			ModuleRegistry2 registry = random.modules.registry;
			if (ModuleRegistry2.hasModule(h.entity.getModule())) {

				color = new Color(4, 255, 0);

			} else if (random.modules
					.moduleManager
					.getModule(AimAssist2.class)
					.isEnabled() && h.entity == AimAssist2.instance) {

				color = new Color(255, 255, 0);

			}

			if (h.entity.hurtTime > 0) {
				color = new Color(192, 57, 43);
			}
			GL11.glColor3f(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
			h.random.renderLabel(h.entity, x, y, z, w, ht, h.partialTicks);

			BoxRenderer.renderer.restore();
		}
	}

	private void renderOutlines() {
		for (Object o : Minecraft.world.entities) {
			if (o instanceof AbstractCombatModule && o != Minecraft.player) {
				AbstractCombatModule target = (AbstractCombatModule) o;

				color = new Color((float) random.modules
						.settings
						.get(StringDecoder.decrypt(
								"",
								83681212))
						.getNumberValue() / 255f,
						(float) random.modules
								.settings
								.get(StringDecoder.decrypt(
										"",
										709414827))
								.getNumberValue() / 255f,
						(float) random.modules
								.settings
								.get(StringDecoder.decrypt(
										"",
										1426101499))
								.getNumberValue() / 255f);

				if (random.modules
						.settings
						.get(StringDecoder.decrypt(
								"",
								1611004583))
						.isEnabled()) {
					String s = target.getNameTag().getText();
					for (int i = 0; i < s.length(); i++) {
						if (s.charAt(i) == '\u00a7' && i + 1 < s.length()) {
							char toLowerCase = Character.toLowerCase(s.charAt(i + 1));
							int indexOf = StringDecoder.decrypt("",
									16566358).indexOf(toLowerCase);

							if (indexOf < 16) {
								try {
									color = new Color(Minecraft.basicPass.colors[indexOf]);

								} catch (final ArrayIndexOutOfBoundsException ex) {
								}
							}
						}
					}
				}

				ModuleRegistry2 registry = random.modules.registry;
				if (ModuleRegistry2.hasModule(target.getModule())) {

					color = new Color(4, 255, 0);

				} else if (random.modules
						.moduleManager
						.getModule(AimAssist2.class)
						.isEnabled() && target == AimAssist2.instance) {

					color = new Color(255, 255, 0);

				}

				if (target.hurtTime > 0) {
					color = new Color(192, 57, 43);
				}
				GL11.glPushMatrix();
				{
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glNormal3f(0.0F, 1.0F, 0.0F);

					GlStateHelper.pushState();

					{
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glDisable(GL11.GL_TEXTURE_2D);

						float partialTicks = Minecraft.timer.partialTicks;
						Minecraft.getRenderManager();
						final double x = target.prevPosX
								+ (target.posX - target.prevPosX) * partialTicks
								- Minecraft.getRenderManager().cameraX;
						Minecraft.getRenderManager();
						final double y = target.prevPosY
								+ (target.posY - target.prevPosY) * partialTicks
								- Minecraft.getRenderManager().cameraY;
						Minecraft.getRenderManager();
						final double z = target.prevPosZ
								+ (target.posZ - target.prevPosZ) * partialTicks
								- Minecraft.getRenderManager().cameraZ;

						float health = Minecraft.player.getDistanceTo((Entity) target);
						float stringWidth = Math.min(health * 0.15f, 2.5f);
						float scale = (float) (0.035F / 2F);

						GlStateHelper.translate((float) x, (float) y + target.height + 0.5F
								- (target.isSneaking() ? target.height / 2F : 0F), (float) z);

						GL11.glNormal3f(0.0F, 1.0F, 0.0F);
						GlStateHelper.rotate(-Minecraft.getRenderManager().renderYaw, 0.0F, 1.0F, 0.0F);

						GL11.glScalef(-scale, -scale, -scale);

						final BufferBuilderHandle instance = BufferBuilderHandle.getInstance();
						final BufferBuilder worldRenderer = instance.getBuffer();
						Color black = new Color(0, 0, 0);

						final double width = 2.0f + (health * 0.08f);
						final double x1 = -30.0f;
						final double x2 = 30.0f;
						final double y1 = 20.0;
						final double y2 = 130.0;
						final double length = 10.0;

						drawOutline(x1 + (length / 2) + 1, y1 + 1.0f, length / 2f, width, black);
						drawFilledQuad(x1 + 1, y1 + 1.0f + length, length, width, black);

						drawOutline(x1 + (length / 2), y1, length / 2, width, color);
						drawFilledQuad(x1, y1 + length, length, width, color);

						drawOutline(x2 - (length / 2) + 1, y1 + 1.0f, length / 2, width, black);
						drawFilledQuad(x2 + 1, y1 + 1.0f + length, length, width, black);

						drawOutline(x2 - (length / 2), y1, length / 2, width, color);
						drawFilledQuad(x2, y1 + length, length, width, color);

						drawOutline(x1 + (length / 2) + 1, y2 + 1.0f, length / 2, width, black);
						drawFilledQuad(x1 + 1, y2 + 1.0f - length, length, width, black);

						drawOutline(x1 + (length / 2), y2, length / 2, width, color);
						drawFilledQuad(x1, y2 - length, length, width, color);

						drawOutline(x2 - (length / 2) + 1, y2 + 1.0f, length / 2, width, black);
						drawFilledQuad(x2 + 1, y2 - length + 1, length, width, black);

						drawOutline(x2 - (length / 2), y2, length / 2, width, color);
						drawFilledQuad(x2, y2 - length, length, width, color);

						GL11.glEnable(GL11.GL_TEXTURE_2D);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
					}
					GlStateHelper.popState();

					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					GL11.glNormal3f(1.0F, 1.0F, 1.0F);
				}
				GL11.glPopMatrix();
			}
		}
	}

	private void renderDebugBoxes() {
		for (AbstractCombatModule target : (List<AbstractCombatModule>) Minecraft.world.playerEntities) {
			if (target instanceof AbstractCombatModule && target != Minecraft.player) {
				AbstractCombatModule entity = target;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glNormal3f(0.0F, 1.0F, 0.0F);

				GlStateHelper.pushState();

				{
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glDisable(GL11.GL_TEXTURE_2D);

					float partialTicks = Minecraft.timer.partialTicks;
					final double x = target.prevPosX
							+ (target.posX - target.prevPosX) * partialTicks
							- Minecraft.getRenderManager().cameraX;
					final double y = target.prevPosY
							+ (target.posY - target.prevPosY) * partialTicks
							- Minecraft.getRenderManager().cameraY;
					final double z = target.prevPosZ
							+ (target.posZ - target.prevPosZ) * partialTicks
							- Minecraft.getRenderManager().cameraZ;

					float health = Minecraft.player.getDistanceTo((Entity) target);
					float stringWidth = Math.min(health * 0.15f, 0.15f);
					float scale = (float) (0.035F / 2F);

					float gl_x = (float) x;
					float gl_y = (float) y + target.height + 0.5F
							- (target.isSneaking() ? target.height / 2F : 0F);
					float gl_z = (float) z;

					GlStateHelper.translate((float) x, (float) y + target.height + 0.5F
							- (target.isSneaking() ? target.height / 2F : 0F), (float) z);

					GL11.glNormal3f(0.0F, 1.0F, 0.0F);
					GlStateHelper.rotate(-Minecraft.getRenderManager().renderYaw, 0.0F, 1.0F, 0.0F);

					GL11.glScalef(-scale, -scale, -scale);

					final BufferBuilderHandle instance = BufferBuilderHandle.getInstance();
					final BufferBuilder worldRenderer = instance.getBuffer();

					final float hp = target.getHealth();

					int color2 = -1;
					if (hp > 20) {
						color2 = 0xFFFF00F4;
					} else if (hp >= 10)
						color2 = 0xFF00FF00;
					else if (hp >= 3)
						color2 = 0xFFFFA500;
					else
						color2 = 0xFFFF0000;

					Color black = new Color(0, 0, 0);

					final double width = 1.5f + (health * 0.01f);
					final double x1 = -20.0f;
					final double x2 = 20.0f;
					final double y1 = 27.0f;
					final double y2 = 130.0f;
					final double length = 10.0f;

					color = new Color((float) random.modules.settings.get(StringDecoder.decrypt("", 539982759)).getNumberValue() / 255f,
							(float) random.modules.settings.get(StringDecoder.decrypt("", 1903180609)).getNumberValue() / 255f,
							(float) random.modules.settings.get(StringDecoder.decrypt("", 364584044)).getNumberValue() / 255f);
					ModuleRegistry2 registry = random.modules.registry;
					if (ModuleRegistry2.hasModule(target.getModule())) {

						color = new Color(4, 255, 0);

					} else if (random.modules
							.moduleManager
							.getModule(AimAssist2.class)
							.isEnabled() && target == AimAssist2.instance) {

						color = new Color(255, 255, 0);

					}

					if (target.hurtTime > 0) {
						color = new Color(192, 57, 43);
					}

					ResourceHub.drawRect((float) x1, (float) y1, (float) x2, (float) y2,
							(float) width + 0.5f, ThemeEngine.instance.moduleColor, 0);
					ResourceHub.drawRect((float) x1, (float) y1, (float) x2, (float) y2,
							(float) width, color.getRGB(), 0);

					ResourceHub.drawRect((float) x1 - 3.0f - (health * 0.2f),
							(float) y2 - (float) (y2 - y1), (float) x1 - 2, (float) y2,
							0.15f, ThemeEngine.instance.moduleColor, new Color(100, 100, 100)
									.getRGB());
					ResourceHub.drawRect(
							(float) x1 - 3.0f - (health * 0.2f),
							(float) y2 - (float) (y2 - y1) * Math.min(1.0f,
									target.getHealth() / 20.0f), (float) x1 - 2.0f,
							(float) y2, 0.15f, ThemeEngine.instance.moduleColor, color2);

					ResourceHub.drawRect((float) x1,
							(float) y2 + 2.0f, (float) x2, (float) y2 + 3.0f
									+ (health * 0.2f),
							0.15f, ThemeEngine.instance.moduleColor, new Color(100, 100, 100)
									.getRGB());
					ResourceHub.drawRect((float) x1,
							(float) y2 + 2.0f,
							(float) x1
									+ (float) (x2 - x1) * Math.min(1.0f,
											target.getStats().getHealth() / 20.0f),
							(float) y2 + 3.0f
									+ (health * 0.2f),
							0.15f, ThemeEngine.instance.moduleColor, new Color(0, 150, 255)
									.getRGB());

					GL11.glEnable(GL11.GL_TEXTURE_2D);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
				}
				GlStateHelper.popState();

				GL11.glDisable(GL11.GL_BLEND);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glNormal3f(1.0F, 1.0F, 1.0F);
				GL11.glPopMatrix();
			}

		}
	}

	private static void drawOutline(double x, double y, double width, double height, Color color) {
		final BufferBuilderHandle instance = BufferBuilderHandle.getInstance();
		final BufferBuilder l = instance.getBuffer();
		l.begin(GL11.GL_QUADS, RenderStateRegistry.deferredList);
		l.pos(x - width, y - height / 2, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x - width, y + height / 2, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x + width, y + height / 2, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x + width, y - height / 2, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		instance.draw();
	}

	private void drawFilledQuad(double x, double y, double height, double width, Color color) {
		final BufferBuilderHandle instance = BufferBuilderHandle.getInstance();
		final BufferBuilder l = instance.getBuffer();
		l.begin(GL11.GL_QUADS, RenderStateRegistry.deferredList);
		l.pos(x - width / 2, y - height, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x - width / 2, y + height, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x + width / 2, y + height, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		l.pos(x + width / 2, y - height, 0.0D).color(color.getRed() / 255f,
				color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f).endVertex();
		instance.draw();
	}

	@Override
	public void updateSuffix() {
		setSuffix(
				getLabel() +
						StringDecoder.decrypt(
								"",
								-1424828769) +
						random.modules
								.settings
								.get(
										StringDecoder.decrypt(
												"",
												-673640259))
								.getValue());
		super.updateSuffix();
	}

	@Override
	public void onDisable() {
		Minecraft.renderOptions.skipRender = false;
		super.onDisable();
	}

}
