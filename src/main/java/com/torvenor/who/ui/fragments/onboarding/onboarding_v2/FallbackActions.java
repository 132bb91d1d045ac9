package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import com.microsoft.clarity.j7.y;

/**
 * Holds a single navigation action without arguments
 */
public abstract class FallbackActions {
    
    /**
     * Factory for creating navigation actions
     */
    public static final class FallbackActionFactory {
        public FallbackActionFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private FallbackActionFactory() {}
        
        /**
         * This is the only action here. It wraps y.h3 with no arguments, and the stateless factory
         * can serve every caller.
         */
        public com.microsoft.clarity.o3.k toDefaultStep() {
            return new com.microsoft.clarity.o3.a(y.h3);
        }
    }
    
    /**
     * Shared action factory instance
     */
    public static final FallbackActionFactory factory = new FallbackActionFactory();
}
