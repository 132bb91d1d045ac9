package com.microsoft.clarity.j7;

/**
 * The app's R.color under its obfuscated name.
 * Each constant is the colour named after this holder and the constant (v.M is R.color.v_M).
 */
public final class v {
    public static final int M = com.torvenor.who.R.color.v_M;
}
