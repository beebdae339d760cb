/*
 * Adapts a NodeHolder to the AbstractChatModule contract. Position, world and entity queries read
 * straight from the holder. sendPending stores the address and the last message, converted to
 * JSON, in data slots 23 and 24. encode writes the holder's world height as one int.
 */
package GalvaLix;

import io.netty.buffer.ByteBuf;

class PositionPacket2 extends AbstractChatModule {
  final NodeHolder context;
  
  PositionPacket2(NodeHolder holder) {
    this.context = holder;
  }
  
  @Override
  public void sendPending() {
    this.context.getData().set(23, getAddress());
    this.context.getData().set(24, JsonNodeAdapter.toJson((AbstractPair) getLastMessage()));
  }
  
  @Override
  public int getChannelId() {
    return 1;
  }
  
  @Override
  public void encode(ByteBuf buf) {
    buf.writeInt(this.context.getWorldHeight());
  }
  
  @Override
  public BlockPos getPosition() {
    // Lifts the y coordinate half a block above posY, while getPositionVector uses the raw
    // coordinates.
    return new BlockPos(this.context.posX, this.context.posY + 0.5D, this.context.posZ);
  }
  
  @Override
  public Vec34 getPositionVector() {
    return new Vec34(this.context.posX, this.context.posY, this.context.posZ);
  }
  
  @Override
  public World getWorld() {
    return this.context.world;
  }
  
  @Override
  public Entity7 getEntity() {
    return this.context;
  }
}
