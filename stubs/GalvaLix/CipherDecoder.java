// Stand-in for the game's decrypting pipeline stage: deciphers each inbound buffer through CipherCodec.
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;

public class CipherDecoder extends MessageToMessageDecoder<ByteBuf> {
    private final CipherCodec codec;

    public CipherDecoder(Cipher cipher) {
        this.codec = new CipherCodec(cipher);
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        out.add(codec.encode(ctx, in));
    }
}
