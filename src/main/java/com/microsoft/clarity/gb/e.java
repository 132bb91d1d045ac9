package com.microsoft.clarity.gb;

/**
 * The search flow's type: what a search flow was started for. SearchMainFlowControllerFragment
 * passes {@link #d()} as the search results graph's flow_type; SEARCH is the only type on record.
 */
public enum e {
    SEARCH(0);

    private final int value;

    e(int value) {
        this.value = value;
    }

    /** The type's value, as the flow_type argument carries it. */
    public final int d() {
        return value;
    }
}
