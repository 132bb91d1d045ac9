package hilt;

/**
 * Stand-in for dagger.hilt.internal.UnsafeCasts under the readable name the cleaned-up Hilt bases
 * use; unsafeCast hands on to it.
 */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    public static <T> T unsafeCast(Object instance) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(instance);
    }
}
