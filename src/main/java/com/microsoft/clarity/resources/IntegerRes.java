package com.microsoft.clarity.resources;

/**
 * Feature icons of the paywall under their readable names; each constant is R.drawable of the same name.
 */
public final class IntegerRes {
    public static final int FIFTH_FEATURE_ICON = com.torvenor.who.R.drawable.FIFTH_FEATURE_ICON;
    public static final int FIRST_FEATURE_ICON = com.torvenor.who.R.drawable.FIRST_FEATURE_ICON;
    public static final int FOURTH_FEATURE_ICON = com.torvenor.who.R.drawable.FOURTH_FEATURE_ICON;
    public static final int SECOND_FEATURE_ICON = com.torvenor.who.R.drawable.SECOND_FEATURE_ICON;
    public static final int SEVENTH_FEATURE_ICON = com.torvenor.who.R.drawable.SEVENTH_FEATURE_ICON;
    public static final int SIXTH_FEATURE_ICON = com.torvenor.who.R.drawable.SIXTH_FEATURE_ICON;
    public static final int THIRD_FEATURE_ICON = com.torvenor.who.R.drawable.THIRD_FEATURE_ICON;
}
