package com.microsoft.clarity.c8;

/**
 * The app's R.string under its obfuscated name (the second build).
 * Each constant is the string named after this holder and the constant (j0.c5 is R.string.j0_c5).
 */
public final class j0 {
    public static final int A4 = com.torvenor.who.R.string.j0_A4;
    public static final int B4 = com.torvenor.who.R.string.j0_B4;
    public static final int B7 = com.torvenor.who.R.string.j0_B7;
    public static final int c5 = com.torvenor.who.R.string.j0_c5;
    public static final int C6 = com.torvenor.who.R.string.j0_C6;
    public static final int C7 = com.torvenor.who.R.string.j0_C7;
    public static final int D6 = com.torvenor.who.R.string.j0_D6;
    public static final int E6 = com.torvenor.who.R.string.j0_E6;
    public static final int F6 = com.torvenor.who.R.string.j0_F6;
    public static final int g3 = com.torvenor.who.R.string.j0_g3;
    public static final int G6 = com.torvenor.who.R.string.j0_G6;
    public static final int g7 = com.torvenor.who.R.string.j0_g7;
    public static final int h3 = com.torvenor.who.R.string.j0_h3;
    public static final int I4 = com.torvenor.who.R.string.j0_I4;
    public static final int J4 = com.torvenor.who.R.string.j0_J4;
    public static final int K1 = com.torvenor.who.R.string.j0_K1;
    public static final int K4 = com.torvenor.who.R.string.j0_K4;
    public static final int k6 = com.torvenor.who.R.string.j0_k6;
    public static final int L4 = com.torvenor.who.R.string.j0_L4;
    public static final int m1 = com.torvenor.who.R.string.j0_m1;
    public static final int N1 = com.torvenor.who.R.string.j0_N1;
    public static final int o4 = com.torvenor.who.R.string.j0_o4;
    public static final int P = com.torvenor.who.R.string.j0_P;
    public static final int p6 = com.torvenor.who.R.string.j0_p6;
    public static final int P7 = com.torvenor.who.R.string.j0_P7;
    public static final int Q = com.torvenor.who.R.string.j0_Q;
    public static final int Q6 = com.torvenor.who.R.string.j0_Q6;
    public static final int q6 = com.torvenor.who.R.string.j0_q6;
    public static final int Q7 = com.torvenor.who.R.string.j0_Q7;
    public static final int R = com.torvenor.who.R.string.j0_R;
    public static final int R5 = com.torvenor.who.R.string.j0_R5;
    public static final int R6 = com.torvenor.who.R.string.j0_R6;
    public static final int r6 = com.torvenor.who.R.string.j0_r6;
    public static final int R7 = com.torvenor.who.R.string.j0_R7;
    public static final int S0 = com.torvenor.who.R.string.j0_S0;
    public static final int s6 = com.torvenor.who.R.string.j0_s6;
    public static final int T0 = com.torvenor.who.R.string.j0_T0;
    public static final int t3 = com.torvenor.who.R.string.j0_t3;
    public static final int t6 = com.torvenor.who.R.string.j0_t6;
    public static final int U0 = com.torvenor.who.R.string.j0_U0;
    public static final int u4 = com.torvenor.who.R.string.j0_u4;
    public static final int u6 = com.torvenor.who.R.string.j0_u6;
    public static final int V0 = com.torvenor.who.R.string.j0_V0;
    public static final int V1 = com.torvenor.who.R.string.j0_V1;
    public static final int v4 = com.torvenor.who.R.string.j0_v4;
    public static final int V6 = com.torvenor.who.R.string.j0_V6;
    public static final int v6 = com.torvenor.who.R.string.j0_v6;
    public static final int W0 = com.torvenor.who.R.string.j0_W0;
    public static final int W6 = com.torvenor.who.R.string.j0_W6;
    public static final int w6 = com.torvenor.who.R.string.j0_w6;
    public static final int X6 = com.torvenor.who.R.string.j0_X6;
    public static final int x6 = com.torvenor.who.R.string.j0_x6;
    public static final int X7 = com.torvenor.who.R.string.j0_X7;
    public static final int Y1 = com.torvenor.who.R.string.j0_Y1;
    public static final int y4 = com.torvenor.who.R.string.j0_y4;
    public static final int y6 = com.torvenor.who.R.string.j0_y6;
    public static final int Z6 = com.torvenor.who.R.string.j0_Z6;
    public static final int z6 = com.torvenor.who.R.string.j0_z6;
}
