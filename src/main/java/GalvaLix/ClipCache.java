/*
 * Caches rotated or mirrored copies of quad faces, so that each face object is transformed at most
 * once per orientation. getCachedClip builds an integer key from rotation and mirroring and looks
 * the face up by identity in that key's map. On a miss, computeClip checks that the face's texture
 * coordinates sit on its sprite's corners and, if so, builds a copy whose per-vertex coordinates
 * are moved to other vertices. The constructor reads mode and flagged from the given name.
 */
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

import java.util.IdentityHashMap;
import java.util.Map;

public class ClipCache
{
    /**
     * Set by the constructor to 1, 2 or 4.
     */
    public int mode;

    public boolean flagged;

    /**
     * One cache per rotation key, mirrored variants use bit 4
     */
    private Map[] caches;

    /**
     * The name is compared against several fixed strings in turn; the first match picks mode and
     * flagged, and a name matching none is passed to Utils.fail.
     */
    public ClipCache(String name)
    {
        this.mode = 1;
        this.flagged = false;
        this.caches = new Map[8];

        if (name.equals(StringDecryptor.decrypt("", 1950677199)))
		{
			this.mode = 4;
		}
		else if (name.equals(StringDecryptor.decrypt("", -1616674066)))
		{
			this.mode = 2;
		}
		else if (name.equals(StringDecryptor.decrypt("", -316175876)))
		{
			this.flagged = true;
		}
		else if (name.equals(StringDecryptor.decrypt("", -627743676)))
		{
			this.mode = 4;
			this.flagged = true;
		}
		else if (name.equals(StringDecryptor.decrypt("", 2110582268)))
		{
			this.mode = 2;
			this.flagged = true;
		}
		else
		{
			Utils.fail(StringDecryptor.decrypt("", 1457703776) + name);
		}
    }

    /**
     * True unless mode is still 1 and flagged is false.
     */
    public boolean isFlagged()
    {
        return this.mode == 2 || this.mode == 4 || this.flagged;
    }

    /**
     * Synchronized because the per-key maps are created lazily and filled on misses. Mirroring
     * adds 4 to the key, so rotation 1 mirrored gives key 5. Key 0, a negative key or a key of 8
     * or more skips the cache and returns the face itself.
     */
    public synchronized CallSiteResult getCachedClip(CallSiteResult face, int rotation, boolean isMirrored)
    {
        int key = rotation;

        if (isMirrored)
        {
            key = rotation | 4;
        }

        if (key > 0 && key < this.caches.length)
        {
            Map facecache = this.caches[key];

            if (facecache == null)
            {
                // IdentityHashMap compares faces by reference, so an equal but distinct face
                // object gets its own entry.
                facecache = new IdentityHashMap(1);
                this.caches[key] = facecache;
            }

            CallSiteResult spritecache = (CallSiteResult)facecache.get(face);

            if (spritecache == null)
            {
                spritecache = this.computeClip(face, rotation, isMirrored);
                facecache.put(face, spritecache);
            }

            return spritecache;
        }
        else
        {
            return face;
        }
    }

    private CallSiteResult computeClip(CallSiteResult face, int rotation, boolean isMirrored)
    {
        int[] vertexData = face.getFrames();
        int textureIndex = face.getFrameIndex();
        Facing facing = face.getFacing();
        AnimatedSprite sprite = face.getSprite();

        // A face whose coordinates are not on the sprite corners is returned unchanged and cached
        // as is.
        if (!this.isInsideBounds(face))
        {
            return face;
        }
        else
        {
            int[] vertexDataClip = this.rotateVertices(vertexData, rotation, isMirrored);
            CallSiteResult spritefaceClip = new CallSiteResult(vertexDataClip, textureIndex, facing, sprite);
            return spritefaceClip;
        }
    }

    /**
     * Each vertex takes a quarter of the array, and only the values at offsets 4 and 5 are moved.
     * With rotation 1 and no reverse the start is 3, so vertex 0's pair goes to vertex 3, then 1
     * to 0, 2 to 1 and 3 to 2. With reverse the start is (4 - 1 + 3) % 4 = 2 and the target steps
     * backward: 0 to 2, 1 to 1, 2 to 0, 3 to 3.
     */
    private int[] rotateVertices(int[] vertexData, int rotation, boolean reverse)
    {
        int[] vertexDataClip = (int[])vertexData.clone();
        int indexMap = 4 - rotation;

        if (reverse)
        {
            indexMap += 3;
        }

        indexMap %= 4;
        int vertexStride = vertexDataClip.length / 4;

        for (int i = 0; i < 4; ++i)
        {
            int vertexIndex = i * vertexStride;
            int vertexIndexClip = indexMap * vertexStride;
            vertexDataClip[vertexIndexClip + 4] = vertexData[vertexIndex + 4];
            vertexDataClip[vertexIndexClip + 5] = vertexData[vertexIndex + 5];

            if (reverse)
            {
                --indexMap;

                if (indexMap < 0)
                {
                    indexMap = 3;
                }
            }
            else
            {
                ++indexMap;

                if (indexMap > 3)
                {
                    indexMap = 0;
                }
            }
        }

        return vertexDataClip;
    }

    private boolean isInsideBounds(CallSiteResult face)
    {
        AnimatedSprite sprite = face.getSprite();
        float u0 = sprite.getU0();
        float u1 = sprite.getU1();
        // The tolerance is 1/256 of the sprite's span, so a span of 0.25 allows about 0.00098.
        float du = (u1 - u0) / 256.0F;
        float v0 = sprite.getV0();
        float v1 = sprite.getV1();
        float dv = (v1 - v0) / 256.0F;
        int[] vertexData = face.getFrames();
        int size = vertexData.length / 4;

        for (int j = 0; j < 4; ++j)
        {
            int jv = j * size;
            // Texture coordinates are stored as float bits inside the int array.
            float u = Float.intBitsToFloat(vertexData[jv + 4]);
            float v = Float.intBitsToFloat(vertexData[jv + 4 + 1]);

            if (!this.isNear(u, u0, du) && !this.isNear(u, u1, du))
            {
                return false;
            }

            if (!this.isNear(v, v0, dv) && !this.isNear(v, v1, dv))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The comparison is strict, so a zero tolerance never matches and the face is then treated as
     * out of bounds.
     */
    private boolean isNear(float x0, float xto, float dx)
    {
        if (MathHelper.abs(x0 - xto) < dx)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
