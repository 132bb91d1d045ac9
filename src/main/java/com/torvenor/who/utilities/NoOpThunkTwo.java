package com.torvenor.who.utilities;

import com.microsoft.clarity.ln.o;
import com.microsoft.clarity.wm.b0;

/**
 * Does nothing when invoked and always answers with b0.a.
 */
final class NoOpThunkTwo extends o implements com.microsoft.clarity.kn.a {

    public static final NoOpThunkTwo instance = new NoOpThunkTwo();

    NoOpThunkTwo() {
        super(0);
    }

    public final void handle() {}

    @Override
    public Object invoke() {
        handle();
        return b0.a;
    }
}
