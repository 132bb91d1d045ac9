package com.microsoft.clarity.resources;

/**
 * Colour resources under their readable names.
 */
public final class ColorRes {
    public static final int TERMS_TEXT = com.torvenor.who.R.color.TERMS_TEXT;
}
