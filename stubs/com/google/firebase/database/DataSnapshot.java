package com.google.firebase.database;

/** Stand-in for firebase-database's DataSnapshot (not served here): the value at a path when it was read. */
public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value: a Map for a node with children, else a String, Long, Double or Boolean; null if none. */
    public Object getValue() {
        return value;
    }
}
