// Stand-in for the game's encrypting pipeline stage: enciphers each outbound buffer through CipherCodec.
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

public class CipherEncoder extends MessageToByteEncoder<ByteBuf> {
    private final CipherCodec codec;

    public CipherEncoder(Cipher cipher) {
        this.codec = new CipherCodec(cipher);
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf in, ByteBuf out) {
        codec.decode(in, out);
    }
}
