package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider under its obfuscated name; the code
 * uses only its nested Factory, {@link c}.
 */
public final class b0 {
    private b0() {
    }

    /** ViewModelProvider.Factory under its obfuscated name; it extends it. */
    public interface c extends ViewModelProvider.Factory {
    }
}
