/*
 * Holds one shared zero-argument Kotlin function in the static instance field, which can be passed
 * wherever a Function0 is expected.
 */
package com.torvenor.who.utilities;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Does nothing when invoked and always answers with Unit.INSTANCE.
 */
final class NoOpThunkTwo extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpThunkTwo instance = new NoOpThunkTwo();

    NoOpThunkTwo() {
        // The value 0 is the arity, matching Function0.
        super(0);
    }

    public final void handle() {}

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }
}
