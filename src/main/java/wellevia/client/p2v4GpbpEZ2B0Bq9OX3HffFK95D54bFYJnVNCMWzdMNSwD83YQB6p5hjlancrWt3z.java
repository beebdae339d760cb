package wellevia.client;

import GalvaLix.TokenBuffer;

// The shader vertex formats for blocks and items, built from the presets.
public class p2v4GpbpEZ2B0Bq9OX3HffFK95D54bFYJnVNCMWzdMNSwD83YQB6p5hjlancrWt3z extends ShaderBlockPresets {

    public static TokenBuffer Kz2PWfVEgLFVlUvJ3sTFsP2qy8HDoKYnHGNmQIqMDIwkMbAoywCDNmo6wlCNcqOJ() {
        return createLargeTable();
    }

    public static TokenBuffer NO2qZlmle0DcdZ9YxRJ6SLd1qohxQ2jMdPUNY6bcz3Abx9xs7PksuCho3PDTFnKLG() {
        return createSmallTable();
    }
}
