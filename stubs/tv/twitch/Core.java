// Replacement for the live-stream SDK's core: shared by the broadcast and chat clients, counted, local only.
package tv.twitch;

public class Core {
    private static Core instance;
    private int users;
    private MessageLevel traceLevel;

    public Core(StandardCoreAPI api) {
        instance = this;
    }

    public static Core getInstance() {
        return instance;
    }

    public ErrorCode initialize(String clientId, String libraryPath) {
        users++;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode setTraceLevel(MessageLevel level) {
        if (users == 0) {
            return ErrorCode.TTV_EC_NOT_INITIALIZED;
        }
        traceLevel = level;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode shutdown() {
        if (users == 0) {
            return ErrorCode.TTV_EC_NOT_INITIALIZED;
        }
        users--;
        return ErrorCode.TTV_EC_SUCCESS;
    }
}
