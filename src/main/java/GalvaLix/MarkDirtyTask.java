package GalvaLix;

import GalvaLix.block.Renderer;

class MarkDirtyTask
implements Runnable {
    final Renderer owner;
    private final World target;
    private final BlockPos pos;

    MarkDirtyTask(Renderer owner, World target, BlockPos pos) {
        this.owner = owner;
        this.target = target;
        this.pos = pos;
    }

    // Marks the node at the position dirty and notifies the world about it.
    @Override
    public void run() {
        AnimationBase animation = this.target.findNode(this.pos);
        if (animation instanceof Animated) {
            ((Animated)animation).markDirty();
            this.target.renderEdge(this.pos, ConstantHolder.edgeType, 1, 0);
        }
    }
}
