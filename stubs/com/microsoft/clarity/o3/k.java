package com.microsoft.clarity.o3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Stand-in for androidx.navigation.NavDirections under its obfuscated name; it extends it:
 * getActionId hands on to b, getArguments to a.
 */
public interface k extends NavDirections {
    Bundle a();

    int b();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
