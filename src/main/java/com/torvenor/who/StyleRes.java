package com.torvenor.who;

/**
 * Style resources under their readable names; each constant is R.style of the same name.
 */
public final class StyleRes {
    public static final int DIALOG_ANIMATION = com.torvenor.who.R.style.DIALOG_ANIMATION;
}
