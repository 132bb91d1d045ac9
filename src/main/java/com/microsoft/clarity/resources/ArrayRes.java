package com.microsoft.clarity.resources;

/**
 * Array resources of the paywall's feature tabs under their readable names.
 */
public final class ArrayRes {
    public static final int FEATURE_DESCRIPTIONS = com.torvenor.who.R.array.FEATURE_DESCRIPTIONS;
    public static final int FEATURE_SUBTITLES = com.torvenor.who.R.array.FEATURE_SUBTITLES;
    public static final int FEATURE_TITLES = com.torvenor.who.R.array.FEATURE_TITLES;
}
