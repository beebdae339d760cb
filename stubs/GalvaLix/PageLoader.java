// Stand-in for the game's answer to the resource-pack prompt: takes the server's pack (downloading it and telling the
// server how that went) or refuses it, remembers the choice in the server's entry, and goes back to the game.
package GalvaLix;

import com.google.common.util.concurrent.Futures;

public class PageLoader implements StateListener {
    final ConfigLoadTask owner;
    private final String url;
    private final String hash;

    public PageLoader(ConfigLoadTask owner, String url, String hash) {
        this.owner = owner;
        this.url = url;
        this.hash = hash;
    }

    static ConfigLoadTask getOwner(PageLoader answer) {
        return answer.owner;
    }

    @Override
    public void open(boolean accepted, int id) {
        GameClient2 client = GameContext.populate(ConfigLoadTask.getLoader(owner));
        if (client.currentServerData != null) {
            // The game also saves the changed entry to the server list; this stub does not.
            client.currentServerData.setMode(accepted ? ButtonMode.TOGGLE : ButtonMode.HOLD);
        }
        answer(accepted);
        client.random(null);
    }

    void answer(boolean accepted) {
        GameContext handler = ConfigLoadTask.getLoader(owner);
        if (accepted) {
            Futures.addCallback(GameContext.populate(handler).getEntrySource().fetchFile(url, hash), new ResultCallback(this, hash));
        } else {
            EventHub.onEvent(handler).onEvent(new NamedEntry(hash, MainThreadExecutor.DECLINED));
        }
    }
}
