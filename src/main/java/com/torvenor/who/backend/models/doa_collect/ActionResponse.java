package com.torvenor.who.backend.models.doa_collect;

import com.google.gson.annotations.SerializedName;

/**
 * One button of an after-call screen: its title.
 */
public final class ActionResponse {
    @SerializedName("title")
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
