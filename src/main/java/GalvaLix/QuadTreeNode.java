/*
 * Packs rectangles into a fixed area as a tree: each node covers an area at x,y and either holds
 * one range that fills it exactly or is split into children. insert puts a same-sized first child
 * at the node's corner, cuts the leftover into one or two more, and tries children in order;
 * collectItems then gathers the occupied nodes.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class QuadTreeNode {
    private final int x;

    private final int y;

    /**
     * Width of the area, not an end coordinate: leftovers are maxX minus the range width.
     */
    private final int maxX;

    private final int maxY;

    private List children;

    private IntRange item;

    private static final String EMPTY = "";

    public QuadTreeNode(int i, int j, int k, int l) {
        x = i;
        y = j;
        maxX = k;
        maxY = l;
    }

    public IntRange getItem() {
        return item;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Fails when occupied or the range is too wide or tall; children are built only once, so later
     * inserts reuse that split.
     */
    public boolean insert(IntRange intRange) {
        if (item != null) {
            return false;
        } else {
            int i = intRange.getWidth();
            int j = intRange.getHeight();
            if ((i > maxX) || (j > maxY)) {
                return false;
            } else if ((i == maxX) && (j == maxY)) {
                item = intRange;
                return true;
            } else {
                if (children == null) {
                    children = Lists.newArrayListWithCapacity(1);
                    children.add(new QuadTreeNode(x, y, i, j));
                    int k = maxX - i;
                    int l = maxY - j;
                    // Split the remaining space into the leftover areas beside and below the item
                    if ((l > 0) && (k > 0)) {
                        // Example: a 10 by 8 area and a 4 by 3 range leave k=6 and l=5; max(8,6)=8
                        // is below max(10,5)=10, so the else branch makes a 6 by 3 strip to the
                        // right and a full-width 10 by 5 strip below.
                        if (Math.max(maxY, k) >= Math.max(maxX, l)) {
                            children.add(new QuadTreeNode(x, y + j, i, l));
                            children.add(new QuadTreeNode(x + i, y, k, maxY));
                        } else {
                            children.add(new QuadTreeNode(x + i, y, k, j));
                            children.add(new QuadTreeNode(x, y + j, maxX, l));
                        }
                    } else if (k == 0) {
                        children.add(new QuadTreeNode(x, y + j, i, l));
                    } else if (l == 0) {
                        children.add(new QuadTreeNode(x + i, y, k, j));
                    }
                }
                Iterator iterator = children.iterator();
                QuadTreeNode quadtreenode;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    quadtreenode = (QuadTreeNode) iterator.next();
                } while (!quadtreenode.insert(intRange));
                return true;
            }
        }
    }

    /**
     * Adds the occupied nodes, not their ranges, depth-first in child order.
     */
    public void collectItems(List list) {
        if (item != null) {
            list.add(this);
        } else if (children != null) {
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                QuadTreeNode quadtreenode = (QuadTreeNode) iterator.next();
                quadtreenode.collectItems(list);
            }
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(StringDecryptor.decrypt("", 33625330)).append(x).append(StringDecryptor.decrypt("", 192170455)).append(y).append(StringDecryptor.decrypt("", -126663748)).append(maxX).append(StringDecryptor.decrypt("", -1986603763)).append(maxY).append(StringDecryptor.decrypt("", -2128104939)).append(item).append(StringDecryptor.decrypt("", -816946421)).append(children).append('}').toString();
    }
}
