package com.microsoft.clarity.c8;

/**
 * The app's R.array under its obfuscated name (the second build): the paywall's feature tabs.
 * Each constant is the array named after this holder and the constant (a0.f is R.array.a0_f).
 */
public final class a0 {
    public static final int b = com.torvenor.who.R.array.a0_b;
    public static final int d = com.torvenor.who.R.array.a0_d;
    public static final int f = com.torvenor.who.R.array.a0_f;
}
