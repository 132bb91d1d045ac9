package com.microsoft.clarity.o3;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.navigation.NavArgsLazy under its obfuscated name. The real class is final,
 * so this one is a Lazy that hands each call on to the real NavArgsLazy it holds.
 */
public final class g<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> navArgs;

    public g(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgs = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return navArgs.getValue();
    }

    @Override
    public boolean isInitialized() {
        return navArgs.isInitialized();
    }
}
