/*
 * A single shared one-argument Kotlin function that takes a number, reads it as a float, ignores
 * it and returns Unit.
 */
package com.torvenor.who.utilities;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFloatLambda extends Lambda implements Function1 {

    public static final NoOpFloatLambda instance = new NoOpFloatLambda();

    NoOpFloatLambda() {
        // The value 1 is the arity passed to Kotlin's Lambda base class.
        super(1);
    }

    public final void handle(float it) {}

    @Override
    public Object invoke(Object value) {
        // A non-Number argument fails the cast, and a null argument fails the unboxing.
        handle(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
