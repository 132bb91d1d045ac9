package com.microsoft.clarity.un;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's kotlin.text.StringsKt under its obfuscated name; each call hands on to it. The
 * "$default" form takes a mask whose bit n marks value parameter n as left at the library's default (ignoreCase =
 * false); Kotlin's own $default methods are synthetic, so javac can't call them directly.
 */
public final class l {
    private l() {
    }

    /** trim(CharSequence). */
    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** firstOrNull(CharSequence). */
    public static Character W0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** compareTo(String, String other, boolean ignoreCase). */
    public static int m(String text, String other, boolean ignoreCase) {
        return StringsKt.compareTo(text, other, ignoreCase);
    }

    /** contains$default(CharSequence, CharSequence other, ignoreCase): bit 1 leaves ignoreCase at false. */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
