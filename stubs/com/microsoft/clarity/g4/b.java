package com.microsoft.clarity.g4;

import androidx.room.util.DBUtil;

import com.microsoft.clarity.i4.g;

/** Stand-in for androidx.room.util.DBUtil under its obfuscated name; b hands on to dropFtsSyncTriggers. */
public final class b {
    private b() {
    }

    public static void b(g db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
