/*
 * Draws block quads and held-item quads into a buffer. renderBlock calls trackSignals and then
 * hands off to renderBlockCtx, which picks one of two walkers: renderBlockStateCtx shades each
 * vertex from the render context's tint data, and renderBlockStateCtxAlt gives each face one flat
 * color. Both walkers visit the per-facing quad lists first and the unsided list last. They share
 * one lazily created Context, whose float array, bit set and tint data are overwritten for each
 * quad by computeBounds before anything reads them. Held items go through renderHeldBlock,
 * renderItems and renderQuads, and a static scale value set by updateScale stands in for the
 * literal 0.2 in resolveScale.
 */
package GalvaLix;

import GalvaLix.model.CreativeTab;
import base.client.core.GalvaLix.CallSiteResult;

import java.util.BitSet;
import java.util.List;

public class BlockRenderer
{
    /**
     * Shared by all instances. It starts at 0.2 from the static block and is changed only by
     * updateScale.
     */
    private static float scale;

    /**
     * Calls trackSignals on the block before any drawing, then renders with face culling turned
     * on. The result is true when at least one quad list was drawn.
     */
    public boolean renderBlock(final Tickable world, final ItemSource itemSource, final BlockState3 state, final BlockPos pos, final BufferBuilder buffer) {
        state.getState().trackSignals(world, pos);
        return this.renderBlockCtx(world, itemSource, state, pos, buffer, true);
    }
    
    /**
     * The peek flag picks the walker. It holds only when entities render, the block's light level
     * is 0 and the source is enabled; in that case shading comes from the context's tint data, and
     * otherwise each face gets one flat color. Wrapping replaces only the local source, so the
     * caller's reference is not touched.
     */
    public boolean renderBlockCtx(final Tickable world, ItemSource itemSource, final BlockState3 state, final BlockPos pos, final BufferBuilder buffer, final boolean checkSide) {
        final boolean peek = ClientState.shouldRenderEntities() && state.getState().getLightLevel() == 0 && itemSource.isEnabled();
        try {
            final BlockState block = state.getState();
            if (RenderConfig.isWrapEnabled() && state.getState() instanceof Renderable2) {
                itemSource = SourceWrapper.wrap(itemSource);
            }
            return peek ? this.renderBlockStateCtx(world, itemSource, block, state, pos, buffer, checkSide) : this.renderBlockStateCtxAlt(world, itemSource, block, state, pos, buffer, checkSide);
        }
        catch (Throwable t) {
            // Any failure, including one thrown inside either walker, becomes a report that
            // carries the position, the state and the peek flag. It is then thrown again as
            // ReportedException, so it is never swallowed here.
            final ErrorReport report = ErrorReport.forThrowable(t, EnumChatFormats.decrypt("", 372071898));
            final StackReport category = report.addCategory(EnumChatFormats.decrypt("", 818937995));
            StackReport.appendCauseDetails(category, pos, state);
            category.addEntry(EnumChatFormats.decrypt("", -428460221), peek);
            throw new ReportedException(report);
        }
    }
    
    /**
     * Looks up the block context for the position from the world and always uses the shaded
     * walker, whatever the peek rule would have chosen.
     */
    public boolean renderBlockState(final Tickable world, final ItemSource source, final BlockState state, final BlockPos pos, final BufferBuilder buffer, final boolean checkNeighbors) {
        return this.renderBlockStateCtx(world, source, state, world.getBlockContext(pos), pos, buffer, checkNeighbors);
    }
    
    /**
     * Looks up the block context for the position from the world and always uses the flat-color
     * walker.
     */
    public boolean renderBlockStateAlt(final Tickable world, final ItemSource source, final BlockState state, final BlockPos pos, final BufferBuilder buffer, final boolean checkNeighbors) {
        return this.renderBlockStateCtxAlt(world, source, state, world.getBlockContext(pos), pos, buffer, checkNeighbors);
    }
    
    /**
     * Returns true if any list was drawn. The Context is built at most once per call, on the first
     * list that passes the checks, so a block with no visible quads never creates one. With
     * checkNeighbors false, every non-empty facing list is drawn, even faces that a neighbor
     * hides.
     */
    public boolean renderBlockStateCtx(final Tickable world, final ItemSource source, final BlockState state, BlockState3 ctx, final BlockPos pos, final BufferBuilder buffer, final boolean checkNeighbors) {
        boolean data = false;
        Context renderContext = null;
        Facing[] values;
        for (int length = (values = Facing.values()).length, i = 0; i < length; ++i) {
            final Facing randomState = values[i];
            List<CallSiteResult> itemSources = source.getItems(randomState);
            // An empty list skips both the neighbor check and context creation.
            if (!itemSources.isEmpty()) {
                final BlockPos offset = pos.offset(randomState);
                // canRenderFace is asked about the neighbor one step toward the facing, so for UP
                // it checks the position above.
                if (!checkNeighbors || state.canRenderFace(world, offset, randomState)) {
                    if (renderContext == null) {
                        renderContext = Context.create(world, ctx, pos);
                    }
                    // collect runs only when the context does not report the list as empty and the
                    // setting is on. Its result replaces the list for this facing only.
                    if (!renderContext.isListEmpty(itemSources) && RenderConfig.isCollectEnabled()) {
                        itemSources = NodeWalker.collect(world, state, pos, randomState, itemSources);
                    }
                    this.renderList(world, state, pos, buffer, itemSources, renderContext);
                    data = true;
                }
            }
        }
        // Unsided quads are drawn after all facings and are never culled against neighbors.
        final List<CallSiteResult> itemSources = source.getAllItems();
        if (itemSources.size() > 0) {
            if (renderContext == null) {
                renderContext = Context.create(world, ctx, pos);
            }
            this.renderList(world, state, pos, buffer, itemSources, renderContext);
            data = true;
        }
        // render the extra overlay pass on top of this block
        if (renderContext != null && RenderConfig.isOverlayEnabled() && !renderContext.isCached() && RenderFilter.shouldRender(world, state, ctx, pos)) {
            // The overlay pass reuses this position and buffer, but it takes its source and
            // context from RenderFilter and always culls faces. Its drawn flag is not added to the
            // result. ctx is reassigned here, so from this line on it holds the filter's context.
            this.renderBlockStateCtx(world, RenderFilter.getSource(), (ctx = RenderFilter.getContext()).getState(), ctx, pos, buffer, true);
        }
        return data;
    }
    
    /**
     * Walks the lists the same way as renderBlockStateCtx. Each facing is colored with getColorAt
     * sampled at its neighbor, while the unsided list passes -1 and lets renderListSides choose a
     * color for each quad.
     */
    public boolean renderBlockStateCtxAlt(final Tickable world, final ItemSource source, final BlockState state, BlockState3 ctx, final BlockPos pos, final BufferBuilder buffer, final boolean checkNeighbors) {
        boolean data = false;
        Context renderContext = null;
        Facing[] values;
        for (int length = (values = Facing.values()).length, i = 0; i < length; ++i) {
            final Facing randomState = values[i];
            List<CallSiteResult> itemSources = source.getItems(randomState);
            if (!itemSources.isEmpty()) {
                final BlockPos offset = pos.offset(randomState);
                if (!checkNeighbors || state.canRenderFace(world, offset, randomState)) {
                    if (renderContext == null) {
                        renderContext = Context.create(world, ctx, pos);
                    }
                    if (!renderContext.isListEmpty(itemSources) && RenderConfig.isCollectEnabled()) {
                        itemSources = NodeWalker.collect(world, state, pos, randomState, itemSources);
                    }
                    // The color is sampled at the neighbor offset, not at the block itself.
                    // Passing false tells renderListSides to keep that color.
                    this.renderListSides(world, state, pos, randomState, state.getColorAt(world, offset), false, buffer, itemSources, renderContext);
                    data = true;
                }
            }
        }
        final List<CallSiteResult> itemSources = source.getAllItems();
        if (itemSources.size() > 0) {
            if (renderContext == null) {
                renderContext = Context.create(world, ctx, pos);
            }
            this.renderListSides(world, state, pos, null, -1, true, buffer, itemSources, renderContext);
            data = true;
        }
        if (renderContext != null && RenderConfig.isOverlayEnabled() && !renderContext.isCached() && RenderFilter.shouldRender(world, state, ctx, pos) && RenderFilter.shouldRender(world, state, ctx, pos)) {
            this.renderBlockStateCtxAlt(world, RenderFilter.getSource(), (ctx = RenderFilter.getContext()).getState(), ctx, pos, buffer, true);
        }
        return data;
    }
    
    /**
     * For each quad, computeBounds fills the context's float array and bit set, and computeTint
     * then reads them. Both calls must stay in this order and come before the tint values are sent
     * to the buffer. The arrays are reused, so each quad overwrites the values of the one before.
     */
    private void renderList(final Tickable world, final BlockState state, final BlockPos pos, final BufferBuilder buffer, final List<CallSiteResult> itemSources, final Context renderContext) {
        final float[] values = renderContext.getFloats();
        final BitSet bits = renderContext.getBits();
        final TintData tintData = renderContext.getTints();
        final BlockState3 ctx = renderContext.getRenderContext();
        double x = pos.getX();
        double y = pos.getY();
        double z = pos.getZ();
        final CreativeTab layer = state.getOffsetType();
        if (layer != CreativeTab.SOLID) {
            // shift the block by a small offset derived from its position
            final long seed = MathHelper.getSeed(pos);
            // Each axis uses four bits of the seed. A nibble of 0 gives (0/15 - 0.5) * 0.5 = -0.25
            // and a nibble of 15 gives +0.25, so x and z move at most a quarter block either way.
            x += ((seed >> 16 & 0xFL) / 15.0f - 0.5) * 0.5;
            z += ((seed >> 24 & 0xFL) / 15.0f - 0.5) * 0.5;
            if (layer == CreativeTab.TRANSLUCENT) {
                // Only TRANSLUCENT moves vertically, and only downward: a nibble of 0 gives -0.2
                // and a nibble of 15 gives 0.
                y += ((seed >> 20 & 0xFL) / 15.0f - 1.0) * 0.2;
            }
        }
        for (final CallSiteResult randomQuad : itemSources) {
            CallSiteResult fallback = randomQuad;
            // Quads the context already contains skip resolution and are drawn as they are.
            if (!renderContext.contains(randomQuad)) {
                final CallSiteResult sampleA = randomQuad;
                CallSiteResult resolved;
                if (RenderConfig.isFaceResolveEnabled()) {
                    resolved = FaceResolver.resolveFace(world, ctx, pos, randomQuad, renderContext);
                }
                else {
                    resolved = randomQuad;
                }
                // The comparison is by reference. The fallback lookup runs only when resolution
                // returned the very same object, which is always the case when resolution is
                // turned off.
                if ((fallback = resolved) == sampleA && RenderConfig.isFallbackEnabled()) {
                    fallback = Catalog.fallback(pos, fallback);
                }
            }
            this.computeBounds(state, fallback.getVertexData(), fallback.getDirection(), values, bits);
            tintData.computeTint(world, state, pos, fallback.getDirection(), values, bits);
            // With smooth lighting the buffer gets the cached value and the vertices; otherwise it
            // gets only the raw vertex data.
            if (buffer.usesSmoothLighting()) {
                buffer.setCachedValue(fallback.getCachedValue());
                buffer.setVertices(fallback.getVertices());
            }
            else {
                buffer.setVertexData(fallback.getVertexData());
            }
            // Sends the four brightness values from the tint data in one call.
            buffer.setTint(TintData.getBrightness(tintData)[0], TintData.getBrightness(tintData)[1], TintData.getBrightness(tintData)[2], TintData.getBrightness(tintData)[3]);
            final int resolveIndex = ColorSettings.resolveIndex(fallback, state, world, pos, renderContext);
            // A quad that is not special and has no resolved index gets plain gray shading. All
            // three channels use the same tint value, with one call for each trailing argument 4,
            // 3, 2 and 1.
            if (!fallback.isSpecial() && resolveIndex == -1) {
                buffer.setTint(TintData.getColors(tintData)[0], TintData.getColors(tintData)[0], TintData.getColors(tintData)[0], 4);
                buffer.setTint(TintData.getColors(tintData)[1], TintData.getColors(tintData)[1], TintData.getColors(tintData)[1], 3);
                buffer.setTint(TintData.getColors(tintData)[2], TintData.getColors(tintData)[2], TintData.getColors(tintData)[2], 2);
                buffer.setTint(TintData.getColors(tintData)[3], TintData.getColors(tintData)[3], TintData.getColors(tintData)[3], 1);
            }
            else {
                int index;
                // A resolved index from ColorSettings wins over the state's own tint for the
                // quad's index.
                if (resolveIndex != -1) {
                    index = resolveIndex;
                }
                else {
                    index = state.getTintAt(world, pos, fallback.getIndex());
                }
                if (ColorMode.active) {
                    index = FallbackUploader.transform(index);
                }
                // The color is packed as 0xRRGGBB, and bits above 24 are masked off. For 0xFF8000
                // this gives red 1.0, green 128/255 ≈ 0.502 and blue 0.
                final float red = (index >> 16 & 0xFF) / 255.0f;
                final float green = (index >> 8 & 0xFF) / 255.0f;
                final float blue = (index & 0xFF) / 255.0f;
                // Each of the four tint values is multiplied by the color, so a tint of 0.8 with
                // red 1.0 gives 0.8 in red.
                buffer.setTint(TintData.getColors(tintData)[0] * red, TintData.getColors(tintData)[0] * green, TintData.getColors(tintData)[0] * blue, 4);
                buffer.setTint(TintData.getColors(tintData)[1] * red, TintData.getColors(tintData)[1] * green, TintData.getColors(tintData)[1] * blue, 3);
                buffer.setTint(TintData.getColors(tintData)[2] * red, TintData.getColors(tintData)[2] * green, TintData.getColors(tintData)[2] * blue, 2);
                buffer.setTint(TintData.getColors(tintData)[3] * red, TintData.getColors(tintData)[3] * green, TintData.getColors(tintData)[3] * blue, 1);
            }
            // The offset worked out before the loop is the same for every quad in this call.
            buffer.setOffset(x, y, z);
        }
    }
    
    /**
     * Finds the box around the quad's four vertices and sets the side bits. vertexData holds four
     * vertices of equal stride, and the first three ints of each are the float bits of x, y and z.
     * A length of 28, for example, gives stride 7 and positions at 0, 7, 14 and 21. The starting
     * values 32 and -32 are replaced by the first vertex.
     */
    private void computeBounds(final BlockState state, final int[] vertexData, final Facing direction, final float[] bounds, final BitSet bits) {
        float minX = 32.0f;
        float minY = 32.0f;
        float minZ = 32.0f;
        float maxX = -32.0f;
        float maxY = -32.0f;
        float maxZ = -32.0f;
        final int stride = vertexData.length / 4;
        for (int i = 0; i < 4; ++i) {
            final float vx = Float.intBitsToFloat(vertexData[i * stride]);
            final float vy = Float.intBitsToFloat(vertexData[i * stride + 1]);
            final float vz = Float.intBitsToFloat(vertexData[i * stride + 2]);
            minX = Math.min(minX, vx);
            minY = Math.min(minY, vy);
            minZ = Math.min(minZ, vz);
            maxX = Math.max(maxX, vx);
            maxY = Math.max(maxY, vy);
            maxZ = Math.max(maxZ, vz);
        }
        // bounds is null when only the bits are wanted, as in renderListSides. The first block of
        // slots holds the min or max for each side. The next block, shifted by the number of
        // facings, holds one minus that value, so a minX of 0.25 stores 0.25 at WEST and 0.75 at
        // WEST plus that count.
        if (bounds != null) {
            bounds[Facing.WEST.index()] = minX;
            bounds[Facing.EAST.index()] = maxX;
            bounds[Facing.DOWN.index()] = minY;
            bounds[Facing.UP.index()] = maxY;
            bounds[Facing.NORTH.index()] = minZ;
            bounds[Facing.SOUTH.index()] = maxZ;
            bounds[Facing.WEST.index() + Facing.values().length] = 1.0f - minX;
            bounds[Facing.EAST.index() + Facing.values().length] = 1.0f - maxX;
            bounds[Facing.DOWN.index() + Facing.values().length] = 1.0f - minY;
            bounds[Facing.UP.index() + Facing.values().length] = 1.0f - maxY;
            bounds[Facing.NORTH.index() + Facing.values().length] = 1.0f - minZ;
            bounds[Facing.SOUTH.index() + Facing.values().length] = 1.0f - maxZ;
        }
        // Coordinates within 0.0001 of 0 or 1 count as lying on the block edge. For example, a
        // DOWN quad spanning 0 to 1 in x and z at y 0 clears bit 1 and sets bit 0. The same quad
        // at y 0.5 sets bit 0 only when isAxisAligned is true.
        final float lower = 1.0E-4f;
        final float upper = 0.9999f;
        // bit 1: the face does not cover the whole side; bit 0: the face lies flat on the block's side
        switch (direction) {
            case DOWN: {
                bits.set(1, minX >= lower || minZ >= lower || maxX <= upper || maxZ <= upper);
                bits.set(0, (minY < lower || state.isAxisAligned()) && minY == maxY);
                break;
            }
            case UP: {
                bits.set(1, minX >= lower || minZ >= lower || maxX <= upper || maxZ <= upper);
                bits.set(0, (maxY > upper || state.isAxisAligned()) && minY == maxY);
                break;
            }
            case NORTH: {
                bits.set(1, minX >= lower || minY >= lower || maxX <= upper || maxY <= upper);
                bits.set(0, (minZ < lower || state.isAxisAligned()) && minZ == maxZ);
                break;
            }
            case SOUTH: {
                bits.set(1, minX >= lower || minY >= lower || maxX <= upper || maxY <= upper);
                bits.set(0, (maxZ > upper || state.isAxisAligned()) && minZ == maxZ);
                break;
            }
            case WEST: {
                bits.set(1, minY >= lower || minZ >= lower || maxY <= upper || maxZ <= upper);
                bits.set(0, (minX < lower || state.isAxisAligned()) && minX == maxX);
                break;
            }
            case EAST: {
                bits.set(1, minY >= lower || minZ >= lower || maxY <= upper || maxZ <= upper);
                bits.set(0, (maxX > upper || state.isAxisAligned()) && minX == maxX);
                break;
            }
            // For a direction outside the six cases, both bits keep the values left by the
            // previous quad.
            default: {}
        }
    }
    
    /**
     * Flat-color version of renderList: every vertex gets the same color, and special or resolved
     * quads then have the tint color written over it. A color of -1 with lookupColor true marks
     * the unsided list, where the color is chosen for each quad.
     */
    private void renderListSides(final Tickable world, final BlockState state, final BlockPos pos, final Facing orientation, int color, final boolean lookupColor, final BufferBuilder buffer, final List<CallSiteResult> itemSources, final Context renderContext) {
        final BitSet bits = renderContext.getBits();
        final BlockState3 ctx = renderContext.getRenderContext();
        double x = pos.getX();
        double y = pos.getY();
        double z = pos.getZ();
        final CreativeTab layer = state.getOffsetType();
        if (layer != CreativeTab.SOLID) {
            // Mixes x and z into a hash but not y, so blocks stacked in one column share the same
            // horizontal shift. The nibbles then map to the same ranges as in renderList.
            final long hash = pos.getX() * 3129871 ^ pos.getZ() * 116129781L;
            final long seed = hash * hash * 42317861L + hash * 11L;
            x += ((seed >> 16 & 0xFL) / 15.0f - 0.5) * 0.5;
            z += ((seed >> 24 & 0xFL) / 15.0f - 0.5) * 0.5;
            if (layer == CreativeTab.TRANSLUCENT) {
                y += ((seed >> 20 & 0xFL) / 15.0f - 1.0) * 0.2;
            }
        }
        for (final CallSiteResult randomQuad : itemSources) {
            CallSiteResult randomQuad2 = randomQuad;
            if (!renderContext.contains(randomQuad)) {
                final CallSiteResult sampleA = randomQuad;
                CallSiteResult resolved;
                if (RenderConfig.isFaceResolveEnabled()) {
                    resolved = FaceResolver.resolveFace(world, ctx, pos, randomQuad, renderContext);
                }
                else {
                    resolved = randomQuad;
                }
                if ((randomQuad2 = resolved) == sampleA && RenderConfig.isFallbackEnabled()) {
                    randomQuad2 = Catalog.fallback(pos, randomQuad2);
                }
            }
            // bounds is null, so only the bits are updated. When the quad lies flat on its side
            // (bit 0), the color comes from the neighbor it faces; otherwise it comes from the
            // block's own position.
            if (lookupColor) {
                this.computeBounds(state, randomQuad2.getVertexData(), randomQuad2.getDirection(), null, bits);
                color = (bits.get(0) ? state.getColorAt(world, pos.offset(randomQuad2.getDirection())) : state.getColorAt(world, pos));
            }
            if (buffer.usesSmoothLighting()) {
                buffer.setCachedValue(randomQuad2.getCachedValue());
                buffer.setVertices(randomQuad2.getVertices());
            }
            else {
                buffer.setVertexData(randomQuad2.getVertexData());
            }
            buffer.setTint(color, color, color, color);
            final int resolveIndex = ColorSettings.resolveIndex(randomQuad2, state, world, pos, renderContext);
            // Special or resolved quads have the color replaced by the tint color. Unlike in
            // renderList, these values are not multiplied by any tint data.
            if (randomQuad2.isSpecial() || resolveIndex != -1) {
                int index;
                if (resolveIndex != -1) {
                    index = resolveIndex;
                }
                else {
                    index = state.getTintAt(world, pos, randomQuad2.getIndex());
                }
                if (ColorMode.active) {
                    index = FallbackUploader.transform(index);
                }
                final float red = (index >> 16 & 0xFF) / 255.0f;
                final float green = (index >> 8 & 0xFF) / 255.0f;
                final float blue = (index & 0xFF) / 255.0f;
                buffer.setTint(red, green, blue, 4);
                buffer.setTint(red, green, blue, 3);
                buffer.setTint(red, green, blue, 2);
                buffer.setTint(red, green, blue, 1);
            }
            buffer.setOffset(x, y, z);
        }
    }
    
    /**
     * Draws the quads for each facing in enum order and then the unsided ones, all with the same
     * brightness and color and with no culling.
     */
    public void renderItems(final ItemSource itemSource, final float brightness, final float red, final float green, final float blue) {
        Facing[] values;
        for (int length = (values = Facing.values()).length, i = 0; i < length; ++i) {
            this.renderQuads(brightness, red, green, blue, itemSource.getItems(values[i]));
        }
        this.renderQuads(brightness, red, green, blue, itemSource.getAllItems());
    }
    
    /**
     * Resets the block state and turns 90 degrees around the Y axis before drawing. The rotation
     * is not undone here, so the caller's matrix state keeps it. The color comes from the palette
     * entry for the state's frame index, and the GL color is set to the brightness only when power
     * is false.
     */
    public void renderHeldBlock(final ItemSource itemSource, final BlockState3 state, final float brightness, final boolean power) {
        final BlockState block = state.getState();
        block.resetState();
        GlStateManager.rotate(90.0f, 0.0f, 1.0f, 0.0f);
        int color = block.getPaletteColor(block.getFrameIndex(state));
        if (ColorMode.active) {
            color = FallbackUploader.transform(color);
        }
        final float red = (color >> 16 & 0xFF) / 255.0f;
        final float green = (color >> 8 & 0xFF) / 255.0f;
        final float blue = (color & 0xFF) / 255.0f;
        if (!power) {
            GlStateManager.color(brightness, brightness, brightness, 1.0f);
        }
        this.renderItems(itemSource, brightness, red, green, blue);
    }
    
    /**
     * Each quad gets its own begin and draw on the shared handle's buffer, so quads are never
     * batched. Special quads get the color scaled by brightness, and the rest get plain gray
     * brightness. The facing's offset vector is passed to vertex after the data is set.
     */
    private void renderQuads(final float brightness, final float red, final float green, final float blue, final List<CallSiteResult> itemSources) {
        final BufferBuilderHandle instance = BufferBuilderHandle.getInstance();
        final BufferBuilder buffer = instance.getBuffer();
        for (final CallSiteResult next : itemSources) {
            buffer.begin(7, ColorCodes.QUADS);
            buffer.setVertexData(next.getVertexData());
            if (next.isSpecial()) {
                buffer.setColor(red * brightness, green * brightness, blue * brightness);
            }
            else {
                buffer.setColor(brightness, brightness, brightness);
            }
            final Vec3i offset = next.getDirection().getOffset();
            buffer.vertex(offset.getX(), offset.getY(), offset.getZ());
            instance.draw();
        }
    }
    
    static {
        BlockRenderer.scale = 0.2f;
    }
    
    /**
     * A FOV scale of 1.0 gives 0.2 and one of 0.5 gives 0.6. Values above 1.25 make the scale
     * negative.
     */
    public static void updateScale() {
        BlockRenderer.scale = 1.0f - RenderConfig.getFovScale() * 0.8f;
    }
    
    /**
     * Only an exact float match with 0.2f is replaced by the current scale. 0.2000001f and every
     * other value come back unchanged.
     */
    public static float resolveScale(final float value) {
        if (value == 0.2f) {
            return BlockRenderer.scale;
        }
        return value;
    }
    
    /**
     * If the renderer hook is enabled, calls setY on it with false each time an instance is
     * created.
     */
    public BlockRenderer() {
        if (ReflectHooks.rendererHook.isEnabled()) {
            ReflectHooks.setY(ReflectHooks.rendererHook, false);
        }
    }
}
