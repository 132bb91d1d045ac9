package com.microsoft.clarity.km;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for dagger.hilt.internal.GeneratedComponentManager under its obfuscated name;
 * it extends it, and generatedComponent hands on to i.
 */
public interface c extends GeneratedComponentManager<Object> {
    Object i();

    @Override
    default Object generatedComponent() {
        return i();
    }
}
