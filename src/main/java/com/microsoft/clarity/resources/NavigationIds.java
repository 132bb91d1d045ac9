package com.microsoft.clarity.resources;

/**
 * Navigation destination ids under their readable names.
 */
public final class NavigationIds {
    public static final int SUBSCRIPTION_SCREEN = com.torvenor.who.R.id.SUBSCRIPTION_SCREEN;
    public static final int subscriptionDestination = com.torvenor.who.R.id.subscriptionDestination;
}
