package com.microsoft.clarity.hb;

/**
 * Where a search flow was started from: the main search flow's source argument, which
 * SearchMainFlowControllerFragment routes on. DEFAULT (0) is also the argument's default when none
 * is passed.
 */
public enum a {
    DEFAULT(0),
    CONTACT_V2(1),
    CONTACT_V3(2),
    ADVANCE_SEARCH(3),
    SEARCH(4),
    ONBOARDING_SEARCH(5);

    private final int value;

    a(int value) {
        this.value = value;
    }

    /** The source's value, as the source argument carries it. */
    public final int d() {
        return value;
    }
}
