package com.torvenor.who.backend.models.doa_collect;

import com.microsoft.clarity.lk.c;

import java.util.List;

/**
 * What the screen offers about the caller (ScreenInfo.callerInfo): the categories the user can put them
 * in (the categorize screen's chips), and the names suggested for them (the save-name screen's chips).
 */
public final class CallerInfo {
    @c("list")
    private List<CategoriesItem> list;

    @c("suggestions")
    private List<SuggestionItem> suggestions;

    public final List<CategoriesItem> getList() {
        return this.list;
    }

    public final List<SuggestionItem> getSuggestions() {
        return this.suggestions;
    }
}
