/*
 * Draws a two-column text overlay of runtime diagnostics, one text line per row, each on its own
 * background rectangle. render calls renderLeft and renderRight, which lay out the lists built by
 * getLeftLines (player position, facing, chunk, light and targeted block) and getRightLines
 * (memory, display, graphics strings and targeted block state). Both builders check shouldHide and
 * return a shorter list when reduced debug info is on. renderGraph, gradientColor and blendColor
 * draw a bar chart of tick history with colours blended by value.
 */
package GalvaLix;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import __.u1008.ufeuff__.GalvaLix.Level;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class DebugOverlay extends Drawer
{
	/**
	 * Shared by every builder method for player, world, settings and renderer state.
	 */
	private final BallastKeeper client;
	/**
	 * Taken from the client once at construction, so a font renderer replaced on the client later
	 * is not picked up.
	 */
	private final FontRenderer3 fontRenderer;
	private static final String EMPTY_TEXT = "";

	public DebugOverlay(BallastKeeper mcIn)
	{
		this.client = mcIn;
		this.fontRenderer = mcIn.fontRenderer;
	}

	/**
	 * Renders the debug HUD.
	 */
	public void render(Clock clock)
	{
		// The profiler section opened here is closed by the matching endSection below; the matrix
		// push and pop keep any transform changes made while drawing from reaching later
		// rendering.
		client.profiler.startSection(StringDecryptor.decrypt("", 555070606));
		GlStateManager.pushMatrix();
		this.renderLeft();
		this.renderRight(clock);
		GlStateManager.popMatrix();
		client.profiler.endSection();
	}

	// Reduced debug info is on for the player or in the settings
	private boolean shouldHide()
	{
		// Returns true when either the player flag or the settings flag is set; only when both are
		// off is the full detail shown.
		if (!this.client.player.hasReducedDebug() && !this.client.settings.reducedDebug) {
			return false;
		}
		return true;
	}

	protected void renderLeft() {
		List<String> lines = this.getLeftLines();
		// The row index i advances even for skipped null or empty lines, so a blank entry leaves
		// an empty row rather than pulling later lines up.
		for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (!Strings.isNullOrEmpty(line))
            {
                int fontHeight = this.fontRenderer.FONT_HEIGHT;
                int stringWidth = this.fontRenderer.getStringWidth(line);
                int defPos = 2;
                int margin = 1;
                int pos = defPos + fontHeight * i;
                drawRect(defPos - margin, pos - 1, defPos + stringWidth + margin, pos + fontHeight - 1, -1873784752);
                this.fontRenderer.drawString(line, (float)defPos, pos, 14737632);
            }
        }
	}

	protected void renderRight(Clock clock)
	{
		List<String> list = this.getRightLines();

		for (int i = 0; i < list.size(); ++i)
		{
			String s = list.get(i);
			if (!Strings.isNullOrEmpty(s))
			{
				int j = this.fontRenderer.FONT_HEIGHT;
				int k = this.fontRenderer.getStringWidth(s);
				// Right-aligns the text against a 2-pixel margin: a scaled width of 320 and a
				// 100-pixel string give x = 218.
				int l = clock.getScaledWidth() - 2 - k;
				int i1 = 2 + j * i;
				drawRect(l - 1, i1 - 1, l + k + 1, i1 + j - 1, -1873784752);
				this.fontRenderer.drawString(s, l, i1, 14737632);
			}
		}
	}

	protected List<String> getLeftLines()
	{
		// The block position comes from the feet (bounding box minY) rather than posY, and is
		// built before the reduced check because both lists use it.
		BlockPos d2 = new BlockPos(this.client.getPlayer().posX, this.client.getPlayer().getBoundingBox().minY, this.client.getPlayer().posZ);

		if (shouldHide()) {
			// Reduced list: only the low four bits of each block coordinate are shown, not
			// absolute position or facing.
			return Lists.newArrayList(StringDecryptor.decrypt("", 1708962487) + this.client.getVersion() + StringDecryptor.decrypt("", 1432479029) + StringKeys.getKey() + StringDecryptor.decrypt("", -1078118868),
												this.client.rotationYaw,
												this.client.renderer.getFps(),
												this.client.renderer.getFrameTime(),
												StringDecryptor.decrypt("", -1902851765) + this.client.worldRenderer.getCount() + StringDecryptor.decrypt("", 1186388165) +
														this.client.listener.getFullTitle(),
												this.client.listener.getScreen(),
												StringDecryptor.decrypt("", 1456128170),
												String.format(StringDecryptor.decrypt("", 1789832523), d2.getX() & 15, d2.getY() & 15, d2.getZ() & 15));
		}

		Entity3 entity = this.client.getPlayer();
		Facing enumfacing = entity.getHorizontalFacing();
		// Keeps this initial text for any facing other than the four handled cases.
		String s = StringDecryptor.decrypt("", 1953855051);

		switch (enumfacing) {
			case NORTH:
				s = StringDecryptor.decrypt("", 438963129);
				break;
			case SOUTH:
				s = StringDecryptor.decrypt("", 2055996807);
				break;
			case WEST:
				s = StringDecryptor.decrypt("", -535422683);
				break;
			case EAST:
				s = StringDecryptor.decrypt("", 823990400);
				break;
		}

		List<String> it = Lists.<String>newArrayList(StringDecryptor.decrypt("", 1197630379) + this.client.getVersion() + StringDecryptor.decrypt("", 1158719140) + StringKeys.getKey() + StringDecryptor.decrypt("", 1614751725),
							this.client.rotationYaw,
							this.client.renderer.getFps(),
							this.client.renderer.getFrameTime(),
							StringDecryptor.decrypt("", 1562723863) + this.client.worldRenderer.getCount() + StringDecryptor.decrypt("", 612725202) + this.client.listener.getFullTitle(),
							this.client.listener.getScreen(),
							StringDecryptor.decrypt("", -444887027),
							String.format(StringDecryptor.decrypt("", -687391720), this.client.getPlayer().posX, this.client.getPlayer().getBoundingBox().minY, this.client.getPlayer().posZ),
							String.format(StringDecryptor.decrypt("", 1779652526), d2.getX(), d2.getY(), d2.getZ()),
							String.format(StringDecryptor.decrypt("", -1616431102), d2.getX() & 15, d2.getY() & 15, d2.getZ() & 15, d2.getX() >> 4, d2.getY() >> 4, d2.getZ() >> 4),
							String.format(StringDecryptor.decrypt("", 1950488628), enumfacing, s, MathHelper.wrapDegrees(entity.rotationYaw), MathHelper.wrapDegrees(entity.rotationPitch)));

		// Biome, light and region lines are added only when the block under the player is loaded.
		if (this.client.listener != null && this.client.listener.isLoaded(d2)) {
			Chunk2 chunk = this.client.listener.getChunkOf(d2);
			it.add(StringDecryptor.decrypt("", -501770856) + this.client.listener.getBiome(d2).name);
			it.add(StringDecryptor.decrypt("", -535051578) + chunk.getLightFor(d2, 0) + StringDecryptor.decrypt("", 769260397) + chunk.getLightLevel(ChunkAccess.SKY, d2)
					+ StringDecryptor.decrypt("", 265521954) + chunk.getLightLevel(ChunkAccess.BLOCK, d2) + StringDecryptor.decrypt("", 712386281));

			SpawnContext bigChunk = this.client.listener.getRegionInfo(d2);

			// Prefer the integrated server's view of the player when it is available
			if (this.client.isServerRunning() && this.client.getServer() != null) {
				AutoWalkModule lights = this.client.getServer().getPlayerList().getPlayerByUuid(this.client.player.getUniqueId());

				// If the server has no player with this UUID, the client's region info is kept.
				if (lights != null) {
					bigChunk = lights.world.getRegionInfo(new BlockPos(lights));
				}
			}

			// The time value is divided by 24000 with integer division, so the fraction is
			// dropped.
			it.add(String.format(StringDecryptor.decrypt("", 844846605), bigChunk.getDifficultyFactor(), this.client.listener.getTime() / 24000L));
		}

		if (this.client.entityRenderer != null && this.client.entityRenderer.isActive()) {
			it.add(StringDecryptor.decrypt("", 1250517893) + this.client.entityRenderer.getEffect().getName());
		}

		if (this.client.objectMouseOver != null && this.client.objectMouseOver.registry == Level.Minecraft && this.client.objectMouseOver.getOptions() != null) {
			BlockPos blockpos = this.client.objectMouseOver.getOptions();
			it.add(String.format(StringDecryptor.decrypt("", -1868009757),
							blockpos.getX(), blockpos.getY(), blockpos.getZ()));
		}

		return it;
	}

	protected List<String> getRightLines()
	{
		long i = Runtime.getRuntime().maxMemory();
		long j = Runtime.getRuntime().totalMemory();
		// Used memory is total minus free; with 512 MiB used and a 2048 MiB maximum, the
		// percentage is 512 * 100 / 2048 = 25.
		long k = j - Runtime.getRuntime().freeMemory();
		List<String> it = Lists.<String>newArrayList(
							String.format(StringDecryptor.decrypt("", 792069916), System.getProperty(StringDecryptor.decrypt("", 1815784654)), this.client.is64Bit() ? 64 : 32),
							String.format(StringDecryptor.decrypt("", 25257578), k * 100L / i, toMegabytes(k), toMegabytes(i)),
							String.format(StringDecryptor.decrypt("", 1347207518), j * 100L / i, toMegabytes(j)),
							StringDecryptor.decrypt("", -475078521),
							String.format(StringDecryptor.decrypt("", 881282550), SystemInfo.getVersion()),
							StringDecryptor.decrypt("", -1369630186),
							String.format(StringDecryptor.decrypt("", -1835109270), Display.getWidth(), Display.getHeight(), GL11.glGetString(7936)),
							GL11.glGetString(7937),
							GL11.glGetString(7938));

		// Handler lines are appended before the reduced check, so they appear in both the reduced
		// and full lists.
		if (Reflector.HANDLER_LINES.exists()) {
			Object handler = Reflector.call(Reflector.HANDLER_INSTANCE);
			it.add(StringDecryptor.decrypt("", -326247177));
			// The reflected result is cast to a raw Collection without checking its element type.
			it.addAll((Collection) Reflector.invoke(handler, Reflector.HANDLER_LINES, false));
		}

		if (shouldHide()) {
			return it;
		}

		if (this.client.objectMouseOver != null && this.client.objectMouseOver.registry == Level.Minecraft && this.client.objectMouseOver.getOptions() != null) {
			BlockPos blockpos = this.client.objectMouseOver.getOptions();
			BlockState3 iblockstate = this.client.listener.getBlockState(blockpos);

			// In any mode other than DEBUG, the stored state is replaced by the block's
			// getPlacement result before its properties are listed.
			if (this.client.listener.getMode() != Anchor.DEBUG) {
				iblockstate = iblockstate.getBlock().getPlacement(iblockstate, this.client.listener, blockpos);
			}

			it.add(StringDecryptor.decrypt("", 1842913229));
			it.add(String.valueOf(Block.REGISTRY.getId(iblockstate.getBlock())));

			Iterator iterator = iblockstate.getProperties().entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				String s = ((Comparable) entry.getValue()).toString();

				// Compared by identity, so only the canonical Boolean instances get the colour
				// prefix.
				if (entry.getValue() == Boolean.TRUE) {
					s = TextColor.ENABLED + s;
				} else if (entry.getValue() == Boolean.FALSE) {
					s = TextColor.DISABLED + s;
				}
				it.add(String.valueOf(((Property2) entry.getKey()).getName()) + StringDecryptor.decrypt("", -1493729891) + s);
			}
		}

		return it;
	}
	
	private void renderGraph() {
		GlStateManager.enableDepth();
		
		// k is the height in pixels of one band; the chart is 2 * k = 60 pixels tall and 240 wide
		// at the bottom of the screen.
		int k = 30;
		TickHistory th = this.client.getTickHistory();
		int a = th.getCursor();
		int b = th.getIndex();
		long[] times = th.getTimes();

		Clock clock = new Clock(this.client);
		
		int i1 = 0;

		drawRect(0, clock.getScaledHeight() - 2 * k, 240, clock.getScaledHeight(), -1873784752);

		// Walks the ring buffer from cursor to index, wrapping through wrapIndex, and draws one
		// 1-pixel column per sample; if cursor equals index, no columns are drawn.
		for (int l = a; l != b; l = th.wrapIndex(l + 1)) {
			int offset = th.scale(times[l], k);
			// The bar height is clamped to 0..2k before colouring, so taller bars get the colour
			// at the top of the range.
			int color = this.gradientColor(MathHelper.clamp(offset, 0, 2 * k), 0, k, 2 * k);
			drawVerticalLine(i1, clock.getScaledHeight(), clock.getScaledHeight() - offset, color);
			++i1;
		}

		drawRect(1, clock.getScaledHeight() - k + 1, 14, clock.getScaledHeight() - k + 10, -1873784752);
		fontRenderer.drawString(StringDecryptor.decrypt("", 346313230), 2.0F, clock.getScaledHeight() - k + 2, 14737632);
		drawHorizontalLine(0, 239, clock.getScaledHeight() - k, -1);
		
		drawRect(1, clock.getScaledHeight() - 2 * k + 1, 14, clock.getScaledHeight() - 2 * k + 10, -1873784752);
		fontRenderer.drawString(StringDecryptor.decrypt("", 2129637881), 2.0F, clock.getScaledHeight() - 2 * k + 2, 14737632);
		drawHorizontalLine(0, 239, clock.getScaledHeight() - 2 * k, -1);
		
		drawHorizontalLine(0, 239, clock.getScaledHeight() - 1, -1);
		drawVerticalLine(0, clock.getScaledHeight() - 2 * k, clock.getScaledHeight(), -1);
		drawVerticalLine(239, clock.getScaledHeight() - 2 * k, clock.getScaledHeight(), -1);
		
		// The extra line is drawn only when fontScale is at most 120, at fontScale / 2 pixels
		// below the top of the chart.
		if (this.client.settings.fontScale <= 120) {
			drawHorizontalLine(0, 239, clock.getScaledHeight() - 2 * k + this.client.settings.fontScale / 2, -16711681);
		}
			
		GlStateManager.disableDepth();
	}
	
	private int gradientColor(int startR, int startG, int startB, int endR)
	{
		// Values below the midpoint (third argument) blend the first colour pair by value / mid;
		// the rest blend the second pair by (value - mid) / (max - mid). With value 45, mid 30 and
		// max 60, the fraction is 15 / 30 = 0.5.
		return startR < startB ? this.blendColor(-16711936, -256, (float)startR / startB) : this.blendColor(-256, -65536, (float)(startR - startB) / (endR - startB));
	}
	
	private int blendColor(int one, int two, float percentage)
	{
		// Splits each packed int into four 8-bit channels from the high byte down, with a mask
		// after each shift.
		int i = one >> 24 & 255;
		int j = one >> 16 & 255;
		int k = one >> 8 & 255;
		int l = one & 255;
		int i1 = two >> 24 & 255;
		int j1 = two >> 16 & 255;
		int k1 = two >> 8 & 255;
		int l1 = two & 255;
		// Linear interpolation per channel, truncated by the int cast: 0 toward 255 at 0.5 gives
		// 127. The clamp keeps the result in 0..255 when the percentage lies outside 0..1.
		int i2 = MathHelper.clamp((int)(i + (i1 - i) * percentage), 0, 255);
		int j2 = MathHelper.clamp((int)(j + (j1 - j) * percentage), 0, 255);
		int k2 = MathHelper.clamp((int)(k + (k1 - k) * percentage), 0, 255);
		int l2 = MathHelper.clamp((int)(l + (l1 - l) * percentage), 0, 255);
		return i2 << 24 | j2 << 16 | k2 << 8 | l2;
	}

	private static long toMegabytes(long bytes)
	{
		// Integer division twice by 1024, so 1,572,864 bytes gives 1, not 1.5.
		return bytes / 1024L / 1024L;
	}
}
