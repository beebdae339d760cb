// Replacement for com.jagrosh.discordipc (desktop presence client): connects to a local Discord client through its
// IPC socket (discord-ipc-0..9 in the runtime or temp directory) and sends the handshake; fails when none listens.
package com.jagrosh.discordipc;

import com.jagrosh.discordipc.entities.DiscordBuild;
import com.jagrosh.discordipc.entities.pipe.PipeStatus;
import com.jagrosh.discordipc.exceptions.NoDiscordClientException;

import java.io.File;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

public class IPCClient {

    private final long clientId;
    private IPCListener listener;
    private PipeStatus status = PipeStatus.UNINITIALIZED;
    private SocketChannel channel;

    public IPCClient(long clientId) {
        this.clientId = clientId;
    }

    public void setListener(IPCListener listener) {
        this.listener = listener;
    }

    public PipeStatus getStatus() {
        return status;
    }

    public void connect(DiscordBuild... builds) throws NoDiscordClientException {
        status = PipeStatus.CONNECTING;
        // The library also looks in TMP and TEMP.
        for (String dir : new String[] {System.getenv("XDG_RUNTIME_DIR"), System.getenv("TMPDIR"), "/tmp"}) {
            for (int i = 0; dir != null && i < 10; i++) {
                File socket = new File(dir, "discord-ipc-" + i);
                if (!socket.exists()) {
                    continue;
                }
                try {
                    channel = SocketChannel.open(StandardProtocolFamily.UNIX);
                    channel.connect(UnixDomainSocketAddress.of(socket.toPath()));
                    // Unlike the library, no READY reply is read; connected once the handshake is
                    // written.
                    send(0, "{\"v\":1,\"client_id\":\"" + clientId + "\"}");
                    status = PipeStatus.CONNECTED;
                    return;
                } catch (IOException e) {
                    close();
                }
            }
        }
        status = PipeStatus.CLOSED;
        throw new NoDiscordClientException();
    }

    private void send(int opcode, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(opcode).putInt(data.length).put(data).flip();
        while (frame.hasRemaining()) {
            channel.write(frame);
        }
    }

    public void close() {
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        channel = null;
        status = PipeStatus.CLOSED;
    }
}
