package com.microsoft.clarity.d4;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.room.DatabaseConfiguration under its obfuscated name. RoomDatabase hands
 * createOpenHelper the real configuration, so this one holds it and gives its context as a, its
 * name as b, and its open-helper factory as c (the obfuscated Factory, which hands on to it).
 */
public final class h {
    public final Context a;
    public final String b;
    public final com.microsoft.clarity.i4.h.Factory c;

    final DatabaseConfiguration configuration;

    h(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        this.c = factory instanceof com.microsoft.clarity.i4.h.Factory
                ? (com.microsoft.clarity.i4.h.Factory) factory
                : factory::create;
    }
}
