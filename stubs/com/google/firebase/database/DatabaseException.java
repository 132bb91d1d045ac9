package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseException (not served here): a failed database operation. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
