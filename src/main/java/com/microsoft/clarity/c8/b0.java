package com.microsoft.clarity.c8;

/**
 * The app's R.color under its obfuscated name (the second build).
 * Each constant is the colour named after this holder and the constant (b0.M is R.color.b0_M).
 */
public final class b0 {
    public static final int M = com.torvenor.who.R.color.b0_M;
    public static final int x = com.torvenor.who.R.color.b0_x;
}
