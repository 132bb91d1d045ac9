package androidx.room;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.room.InvalidationTracker under its obfuscated name (the served Room library
 * has no class c); it extends it.
 */
public class c extends InvalidationTracker {
    public c(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
