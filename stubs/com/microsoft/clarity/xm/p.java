package com.microsoft.clarity.xm;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under its obfuscated name (map M1): v is
 * collectionSizeOrDefault; it hands on to it.
 */
public final class p {
    private p() {
    }

    public static <T> int v(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
