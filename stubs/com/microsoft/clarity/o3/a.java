package com.microsoft.clarity.o3;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Stand-in for androidx.navigation.ActionOnlyNavDirections under its obfuscated name. The real class
 * is final, so this one is a {@link k} (NavDirections) that hands each call on to the real
 * ActionOnlyNavDirections it holds.
 */
public final class a implements k {
    private final ActionOnlyNavDirections directions;

    public a(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public Bundle a() {
        return directions.getArguments();
    }

    @Override
    public int b() {
        return directions.getActionId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && directions.equals(((a) other).directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }

    @Override
    public String toString() {
        return directions.toString();
    }
}
