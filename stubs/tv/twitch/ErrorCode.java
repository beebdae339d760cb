// Replacement for the live-stream SDK's result codes: success, warnings (below zero) and errors (above zero).
package tv.twitch;

public enum ErrorCode {
    TTV_EC_SUCCESS(0), TTV_EC_NOT_INITIALIZED(1), TTV_EC_ALREADY_INITIALIZED(2), TTV_EC_INVALID_ARG(3),
    TTV_EC_API_REQUEST_FAILED(4), TTV_EC_STREAM_NOT_STARTED(5), TTV_EC_STREAM_ALREADY_STARTED(6),
    TTV_EC_SOUNDFLOWER_NOT_INSTALLED(7), TTV_EC_OS_TOO_OLD(8), TTV_EC_NOT_READY(9);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean succeeded(ErrorCode code) {
        return code.value <= 0;
    }

    public static boolean failed(ErrorCode code) {
        return !succeeded(code);
    }

    public static String getString(ErrorCode code) {
        return code.name();
    }
}
