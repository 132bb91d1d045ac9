package com.microsoft.clarity.c8;

/**
 * The app's R.drawable under its obfuscated name (the second build).
 * Each constant is the drawable named after this holder and the constant (d0.A is R.drawable.d0_A).
 */
public final class d0 {
    public static final int A = com.torvenor.who.R.drawable.d0_A;
    public static final int a = com.torvenor.who.R.drawable.d0_a;
    public static final int B = com.torvenor.who.R.drawable.d0_B;
    public static final int C = com.torvenor.who.R.drawable.d0_C;
    public static final int d2 = com.torvenor.who.R.drawable.d0_d2;
    public static final int e2 = com.torvenor.who.R.drawable.d0_e2;
    public static final int f2 = com.torvenor.who.R.drawable.d0_f2;
    public static final int g2 = com.torvenor.who.R.drawable.d0_g2;
    public static final int I = com.torvenor.who.R.drawable.d0_I;
    public static final int X = com.torvenor.who.R.drawable.d0_X;
    public static final int x = com.torvenor.who.R.drawable.d0_x;
    public static final int x2 = com.torvenor.who.R.drawable.d0_x2;
    public static final int y = com.torvenor.who.R.drawable.d0_y;
}
