package com.microsoft.clarity.d4;

/** A one-table database built on the RoomDatabase stand-in, as the app's AppDatabase is. */
public abstract class StandInDb extends s {
}
