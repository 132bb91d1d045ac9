package com.torvenor.who.ui.fragments.contacts;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.microsoft.clarity.o3.k;

public abstract class ContactsDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only an action id is passed, so nothing reaches the destination as arguments from here.
         */
        public final k toDoaCollect() {
            return new com.microsoft.clarity.o3.a(y.D0);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
