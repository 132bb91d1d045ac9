package com.torvenor.who.ui.activities.phoneCall.activites;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the call screen shown over the lock screen: a plain AppCompat activity (its dialogs go through
 * getSupportFragmentManager()); the lock-screen window settings are the subclass's own.
 */
public abstract class BaseLockscreenActivity extends AppCompatActivity {
}
