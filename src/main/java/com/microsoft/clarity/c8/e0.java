package com.microsoft.clarity.c8;

/**
 * The app's R.id under its obfuscated name (the second build): destination ids.
 * Each constant is the id named after this holder and the constant (e0.jh is R.id.e0_jh).
 */
public final class e0 {
    public static final int jh = com.torvenor.who.R.id.e0_jh;
    public static final int mt = com.torvenor.who.R.id.e0_mt;
    public static final int pt = com.torvenor.who.R.id.e0_pt;
    public static final int qt = com.torvenor.who.R.id.e0_qt;
    public static final int rt = com.torvenor.who.R.id.e0_rt;
    public static final int st = com.torvenor.who.R.id.e0_st;
    public static final int tt = com.torvenor.who.R.id.e0_tt;
}
