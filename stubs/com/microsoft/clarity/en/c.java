package com.microsoft.clarity.en;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for dagger.hilt.internal.GeneratedComponentManager under its obfuscated name;
 * it extends it, and generatedComponent hands on to A.
 */
public interface c extends GeneratedComponentManager<Object> {
    Object A();

    @Override
    default Object generatedComponent() {
        return A();
    }
}
