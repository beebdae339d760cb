package GalvaLix;

import app.core.data.GalvaLix.CommandTable;
import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.Map;

class EntryCountPredicate implements Predicate {
    private final Map entries;

    EntryCountPredicate(Map map) {
        this.entries = map;
    }

    public boolean matches(Entity entity) {
        PartSequence entry;
        CommandTable commandTable = MinecraftServer.ready().getSlot(0).getNodeIndex();
        Iterator iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry requirement = (Map.Entry) iterator.next();
            String key = (String) requirement.getKey();
            // keys with the suffix give a minimum value, all others a maximum
            boolean minimum = false;
            if (key.endsWith(StringDecryptor.decrypt("", 290543683)) && key.length() > 4) {
                minimum = true;
                key = key.substring(0, key.length() - 4);
            }
            EntityTarget target = commandTable.getNode(key);
            if (target == null) {
                return false;
            }
            String entityName = entity instanceof AutoWalkModule ? entity.getName() : entity.getName().toString();
            if (!commandTable.hasEntry(entityName, target)) {
                return false;
            }
            entry = commandTable.getOrCreateEntry(entityName, target);
            if (entry.getValue() < (Integer)requirement.getValue() && minimum) {
                return false;
            }
            if (entry.getValue() <= (Integer)requirement.getValue() || minimum) continue;
            return false;
        }
        return true;
    }

    @Override
    public boolean apply(Object object) {
        return this.matches((Entity)object);
    }
}
