package com.microsoft.clarity.j7;

import com.microsoft.clarity.o3.k;

/**
 * The assistance onboarding graph's global Directions under its obfuscated name. The
 * launch and select-assistant screens hand their default action on to it. No record names the
 * action, so its id is the one named after this class and method (R.id.p_a).
 */
public abstract class p {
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
            return new com.microsoft.clarity.o3.a(com.torvenor.who.R.id.p_a);
        }
    }
}
