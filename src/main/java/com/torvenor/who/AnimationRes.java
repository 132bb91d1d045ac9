package com.torvenor.who;

/**
 * Animation resources under their readable names; each constant is R.anim of the same name.
 */
public final class AnimationRes {
    public static final int granted = com.torvenor.who.R.anim.granted;
    public static final int pending = com.torvenor.who.R.anim.pending;
}
