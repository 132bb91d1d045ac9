package hilt;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder under the readable name the
 * cleaned-up Hilt bases use; it extends it, and componentManager hands on to getComponentManager.
 */
public interface ComponentHolder extends GeneratedComponentManagerHolder {
    GeneratedComponentManager<?> getComponentManager();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
