package com.torvenor.who.backend.models;

import com.google.gson.annotations.SerializedName;

/** One of a person's names in a search result, as shown. */
public final class NamesModel {
    @SerializedName("display")
    private String display;

    public final String getDisplay() {
        return this.display;
    }
}
