/*
 * Loads a catalog from a text resource that maps sprite texture indices to ClipCache entries, then
 * uses it to pick a per-position variant of a sprite's clip. load() rebuilds the static entries
 * array from scratch, and resolve() and entryFor() read that array, so lookups reflect the latest
 * load(). Each catalog line is split into a sprite path and a ClipCache spec. Lines that fail to
 * split into two parts, name an unknown sprite or have a negative texture index are logged and
 * skipped.
 */
package base.client.core.GalvaLix;

import GalvaLix.*;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

public class Catalog {
    /**
     * Indexed by sprite texture index, with null in slots that have no entry. It stays empty until
     * a load finishes the whole file.
     */
    private static ClipCache[] entries = new ClipCache[0];

    public static void load() {
        // Reset first, so a disabled flag, a denied resource or any exception leaves an empty
        // catalog rather than stale entries.
        entries = new ClipCache[0];

        if (!ClientUtils.isFlagO()) {
            return;
        }

        String s1 = StringDecoder.decrypt("", -2022421317);

        try {
            ResourceLocation resourcelocation = new ResourceLocation(s1);

            if (!ClientUtils.isAllowed(resourcelocation)) {
                ClientUtils.checkGlError(StringDecoder.decrypt("", -978728901) + s1 + StringDecoder.decrypt("", 1680979642));
                return;
            }

            boolean flag = ClientUtils.isUnitMatch(resourcelocation);
            InputStream inputstream = ClientUtils.openStream(resourcelocation);
            ArrayList arraylist = new ArrayList(256);
            String s2 = ClientUtils.readStreamText(inputstream);
            inputstream.close();
            String[] astring = ClientUtils.splitTokens(s2, StringDecoder.decrypt("", 1242050859));

            if (flag) {
                ClientUtils.checkGlError(StringDecoder.decrypt("", -2056006380) + s1 + StringDecoder.decrypt("", 1579228121));
                ClientUtils.checkGlError(StringDecoder.decrypt("", 2128566907));
            } else {
                ClientUtils.checkGlError(StringDecoder.decrypt("", -1878377700) + s1 + StringDecoder.decrypt("", 2040806083));
            }

            gui.GalvaLix.SpriteMap tpl = EventBus3.getInstance();

            for (int i = 0; i < astring.length; ++i) {
                String s3 = astring[i].trim();

                if (s3.startsWith(StringDecoder.decrypt("", 147839796))) continue;

                String[] astring1 = ClientUtils.splitTokens(s3, StringDecoder.decrypt("", 1042873428));

                if (astring1.length != 2) {
                    ClientUtils.log(StringDecoder.decrypt("", -170519659) + s1 + StringDecoder.decrypt("", -449629295) + s3);
                    continue;
                }

                String s4 = astring1[0].trim();
                String s5 = astring1[1].trim();
                AnimatedSprite axis = tpl.findSpriteByPath(StringDecoder.decrypt("", -1795941852) + s4);

                if (axis == null) {
                    ClientUtils.log(StringDecoder.decrypt("", 1104555843) + s1 + StringDecoder.decrypt("", 1083770621) + s3);
                    continue;
                }

                int j = axis.getTextureIndex();

                if (j < 0) {
                    ClientUtils.log(StringDecoder.decrypt("", 1671837218) + s1 + StringDecoder.decrypt("", -120360657) + s3);
                    continue;
                }

                // When flag is set and a sprite's derived resource fails isUnitMatch, load()
                // returns before the assignment at the end, so every line accepted so far is
                // discarded as well.
                if (flag && !ClientUtils.isUnitMatch(new ResourceLocation(StringDecoder.decrypt("", -93568914) + s4 + StringDecoder.decrypt("", 1973174421)))) {
                    return;
                }

                ClipCache entry = new ClipCache(s5);

                if (!entry.isFlagged()) {
                    continue;
                }

                // Pad with nulls so that set(j) is in range; for example, j = 5 on an empty list
                // adds six nulls and then replaces slot 5. A later line with the same index
                // overwrites an earlier one.
                while (arraylist.size() <= j) {
                    arraylist.add(null);
                }

                arraylist.set(j, entry);
                ClientUtils.checkGlError(StringDecoder.decrypt("", 1934764521) + s4 + StringDecoder.decrypt("", 843820678) + s5);
            }

            entries = (ClipCache[]) arraylist.toArray(new ClipCache[arraylist.size()]);
        } catch (FileNotFoundException filenotfoundexception) {
            // A missing resource is only logged, and the catalog stays empty.
            ClientUtils.log(StringDecoder.decrypt("", 2147029759) + s1 + StringDecoder.decrypt("", -850444450));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static CallSiteResult resolve(BlockPos position, CallSiteResult original) {
        AnimatedSprite tx = original.getSprite();

        if (tx == null) {
            return original;
        } else {
            ClipCache entry = entryFor(tx);

            if (entry == null) {
                return original;
            } else {
                // Hashing the position together with the facing index lets each face of the same
                // block choose independently.
                int i = ClientUtils.combineHash(position, original.getFacing().getIndex());
                int j = 0;
                boolean flag = false;

                // the two low bits of the hash pick the variant, bit 2 sets the flag
                if (entry.mode > 1) {
                    j = i & 3;
                }

                if (entry.mode == 2) {
                    // Mode 2 rounds the variant down to an even number, so low bits of 3 give 2
                    // and 1 gives 0, leaving only variants 0 and 2. Modes of 1 or less keep
                    // variant 0.
                    j = j / 2 * 2;
                }

                if (entry.flagged) {
                    flag = (i & 4) != 0;
                }

                return entry.getCachedClip(original, j, flag);
            }
        }
    }

    public static ClipCache entryFor(AnimatedSprite tx) {
        // The instanceof test is also false for null, so a null sprite yields null.
        if (!(tx instanceof AnimatedSprite)) {
            return null;
        } else {
            int i = tx.getTextureIndex();
            // Negative or too-large indices give null instead of throwing.
            return i >= 0 && i < entries.length ? entries[i] : null;
        }
    }
}
