/*
 * Draws a player list overlay: the tracked entries are sorted, capped at 80 and laid out in up to
 * as many columns as keep each at 20 rows or fewer, between an optional text block above
 * (rightSource) and one below (leftSource). Each cell shows an optional head, the name, an
 * optional score or heart bar via drawInfo, and the ping via drawLatency. setActive stamps the
 * moment the overlay turns on. drawInfo compares that stamp with the one stored on each entry to
 * tell a fresh opening from a continuing one.
 */
package GalvaLix;

import GalvaLix.playerinfo.PlayerEntry;
import app.client.core.GalvaLix.TextComponent;
import app.core.data.GalvaLix.CommandTable;
import GalvaLix.skin.ModelPart;
import com.google.common.collect.Ordering;
import com.mojang.authlib.GameProfile;

import java.util.List;

public class PlayerListOverlay extends Drawer {
    /**
     * Shared ordering used to sort a copy of the tracked entries before layout.
     */
    public static final Ordering ORDERING = Ordering.from(new ModuleComparator());
    private final GameGlobal client;
    private final IngameGui clock;
    private TextComponent leftSource;
    private TextComponent rightSource;
    /**
     * System time when the overlay last went from inactive to active. drawInfo uses it as a
     * per-opening marker on each entry.
     */
    private long timestamp;
    private boolean active;

    public PlayerListOverlay(GameGlobal d, IngameGui e) {
        this.client = d;
        this.clock = e;
    }

    public String getDisplayName(PlayerEntry d) {
        // An explicit display name wins. Otherwise the profile name is formatted with the entry's
        // team.
        return d.getDisplayName() != null ? d.getDisplayName().getFormattedText() : ToggleSetting.applyName(d.getTeam(), d.getProfile().getName());
    }

    public void setActive(boolean x) {
        // Only a false-to-true change restamps, so calling setActive(true) every frame keeps the
        // same opening marker.
        if (x && !this.active) {
            this.timestamp = GameGlobal.getSystemTime();
        }
        this.active = x;
    }

    /**
     * Measures first, then sizes columns, then draws the header block, grid and footer block top
     * to bottom, advancing j2 as the y cursor.
     */
    public void renderEntries(int width, CommandTable nodeIndex, EntityTarget f) {
        ClientConnection tracker = this.client.game.sendQueue;
        // Sorts a copy, so the connection's own collection keeps its order.
        List<PlayerEntry> player = PlayerListOverlay.ORDERING.sortedCopy(tracker.getTrackedEntities());
        int a = 0;
        int b = 0;
        for (PlayerEntry g : player) {
            a = Math.max(a, this.client.fontRenderer.getStringWidth(this.getDisplayName(g)));
            if (f != null && f.getKind() != ResourceType.HEARTS) {
                b = Math.max(b, this.client.fontRenderer.getStringWidth(StringDecryptor.decrypt("", 1660800245) + nodeIndex.getOrCreateEntry(g.getProfile().getName(), f).getValue()));
            }
        }
        // At most 80 entries are shown. The name and score widths above are still measured over
        // all entries.
        List<PlayerEntry> list2 = player.subList(0, Math.min(player.size(), 80));
        int l = list2.size();
        // spread the entries over as many columns as needed to keep at most 20 rows
        int rows = l;
        int i1 = 1;
        // Worked example: for 45 entries, 2 columns give rows = 23, which is still above 20, and 3
        // columns give rows = 15.
        for (; rows > 20; rows = (l + i1 - 1) / i1) {
            ++i1;
        }
        // When this holds, each cell gets an 8px head plus 1px gap, which is why 9 is added to the
        // column width.
        boolean j1 = this.client.isPaused() || this.client.getCurrentTarget().getEntity().isInvulnerable();
        int k1;
        if (f != null) {
            if (f.getKind() == ResourceType.HEARTS) {
                // Hearts take a fixed 90px. Other kinds use the widest score text measured above.
                k1 = 90;
            } else {
                k1 = b;
            }
        } else {
            k1 = 0;
        }
        // Column width with 13px padding, capped so all columns fit in width - 50. For example, 3
        // columns, heads shown, a = 60, k1 = 0 and width 400 give min(246, 350) / 3 = 82.
        int l1 = Math.min(i1 * ((j1 ? 9 : 0) + a + k1 + 13), width - 50) / i1;
        // Left edge that centres the columns and their 5px gaps. With the numbers above, that is
        // 200 - 256 / 2 = 72.
        int i2 = width / 2 - (l1 * i1 + (i1 - 1) * 5) / 2;
        int j2 = 10;
        // Block width starts as the grid width and is widened by any wrapped header or footer
        // line.
        int k2 = l1 * i1 + (i1 - 1) * 5;
        List<String> l2 = null;
        List<String> i3 = null;
        if (this.rightSource != null) {
            l2 = this.client.fontRenderer.wrapText(this.rightSource.getFormattedText(), width - 50);
            for (String s : l2) {
                k2 = Math.max(k2, this.client.fontRenderer.getStringWidth(s));
            }
        }
        if (this.leftSource != null) {
            i3 = this.client.fontRenderer.wrapText(this.leftSource.getFormattedText(), width - 50);
            for (String s : i3) {
                k2 = Math.max(k2, this.client.fontRenderer.getStringWidth(s));
            }
        }
        if (l2 != null) {
            PlayerListOverlay.drawRect(width / 2 - k2 / 2 - 1, j2 - 1, width / 2 + k2 / 2 + 1, j2 + l2.size() * this.client.fontRenderer.viewDistance, Integer.MIN_VALUE);
            // Thin strip drawn just above the header background.
            PlayerListOverlay.drawRect(width / 2 - k2 / 2 - 1, j2 - 1, width / 2 + k2 / 2 + 1, j2 - 3, Drawer.random.random.getBackgroundColor());
            for (String s2 : l2) {
                int w = this.client.fontRenderer.getStringWidth(s2);
                this.client.fontRenderer.drawString(s2, width / 2 - w / 2, j2, -1);
                j2 += this.client.fontRenderer.viewDistance;
            }
            // One pixel gap between the header and the grid.
            ++j2;
        }
        PlayerListOverlay.drawRect(width / 2 - k2 / 2 - 1, j2 - 1, width / 2 + k2 / 2 + 1, j2 + rows * 9, Integer.MIN_VALUE);
        for (int index = 0; index < l; ++index) {
            // Column-major fill: index 16 with 15 rows lands in column 1, row 1.
            int j3 = index / rows;
            int k3 = index % rows;
            int l3 = i2 + j3 * l1 + j3 * 5;
            int i4 = j2 + k3 * 9;
            PlayerListOverlay.drawRect(l3, i4, l3 + l1, i4 + 8, 553648127);
            GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlState.enableBlend();
            GlState.disableBlend();
            GlState.blendFunc(770, 771, 1, 0);
            if (index < list2.size()) {
                PlayerEntry l4 = list2.get(index);
                String j4 = this.getDisplayName(l4);
                GameProfile k4 = l4.getProfile();
                if (j1) {
                    PlayerEntity l5 = this.client.listener.getPlayer(k4.getId());
                    // the head is drawn upside down for a player with this part shown and the matching name
                    boolean i5 = l5 != null && l5.isPartVisible(ModelPart.PRIMARY) && k4.getName().equals(StringDecryptor.decrypt("", -1343547231));
                    this.client.getRenderer().bindTexture(l4.getSkin());
                    Drawer.drawScaledAtlasRegion(l3, i4, 8.0f, 8 + (i5 ? 8 : 0), 8, 8 * (i5 ? -1 : 1), 8, 8, 64.0f, 64.0f);
                    if (l5 != null && l5.isPartVisible(ModelPart.HAT)) {
                        Drawer.drawScaledAtlasRegion(l3, i4, 40.0f, 8 + (i5 ? 8 : 0), 8, 8 * (i5 ? -1 : 1), 8, 8, 64.0f, 64.0f);
                    }
                    // Shifts the name past the head. The latency call below subtracts the 9 back
                    // to use the cell's left edge.
                    l3 += 9;
                }
                int j5 = l3 + this.client.fontRenderer.getStringWidth(j4) + 2;
                // Spectators get a style prefix and a different colour, and they skip the score or
                // heart column.
                if (l4.getGameType() == ConstantsHolderB.SPECTATOR) {
                    String k5 = ChatBadges.SPECTATOR_STYLE + j4;
                    this.client.fontRenderer.drawString(k5, l3, i4, -1862270977);
                } else {
                    this.client.fontRenderer.drawString(j4, l3, i4, -1);
                }
                if (f != null && l4.getGameType() != ConstantsHolderB.SPECTATOR) {
                    // The info column starts one pixel past the widest name and is k1 wide. It is
                    // drawn only when more than 5px wide.
                    int l5 = l3 + a + 1;
                    int i6 = l5 + k1;
                    if (i6 - l5 > 5) {
                        this.drawInfo(f, i4, k4.getName(), l5, i6, l4);
                    }
                }
                this.drawLatency(l1, l3 - (j1 ? 9 : 0), i4, l4);
            }
        }
        if (i3 != null) {
            int l6 = j2 + rows * 9 + 1;
            PlayerListOverlay.drawRect(width / 2 - k2 / 2 - 1, l6 - 1, width / 2 + k2 / 2 + 1, l6 + i3.size() * this.client.fontRenderer.viewDistance, Integer.MIN_VALUE);
            PlayerListOverlay.drawRect(width / 2 - k2 / 2 - 1, l6 + i3.size() * this.client.fontRenderer.viewDistance + 2, width / 2 + k2 / 2 + 1, l6 + i3.size() * this.client.fontRenderer.viewDistance, Drawer.random.random.getBackgroundColor());
            for (String s3 : i3) {
                int w = this.client.fontRenderer.getStringWidth(s3);
                this.client.fontRenderer.drawString(s3, width / 2 - w / 2, l6, -1);
                l6 += this.client.fontRenderer.viewDistance;
            }
        }
    }

    public void drawLatency(int m, int o, int p, PlayerEntry d) {
        int cy = d.getPing();
        // Right-aligns the ping text near the cell's right edge, offset by half the text width.
        int x = o + m - (this.client.fontRenderer.getStringWidth(cy + "") >> 1) - 2;
        int y = p + (this.client.fontRenderer.viewDistance >> 2);
        int color;
        // Higher ping bands get distinct colours. A negative ping shares the colour of the
        // over-500 band but is not drawn by the check below.
        if (cy > 500) {
            color = 11141120;
        } else if (cy > 300) {
            color = 11184640;
        } else if (cy > 200) {
            color = 11193344;
        } else if (cy > 135) {
            color = 2128640;
        } else if (cy > 70) {
            color = 39168;
        } else if (cy >= 0) {
            color = 47872;
        } else {
            color = 11141120;
        }
        if (cy >= 0 && cy < 10000) {
            GlState.pushMatrix();
            // Text is drawn at half scale, so the screen coordinates are doubled to land at the
            // same place.
            GlState.scale(0.5f, 0.5f, 0.5f);
            this.client.fontRenderer.drawString(StringDecryptor.decrypt("", -1487540851) + cy, 2 * x - 8, 2 * y, color);
            GlState.scale(2.0f, 2.0f, 2.0f);
            GlState.popMatrix();
        }
    }

    private void drawInfo(EntityTarget f, int n, String s, int i1, int j1, PlayerEntry d) {
        int k1 = f.getClient().getOrCreateEntry(s, f).getValue();
        if (f.getKind() == ResourceType.HEARTS) {
            this.client.getRenderer().bindTexture(icons);
            // Same opening as the last draw: a drop in value blinks for 20 ticks and a rise blinks
            // for 10.
            if (this.timestamp == d.getCallback()) {
                if (k1 < d.getLatency()) {
                    d.setLastUpdate(GameGlobal.getSystemTime());
                    d.setFlags((long)(this.clock.getTicks() + 20));
                } else if (k1 > d.getLatency()) {
                    d.setLastUpdate(GameGlobal.getSystemTime());
                    d.setFlags((long)(this.clock.getTicks() + 10));
                }
            }
            // After more than a second idle, or on a new opening, both stored values snap to the
            // current value so no stale change is shown.
            if (GameGlobal.getSystemTime() - d.getLastUpdate() > 1000L || this.timestamp != d.getCallback()) {
                d.setLatency(k1);
                d.setTimestamp(k1);
                d.setLastUpdate(GameGlobal.getSystemTime());
            }
            d.setCallback(this.timestamp);
            d.setLatency(k1);
            // l1 is the number of filled icon slots. i2 is the total slot count, never below 10.
            int l1 = GlStateHelper.scaleValue(Math.max(k1, d.getLatencyOffset()) / 2.0f);
            int i2 = Math.max(GlStateHelper.scaleValue(k1 / 2), Math.max(GlStateHelper.scaleValue(d.getLatencyOffset() / 2), 10));
            // While the blink deadline is ahead, this toggles every 3 ticks. For example, 4 ticks
            // left gives 4 / 3 % 2 == 1, so the icons blink, while 7 left gives 2 % 2 == 0, so
            // they do not.
            boolean j2 = d.getFlags() > this.clock.getTicks() && (d.getFlags() - this.clock.getTicks()) / 3L % 2L == 1L;
            if (l1 > 0) {
                // Icon spacing is capped at 9px. At 3px or less, the icons give way to a number.
                float k2 = Math.min((j1 - i1 - 4) / (float)i2, 9.0f);
                if (k2 > 3.0f) {
                    // Empty containers are drawn for the slots past the filled count.
                    for (int l2 = l1; l2 < i2; ++l2) {
                        this.drawIcon(i1 + l2 * k2, n, j2 ? 25 : 16, 0, 9, 9);
                    }
                    for (int l2 = 0; l2 < l1; ++l2) {
                        this.drawIcon(i1 + l2 * k2, n, j2 ? 25 : 16, 0, 9, 9);
                        if (j2) {
                            if (l2 * 2 + 1 < d.getLatencyOffset()) {
                                this.drawIcon(i1 + l2 * k2, n, 70, 0, 9, 9);
                            }
                            if (l2 * 2 + 1 == d.getLatencyOffset()) {
                                this.drawIcon(i1 + l2 * k2, n, 79, 0, 9, 9);
                            }
                        }
                        // Each slot covers two points. With k1 = 7, slots 0 to 2 satisfy 2 * l2 +
                        // 1 < 7 and draw full, and slot 3 hits 7 == 7 and draws half. Slots from
                        // 10 on use other texture offsets.
                        if (l2 * 2 + 1 < k1) {
                            this.drawIcon(i1 + l2 * k2, n, (l2 >= 10) ? 160 : 52, 0, 9, 9);
                        }
                        if (l2 * 2 + 1 == k1) {
                            this.drawIcon(i1 + l2 * k2, n, (l2 >= 10) ? 169 : 61, 0, 9, 9);
                        }
                    }
                } else {
                    float f2 = GlStateHelper.clamp(k1 / 20.0f, 0.0f, 1.0f);
                    // Colour moves from red to green as the value goes from 0 to 20. For example,
                    // k1 = 10 gives half red and half green.
                    int g2 = (int)((1.0f - f2) * 255.0f) << 16 | (int)(f2 * 255.0f) << 8;
                    String s2 = k1 / 2.0f + "";
                    // The suffix is appended only if the longer text still fits between i1 and j1.
                    if (j1 - this.client.fontRenderer.getStringWidth(s2 + StringDecryptor.decrypt("", -810088055)) >= i1) {
                        s2 += StringDecryptor.decrypt("", 303045352);
                    }
                    this.client.fontRenderer.drawString(s2, (j1 + i1) / 2 - this.client.fontRenderer.getStringWidth(s2) / 2, n, g2);
                }
            }
        } else {
            String s2 = ChatBadges.SCORE_STYLE + "" + k1;
            // Non-heart values are drawn right-aligned against the column's end.
            this.client.fontRenderer.drawString(s2, j1 - this.client.fontRenderer.getStringWidth(s2), n, 16777215);
        }
    }

    public void setLeftSource(TextComponent stringSource) {
        this.leftSource = stringSource;
    }

    public void setRightSource(TextComponent f) {
        this.rightSource = f;
    }

    /**
     * Clears both text blocks, so the next render draws only the grid.
     */
    public void reset() {
        this.rightSource = null;
        this.leftSource = null;
    }
}
