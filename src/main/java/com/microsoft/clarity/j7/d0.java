package com.microsoft.clarity.j7;

/**
 * The app's R.string under its obfuscated name.
 * Each constant is the string named after this holder and the constant (d0.b2 is R.string.d0_b2).
 */
public final class d0 {
    public static final int a3 = com.torvenor.who.R.string.d0_a3;
    public static final int b2 = com.torvenor.who.R.string.d0_b2;
    public static final int b4 = com.torvenor.who.R.string.d0_b4;
    public static final int C4 = com.torvenor.who.R.string.d0_C4;
    public static final int c7 = com.torvenor.who.R.string.d0_c7;
    public static final int d1 = com.torvenor.who.R.string.d0_d1;
    public static final int H1 = com.torvenor.who.R.string.d0_H1;
    public static final int h6 = com.torvenor.who.R.string.d0_h6;
    public static final int i4 = com.torvenor.who.R.string.d0_i4;
    public static final int i6 = com.torvenor.who.R.string.d0_i6;
    public static final int i7 = com.torvenor.who.R.string.d0_i7;
    public static final int j4 = com.torvenor.who.R.string.d0_j4;
    public static final int k4 = com.torvenor.who.R.string.d0_k4;
    public static final int L2 = com.torvenor.who.R.string.d0_L2;
    public static final int l4 = com.torvenor.who.R.string.d0_l4;
    public static final int L5 = com.torvenor.who.R.string.d0_L5;
    public static final int L6 = com.torvenor.who.R.string.d0_L6;
    public static final int m6 = com.torvenor.who.R.string.d0_m6;
    public static final int O2 = com.torvenor.who.R.string.d0_O2;
    public static final int P6 = com.torvenor.who.R.string.d0_P6;
    public static final int Q5 = com.torvenor.who.R.string.d0_Q5;
    public static final int s4 = com.torvenor.who.R.string.d0_s4;
    public static final int s5 = com.torvenor.who.R.string.d0_s5;
    public static final int T = com.torvenor.who.R.string.d0_T;
    public static final int t3 = com.torvenor.who.R.string.d0_t3;
    public static final int u6 = com.torvenor.who.R.string.d0_u6;
    public static final int v3 = com.torvenor.who.R.string.d0_v3;
    public static final int V5 = com.torvenor.who.R.string.d0_V5;
    public static final int W5 = com.torvenor.who.R.string.d0_W5;
    public static final int X5 = com.torvenor.who.R.string.d0_X5;
}
