// Stand-in for the game's order of the player list: players before spectators, then by team, then by name.
package GalvaLix;

import GalvaLix.playerinfo.PlayerEntry;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public class ModuleComparator implements Comparator<PlayerEntry> {
    @Override
    public int compare(PlayerEntry a, PlayerEntry b) {
        ToggleSetting teamA = a.getTeam(), teamB = b.getTeam();
        return ComparisonChain.start()
                .compareTrueFirst(a.getGameType() != ConstantsHolderB.SPECTATOR, b.getGameType() != ConstantsHolderB.SPECTATOR)
                .compare(teamA != null ? teamA.getKey() : "", teamB != null ? teamB.getKey() : "")
                .compare(a.getProfile().getName(), b.getProfile().getName())
                .result();
    }
}
