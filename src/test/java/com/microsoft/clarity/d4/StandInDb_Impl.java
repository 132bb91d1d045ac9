package com.microsoft.clarity.d4;

import com.microsoft.clarity.g4.e;
import com.microsoft.clarity.i4.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written like the app's generated AppDatabase_Impl, through the same obfuscated stand-ins. */
public final class StandInDb_Impl extends StandInDb {
    final List<String> events = new ArrayList<>();

    @Override
    protected androidx.room.c g() {
        return new androidx.room.c(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "notes");
    }

    @Override
    protected com.microsoft.clarity.i4.h h(final h config) {
        final u openCallback = new u(config, new u.b(1) {
            @Override
            public void a(final g db) {
                db.x("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER, `text` TEXT, PRIMARY KEY(`id`))");
                db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abc')");
            }

            @Override
            public void b(final g db) {
                db.x("DROP TABLE IF EXISTS `notes`");
            }

            @Override
            public void c(final g db) {
                events.add("create");
                if (h_3 != null) {
                    for (s.b callback : h_3) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void d(final g db) {
                events.add("open");
                StandInDb_Impl.this.a = db;
                StandInDb_Impl.this.w(db);
                if (h_3 != null) {
                    for (s.b callback : h_3) {
                        callback.c(db);
                    }
                }
            }

            @Override
            public void e(final g db) {
            }

            @Override
            public void f(final g db) {
                com.microsoft.clarity.g4.b.b(db);
            }

            @Override
            public u.c g(final g db) {
                final HashMap<String, e.a> columns = new HashMap<String, e.a>(2);
                columns.put("id", new e.a("id", "INTEGER", false, 1, null, 1));
                columns.put("text", new e.a("text", "TEXT", false, 0, null, 1));
                final e expected = new e("notes", columns, new HashSet(0), new HashSet(0));
                final e found = e.a(db, "notes");
                if (!expected.equals(found)) {
                    return new u.c(false, "notes\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new u.c(true, null);
            }
        }, "abc", "def");
        final com.microsoft.clarity.i4.h.b sqliteConfig = com.microsoft.clarity.i4.h.b.a(config.a).d(config.b).c(openCallback).b();
        return config.c.a(sqliteConfig);
    }

    @Override
    public List j(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set p() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        return new HashMap<Class<?>, List<Class<?>>>();
    }
}
