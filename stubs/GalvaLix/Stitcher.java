// Stand-in for the game's texture stitcher: packs sprites (largest first) into a growing atlas, then places each sprite.
package GalvaLix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Stitcher {

    private final List<IntRange> holders = new ArrayList<>();
    private final List<QuadTreeNode> slots = new ArrayList<>();
    private final int maxWidth;
    private final int maxHeight;
    private final boolean powerOfTwo;
    private final int maxTileSize;
    private final int mipLevel;
    private int width;
    private int height;

    public Stitcher(int maxWidth, int maxHeight, boolean powerOfTwo, int maxTileSize, int mipLevel) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.powerOfTwo = powerOfTwo;
        this.maxTileSize = maxTileSize;
        this.mipLevel = mipLevel;
    }

    public void addSprite(AnimatedSprite sprite) {
        IntRange holder = new IntRange(sprite, mipLevel);
        if (maxTileSize > 0) {
            holder.limitSize(maxTileSize);
        }
        holders.add(holder);
    }

    public void stitch() {
        Collections.sort(holders);
        for (IntRange holder : holders) {
            if (!allocate(holder)) {
                throw new StitcherException("Unable to fit " + holder + " into " + maxWidth + "x" + maxHeight);
            }
        }
    }

    private boolean allocate(IntRange holder) {
        for (QuadTreeNode slot : slots) {
            if (slot.insert(holder)) {
                return true;
            }
        }
        // Unlike the game's stitcher, this one never turns a sprite on its side to make it fit.
        int w = holder.getWidth(), h = holder.getHeight();
        QuadTreeNode slot;
        if (width + w <= maxWidth && (width <= height || height + h > maxHeight)) {
            slot = new QuadTreeNode(width, 0, w, Math.max(height, h));
            width += w;
            height = Math.max(height, h);
        } else if (height + h <= maxHeight) {
            slot = new QuadTreeNode(0, height, Math.max(width, w), h);
            width = Math.max(width, w);
            height += h;
        } else {
            return false;
        }
        slots.add(slot);
        return slot.insert(holder);
    }

    public List<AnimatedSprite> getSprites() {
        List<QuadTreeNode> placed = new ArrayList<>();
        for (QuadTreeNode slot : slots) {
            slot.collectItems(placed);
        }
        List<AnimatedSprite> sprites = new ArrayList<>();
        for (QuadTreeNode slot : placed) {
            IntRange holder = slot.getItem();
            holder.getAxis().setBounds(getWidth(), getHeight(), slot.getX(), slot.getY(), holder.state());
            sprites.add(holder.getAxis());
        }
        return sprites;
    }

    public int getWidth() {
        return powerOfTwo ? Minecraft.roundUpToPowerOfTwo(width) : width;
    }

    public int getHeight() {
        return powerOfTwo ? Minecraft.roundUpToPowerOfTwo(height) : height;
    }
}
