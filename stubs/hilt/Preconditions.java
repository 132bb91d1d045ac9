package hilt;

/**
 * Stand-in for dagger.hilt.internal.Preconditions under the readable name the cleaned-up Hilt bases
 * use; checkState hands on to it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
