package com.microsoft.clarity.j7;

import com.microsoft.clarity.o3.k;

/**
 * The wow-flow consent graph's global Directions under its obfuscated name.
 * ActionConsentV2Directions and ActionConsentV2LiteDirections hand their default action on to it.
 * No record names the action, so its id is the one named after this class and method (R.id.s_a).
 */
public abstract class s {
    public static final Companion a = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The global action; it carries only its id.
         */
        public final k a() {
            return new com.microsoft.clarity.o3.a(com.torvenor.who.R.id.s_a);
        }
    }
}
