package com.microsoft.clarity.d4;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.microsoft.clarity.i4.g;

/**
 * Stand-in for androidx.room.RoomOpenHelper under its obfuscated name; it extends it, made with the
 * real configuration that {@link h} holds. Its nested {@link b} stands for RoomOpenHelper.Delegate
 * and {@link c} for RoomOpenHelper.ValidationResult.
 */
public class u extends RoomOpenHelper {
    public u(h configuration, b delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate under its obfuscated name; it extends it, and each callback hands on
     * to its obfuscated method with the database as a {@link g}: createAllTables to a,
     * dropAllTables to b, onCreate to c, onOpen to d, onPostMigrate to e, onPreMigrate to f,
     * onValidateSchema to g.
     */
    public abstract static class b extends RoomOpenHelper.Delegate {
        public b(int version) {
            super(version);
        }

        public abstract void a(g db);

        public abstract void b(g db);

        public abstract void c(g db);

        public abstract void d(g db);

        public abstract void e(g db);

        public abstract void f(g db);

        public abstract c g(g db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(g.of(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(g.of(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(g.of(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(g.of(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e(g.of(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(g.of(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(g.of(db));
        }
    }

    /** RoomOpenHelper.ValidationResult under its obfuscated name; it extends it. */
    public static class c extends RoomOpenHelper.ValidationResult {
        public c(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
