package com.torvenor.who.backend.models.doa_collect;

import com.google.gson.annotations.SerializedName;

/**
 * The buttons of an after-call screen (ScreenInfo.actions): close, tagging the caller as spam, a person
 * or a business, untagging, saving, liking or disliking, ok, the screen's primary and secondary actions
 * and subscribing. A screen's answer holds those it shows.
 */
public final class ActionsResponse {
    @SerializedName("close")
    private ActionResponse close;
    @SerializedName("spam")
    private ActionResponse spam;
    @SerializedName("person")
    private ActionResponse person;
    @SerializedName("business")
    private ActionResponse business;
    @SerializedName("untag")
    private ActionResponse untag;
    @SerializedName("save")
    private ActionResponse save;
    @SerializedName("like")
    private ActionResponse like;
    @SerializedName("dislike")
    private ActionResponse dislike;
    @SerializedName("ok")
    private ActionResponse ok;
    @SerializedName("primary")
    private ActionResponse primary;
    @SerializedName("secondary")
    private ActionResponse secondary;
    @SerializedName("subscribe")
    private ActionResponse subscribe;

    public ActionsResponse() {
    }

    public ActionsResponse(ActionResponse close, ActionResponse spam, ActionResponse person, ActionResponse business) {
        this.close = close;
        this.spam = spam;
        this.person = person;
        this.business = business;
    }

    public final ActionResponse getClose() {
        return this.close;
    }

    public final ActionResponse getSpam() {
        return this.spam;
    }

    public final ActionResponse getPerson() {
        return this.person;
    }

    public final ActionResponse getBusiness() {
        return this.business;
    }

    public final ActionResponse getUntag() {
        return this.untag;
    }

    public final ActionResponse getSave() {
        return this.save;
    }

    public final ActionResponse getLike() {
        return this.like;
    }

    public final ActionResponse getDislike() {
        return this.dislike;
    }

    public final ActionResponse getOk() {
        return this.ok;
    }

    public final ActionResponse getPrimary() {
        return this.primary;
    }

    public final ActionResponse getSecondary() {
        return this.secondary;
    }

    public final ActionResponse getSubscribe() {
        return this.subscribe;
    }
}
