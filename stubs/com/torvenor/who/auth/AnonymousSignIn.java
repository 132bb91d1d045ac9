package com.torvenor.who.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the anonymous sign-in of an authentication SDK that no registry serves here (the splash's
 * "anonymously sign in" step). Signing in always succeeds on the device: it generates a user id and keeps
 * it in its own preferences file until {@link #signOut}. No server is asked.
 */
public final class AnonymousSignIn {
    private static final String FILE = "anonymous_sign_in";
    private static final String UID = "uid";

    private final SharedPreferences preferences;

    public AnonymousSignIn(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The signed-in user's id, or null when nobody is signed in. */
    public String currentUid() {
        return preferences.getString(UID, null);
    }

    /** Signs in anonymously: keeps the current user, or makes one with a new id. */
    public String signInAnonymously() {
        String uid = currentUid();
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString(UID, uid).commit();
        }
        return uid;
    }

    public void signOut() {
        preferences.edit().remove(UID).commit();
    }
}
