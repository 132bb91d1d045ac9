package com.microsoft.clarity.rn;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under its obfuscated name (map M2): R is
 * MutableList.reverse() (the same step the sibling SkuDetailsListHandler takes with reverse()); it hands on to it.
 */
public final class p {
    private p() {
    }

    public static <T> void R(List<T> list) {
        CollectionsKt.reverse(list);
    }
}
