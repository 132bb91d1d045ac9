package com.torvenor.who.backend.models.doa_collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the screen offers about the caller (ScreenInfo.callerInfo): the categories the user can put them
 * in (the categorize screen's chips), and the names suggested for them (the save-name screen's chips).
 */
public final class CallerInfo {
    @SerializedName("list")
    private List<CategoriesItem> list;

    @SerializedName("suggestions")
    private List<SuggestionItem> suggestions;

    public final List<CategoriesItem> getList() {
        return this.list;
    }

    public final List<SuggestionItem> getSuggestions() {
        return this.suggestions;
    }
}
