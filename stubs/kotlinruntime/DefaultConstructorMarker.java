package kotlinruntime;

/**
 * Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the name the lock-screen call screen uses:
 * the type of the never-set marker argument of Kotlin's synthetic constructors (that class is final, so this
 * one cannot extend it; callers only ever pass null).
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
