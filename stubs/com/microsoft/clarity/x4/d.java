package com.microsoft.clarity.x4;

import androidx.work.Constraints;

/**
 * Stand-in for androidx.work.Constraints under its obfuscated name. The real class is final, so
 * this one holds the real Constraints that its builder {@link a} builds.
 */
public final class d {
    final Constraints constraints;

    d(Constraints constraints) {
        this.constraints = constraints;
    }

    /**
     * Constraints.Builder under its obfuscated name. The real class is final, so this one hands each
     * call on to a real builder: b to setRequiredNetworkType, a to build.
     */
    public static final class a {
        private final Constraints.Builder builder = new Constraints.Builder();

        public a() {
        }

        public a b(o networkType) {
            builder.setRequiredNetworkType(networkType.networkType);
            return this;
        }

        public d a() {
            return new d(builder.build());
        }
    }
}
