package com.microsoft.clarity.resources;

/**
 * Navigation destination ids under their readable names: the paywalls' own destinations in the premium graph,
 * which the second build names c8.e0.qt (SubscriptionV2Fragment) and c8.e0.tt (SubscriptionV7Fragment).
 */
public final class NavigationIds {
    public static final int SUBSCRIPTION_SCREEN = com.microsoft.clarity.c8.e0.qt;
    public static final int subscriptionDestination = com.microsoft.clarity.c8.e0.tt;
}
