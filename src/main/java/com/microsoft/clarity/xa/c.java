package com.microsoft.clarity.xa;

/**
 * Where a person's details were opened from: PersonDetailsControllerFragment's source type
 * (its flow_type argument), which it routes on. DEFAULT (0) is also the argument's default.
 */
public enum c {
    DEFAULT(0),
    SEARCH_RESULT(1),
    PREMIUM_USER(2),
    INVITATION(3),
    WHO_VIEWED_MY_PROFILE(4),
    SEARCH_REPORT(5),
    SEARCH_DEEP_LINK(6);

    private final int value;

    c(int value) {
        this.value = value;
    }

    /** The type's value, as the flow_type argument carries it. */
    public final int d() {
        return value;
    }
}
