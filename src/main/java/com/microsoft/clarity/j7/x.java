package com.microsoft.clarity.j7;

/**
 * The app's R.drawable under its obfuscated name.
 * Each constant is the drawable named after this holder and the constant (x.I0 is R.drawable.x_I0).
 */
public final class x {
    public static final int f1 = com.torvenor.who.R.drawable.x_f1;
    public static final int g0 = com.torvenor.who.R.drawable.x_g0;
    public static final int I0 = com.torvenor.who.R.drawable.x_I0;
    public static final int S1 = com.torvenor.who.R.drawable.x_S1;
    public static final int T0 = com.torvenor.who.R.drawable.x_T0;
    public static final int w = com.torvenor.who.R.drawable.x_w;
    public static final int x = com.torvenor.who.R.drawable.x_x;
    public static final int Y = com.torvenor.who.R.drawable.x_Y;
}
