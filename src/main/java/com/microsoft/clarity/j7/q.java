package com.microsoft.clarity.j7;

import com.microsoft.clarity.o3.k;

/**
 * The assistance verification graph's global Directions under its obfuscated name.
 * VerificationNavDirections hands its onboarding (a) and skip (b) actions on to it. No record
 * names the actions, so their ids are the ones named after this class and each method (R.id.q_a,
 * R.id.q_b).
 */
public abstract class q {
    public static final Companion a = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final k a() {
            return new com.microsoft.clarity.o3.a(com.torvenor.who.R.id.q_a);
        }

        public final k b() {
            return new com.microsoft.clarity.o3.a(com.torvenor.who.R.id.q_b);
        }
    }
}
