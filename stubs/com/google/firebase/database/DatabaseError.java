package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseError (not served here): why a read was cancelled. */
public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
