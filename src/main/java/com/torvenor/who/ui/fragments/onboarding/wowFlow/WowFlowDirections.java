/*
 * Exposes one factory through the static Companion: createAction builds a new o3.a from the fixed
 * id y.g4 on every call and takes no arguments.
 */
package com.torvenor.who.ui.fragments.onboarding.wowFlow;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.o3.k;

public abstract class WowFlowDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final k createAction() {
            return new com.microsoft.clarity.o3.a(y.g4);
        }
    }
}
