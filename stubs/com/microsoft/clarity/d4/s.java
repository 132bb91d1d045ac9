package com.microsoft.clarity.d4;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.microsoft.clarity.i4.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.room.RoomDatabase under its obfuscated name; it extends it, and the
 * generated database's obfuscated members take the real ones' places: createInvalidationTracker
 * hands on to g, createOpenHelper to h (with the configuration as an {@link h}),
 * getAutoMigrations to j, getRequiredAutoMigrationSpecs to p, getRequiredTypeConverters to q; w
 * hands on to internalInitInvalidationTracker. Field a is the open database (mDatabase), h_3 the
 * callbacks (mCallbacks) as {@link b}s. Its nested {@link b} stands for RoomDatabase.Callback.
 */
public abstract class s extends RoomDatabase {
    /** The open database, as the generated onOpen sets it; w hands it on to mDatabase. */
    protected volatile g a;

    /** The configuration's callbacks (mCallbacks), each as a {@link b}; set by init. */
    protected List<? extends b> h_3;

    public s() {
        super();
    }

    protected abstract androidx.room.c g();

    protected abstract com.microsoft.clarity.i4.h h(h configuration);

    public List j(Map autoMigrationSpecs) {
        return super.getAutoMigrations(autoMigrationSpecs);
    }

    public Set p() {
        return super.getRequiredAutoMigrationSpecs();
    }

    protected Map<Class<?>, List<Class<?>>> q() {
        return super.getRequiredTypeConverters();
    }

    /**
     * The generated onOpen sets a and then calls this; as the generated code of the real class does
     * there, the open database becomes mDatabase and the invalidation tracker is set up on it.
     */
    protected void w(g db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        List<b> callbacks = new ArrayList<>();
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callbacks.add(b.of(callback));
            }
        }
        h_3 = callbacks;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return g();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return h(new h(configuration));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return j(autoMigrationSpecs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return p();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return q();
    }

    /**
     * The generated database of this app has no clearAllTables (the obfuscated build dropped it), so
     * this one does what Room generates for it: in one transaction it empties every table of the
     * database but SQLite's and Room's own, then checkpoints and vacuums.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[] {"table"})) {
            while (cursor.moveToNext()) {
                String table = cursor.getString(0);
                if (!table.startsWith("sqlite_") && !table.equals("android_metadata")
                        && !table.equals("room_master_table")) {
                    tables.add(table);
                }
            }
        }
        try {
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            try (Cursor cursor = db.query("PRAGMA wal_checkpoint(FULL)")) {
                cursor.moveToFirst();
            }
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * RoomDatabase.Callback under its obfuscated name; it extends it: onCreate hands on to a,
     * onDestructiveMigration to b, onOpen to c, with the database as a {@link g}.
     */
    public abstract static class b extends RoomDatabase.Callback {
        public b() {
            super();
        }

        public void a(g db) {
        }

        public void b(g db) {
        }

        public void c(g db) {
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            a(g.of(db));
        }

        @Override
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
            b(g.of(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            c(g.of(db));
        }

        /** The callback itself if it is already a {@link b}, otherwise a {@link b} that hands on to it. */
        static b of(RoomDatabase.Callback callback) {
            if (callback instanceof b) {
                return (b) callback;
            }
            return new b() {
                @Override
                public void a(g db) {
                    callback.onCreate(db);
                }

                @Override
                public void b(g db) {
                    callback.onDestructiveMigration(db);
                }

                @Override
                public void c(g db) {
                    callback.onOpen(db);
                }
            };
        }
    }
}
