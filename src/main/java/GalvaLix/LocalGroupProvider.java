/*
 * Builds a Netty LocalEventLoopGroup with the default thread count, whose threads take a formatted
 * name and are daemons, so they never keep the JVM running.
 */
package GalvaLix;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.local.LocalEventLoopGroup;

class LocalGroupProvider extends GroupProvider<LocalEventLoopGroup> {
    @Override
    protected LocalEventLoopGroup computeValue() {
        return new LocalEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(StringDecryptor.decrypt("", -1489394164)).setDaemon(true).build());
    }
}
