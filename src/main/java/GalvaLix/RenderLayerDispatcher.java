/*
 * Routes block states to a renderer chosen by the block's integer type code. Type 3 goes through a
 * model lookup in the registry and is drawn by the shared BlockRenderer. Type 1 is handed to the
 * HookRegistry, and type 2 is used only by update, which passes it to the RenderHelper. A model
 * lookup goes from findEntry, to an optional per-position chunk when chunkSource.frameSet is on,
 * to an optional GameContext2 substitution when nameKeyE matches the entry. A resource reload
 * clears the HookRegistry.
 */
package GalvaLix;

import GalvaLix.model.NodeBuilder;
import GalvaLix.model.RenderHelper;

public class RenderLayerDispatcher implements Renderable2
{
    /**
     * Maps block states to item sources. This field is not final, but no shown code reassigns it
     * after construction.
     */
    private IdentityRegistry entries;
    private final ChunkSource chunkSource;
    /**
     * One renderer instance is shared by dispatch, tryRender and update, and getPipeline exposes
     * it.
     */
    private final BlockRenderer pipeline = new BlockRenderer();
    private final RenderHelper moduleRegistry = new RenderHelper();
    /**
     * Handles type 1 blocks in tryRender and is emptied by onReload.
     */
    private final HookRegistry state = new HookRegistry();
    private static final String __OBFID = "";

    public RenderLayerDispatcher(final IdentityRegistry p_i3_1_, final ChunkSource p_i3_2_) {
        this.entries = p_i3_1_;
        this.chunkSource = p_i3_2_;
    }

    public IdentityRegistry getRegistry() {
        return this.entries;
    }

    /**
     * Acts only on type 3 blocks. When nameKeyE matches the entry, it renders once for every
     * BlockState2 value that cachedMethod04 accepts for this block. Otherwise it renders a single
     * time. Both paths wrap the item in a NodeBuilder with the sprite and write into the shared
     * BufferBuilderHandle buffer.
     */
    public void dispatch(final BlockState3 p_renderBlock_1_, final BlockPos p_renderBlock_2_, final AnimatedSprite p_renderBlock_3_, final Tickable p_renderBlock_4_) {
        Block block = p_renderBlock_1_.getBlock();
        if (block.getType() == 3) {
            BlockState3 resolvedState = block.resolveState(p_renderBlock_1_, p_renderBlock_4_, p_renderBlock_2_);
            ItemSource itemsource1 = this.entries.findEntry(resolvedState);
            if (GameContext2.nameKeyE.isMatch(itemsource1)) {
                // The substituted state is computed once, before the loop, and reused for every
                // layer.
                final BlockState3 iblockstate1 = (BlockState3)GameContext2.invoke(block, GameContext2.cachedMethod07, resolvedState, p_renderBlock_4_, p_renderBlock_2_);
                BlockState2[] array;
                for (int length = (array = BlockState2.values()).length, i = 0; i < length; ++i) {
                    final BlockState2 blockrenderlayer = array[i];
                    if (GameContext2.matches(block, GameContext2.cachedMethod04, blockrenderlayer)) {
                        // Records the current layer before the entry is re-fetched and rendered,
                        // so the layer is already set while that pass draws.
                        GameContext2.record(GameContext2.symbolSix, blockrenderlayer);
                        final ItemSource itemsource2 = (ItemSource)GameContext2.invoke(itemsource1, GameContext2.fieldRefC, iblockstate1);
                        final ItemSource itemsource3 = new NodeBuilder(itemsource2, p_renderBlock_3_).build();
                        this.pipeline.renderBlock(p_renderBlock_4_, itemsource3, resolvedState, p_renderBlock_2_, BufferBuilderHandle.getInstance().getBuffer());
                    }
                }
            }
            else {
                final ItemSource itemsource4 = new NodeBuilder(itemsource1, p_renderBlock_3_).build();
                this.pipeline.renderBlock(p_renderBlock_4_, itemsource4, resolvedState, p_renderBlock_2_, BufferBuilderHandle.getInstance().getBuffer());
            }
        }
    }

    /**
     * Returns whether anything was drawn. Types -1 and 2, and any type not listed, give false
     * without touching the vertex builder.
     */
    public boolean tryRender(final BlockState3 p_tryRender_1_, final BlockPos p_tryRender_2_, final Tickable p_tryRender_3_, final VertexBuilder p_tryRender_4_) {
        try {
            final int i = p_tryRender_1_.getBlock().getType();
            if (i == -1) {
                return false;
            }
            switch (i) {
                case 1: {
                    // The push and pop calls bracket the hook call, so vertex data written during
                    // it is tied to this block and position.
                    if (ShaderState.isShaderFlagSet()) {
                        wellevia.client.SVertexBuilder.pushEntity(p_tryRender_1_, p_tryRender_2_, p_tryRender_3_, p_tryRender_4_);
                    }
                    final boolean entityenderman1 = this.state.handle(p_tryRender_3_, p_tryRender_1_, p_tryRender_2_, p_tryRender_4_);
                    if (ShaderState.isShaderFlagSet()) {
                        wellevia.client.SVertexBuilder.popEntity(p_tryRender_4_);
                    }
                    return entityenderman1;
                }
                case 2: {
                    return false;
                }
                case 3: {
                    // Uses the public three-argument lookup, so the state is resolved and the
                    // per-position and substitution steps apply.
                    final ItemSource itemsource1 = this.resolveItem(p_tryRender_1_, p_tryRender_3_, p_tryRender_2_);
                    if (ShaderState.isShaderFlagSet()) {
                        wellevia.client.SVertexBuilder.pushEntity(p_tryRender_1_, p_tryRender_2_, p_tryRender_3_, p_tryRender_4_);
                    }
                    final boolean flag = this.pipeline.renderBlock(p_tryRender_3_, itemsource1, p_tryRender_1_, p_tryRender_2_, p_tryRender_4_);
                    if (ShaderState.isShaderFlagSet()) {
                        wellevia.client.SVertexBuilder.popEntity(p_tryRender_4_);
                    }
                    return flag;
                }
                default: {
                    return false;
                }
            }
        }
        catch (Throwable throwable) {
            // Any Throwable, including errors, is caught here. It is logged with the position, the
            // block and its state value, then rethrown as a RenderException, so callers never see
            // the original type.
            final ErrorReport cancellablecrashreport1 = ErrorReport.create(throwable, StringDecoder.decrypt("", 559123330));
            StackReport.logFailure(cancellablecrashreport1.getMessage(StringDecoder.decrypt("", -1292466348)), p_tryRender_2_, p_tryRender_1_.getBlock(), p_tryRender_1_.getBlock().getStateValue(p_tryRender_1_));
            throw new RenderException(cancellablecrashreport1);
        }
    }

    public BlockRenderer getPipeline() {
        return this.pipeline;
    }

    /**
     * A lighter lookup that skips state resolution and the nameKeyE substitution. update calls it
     * with a null position, which also skips the per-position chunk.
     */
    private ItemSource resolveItem(final BlockState3 p_resolveItem_1_, final BlockPos p_resolveItem_2_) {
        ItemSource itemsource1 = this.entries.findEntry(p_resolveItem_1_);
        if (p_resolveItem_2_ != null && this.chunkSource.frameSet && itemsource1 instanceof ForwardingChunkList) {
            // MathHelper.toLong packs the position into the long key used to pick a chunk.
            itemsource1 = ((ForwardingChunkList)itemsource1).getChunk(MathHelper.toLong(p_resolveItem_2_));
        }
        return itemsource1;
    }

    /**
     * Resolves the actual state unless the anchor is MISC. An exception from resolveState leaves
     * the incoming state in place. The block is read before that reassignment and is reused for
     * the substitution call.
     */
    public ItemSource resolveItem(BlockState3 p_resolveItem_1_, final Tickable p_resolveItem_2_, final BlockPos p_resolveItem_3_) {
        final Block block = p_resolveItem_1_.getBlock();
        if (p_resolveItem_2_.getAnchor() != Anchor.MISC) {
            try {
                p_resolveItem_1_ = block.resolveState(p_resolveItem_1_, p_resolveItem_2_, p_resolveItem_3_);
            }
            catch (Exception ex) {
                // keep the unresolved state
            }
        }
        ItemSource itemsource1 = this.entries.findEntry(p_resolveItem_1_);
        if (p_resolveItem_3_ != null && this.chunkSource.frameSet && itemsource1 instanceof ForwardingChunkList) {
            itemsource1 = ((ForwardingChunkList)itemsource1).getChunk(MathHelper.toLong(p_resolveItem_3_));
        }
        if (GameContext2.nameKeyE.isMatch(itemsource1)) {
            final BlockState3 iblockstate1 = (BlockState3)GameContext2.invoke(block, GameContext2.cachedMethod07, p_resolveItem_1_, p_resolveItem_2_, p_resolveItem_3_);
            itemsource1 = (ItemSource)GameContext2.invoke(itemsource1, GameContext2.fieldRefC, iblockstate1);
        }
        return itemsource1;
    }

    /**
     * Type 3 goes through the position-free lookup and renderHeldBlock with the given float. Type
     * 2 is passed to the RenderHelper, and any other type does nothing.
     */
    public void update(final BlockState3 p_update_1_, final float p_update_2_) {
        final int i = p_update_1_.getBlock().getType();
        if (i != -1) {
            switch (i) {
                case 3: {
                    final ItemSource itemsource1 = this.resolveItem(p_update_1_, null);
                    this.pipeline.renderHeldBlock(itemsource1, p_update_1_, p_update_2_, true);
                    break;
                }
                case 2: {
                    this.moduleRegistry.update(p_update_1_.getBlock(), p_update_2_);
                    break;
                }
                default: {}
            }
        }
    }

    /**
     * Only the block's type matters, and the int argument is ignored. For example, type 2 gives
     * true, while types 3 and 1 give false, as does a null block.
     */
    public boolean isCompatible(final Block p_isCompatible_1_, final int p_isCompatible_2_) {
        if (p_isCompatible_1_ == null) {
            return false;
        }
        final int i = p_isCompatible_1_.getType();
        return i == 3 ? false : i == 2;
    }

    @Override
    public void onReload(final ResourceLoader2 p_onResourceManagerReload_1_) {
        // Drops whatever the hook registry holds whenever resources reload.
        this.state.clear();
    }
}
