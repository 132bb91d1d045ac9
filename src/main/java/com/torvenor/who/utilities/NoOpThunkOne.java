package com.torvenor.who.utilities;

import com.microsoft.clarity.ln.o;
import com.microsoft.clarity.wm.b0;

/**
 * Does nothing, and every invoke returns the same b0.a value.
 */
final class NoOpThunkOne extends o implements com.microsoft.clarity.kn.a {

    public static final NoOpThunkOne instance = new NoOpThunkOne();

    NoOpThunkOne() {
        super(0);
    }

    public final void handle() {}

    @Override
    public Object invoke() {
        handle();
        return b0.a;
    }
}
