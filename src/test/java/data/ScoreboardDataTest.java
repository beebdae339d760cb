package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import app.core.data.GalvaLix.CommandTable;
import org.junit.jupiter.api.Test;

class ScoreboardDataTest {
    @Test
    void dataReadBeforeTheScoreboardIsSetIsAppliedWhenItIs() {
        // every key is erased to "", so one entry stands for the name, criteria, player and team alike
        NbtCompound entry = new NbtCompound();
        entry.put("", "dummy");
        ListTag list = new ListTag();
        list.add(entry);
        NbtCompound tag = new NbtCompound();
        tag.put("", list);
        DataLoader data = new DataLoader();
        data.onEventIn(tag);
        CommandTable scoreboard = new CommandTable();
        assertNull(scoreboard.getNode("dummy"));
        data.setNodeIndex(scoreboard);
        EntityTarget objective = scoreboard.getNode("dummy");
        assertSame(NodeCategory.DUMMY, objective.getCategory());
        assertEquals(1, scoreboard.getEntriesOfNode(objective).size());
        assertEquals("dummy", scoreboard.getGroup("dummy").getPrefix());
    }

    @Test
    void aDeadEntityLosesItsScoresAndTeamByItsIdWhenRemoved() {
        CommandTable scoreboard = new CommandTable();
        Entity entity = new Entity();
        String id = entity.getUniqueId().toString();
        scoreboard.getOrCreateEntry(id, scoreboard.addNode("kills", NodeCategory.DUMMY));
        scoreboard.addGroup("red");
        scoreboard.bindAlias(id, "red");
        entity.setDead();
        scoreboard.unregister(entity);
        assertFalse(scoreboard.getEntryNames().contains(id));
        assertNull(scoreboard.getAliasGroup(id));
    }
}
