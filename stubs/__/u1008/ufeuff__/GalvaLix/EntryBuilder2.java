// Stand-in for the game's per-team-colour criterion (kills of or by a team of that colour), named after its colour.
package __.u1008.ufeuff__.GalvaLix;

public class EntryBuilder2 extends ConstantEntry {
    public EntryBuilder2(String name, EntryValues colour) {
        super(name + colour.name());
    }
}
