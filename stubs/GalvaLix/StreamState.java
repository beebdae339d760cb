// Stand-in for the game's broadcast states, under the names the broadcast wrapper (TwitchStreamClient2) uses: not set up,
// set up, signed in with a token, signing in, signed in, asking for ingest servers, ingest servers received, ready,
// starting, broadcasting, paused, stopping, testing ingest servers.
package GalvaLix;

public enum StreamState {
    random, Minecraft, ModuleRegistry2, state, MoveState, Blocks4, FETCHING_USER_INFO, DefaultTexture, UpdateEvent,
    EntityAccess, ChatHandler, EventKeyPress, EventUpdate
}
