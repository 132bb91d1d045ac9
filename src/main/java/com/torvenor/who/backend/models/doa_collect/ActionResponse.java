package com.torvenor.who.backend.models.doa_collect;

import com.microsoft.clarity.lk.c;

/**
 * One button of an after-call screen: its title.
 */
public final class ActionResponse {
    @c("title")
    private String title;

    public ActionResponse() {
    }

    public ActionResponse(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
