package mh;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's kotlin.text.StringsKt under a third map's obfuscated name (mh.g, renamed g_2 where it clashed);
 * it hands on to it. E0 is substringAfter$default: bit 1 of the mask leaves missingDelimiterValue at the library's
 * default, the string itself (Kotlin's $default methods are synthetic, so javac can't call them directly).
 */
public final class g_2 {
    private g_2() {
    }

    public static String E0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
