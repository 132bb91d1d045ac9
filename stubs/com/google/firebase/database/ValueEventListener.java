package com.google.firebase.database;

/** Stand-in for firebase-database's ValueEventListener (not served here): hears a path's value and its changes. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
