package com.microsoft.clarity.ib;

/**
 * One page of the subscription type pager: the plan's logo and its three texts, which
 * SubscriptionTypeFragment shows: d() first (title), c() second, a() third.
 */
public final class y implements java.io.Serializable {
    private final int logoResId;
    private final String title;
    private final String subtitle;
    private final String description;

    public y(int logoResId, String title, String subtitle, String description) {
        this.logoResId = logoResId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    /** The third text. */
    public final String a() {
        return description;
    }

    /** The logo's drawable resource. */
    public final int b() {
        return logoResId;
    }

    /** The second text. */
    public final String c() {
        return subtitle;
    }

    /** The first text (the title). */
    public final String d() {
        return title;
    }
}
