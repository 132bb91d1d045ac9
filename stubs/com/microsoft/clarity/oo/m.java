package com.microsoft.clarity.oo;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's kotlin.text.StringsKt under its obfuscated name; each call hands on to it. The
 * "$default" forms take a mask whose bit n marks value parameter n as left at the library's default (ignoreCase =
 * false, startIndex = 0); Kotlin's own $default methods are synthetic, so javac can't call them directly.
 */
public final class m {
    private m() {
    }

    /** replace(String, String oldValue, String newValue, boolean ignoreCase). */
    public static String A(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** replace$default: bit 2 leaves ignoreCase at false. */
    public static String C(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** indexOf$default(CharSequence, String, startIndex, ignoreCase): bit 1 startIndex = 0, bit 2 ignoreCase = false. */
    public static int d0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** contains$default(CharSequence, CharSequence other, ignoreCase): bit 1 leaves ignoreCase at false. */
    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
