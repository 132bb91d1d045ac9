package com.torvenor.who.utilities;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Does nothing, and every invoke returns the same Unit.INSTANCE value.
 */
final class NoOpThunkOne extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpThunkOne instance = new NoOpThunkOne();

    NoOpThunkOne() {
        super(0);
    }

    public final void handle() {}

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }
}
