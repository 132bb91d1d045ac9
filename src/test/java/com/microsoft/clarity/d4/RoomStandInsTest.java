package com.microsoft.clarity.d4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Room stand-ins (d4, g4, i4, androidx.room.c) open, check and use a real Room database. */
@RunWith(RobolectricTestRunner.class)
public class RoomStandInsTest {

    @Test
    public void opensCreatesChecksAndClearsThroughTheStandIns() {
        List<String> callbackEvents = new ArrayList<>();
        StandInDb_Impl db = (StandInDb_Impl) Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StandInDb.class)
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase database) {
                        callbackEvents.add("create");
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase database) {
                        callbackEvents.add("open");
                    }
                })
                .build();

        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertTrue(db.isOpen());
        assertNotNull(db.a);
        assertEquals(List.of("create", "open"), db.events);
        assertEquals(List.of("create", "open"), callbackEvents);

        sql.execSQL("INSERT INTO notes (id, text) VALUES (?, ?)", new Object[] {1, "one"});
        try (Cursor cursor = db.query("SELECT text FROM notes WHERE id = ?", new Object[] {1})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("one", cursor.getString(0));
        }

        db.clearAllTables();
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM notes", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM room_master_table", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
        assertFalse(db.getInvalidationTracker() == null);
        db.close();
    }
}
