package com.torvenor.who.backend.models;

import com.microsoft.clarity.lk.c;

/** One of a person's names in a search result, as shown. */
public final class NamesModel {
    @c("display")
    private String display;

    public final String getDisplay() {
        return this.display;
    }
}
