// Stand-in for the game's sixteen text colours, under the names the per-colour scoreboard criteria name them by.
package __.u1008.ufeuff__.GalvaLix;

public enum EntryValues {
    random, Minecraft, TimedEntry, ModuleRegistry2, state, MoveState, Blocks4, Settings, DefaultTexture, Height, Width, Depth, Scale, Offset, Radius, Range
}
