package com.torvenor.who.utilities;

import com.microsoft.clarity.kn.l;
import com.microsoft.clarity.ln.o;
import com.microsoft.clarity.wm.b0;

/**
 * Ignores its float. invoke throws ClassCastException if the argument is not a Number.
 */
final class NoOpFloatLambda extends o implements l {

    public static final NoOpFloatLambda instance = new NoOpFloatLambda();

    NoOpFloatLambda() {
        super(1);
    }

    public final void handle(float it) {}

    @Override
    public Object invoke(Object value) {
        handle(((Number) value).floatValue());
        return b0.a;
    }
}
