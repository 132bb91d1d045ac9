package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseError (not served here): why a read was cancelled. */
public final class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
