package q0;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.navigation.NavArgsLazy under a third map's obfuscated name (q0.h, written h_2 as the
 * code writes it): the screen's Safe Args, made from its arguments on first use. NavArgsLazy is final, so this
 * holds one and hands each call on to it.
 */
public final class h_2<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public h_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
