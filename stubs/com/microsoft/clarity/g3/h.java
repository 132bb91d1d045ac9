package com.microsoft.clarity.g3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for androidx.lifecycle.Lifecycle under its obfuscated name. It is a Lifecycle
 * that hands every call on to the real Lifecycle it is made with (a fragment's or an activity's).
 */
public class h extends Lifecycle {
    private final Lifecycle lifecycle;

    public h(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    @Override
    public StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return lifecycle.getCurrentStateFlow();
    }
}
