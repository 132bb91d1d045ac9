package com.microsoft.clarity.c8;

/**
 * The app's R.style under its obfuscated name (the second build).
 * Each constant is the style named after this holder and the constant (k0.a is R.style.k0_a).
 */
public final class k0 {
    public static final int a = com.torvenor.who.R.style.k0_a;
}
