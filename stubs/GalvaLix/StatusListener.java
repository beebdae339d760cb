// Stand-in for the game's broadcast listener: what the broadcast wrapper (TwitchStreamClient2) tells the stream controller.
package GalvaLix;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.GameInfo;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;

public interface StatusListener {
    void onAuth(ErrorCode code, AuthToken token);

    void onLogin(ErrorCode code);

    void onGameInfo(ErrorCode code, GameInfo[] games);

    void onStreamState(StreamState state);

    // Signed out; broadcast started; broadcast stopped.
    void onRetry();

    void onShutdown();

    void onStreamEnd();

    void onStreamInfo(StreamInfo info);

    void onIngestList(IngestList list);

    void onError(ErrorCode code);

    void reportError(ErrorCode code);

    void onErrorCheck(ErrorCode code);

    void onErrorState(ErrorCode code);
}
